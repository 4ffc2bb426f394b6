// Stand-in for the Android port of the JH Labs filters: the com.jhlabs.image filter of this name, run on ARGB pixels.
package com.jabistudio.androidjhlabs.filter;

public class CrystallizeFilter extends com.jhlabs.image.CrystallizeFilter {

	public int[] filter(int[] pixels, int width, int height) {
		return PixelFilter.filter(this, pixels, width, height);
	}
}
