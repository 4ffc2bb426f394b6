/*
 * Contrast panel with a 96x96 preview of the editor's image at a fixed contrast level, a seek bar
 * from 0 to 20 whose position is mirrored in a label, and an event to the hosting activity when a
 * drag is released. The activity receives IMAGE_COLOR_CONTRAST with the position divided by ten, a
 * factor from 0 to 2 that is 1.0 when the slider is centred. The host is captured in onAttach,
 * which must run before any slider event can be forwarded.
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

public class ContrastColorEffectFragment extends Fragment implements SeekBar.OnSeekBarChangeListener{

	/**
	 * Host activity, assigned in onAttach and used by onStopTrackingTouch.
	 */
	FragmentCommunicator communicator;
	ImageView imageViewMain;
	TextView texViewHeading;
	SeekBar level;
	TextView textView;
	final int thumbnailSize = 96;
	
	
	public ContrastColorEffectFragment(){}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// A host without FragmentCommunicator fails as soon as it attaches, not on the first
		// release.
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
		texViewHeading.setText("CONTRAST");
		imageViewMain = (ImageView)fragmentView.findViewById(R.id.imageView1);
		// The shared source image must be loaded first; it is scaled and centre-cropped to a
		// square of thumbnailSize.
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, 
				thumbnailSize, thumbnailSize);
		// Fixed preview contrast of 5, independent of the slider.
		thumbnailImage = PhotoAdventureImageEffects.applyContrastEffect(thumbnailImage, 5);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);
		level = (SeekBar)fragmentView.findViewById(R.id.seekBarLevel);
		level.setMax(20);
		textView = (TextView)fragmentView.findViewById(R.id.textView1);
		// Centre position, factor 1.0; the label is set here because the listener is registered
		// only afterwards.
		level.setProgress(10);
		textView.setText("10");
		level.setOnSeekBarChangeListener(this);
		return fragmentView;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Puts the slider back to the centre whenever the fragment starts; the label follows
		// through onProgressChanged, but no contrast event is sent because setProgress does not
		// call onStopTrackingTouch.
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
		// Float division keeps fractions: progress 7 gives 0.7 and progress 20 gives 2.0.
		float scaleFactor = seekBar.getProgress();
		scaleFactor = scaleFactor/10f;
		communicator.communicateEvent(Constant.IMAGE_COLOR_CONTRAST, scaleFactor);
	}
}
