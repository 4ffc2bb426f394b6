package com.bramerel.adventure;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

import java.io.File;

/**
 * Launcher screen. It gets the picture from the camera or the gallery and opens the editor with
 * its path in the CameraImagePath or GalleryImagePath extra.
 */
public class PhotoAdventureSplashScreenActivity extends Activity implements
		OnClickListener {

	private String cameraImagePath = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_photo_adventure_splash_screen);
		findViewById(R.id.camera).setOnClickListener(this);
		findViewById(R.id.gallery).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.camera) {
			// The camera writes the photo to this new file in the app's folder.
			File photoFile = new File(
					PhotoAdventureUtils.getPhotoAdventureStorageDirectory(),
					"PAIMG_" + System.currentTimeMillis() + ".jpg");
			cameraImagePath = photoFile.getPath();
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
			startActivityForResult(cameraIntent, Constant.IMAGE_TAKE_PHOTO);
		} else if (v.getId() == R.id.gallery) {
			Intent galleryIntent = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(galleryIntent, Constant.IMAGE_PICK_GALLERY);
		}
	}

	/**
	 * A cancelled result leaves this screen as it was.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) {
			return;
		}
		Intent editorIntent = new Intent(PhotoAdventureSplashScreenActivity.this,
				PhotoAdventureMainActivity.class);
		if (requestCode == Constant.IMAGE_TAKE_PHOTO) {
			editorIntent.putExtra("CameraImagePath", cameraImagePath);
		} else if (requestCode == Constant.IMAGE_PICK_GALLERY) {
			editorIntent.putExtra("GalleryImagePath", getImagePath(data.getData()));
		} else {
			return;
		}
		// The editor's exit dialog starts this screen again.
		startActivity(editorIntent);
		finish();
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	/**
	 * The file path of a picked picture: a file Uri's path, or the DATA column of a media Uri.
	 */
	private String getImagePath(Uri imageUri) {
		if ("file".equals(imageUri.getScheme())) {
			return imageUri.getPath();
		}
		String imagePath = null;
		Cursor cursor = getContentResolver().query(imageUri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				imagePath = cursor.getString(0);
			}
			cursor.close();
		}
		return imagePath;
	}
}
