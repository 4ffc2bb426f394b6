// Part of the stand-in for the Android port of the JH Labs filters: runs a com.jhlabs.image filter on ARGB pixels.
package com.jabistudio.androidjhlabs.filter;

import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;

class PixelFilter {

	/**
	 * Runs the filter on a width by height image of the given ARGB pixels, row by row, and
	 * returns the result's pixels in the same form.
	 */
	static int[] filter(BufferedImageOp filter, int[] pixels, int width, int height) {
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(0, 0, width, height, pixels, 0, width);
		return filter.filter(image, null).getRGB(0, 0, width, height, null, 0, width);
	}
}
