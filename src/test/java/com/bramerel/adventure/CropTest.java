package com.bramerel.adventure;

import static com.bramerel.adventure.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.edmodo.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

	private CropActivity openCrop(PhotoAdventureMainActivity editor) {
		editor.findViewById(R.id.imageViewOperation4).performClick();
		assertTrue(editor.isFinishing());
		Intent cropIntent = shadowOf(editor).getNextStartedActivity();
		return (CropActivity) start(cropIntent);
	}

	@Test
	public void doneOpensTheEditorWithTheCrop() throws Exception {
		PhotoAdventureMainActivity editor = openFromGallery(picture(120, 90));
		CropActivity crop = openCrop(editor);
		CropImageView cropView = (CropImageView) crop.findViewById(R.id.CropImageView);
		assertNotNull(((ImageView) crop.findViewById(R.id.imageView1)).getDrawable());
		assertEquals(10, ((AdapterView<?>) crop.findViewById(R.id.image_crop_horizontal_list_view)).getChildCount());
		tapRow(crop, R.id.image_crop_horizontal_list_view, 1);
		System.out.println("view " + cropView.getWidth() + "x" + cropView.getHeight());
		click(crop, R.id.done);
		Intent back = shadowOf(crop).getNextStartedActivity();
		String cropped = back.getStringExtra("CroppedImagePath");
		assertEquals(new File(crop.getCacheDir(), "PA_TEMP_IMAGE").getPath(), cropped);
		PhotoAdventureMainActivity reopened = (PhotoAdventureMainActivity) start(back);
		Bitmap shown = preview(reopened);
		System.out.println("cropped " + shown.getWidth() + "x" + shown.getHeight());
	}
}
