/*
 * Warm colour control: a rounded 96x96 preview of the shared source image with the warm effect at
 * strength 5.0, plus a seek bar. The bar's position is sent to the host only when the user lets
 * go. The bar runs from 0 to 20, with 10 as the neutral middle. onStopTrackingTouch maps the
 * position to a float from -1.0 to 1.0 and sends it as IMAGE_COLOR_WARM.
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

public class WarmColorEffectFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
	FragmentCommunicator communicator;
	final int thumbnailSize=96;
	ImageView imageViewMain;
	TextView texViewHeading;
	TextView textView;
	SeekBar level;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if(!(activity instanceof FragmentCommunicator))	{
			throw new ClassCastException("Activity is not the instance of fragment communicator");
		}
		
		communicator=(FragmentCommunicator) activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView=inflater.inflate(R.layout.seekbar_view_fragment,container,false);
		texViewHeading=(TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("WARM");
		imageViewMain=(ImageView)fragmentView.findViewById(R.id.imageView1);
		textView=(TextView)fragmentView.findViewById(R.id.textView1);
		
		Bitmap thumbnailImage=ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
		thumbnailImage=PhotoAdventureImageEffects.applyWarmEffect(thumbnailImage,5.0f);
		thumbnailImage=PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5); //Last one for the round value
	
		imageViewMain.setImageBitmap(thumbnailImage);
		
	
		level=(SeekBar)fragmentView.findViewById(R.id.seekBarLevel);
		level.setMax(20);
		level.setProgress(10);
		// The listener is attached only after setProgress, so onProgressChanged does not fire for
		// this first value and the label is set by hand.
		textView.setText("10");
		level.setOnSeekBarChangeListener(this);
		
		
		return fragmentView;
		
	}

	@Override
	public void onStart() {
		super.onStart();
		// Each time the fragment starts, the bar returns to the middle. The listener is already
		// attached, so if the position changed, the label follows. No event is sent, because only
		// onStopTrackingTouch talks to the host.
		level.setProgress(10);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
		
		textView.setText(String.valueOf(progress));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		int value=seekBar.getProgress();
		// Integer subtraction happens before float division. Progress 15 gives 5 and then 0.5f,
		// progress 0 gives -1.0f, and progress 20 gives 1.0f.
		value=value-10;
		float mainValue=value/10.0f;
		communicator.communicateEvent(Constant.IMAGE_COLOR_WARM,mainValue);
	}
}
