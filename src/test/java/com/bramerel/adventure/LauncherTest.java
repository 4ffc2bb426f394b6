/*
 * Tests of the launcher's two routes into the editor and of cancelling them. The camera test plays
 * the camera itself, writing a turned photo to the file the capture intent names, then follows the
 * path to the editor; the gallery test uses a file Uri, which getImagePath reads without a query;
 * cancelled results must leave the launcher open.
 */
package com.bramerel.adventure;

import static com.bramerel.adventure.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	/**
	 * The device's media store, as far as a camera intent needs it: Android turns the intent's
	 * file Uri into the media store's Uri for that file; this one hands back the file's own Uri.
	 */
	public static class MediaStoreOnDevice extends ContentProvider {

		/**
		 * Answers any method with the path argument as a file Uri under Intent.EXTRA_STREAM.
		 */
		@Override
		public Bundle call(String method, String path, Bundle extras) {
			Bundle out = new Bundle();
			out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
			return out;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		/**
		 * Returns no cursor; openFromGallery picks file Uris, which getImagePath resolves without
		 * querying.
		 */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			return null;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
			return 0;
		}
	}

	@Before
	public void mediaStore() {
		// Registered before each test so that calls to MediaStore.AUTHORITY reach
		// MediaStoreOnDevice.
		Robolectric.setupContentProvider(MediaStoreOnDevice.class, MediaStore.AUTHORITY);
	}

	@Test
	public void cameraPhotoOpensRotatedAndSampled() throws Exception {
		PhotoAdventureSplashScreenActivity launcher = launcher();
		launcher.findViewById(R.id.camera).performClick();
		ShadowActivity shadow = shadowOf(launcher);
		ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
		// The capture intent must carry the request code that onActivityResult treats as the
		// camera's.
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
		assertEquals(Constant.IMAGE_TAKE_PHOTO, capture.requestCode);
		// The camera writes a 1200 x 800 photo, taken turned by 90 degrees, where it was asked to.
		File photo = new File(((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
		// EXTRA_OUTPUT holds the Uri of the PAIMG_ file that onClick named in the app's storage
		// folder; the test writes the photo there.
		Bitmap taken = Bitmap.createBitmap(1200, 800, Bitmap.Config.ARGB_8888);
		taken.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(photo)) {
			taken.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		ExifInterface exif = new ExifInterface(photo.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		// The result carries no data: the launcher uses the path it kept in cameraImagePath when
		// starting the camera.
		shadow.receiveResult(capture.intent, Activity.RESULT_OK, new Intent());

		Intent editorIntent = shadow.getNextStartedActivity();
		assertEquals(photo.getPath(), editorIntent.getStringExtra("CameraImagePath"));
		PhotoAdventureMainActivity editor = (PhotoAdventureMainActivity) start(editorIntent);
		Bitmap shown = preview(editor);
		// 400 by 600: turned upright the photo is 800 by 1200, then sampled down by two.
		assertEquals(400, shown.getWidth());
		assertEquals(600, shown.getHeight());
	}

	@Test
	public void galleryPictureOpensInTheEditor() throws Exception {
		File picture = picture(120, 90);
		PhotoAdventureMainActivity editor = openFromGallery(picture);
		assertEquals(picture.getPath(), editor.getIntent().getStringExtra("GalleryImagePath"));
		// A small picture opens at full size, pixel for pixel as decoded.
		assertTrue(preview(editor).sameAs(BitmapFactory.decodeFile(picture.getPath())));

		// A file that holds no picture: the editor says so and goes back to the launcher.
		editor = openFromGallery(notAPicture());
		assertEquals("Sorry! Image could not be loaded", ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
		assertEquals(PhotoAdventureSplashScreenActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cancelledPickLeavesTheLauncher() {
		PhotoAdventureSplashScreenActivity launcher = launcher();
		ShadowActivity shadow = shadowOf(launcher);
		for (int button : new int[] { R.id.camera, R.id.gallery }) {
			launcher.findViewById(button).performClick();
			// A cancelled result arrives with RESULT_CANCELED and null data; onActivityResult
			// returns before reading data.
			shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		}
		// Only the camera and the gallery were asked for; the editor was not opened.
		Intent started;
		// Left are the camera and gallery intents, which name only actions; an editor intent would
		// name its class.
		while ((started = shadow.getNextStartedActivity()) != null) {
			assertNull(started.getComponent());
		}
		// The launcher finishes only after starting the editor, so it must still be open.
		assertFalse(launcher.isFinishing());
	}
}
