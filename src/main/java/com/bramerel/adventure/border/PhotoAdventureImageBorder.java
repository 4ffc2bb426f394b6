package com.bramerel.adventure.border;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class PhotoAdventureImageBorder {

	/**
	 * Frames the image all round with a border of the given colour and width. The result is
	 * 2 * size wider and taller than the image, which sits at (size, size); size 0 gives the image
	 * unframed.
	 */
	public static Bitmap drawCornerBorderAroundBitmap(Bitmap bitmap, int color, int size) {
		Bitmap framedBitmap = Bitmap.createBitmap(bitmap.getWidth() + 2 * size,
				bitmap.getHeight() + 2 * size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(framedBitmap);
		canvas.drawColor(color);
		canvas.drawBitmap(bitmap, size, size, null);
		return framedBitmap;
	}
}
