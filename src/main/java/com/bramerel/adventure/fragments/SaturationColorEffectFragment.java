/*
 * Shows a saturation slider panel. onCreateView makes a 96x96 rounded preview of srcImage with
 * saturation 0, then a seek bar of range 0..20 that starts at 10. The label follows the bar while
 * dragging. Only when the drag ends is IMAGE_COLOR_SATURATION sent to the host activity, which
 * onAttach casts to FragmentCommunicator.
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

public class SaturationColorEffectFragment extends Fragment 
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
		if(!(activity instanceof FragmentCommunicator))
		{
			throw new ClassCastException("Activity is not the instance of fragment communicator");
		}
		communicator = (FragmentCommunicator)activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		// Zero is the value the slider's midpoint maps to in onStopTrackingTouch, so the preview
		// matches the bar's starting position.
		float mainValue = 0;
		View fragmentView = inflater.inflate(R.layout.seekbar_view_fragment, container, false);
		
		texViewHeading = (TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("SATURATION");
		
		imageViewMain  = (ImageView)fragmentView.findViewById(R.id.imageView1);
		textView             =  (TextView)fragmentView.findViewById(R.id.textView1);
 	    
		
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
   		thumbnailImage = PhotoAdventureImageEffects.applySaturationEffect(thumbnailImage, mainValue);
   		
   		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		
		imageViewMain.setImageBitmap(thumbnailImage);
		level    =  (SeekBar)fragmentView.findViewById(R.id.seekBarLevel);
		level.setMax(20);
		// The listener is registered only afterwards, so no callback fires here and the label is
		// written directly.
		level.setProgress(10);
		textView.setText("10");
		level.setOnSeekBarChangeListener(this);

		
		return fragmentView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Each time the fragment starts, the bar returns to its midpoint. A change runs
		// onProgressChanged to refresh the label but sends no event.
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
		float mainValue;
		// The subtraction is done in int and the division in float. Example: progress 13 gives 3 /
		// 10.0 = 0.3, and progress 0 gives -1.0.
		mainValue = (seekBar.getProgress() - 10)/10.0f;
		communicator.communicateEvent(Constant.IMAGE_COLOR_SATURATION, mainValue);
	}
}
