/*
 * Shows a red-channel slider panel. onCreateView builds a 96x96 preview of the shared srcImage
 * with the red effect at 20.0 and rounded corners, then sets up a seek bar of range 0..20 that
 * starts at its midpoint. Dragging only updates the numeric label. The host activity, cast to
 * FragmentCommunicator in onAttach, gets one IMAGE_COLOR_RED event per drag, when the finger
 * lifts.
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

public class RedColorEffectFragment extends Fragment
                                   implements SeekBar.OnSeekBarChangeListener {
    
	FragmentCommunicator communicator;
	
	TextView          texViewHeading;
	ImageView         imageViewMain;
	
	SeekBar level;
	TextView  textView;
	
    final int thumbnailSize = 96;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at attach time, so onStopTrackingTouch can call the communicator with no null or
		// type check.
		if(!(activity instanceof FragmentCommunicator))
		{
			throw new ClassCastException("Activity is not the instance of fragment communicator");
		}
		communicator = (FragmentCommunicator)activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View fragmentView = inflater.inflate(R.layout.seekbar_view_fragment, container, false);
		
		texViewHeading = (TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("RED");
		
		imageViewMain  = (ImageView)fragmentView.findViewById(R.id.imageView1);
		
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
		
   		// The preview uses the fixed strength 20.0, so it looks the same whatever level the slider
   		// is at.
   		thumbnailImage = PhotoAdventureImageEffects.applyRedEffect(thumbnailImage, 20.0f);
   		
   		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		
		imageViewMain.setImageBitmap(thumbnailImage);
		
		
		level    =  (SeekBar)fragmentView.findViewById(R.id.seekBarLevel);
		
		level.setMax(20);
		
		textView = (TextView)fragmentView.findViewById(R.id.textView1);
		
		// The listener is not yet registered, so this call fires no callback and the label has to
		// be written directly.
		level.setProgress(10);
		textView.setText("10");
		
		level.setOnSeekBarChangeListener(this);

		
		return fragmentView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Each start puts the bar back at its midpoint. If the value changes, onProgressChanged
		// refreshes the label, but no event is sent, because only onStopTrackingTouch sends one.
		level.setProgress(10);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	    textView.setText(String.valueOf(progress));
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// progress 0..20 maps to a level of -1.0..1.0
		communicator.communicateEvent(Constant.IMAGE_COLOR_RED, ((float)(seekBar.getProgress() - 10)/10.0f));
	}
}
