/*
 * Shows a hue-effect preview on a 96-pixel thumbnail of the editor's image, with a slider from 0
 * to 325. Dragging updates the label. Releasing sends the raw slider position, unscaled, to the
 * host through the FragmentCommunicator that onAttach requires. onStart returns the slider to 0.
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

public class HueColorEffectFragment extends Fragment implements
		SeekBar.OnSeekBarChangeListener {
	final int thumbnailSize = 96;
	ImageView imageViewMain;
	SeekBar level;
	TextView textView;
	TextView texViewHeading;
	FragmentCommunicator communicator;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof FragmentCommunicator) {
			communicator = (FragmentCommunicator) activity;
		} else {
			throw new ClassCastException(
					"Activity is not the instance of fragment communicator");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.seekbar_view_fragment,
				container, false);
		texViewHeading = (TextView) fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("HUE");
		imageViewMain = (ImageView) fragmentView.findViewById(R.id.imageView1);
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(
				PhotoAdventureMainActivity.srcImage, thumbnailSize,
				thumbnailSize);
		// The preview is rendered at 325, the slider's maximum, so it shows the far end of the
		// range rather than the current setting.
		thumbnailImage = PhotoAdventureImageEffects.applyHueEffect(thumbnailImage, 325.0f);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(
				thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);
		level = (SeekBar) fragmentView.findViewById(R.id.seekBarLevel);
		level.setMax(325);
		// The label is looked up here but given text only by onProgressChanged, so it shows the
		// layout's text until the position first changes.
		textView = (TextView) fragmentView.findViewById(R.id.textView1);
		level.setProgress(0);
		level.setOnSeekBarChangeListener(this);
		return fragmentView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Resetting sends nothing to the host; only onStopTrackingTouch does.
		level.setProgress(0);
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
		// No scaling is applied here, unlike the evening and green sliders: releasing at 180 sends
		// 180.
		int value = seekBar.getProgress(); 
		communicator.communicateEvent(Constant.IMAGE_COLOR_HUE, value);
	}
}
