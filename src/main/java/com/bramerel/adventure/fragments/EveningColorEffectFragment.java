/*
 * Shows a preview of the evening effect on a 96-pixel thumbnail of the editor's image, above a
 * slider from 0 to 10 whose position is echoed in a label. onAttach requires the host activity to
 * implement FragmentCommunicator and stores it. Only onStopTrackingTouch talks to the host,
 * sending the released position scaled to a value between 0.0 and -1.0. onStart puts the slider
 * back to 0 each time the fragment starts.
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

public class EveningColorEffectFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
	final int thumbnailSize = 96;
	ImageView imageViewMain;
	SeekBar level;
	TextView textView;
	TextView texViewHeading;
	FragmentCommunicator communicator;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throwing here makes a host without FragmentCommunicator fail at attach time, instead of
		// on the first slider release with communicator still null.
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
		texViewHeading.setText("EVENING");
		imageViewMain = (ImageView) fragmentView.findViewById(R.id.imageView1);
		textView = (TextView) fragmentView.findViewById(R.id.textView1);
		// Centre-crops the shared source image to a 96x96 square, tints it at strength 5.0 and
		// rounds its corners with radius 5. The preview is drawn once and does not follow the
		// slider.
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(
				PhotoAdventureMainActivity.srcImage, thumbnailSize,
				thumbnailSize);
		thumbnailImage = PhotoAdventureImageEffects.applyEveningEffect(
				thumbnailImage, 5.0f);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(
				thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);

		level = (SeekBar) fragmentView.findViewById(R.id.seekBarLevel);
		level.setMax(10);
		level.setProgress(0);
		textView.setText("0");
		level.setOnSeekBarChangeListener(this);
		return fragmentView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Sends no event to the host, since only onStopTrackingTouch reaches the communicator. The
		// label follows through onProgressChanged when this actually changes the position.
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
		int value = seekBar.getProgress();
		// Maps progress to a negative fraction: 0 gives 0.0, 4 gives -0.4 and the maximum 10 gives
		// -1.0.
		float val = -(value / 10.0f);
		communicator.communicateEvent(Constant.IMAGE_COLOR_EVENING, val);
	}

}
