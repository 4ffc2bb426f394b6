/*
 * Blur picker panel with a heading, a rounded 96x96 Gaussian-blurred preview of the editor's
 * image, and a horizontal list of blur presets filled by BlurViewAdapter. Tapping a row sends the
 * hosting activity an event code plus a float: a box blur takes its strength from the row, and the
 * Gaussian blur gets a fixed 1. The host is captured in onAttach and must implement
 * FragmentCommunicator.
 */
package com.bramerel.adventure.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.PhotoAdventureMainActivity;
import com.bramerel.adventure.R;
import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

public class BlurViewFragment extends Fragment implements AdapterView.OnItemClickListener{

	/**
	 * Set in onAttach; onItemClick relies on it being present.
	 */
	private FragmentCommunicator communicator;
	private ImageView imageView = null;	
	private HorizontalListView horizontalListView;
	ImageView imageViewMain;
	TextView texViewHeading;
	final int thumbnailSize = 96;
	
	public BlurViewFragment() {}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		if (!(activity instanceof FragmentCommunicator)) {
			// Failing here exposes a wrong host at attach time, before any row can be tapped.
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}

		communicator = (FragmentCommunicator) activity;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.horizontal_list_fragment_view, container, false);
		texViewHeading = (TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("BLUR");
		imageViewMain = (ImageView)fragmentView.findViewById(R.id.imageView1);
		// Needs PhotoAdventureMainActivity.srcImage to be loaded; it is scaled and centre-cropped
		// to a square of thumbnailSize.
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, 
				thumbnailSize, thumbnailSize);
		thumbnailImage = PhotoAdventureImageEffects.applyGaussianBlurEffect(thumbnailImage);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);
		horizontalListView = (HorizontalListView)fragmentView.findViewById(R.id.image_horizontal_list_view);
		// The activity context gives the adapter its resources and inflater.
		BlurViewAdapter adapter = new BlurViewAdapter(getActivity());
		horizontalListView.setAdapter(adapter);
		// Rows report back to onItemClick with their position, which is the only key used below.
		horizontalListView.setOnItemClickListener(this);
		return fragmentView;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// event codes are handled by the hosting activity
		switch(position){
		// Positions match BlurViewAdapter.applyBlurEffect: positions 0 and 1 are box blurs with
		// the same strengths 1 and 2 used for the previews, and position 2 is the Gaussian blur.
		case 0:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_BLUR_BOX, 1f);
			break;
		case 1:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_BLUR_BOX, 2f);
			break;
		case 2:
			// The Gaussian preview call takes no strength; here the float argument carries 1f.
			communicator.communicateEvent(Constant.IMAGE_EFFECT_BLUR_GAUSSIAN, 1f);
			break;
		default:
			break;
		}
	}
}
