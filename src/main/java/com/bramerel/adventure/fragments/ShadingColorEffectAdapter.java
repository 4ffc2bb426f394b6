package com.bramerel.adventure.fragments;

import android.content.Context;

import java.util.Arrays;

/**
 * Colour swatches for the shade picker: the threshold swatches without black, so the rows are
 * blue, red, green, yellow and magenta, the order of ShadingColorEffectFragment.onItemClick.
 */
public class ShadingColorEffectAdapter extends ThreasholdViewAdapter {

	public ShadingColorEffectAdapter(Context context) {
		super(context);
		nameArray = Arrays.copyOfRange(nameArray, 1, nameArray.length);
		colorImageArray = Arrays.copyOfRange(colorImageArray, 1, colorImageArray.length);
	}
}
