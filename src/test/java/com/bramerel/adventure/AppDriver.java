package com.bramerel.adventure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Drives the app as its user does: from the launcher, through its buttons, rows and sliders.
 */
class AppDriver {

	/** A PNG picture of the given size: a colour gradient, so every effect changes it. */
	static File picture(int width, int height) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				bitmap.setPixel(x, y, Color.rgb(255 * x / width, 255 * y / height, 128));
			}
		}
		return save(bitmap);
	}

	/**
	 * A camera photo stored turned: left half red, right half blue, 160 by 96, tagged to be turned by
	 * 90 degrees. Upright it is 96 by 160, red at the top and blue at the bottom.
	 */
	static File turnedPhoto() throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(160, 96, Bitmap.Config.ARGB_8888);
		for (int y = 0; y < 96; y++) {
			for (int x = 0; x < 160; x++) {
				bitmap.setPixel(x, y, x < 80 ? Color.RED : Color.BLUE);
			}
		}
		File file = File.createTempFile("photo", ".jpg");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		ExifInterface exif = new ExifInterface(file.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		return file;
	}

	/** A file named as a picture that holds none. */
	static File notAPicture() throws Exception {
		File file = File.createTempFile("notes", ".png");
		file.deleteOnExit();
		Files.write(file.toPath(), "not a picture".getBytes());
		return file;
	}

	/** The bitmap as a PNG picture. */
	static File save(Bitmap bitmap) throws Exception {
		File file = File.createTempFile("picture", ".png");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	static PhotoAdventureSplashScreenActivity launcher() {
		return Robolectric.buildActivity(PhotoAdventureSplashScreenActivity.class).setup().get();
	}

	/** Picks the picture in the gallery from the launcher and follows the app into the editor. */
	static PhotoAdventureMainActivity openFromGallery(File picture) {
		PhotoAdventureSplashScreenActivity launcher = launcher();
		launcher.findViewById(R.id.gallery).performClick();
		ShadowActivity shadow = shadowOf(launcher);
		Intent pick = shadow.getNextStartedActivityForResult().intent;
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		return (PhotoAdventureMainActivity) start(shadow.getNextStartedActivity());
	}

	/** Presses the editor's crop button and follows it to the crop screen. */
	static CropActivity openCrop(PhotoAdventureMainActivity editor) {
		editor.findViewById(R.id.imageViewOperation4).performClick();
		return (CropActivity) start(shadowOf(editor).getNextStartedActivity());
	}

	/** Starts the activity that an intent names, as the system would. */
	static Activity start(Intent intent) {
		Activity activity = Robolectric.buildActivity(classOf(intent), intent).setup().get();
		settle();
		return activity;
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Lets background tasks, their results, fragment changes and animations finish. */
	static void settle() {
		for (int round = 0; round < 3; round++) {
			CountDownLatch tasksDone = new CountDownLatch(1);
			AsyncTask.SERIAL_EXECUTOR.execute(tasksDone::countDown);
			try {
				tasksDone.await(60, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		}
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		settle();
	}

	/** Presses the back key and lets what it starts finish. */
	static void back(Activity activity) {
		activity.onBackPressed();
		settle();
	}

	/** How many rows the list shows. */
	static int rows(Activity activity, int listId) {
		return ((AdapterView<?>) activity.findViewById(listId)).getChildCount();
	}

	/** Taps the row at that position of the list, scrolled into view. */
	static void tapRow(Activity activity, int listId, int position) {
		AdapterView<?> list = (AdapterView<?>) activity.findViewById(listId);
		View row = list.getChildAt(position);
		list.scrollTo(row.getLeft(), 0);
		float x = row.getLeft() - list.getScrollX() + row.getWidth() / 2f;
		float y = row.getHeight() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
		settle();
	}

	/** Drags the panel's slider to that value and lets go. */
	static void slide(Activity activity, int value) {
		SeekBar slider = (SeekBar) activity.findViewById(R.id.seekBarLevel);
		slider.setProgress(value);
		shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
		settle();
	}

	/** The bitmap that the view shows. */
	static Bitmap shown(Activity activity, int imageViewId) {
		return shown(activity.getWindow().getDecorView(), imageViewId);
	}

	/** The bitmap that the image view within that view, a list row say, shows. */
	static Bitmap shown(View within, int imageViewId) {
		ImageView view = (ImageView) within.findViewById(imageViewId);
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** The top bar's heading. */
	static String heading(Activity activity) {
		return ((TextView) activity.findViewById(R.id.textViewHeading)).getText().toString();
	}

	static Bitmap preview(Activity editor) {
		return shown(editor, R.id.photoAdventureImageView);
	}
}
