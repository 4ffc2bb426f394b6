/*
 * Tests of the Adjust and Border panels and of the colour picker, on a 120 by 90 gradient: rotate
 * and flip presses compound, each Adjust visit starts from the committed image, the slider frames
 * the image, and only the picker's Done sends a colour.
 */
package com.bramerel.adventure;

import static com.bramerel.adventure.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditTest {

	@Test
	public void adjustPressesCompound() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		Bitmap source = PhotoAdventureMainActivity.srcImage;
		click(editor, R.id.imageViewOperation5);
		// Pixel (0, 0) traces each press: the first quarter turn brings the source's top-right
		// (119, 0) to the top left and makes the width 90.
		click(editor, R.id.imageButton1);
		Bitmap left = preview(editor);
		assertEquals(90, left.getWidth());
		assertEquals(source.getPixel(119, 0), left.getPixel(0, 0));
		// A second press adds to the first, a half turn in all, which brings the bottom-right
		// (119, 89) there.
		click(editor, R.id.imageButton1);
		assertEquals(source.getPixel(119, 89), preview(editor).getPixel(0, 0));
		// Two presses of imageButton2 on top of that half turn must give back the source exactly.
		click(editor, R.id.imageButton2);
		click(editor, R.id.imageButton2);
		assertTrue(preview(editor).sameAs(source));
		// From the source, imageButton3 mirrors left to right and imageButton4 then mirrors that
		// top to bottom, as far as pixel (0, 0) shows.
		click(editor, R.id.imageButton3);
		assertEquals(source.getPixel(119, 0), preview(editor).getPixel(0, 0));
		click(editor, R.id.imageButton4);
		assertEquals(source.getPixel(119, 89), preview(editor).getPixel(0, 0));
	}

	@Test
	public void rotationsStartFromTheCommittedImage() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		click(editor, R.id.imageViewOperation2);
		tapRow(editor, R.id.image_color_horizontal_list_view, 5);
		click(editor, R.id.apply);
		back(editor);
		Bitmap negative = PhotoAdventureMainActivity.srcImage;
		click(editor, R.id.imageViewOperation5);
		click(editor, R.id.imageButton1);
		assertEquals(negative.getPixel(119, 0), preview(editor).getPixel(0, 0));
		// Back drops that turn, so the next one starts again from the committed image.
		back(editor);
		click(editor, R.id.imageViewOperation5);
		click(editor, R.id.imageButton1);
		assertEquals(negative.getPixel(119, 0), preview(editor).getPixel(0, 0));
		// A turn by a chosen angle.
		editor.communicateEvent(Constant.IMAGE_ADJUST_ROTATE_ANGLE, 180f);
		settle();
		// The 180-degree turn adds to the quarter turn already previewed; three quarters in all
		// bring the negative's bottom-left (0, 89) to the top left, where a half turn alone would
		// bring (119, 89).
		assertEquals(negative.getPixel(0, 89), preview(editor).getPixel(0, 0));
	}

	@Test
	public void borderSliderFramesTheImage() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		Bitmap source = PhotoAdventureMainActivity.srcImage;
		click(editor, R.id.imageViewOperation6);
		// Value 20 borders each side by 20 pixels: 120 + 40 = 160 wide, 90 + 40 = 130 high, with
		// the image's pixel (0, 0) at (20, 20).
		slide(editor, 20);
		Bitmap framed = preview(editor);
		assertEquals(160, framed.getWidth());
		assertEquals(130, framed.getHeight());
		assertEquals(Color.BLACK, framed.getPixel(0, 0));
		assertEquals(source.getPixel(0, 0), framed.getPixel(20, 20));
		click(editor, R.id.imageView2);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.picker));
	}

	@Test
	public void colourPickerDoneSendsCancelDoesNot() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		Bitmap source = PhotoAdventureMainActivity.srcImage;
		click(editor, R.id.imageViewOperation1);
		// Effects row 6 is expected to be contour, which takes its colour from the picker.
		tapRow(editor, R.id.image_effect_horizontal_list_view, 6);
		click(editor, R.id.imageView2);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((ColorPicker) dialog.findViewById(R.id.picker)).setColor(Color.BLUE);
		// Cancel sends nothing; Done sends the picked colour to the contour effect.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		settle();
		assertTrue(preview(editor).sameAs(source));
		click(editor, R.id.imageView2);
		dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ColorPicker picker = (ColorPicker) dialog.findViewById(R.id.picker);
		// The expected image uses picker.getColor(), the colour the picker holds after setColor,
		// not Color.BLUE itself.
		picker.setColor(Color.BLUE);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(preview(editor).sameAs(PhotoAdventureImageEffects.applyContourEffect(source, picker.getColor())));
	}
}
