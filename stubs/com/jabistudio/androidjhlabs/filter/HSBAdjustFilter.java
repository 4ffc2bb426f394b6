// Stand-in for the Android port of the JH Labs filters: the com.jhlabs.image filter of this name, run on ARGB pixels.
package com.jabistudio.androidjhlabs.filter;

public class HSBAdjustFilter extends com.jhlabs.image.HSBAdjustFilter {

	/** The hue shift in degrees, as the callers send it; the jhlabs filter takes it in turns. */
	@Override
	public void setHFactor(float hFactor) {
		super.setHFactor(hFactor / 360f);
	}

	public int[] filter(int[] pixels, int width, int height) {
		return PixelFilter.filter(this, pixels, width, height);
	}
}
