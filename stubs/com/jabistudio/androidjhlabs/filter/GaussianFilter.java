// Stand-in for the Android port of the JH Labs filters: the com.jhlabs.image filter of this name, run on ARGB pixels.
package com.jabistudio.androidjhlabs.filter;

public class GaussianFilter extends com.jhlabs.image.GaussianFilter {

	public int[] filter(int[] pixels, int width, int height) {
		return PixelFilter.filter(this, pixels, width, height);
	}
}
