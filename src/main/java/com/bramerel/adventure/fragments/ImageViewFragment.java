package com.bramerel.adventure.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bramerel.adventure.R;

/**
 * The editor's image frame. It holds the PhotoAdventureImageView that the activity's setImage
 * finds and fills.
 */
public class ImageViewFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.image_view_fragment, container, false);
	}
}
