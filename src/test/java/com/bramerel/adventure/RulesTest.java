/*
 * Robolectric tests that pin down the pixel results of PhotoAdventureUtils,
 * PhotoAdventureImageEffects and PhotoAdventureImageArtful, and drive the editor and crop screens
 * through the AppDriver helpers (openFromGallery, click, tapRow, back, slide, settle, preview,
 * openCrop, picture). The UI tests compare what preview shows with a direct call on
 * PhotoAdventureMainActivity.srcImage, the static bitmap the editor loaded.
 */
package com.bramerel.adventure;

import static com.bramerel.adventure.AppDriver.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.bramerel.adventure.artful.PhotoAdventureImageArtful;
import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;
import com.edmodo.cropper.CropImageView;
import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * The rules and branches that the jobs rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/**
	 * A uniform bitmap lets any inner pixel show an effect's per-pixel formula without
	 * neighbouring pixels changing it.
	 */
	private static Bitmap solid(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/**
	 * Only outWidth and outHeight are set, as a bounds-only decode would leave them, so no image
	 * file is needed.
	 */
	private static int samplingSize(int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = width;
		options.outHeight = height;
		return PhotoAdventureUtils.getBitmapSamplingSize(options);
	}

	@Test
	public void samplingFollowsTheLongerSide() {
		// Read by the longer side: 4000 gives 8, 3000 and 2000 give 4, 1999 gives 2, 999 and below
		// give 1; swapping width and height (3000x4000, 1000x2500) gives the same sample size.
		assertEquals(8, samplingSize(4000, 3000));
		assertEquals(4, samplingSize(3000, 2000));
		assertEquals(4, samplingSize(2000, 1500));
		assertEquals(2, samplingSize(1999, 1000));
		assertEquals(1, samplingSize(999, 500));
		assertEquals(1, samplingSize(400, 300));
		assertEquals(8, samplingSize(3000, 4000));
		assertEquals(4, samplingSize(1000, 2500));
		assertEquals(2, samplingSize(800, 1200));
		assertEquals(1, samplingSize(300, 400));
	}

	@Test
	public void roundedCornersAreCutAway() {
		// With radius 10 on 96x96, the corner pixels fall outside the arcs, while the middle of
		// the left edge (0,48) keeps its colour.
		Bitmap rounded = PhotoAdventureUtils.getRoundedCornerBitmap(solid(96, 96, Color.RED), 10);
		assertEquals(Color.TRANSPARENT, rounded.getPixel(0, 0));
		assertEquals(Color.TRANSPARENT, rounded.getPixel(95, 95));
		assertEquals(Color.RED, rounded.getPixel(48, 48));
		assertEquals(Color.RED, rounded.getPixel(0, 48));
	}

	@Test
	public void effectsFollowTheirFormulasAndArguments() {
		Bitmap sepia = PhotoAdventureImageEffects.applySepiaTonningEffect(solid(4, 4, Color.rgb(100, 150, 50)));
		assertEquals(Color.rgb(199, 154, 56), sepia.getPixel(2, 2));

		Bitmap sketch = PhotoAdventureImageEffects.applySketchEffect(solid(5, 5, Color.rgb(10, 90, 250)));
		// A uniform input of any colour gives grey 200 inside, and the corner pixel is 0, fully
		// transparent.
		assertEquals(Color.rgb(200, 200, 200), sketch.getPixel(2, 2));
		assertEquals(0, sketch.getPixel(0, 0));

		Bitmap shaded = PhotoAdventureImageEffects.applyShadingEffect(solid(4, 4, 0xFF336699), 0xFFFF0000);
		// 0xFF330000 equals 0xFF336699 & 0xFFFF0000, channel by channel.
		assertEquals(0xFF330000, shaded.getPixel(1, 1));

		// Stamp: above the threshold a pixel takes the light colour, below it the dark one.
		Bitmap grey = solid(20, 20, Color.rgb(128, 128, 128));
		// Grey 128 is about 0.50 of full brightness, so it lies above 0.3 and below 0.7.
		assertEquals(Color.RED, PhotoAdventureImageEffects.applyStampEffect(grey, 0.3f, Color.RED, Color.BLUE).getPixel(10, 10));
		assertEquals(Color.BLUE, PhotoAdventureImageEffects.applyStampEffect(grey, 0.7f, Color.RED, Color.BLUE).getPixel(10, 10));
	}

	@Test
	public void warmthSignChoosesTheChannelsAndMosaicTakesNoZeroBlock() throws Exception {
		Bitmap grey = solid(4, 4, Color.rgb(100, 100, 100));
		// On grey 100, a negative warmth zeroes red and a positive one zeroes blue; the other two
		// channels become 140, which is 100 scaled by 1.4.
		assertEquals(Color.rgb(0, 140, 140), PhotoAdventureImageEffects.applyWarmEffect(grey, -0.4f).getPixel(1, 1));
		assertEquals(Color.rgb(140, 140, 0), PhotoAdventureImageEffects.applyWarmEffect(grey, 0.4f).getPixel(1, 1));
		assertEquals(Color.rgb(0, 150, 170), PhotoAdventureImageEffects.applyEveningEffect(grey, 0.5f).getPixel(1, 1));

		// A decoded picture has varying pixels, so sameAs shows that a block size of 0 returns the
		// image unchanged rather than failing.
		Bitmap gradient = BitmapFactory.decodeFile(picture(8, 8).getPath());
		assertTrue(PhotoAdventureImageEffects.applyMosaicEffect(gradient, 0).sameAs(gradient));
	}

	@Test
	public void artfulLayoutsPlaceTheirCopies() throws Exception {
		Bitmap source = BitmapFactory.decodeFile(picture(200, 160).getPath());
		// Alpha 0 leaves the source as it was; at alpha 255 a copy of the source's top-left pixel
		// lands at (100,80), the centre of 200x160.
		assertTrue(PhotoAdventureImageArtful.applyFourInOneOriginalWithAlpha(source, 0).sameAs(source));
		Bitmap four = PhotoAdventureImageArtful.applyFourInOneOriginalWithAlpha(source, 255);
		assertEquals(source.getPixel(0, 0), four.getPixel(100, 80));

		// The film strip: four white-framed copies in rows 100 to 140, over a grey base.
		Bitmap strip = PhotoAdventureImageArtful.applyFilmFrameHorizontalWithAlphaAndColor(source, 255);
		// Both corners of the frame rows are white, and the base above them is checked only for
		// equal channels, i.e. some grey.
		assertEquals(Color.WHITE, strip.getPixel(0, 100));
		assertEquals(Color.WHITE, strip.getPixel(150, 139));
		int base = strip.getPixel(100, 50);
		assertEquals(Color.red(base), Color.green(base));
		assertEquals(Color.green(base), Color.blue(base));
	}

	@Test
	public void waterWavelengthFollowsTheLongerSide() throws Exception {
		// Each entry is width, height and the expected fifth argument; both pictures have 120 as
		// their longer side, so 25 against 20 shows the value depends on whether width or height
		// is the longer one.
		int[][] sizes = { { 120, 90, 25 }, { 90, 120, 20 } };
		for (int[] size : sizes) {
			PhotoAdventureMainActivity editor = openFromGallery(picture(size[0], size[1]));
			// Read straight after opening, so the expected image is computed from the same bitmap
			// the editor uses.
			Bitmap source = PhotoAdventureMainActivity.srcImage;
			click(editor, R.id.imageViewOperation1);
			tapRow(editor, R.id.image_effect_horizontal_list_view, 3);
			assertTrue(preview(editor).sameAs(PhotoAdventureImageEffects.applyWaterEffect(source, 0.5f, 0.5f, 120, size[2], 0.5f, 0)));
		}
	}

	@Test
	public void borderMenuStartsAgainFromBlack() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		click(editor, R.id.imageViewOperation6);
		click(editor, R.id.imageView2);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((ColorPicker) dialog.findViewById(R.id.picker)).setColor(Color.RED);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets work posted by the dialog's button finish before the preview is read.
		settle();
		assertEquals(Color.RED, preview(editor).getPixel(0, 0));
		back(editor);
		click(editor, R.id.imageViewOperation6);
		slide(editor, 5);
		// Reopening the menu draws black again, not the red picked before; 130 matches 120 plus 5
		// on each side.
		assertEquals(Color.BLACK, preview(editor).getPixel(0, 0));
		assertEquals(130, preview(editor).getWidth());
	}

	@Test
	public void cropAfterACommitGetsTheEditedImage() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		click(editor, R.id.imageViewOperation5);
		click(editor, R.id.imageButton1);
		// The rotation is committed before the crop screen opens, so crop must read the edited
		// image from the cache file, not the original.
		click(editor, R.id.apply);
		back(editor);
		CropActivity crop = openCrop(editor);
		assertEquals(new File(crop.getCacheDir(), "PA_TEMP_IMAGE").getPath(), crop.getIntent().getStringExtra("ImagePath"));
		// The rotated image stands upright on the crop screen.
		Bitmap cropped = ((CropImageView) crop.findViewById(R.id.CropImageView)).getCroppedImage();
		// 120x90 turned a quarter turn becomes taller than wide.
		assertTrue(cropped.getHeight() > cropped.getWidth());
	}

	@Test
	public void cropRowsFixTheirProportions() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		CropActivity crop = openCrop(editor);
		CropImageView cropView = (CropImageView) crop.findViewById(R.id.CropImageView);
		// Rows 5:4, 2:1, 1:2 and 4:5; the library keeps a crop at least 40 pixels high, so 10:1 and 4:1
		// cannot show on so small a picture.
		int[][] rows = { { 6, 5, 4 }, { 5, 2, 1 }, { 4, 1, 2 }, { 8, 4, 5 } };
		for (int[] row : rows) {
			tapRow(crop, R.id.image_crop_horizontal_list_view, row[0]);
			Bitmap cropped = cropView.getCroppedImage();
			assertEquals(row[1] / (double) row[2], cropped.getWidth() / (double) cropped.getHeight(), 0.1);
		}
		// Row 0 sets no ratio, so only a non-empty crop is checked.
		tapRow(crop, R.id.image_crop_horizontal_list_view, 0);
		assertTrue(cropView.getCroppedImage().getWidth() > 0);
	}
}
