/*
 * Tests of CropActivity reached from the editor's crop button. Opening it finishes the editor;
 * Done, Close and Back each finish the crop screen and start a new editor whose CroppedImagePath
 * extra names the image: a cached crop after Done, the original file otherwise. A file that does
 * not load leaves the screen with no thumbnail.
 */
package com.bramerel.adventure;

import static com.bramerel.adventure.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

	/**
	 * Wraps AppDriver.openCrop and checks the hand-over: the editor must finish once the crop
	 * screen starts.
	 */
	private CropActivity openCrop(File picture) {
		PhotoAdventureMainActivity editor = openFromGallery(picture);
		CropActivity crop = AppDriver.openCrop(editor);
		assertTrue(editor.isFinishing());
		return crop;
	}

	/**
	 * Follows a finished crop screen to the editor it starts.
	 */
	private PhotoAdventureMainActivity editorAfter(CropActivity crop) {
		assertTrue(crop.isFinishing());
		return (PhotoAdventureMainActivity) start(shadowOf(crop).getNextStartedActivity());
	}

	@Test
	public void doneReopensTheEditorWithTheCrop() throws Exception {
		CropActivity crop = openCrop(picture(120, 90));
		assertEquals(96, shown(crop, R.id.imageView1).getWidth());
		assertEquals(10, rows(crop, R.id.image_crop_horizontal_list_view));
		// Row 1 is expected to crop square: the 120 by 90 picture becomes 90 by 90, the shorter
		// side.
		tapRow(crop, R.id.image_crop_horizontal_list_view, 1);
		click(crop, R.id.done);
		PhotoAdventureMainActivity editor = editorAfter(crop);
		// The crop is stored as PA_TEMP_IMAGE in the cache directory and passed by that path, so
		// the file itself must hold the 90-pixel-wide result.
		File cache = new File(crop.getCacheDir(), "PA_TEMP_IMAGE");
		assertEquals(cache.getPath(), editor.getIntent().getStringExtra("CroppedImagePath"));
		Bitmap cropped = preview(editor);
		assertEquals(90, cropped.getWidth());
		assertEquals(90, cropped.getHeight());
		assertEquals(90, BitmapFactory.decodeFile(cache.getPath()).getWidth());
	}

	@Test
	public void closeAndBackReopenTheUncroppedImage() throws Exception {
		File picture = picture(120, 90);
		CropActivity crop = openCrop(picture);
		tapRow(crop, R.id.image_crop_horizontal_list_view, 1);
		click(crop, R.id.close);
		PhotoAdventureMainActivity editor = editorAfter(crop);
		assertEquals(picture.getPath(), editor.getIntent().getStringExtra("CroppedImagePath"));
		assertEquals(120, preview(editor).getWidth());

		crop = openCrop(picture);
		crop.onBackPressed();
		editor = editorAfter(crop);
		assertEquals(picture.getPath(), editor.getIntent().getStringExtra("CroppedImagePath"));
		assertEquals(120, preview(editor).getWidth());
	}

	@Test
	public void thumbnailStandsUprightAsTheImage() throws Exception {
		CropActivity crop = openCrop(turnedPhoto());
		Bitmap thumbnail = shown(crop, R.id.imageView1);
		// The upright photo is red above and blue below; (76, 20) lies in the thumbnail's top
		// right and (20, 76) in its bottom left, so a thumbnail of the unturned file, red left and
		// blue right, would fail both checks.
		int top = thumbnail.getPixel(76, 20);
		int bottom = thumbnail.getPixel(20, 76);
		assertTrue(Color.red(top) > 200 && Color.blue(top) < 50);
		assertTrue(Color.blue(bottom) > 200 && Color.red(bottom) < 50);
	}

	@Test
	public void cropScreenOnAFileThatDoesNotLoadShowsNothing() throws Exception {
		Intent intent = new Intent().putExtra("ImagePath", "/no/such/picture.png");
		CropActivity crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
		// shown casts to BitmapDrawable and reads its bitmap, so this passes only if the view
		// holds such a drawable with no bitmap in it.
		assertNull(shown(crop, R.id.imageView1));
		assertEquals(10, rows(crop, R.id.image_crop_horizontal_list_view));

		// A file that is there but holds no picture; with nothing to crop, Done stays.
		intent = new Intent().putExtra("ImagePath", notAPicture().getPath());
		crop = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
		assertNull(shown(crop, R.id.imageView1));
		click(crop, R.id.done);
		assertFalse(crop.isFinishing());
	}
}
