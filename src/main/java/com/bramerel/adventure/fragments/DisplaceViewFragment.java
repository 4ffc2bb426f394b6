/*
 * Shows the displace control: a header preview of the source image displaced at level 1 and a seek
 * bar from 0 to 100 whose value is shown in a label as it changes. The value reaches the host only
 * when the user lets go of the bar, through the FragmentCommunicator checked in onAttach. A drag
 * across many positions therefore yields one effect event.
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

public class DisplaceViewFragment extends Fragment implements SeekBar.OnSeekBarChangeListener{

	SeekBar displaceLevel;
	TextView texViewHeading;
	ImageView imageViewMain;
	FragmentCommunicator communicator;
	TextView textView;

	final int thumbnailSize = 96;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Any host activity that is not a FragmentCommunicator makes attachment throw a
		// ClassCastException, so communicator is set whenever the listeners can run.
		if(! (activity instanceof FragmentCommunicator)) {
			throw new ClassCastException("Activity is not the instance of fragment communicator");
		}
		communicator = (FragmentCommunicator) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.seekbar_view_fragment, container, false); 
		texViewHeading = (TextView) fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("DISPLACE");
		imageViewMain = (ImageView) fragmentView.findViewById(R.id.imageView1);
		Bitmap effectbm=PhotoAdventureImageEffects.applyDisplaceEffect(ThumbnailUtils.
				extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize), 1);
		Bitmap newb = PhotoAdventureUtils.getRoundedCornerBitmap(effectbm, 5);
		imageViewMain.setImageBitmap(newb);
		displaceLevel = (SeekBar) fragmentView.findViewById(R.id.seekBarLevel);
		displaceLevel.setMax(100);
		// The listener is not attached yet, so resetting here triggers no callback.
		displaceLevel.setProgress(0);
		displaceLevel.setOnSeekBarChangeListener(this);
		// Looked up after the listener is attached but before any progress change, which
		// onProgressChanged needs because it writes to this label.
		textView = (TextView) fragmentView.findViewById(R.id.textView1);
		return fragmentView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Each start puts the bar back at 0 without telling the host, since events come only from
		// onStopTrackingTouch.
		displaceLevel.setProgress(0);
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
		// One event per released touch, carrying the current progress from 0 to 100.
		communicator.communicateEvent(Constant.IMAGE_EFFECT_DISPLACE, seekBar.getProgress());
	}
	
}
