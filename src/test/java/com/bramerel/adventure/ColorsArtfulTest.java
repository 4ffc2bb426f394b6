/*
 * Tests of the Colors and Artful panels that compare each preview with the same effect method
 * called directly on the committed source, so only the wiring from rows, sliders and swatches to
 * the effects is checked. Artful previews and list thumbnails are also expected to come from the
 * upright image.
 */
package com.bramerel.adventure;

import static com.bramerel.adventure.AppDriver.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.view.View;
import android.widget.AdapterView;

import com.bramerel.adventure.artful.PhotoAdventureImageArtful;
import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorsArtfulTest {

	@Test
	public void colourRowsApplyAtOnceOrThroughSlidersAndSwatches() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		// Kept before any row is tapped: every preview below should derive from this committed
		// bitmap, not from the previous preview.
		Bitmap source = PhotoAdventureMainActivity.srcImage;
		click(editor, R.id.imageViewOperation2);
		assertEquals("Colors", heading(editor));
		assertEquals(13, rows(editor, R.id.image_color_horizontal_list_view));

		// Negative, a direct row.
		tapRow(editor, R.id.image_color_horizontal_list_view, 5);
		assertTrue(preview(editor).sameAs(PhotoAdventureImageEffects.applyNegativeEffect(source)));

		// Brightness: slider progress 15 of 20 sends 1.5.
		tapRow(editor, R.id.image_color_horizontal_list_view, 8);
		slide(editor, 15);
		assertTrue(preview(editor).sameAs(PhotoAdventureImageEffects.applyBrightnessEffect(source, 1.5f)));

		// Shade: the swatch rows are blue, red, green, yellow and magenta.
		back(editor);
		tapRow(editor, R.id.image_color_horizontal_list_view, 3);
		// The swatch list holds the threshold swatches without black, five rows, so row 1 is red.
		assertEquals(5, rows(editor, R.id.image_horizontal_list_view));
		tapRow(editor, R.id.image_horizontal_list_view, 1);
		assertTrue(preview(editor).sameAs(PhotoAdventureImageEffects.applyShadingEffect(source, Color.RED)));

		// Hue: the slider is in degrees, so a red picture turns green at 120 and blue at 240.
		Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		// A plain red picture lets one pixel show the hue; slide 0 giving red again after 240
		// shows each slide starts from the committed image, not from the last preview.
		editor = openFromGallery(save(red));
		click(editor, R.id.imageViewOperation2);
		tapRow(editor, R.id.image_color_horizontal_list_view, 6);
		slide(editor, 120);
		// (20, 15) is the centre of the 40 by 30 picture.
		assertEquals(Color.GREEN, preview(editor).getPixel(20, 15));
		slide(editor, 240);
		assertEquals(Color.BLUE, preview(editor).getPixel(20, 15));
		slide(editor, 0);
		assertEquals(Color.RED, preview(editor).getPixel(20, 15));
	}

	@Test
	public void artfulRowRendersItsLayoutOfTheWholeImage() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		Bitmap source = PhotoAdventureMainActivity.srcImage;
		click(editor, R.id.imageViewOperation3);
		assertEquals("Artful", heading(editor));
		assertEquals(12, rows(editor, R.id.image_artful_horizontal_list_view));
		tapRow(editor, R.id.image_artful_horizontal_list_view, 6);
		Bitmap filmStrip = preview(editor);
		assertTrue(filmStrip.sameAs(PhotoAdventureImageArtful.applyFilmFrameHorizontalWithAlphaAndColor(source, 255)));
		// The film-strip layout must keep the source's width and height.
		assertEquals(source.getWidth(), filmStrip.getWidth());
		assertEquals(source.getHeight(), filmStrip.getHeight());

		// The rows are drawn from the picture as the editor shows it, upright.
		editor = openFromGallery(turnedPhoto());
		// Rebuilds the first row's thumbnail: a 96 by 96 centre crop of the upright srcImage,
		// corners rounded by 10, in the four-in-one layout at full alpha. turnedPhoto is stored
		// 160 by 96 with a quarter-turn tag, so a thumbnail made from the raw file would not
		// match.
		Bitmap thumbnail = PhotoAdventureUtils.getRoundedCornerBitmap(
				ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, 96, 96), 10);
		click(editor, R.id.imageViewOperation3);
		View row = ((AdapterView<?>) editor.findViewById(R.id.image_artful_horizontal_list_view)).getChildAt(0);
		assertTrue(shown(row, R.id.imageViewArtful).sameAs(PhotoAdventureImageArtful.applyFourInOneOriginalWithAlpha(thumbnail, 255)));
	}
}
