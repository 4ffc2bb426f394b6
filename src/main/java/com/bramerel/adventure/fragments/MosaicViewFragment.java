/*
 * Shows the mosaic effect panel: a heading, a sample preview built from srcImage, and a seek bar
 * whose value is echoed in a label. The level goes to the host as an IMAGE_EFFECT_MOSAIC event
 * only when the user lets go of the bar. Dragging therefore updates the label but does not request
 * the effect on every step.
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

public class MosaicViewFragment extends Fragment implements android.widget.SeekBar.OnSeekBarChangeListener
{
	ImageView imageViewMain;
	SeekBar noiseLevel;
	TextView texViewHeading;
	TextView textView;
	final int thumbnailSize = 96;
	FragmentCommunicator communicator;
	
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		if(!(activity instanceof FragmentCommunicator))
		{
			throw new ClassCastException("Activity is not the instance of fragment communicator");
		}
		communicator = (FragmentCommunicator) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View fragmentView = inflater.inflate(R.layout.seekbar_view_fragment, container, false);
		
		texViewHeading = (TextView) fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("MOSAIC");
		
		imageViewMain = (ImageView) fragmentView.findViewById(R.id.imageView1);
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
		// The sample always uses a fixed level of 8, whatever the seek bar shows.
		thumbnailImage = PhotoAdventureImageEffects.applyMosaicEffect(thumbnailImage, 8);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);
		
		noiseLevel = (SeekBar) fragmentView.findViewById(R.id.seekBarLevel);
		// The range is 0 to 100 and the bar starts at 0.
		noiseLevel.setMax(100);
		noiseLevel.setProgress(0);
		noiseLevel.setOnSeekBarChangeListener(this);
		
		textView = (TextView) fragmentView.findViewById(R.id.textView1);
		return fragmentView;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// onStart runs after onCreateView, so the bar exists here; each time the fragment starts,
		// the bar returns to 0 rather than keeping the previous drag.
		noiseLevel.setProgress(0);
	}
	
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		textView.setText(String.valueOf(progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
    // Sends the raw progress, 0 to 100, as the level: releasing at 40 sends 40.
    communicator.communicateEvent(Constant.IMAGE_EFFECT_MOSAIC, seekBar.getProgress());
	}
}
