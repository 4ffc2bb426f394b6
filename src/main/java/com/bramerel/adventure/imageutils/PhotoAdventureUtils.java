package com.bramerel.adventure.imageutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;

import com.bramerel.adventure.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoAdventureUtils {

	/**
	 * Rounds the corner of the image.
	 * 
	 * @param bitmap the source image
	 * @param angle the corner radius in pixels
	 * @return the image with rounded corners
	 */

	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int angle) {
		final int rounderCornerConstant = angle;
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		// Only this fill's alpha matters. SRC_IN below keeps image pixels inside the rounded shape
		// and leaves the rest transparent.
		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = rounderCornerConstant;

		paint.setAntiAlias(true);
		// Clears the new canvas to fully transparent so the cut-off corners stay see-through.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}
	
	/**
	 * Chooses a sampling size depending upon the larger dimension of the image.
	 * @param options the decoded bounds of the image
	 * @return the sampling size
	 */

	public static int getBitmapSamplingSize(BitmapFactory.Options options) {

		int mSampleSize = 1;

		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 2;

		// The larger side decides the size: 4000 and up gives 8, 2000 to 3999 gives 4, and 1000 to
		// 1999 gives 2. For example, 3000x2000 decodes at 750x500.
		if (width >= height) {
			// Landscape
			if (width >= 4000) {
				mSampleSize = 8;
				return mSampleSize;
			}

			else if ((width >= 2000)
					&& (width < 4000)) {
				mSampleSize = 4;
				return mSampleSize;
			}

			else if ((width >= 1000)
					&& (width <= 2000)) {
				mSampleSize = inSampleSize;
				return mSampleSize;
			}

			else if ((width >= 500)
					&& (width <= 1000)) {
				mSampleSize = 1;
				return mSampleSize;
			}

		}

		else {
			// Portrait
			if (height >= 4000) {
				mSampleSize = 8;
				return mSampleSize;
			}

			else if ((height >= 2000)
					&& (height < 4000)) {
				mSampleSize = 4;
				return mSampleSize;
			}

			else if ((height >= 1000)
					&& (height <= 2000)) {
				mSampleSize = inSampleSize;
				return mSampleSize;
			}

			else if ((height >= 500)
					&& (height <= 1000)) {
				mSampleSize = 1;
				return mSampleSize;
			}
		}

		// Larger sides under 1000, including those under 500 that match no branch, use 1, which
		// means no subsampling.
		return 1;

	}
	
	/**
	 * Provides the directory where the images are stored.
	 * @return the directory, or null if it could not be created
	 */

	public static File getPhotoAdventureStorageDirectory() {

		File photoAdventureStorageDirectory = new File(
				Environment.getExternalStorageDirectory(), Constant.DIRECTORY_PHOTO_ADVENTURE);
		if (!photoAdventureStorageDirectory.exists()) {

			// mkdir creates only the last level, and callers receive null when it fails.
			if (!photoAdventureStorageDirectory.mkdir()) {
				photoAdventureStorageDirectory = null;
			}
		}

		return photoAdventureStorageDirectory;
	}
	
	/**
	 * Provides the cached path of the intermediate images.
	 * @param context
	 * @param bitmap
	 * @return the path of the temporary image
	 */
	
	public static String getPhotoAdventureTempFilePath(Context context,
			Bitmap bitmap) {

		FileOutputStream photoAdventureTempImageOutputStream = null;
		// The name is fixed, so each call overwrites the previous temporary image in the app
		// cache.
		String filePath = context.getCacheDir() + File.separator
				+ "PA_TEMP_IMAGE";

		try {
			photoAdventureTempImageOutputStream = new FileOutputStream(filePath);
			// JPEG has no alpha channel, so any transparency in the bitmap is lost in this copy.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
					photoAdventureTempImageOutputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}

		finally {

			if (photoAdventureTempImageOutputStream != null) {
				try {
					photoAdventureTempImageOutputStream.close();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return filePath;
	}
	
	/**
	 * This method saves the file on the designated directory.
	 * @param context
	 * @param bitmap
	 * @return the path of the saved image, or null if it could not be written
	 */

	public static String savePhotoAdventureImageFiles(Activity context,
			Bitmap bitmap) {

		// Use a FileOutPutStream when trying to access the file.
		FileOutputStream photoAdventureImageOututStream = null;

		// Create a time stamp filename.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
				Locale.getDefault()).format(new Date());

		/*
		 * Build the path inside the storage directory, which is created if it
		 * is not available.
		 */
		File storageDirectory = getPhotoAdventureStorageDirectory();
		if (storageDirectory == null) {
			return null;
		}
		String filePath = storageDirectory.getPath()
				+ File.separator + "PAIMG_" + timeStamp + ".PNG";

		// File names have second precision, so two saves within the same second write to the same
		// file.
		try {

			// Obtain the FileOutPutStream
			photoAdventureImageOututStream = new FileOutputStream(filePath);
			// PNG is lossless, so the quality value 100 has no effect here.
			if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100,
					photoAdventureImageOututStream)) {
				return null;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		finally {
			if (photoAdventureImageOututStream != null) {

				try {
					photoAdventureImageOututStream.close();
					photoAdventureImageOututStream.flush();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Broadcast the new file.
		File saveFile = new File(filePath);
		// The media scanner broadcast makes the saved image visible to gallery apps.
		Uri uri = Uri.fromFile(saveFile);

		Intent mediaScanIntent = new Intent(
				Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
		context.sendBroadcast(mediaScanIntent);

		return filePath;

	}

}
