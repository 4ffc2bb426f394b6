/*
 * Shows a blue-channel adjustment panel: a 96x96 preview of the editor's image with the blue
 * effect applied, a seek bar from 0 to 20, and a label that echoes the bar's position. The label
 * updates on every progress change. The hosting activity is told only when the user lifts a
 * finger, and it receives IMAGE_COLOR_BLUE with a factor centred on zero. The communicator is
 * assigned only in onAttach, so attachment must succeed before any event can be sent.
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
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.PhotoAdventureMainActivity;
import com.bramerel.adventure.R;
import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

public class BlueColorEffectFragment extends Fragment implements SeekBar.OnSeekBarChangeListener{

	/**
	 * Hosting activity, set in onAttach; it receives one adjustment per finished drag.
	 */
	FragmentCommunicator communicator;
	ImageView imageViewMain;
	TextView texViewHeading;
	SeekBar level;
	TextView textView;
	/**
	 * Side length in pixels of the square preview thumbnail.
	 */
	final int thumbnailSize = 96;
	
	public BlueColorEffectFragment(){}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Checking here makes a mismatched host fail when the fragment is attached, not later on
		// the first slider release.
		if (!(activity instanceof FragmentCommunicator)) {
			throw new ClassCastException("Activity is not the instance of fragment communicator");
		}

		communicator = (FragmentCommunicator) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.seekbar_view_fragment, container, false);
		texViewHeading = (TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("BLUE");
		imageViewMain = (ImageView)fragmentView.findViewById(R.id.imageView1);
		// extractThumbnail scales and centre-crops the shared source image to a square, so
		// PhotoAdventureMainActivity.srcImage must already be loaded when this view is built.
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, 
				thumbnailSize, thumbnailSize);
		// The preview uses a fixed strength of 20 and does not follow the slider.
		thumbnailImage = PhotoAdventureImageEffects.applyBlueEffect(thumbnailImage, 20);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);
		level = (SeekBar)fragmentView.findViewById(R.id.seekBarLevel);
		level.setMax(20);
		textView = (TextView)fragmentView.findViewById(R.id.textView1);
		// The middle of 0..20 maps to a factor of 0; the label is set by hand because the listener
		// is attached only after this line.
		level.setProgress(10);
		textView.setText("10");
		// Registered last so that the setup calls above trigger no callbacks.
		level.setOnSeekBarChangeListener(this);
		return fragmentView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Returning to the screen puts the slider back in the middle; any change reaches the label
		// through onProgressChanged, but onStopTrackingTouch does not fire, so nothing is sent to
		// the activity.
		level.setProgress(10);
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		textView.setText(String.valueOf(progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// map progress 0..20 to a factor of -1..1
		int value = seekBar.getProgress();
		// The integer shift happens before the float division: progress 15 gives 5 and then 0.5,
		// and progress 0 gives -10 and then -1.0.
		value = value - 10;
		float scaleFactor = value/10f;
		communicator.communicateEvent(Constant.IMAGE_COLOR_BLUE, scaleFactor);
	}
}
