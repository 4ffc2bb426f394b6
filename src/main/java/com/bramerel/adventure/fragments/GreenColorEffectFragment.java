/*
 * Shows a green-effect preview on a 96-pixel thumbnail of the editor's image, above a slider from
 * 0 to 20 that starts in the middle at 10. The label echoes the position while dragging. On
 * release the position becomes a signed value from -1.0 to 1.0, which is sent to the host through
 * the FragmentCommunicator that onAttach requires. onStart recentres the slider each time.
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

public class GreenColorEffectFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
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
		texViewHeading.setText("GREEN");
		imageViewMain = (ImageView) fragmentView.findViewById(R.id.imageView1);
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(
				PhotoAdventureMainActivity.srcImage, thumbnailSize,
				thumbnailSize);
		// The preview uses strength 20 whatever the slider position, and it is drawn only once
		// when the view is created.
		thumbnailImage = PhotoAdventureImageEffects.applyGreenEffect(
				thumbnailImage, 20f);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(
				thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);

		level = (SeekBar) fragmentView.findViewById(R.id.seekBarLevel);
		level.setMax(20);
		textView = (TextView) fragmentView.findViewById(R.id.textView1);
		// 10 is the neutral midpoint of the 0–20 range, so the slider can move both ways; the
		// label and onStart use the same value.
		level.setProgress(10);
		textView.setText("10");
		level.setOnSeekBarChangeListener(this);
		return fragmentView;
	}

	@Override
	public void onStart() {
		super.onStart();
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
		// Subtracting the midpoint centres the range. Progress 15 gives 5 and then 0.5, progress 3
		// gives -7 and then -0.7, and 10 gives 0.0.
		int value = seekBar.getProgress() - 10;
		float val = value / 10.0f;
		communicator.communicateEvent(Constant.IMAGE_COLOR_GREEN, val);
	}

}
