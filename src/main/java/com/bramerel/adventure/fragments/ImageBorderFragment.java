/*
 * Previews the shared source image as a 96-pixel square with a white corner border, and offers a
 * seek bar for border size and a tappable swatch for border color. onAttach requires the host
 * activity to implement FragmentCommunicator, and every user action goes out through it as a
 * Constant event code. The size is reported only when a drag ends, and onStart puts the bar back
 * to 0 each time the fragment starts.
 */
package com.bramerel.adventure.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.bramerel.adventure.border.PhotoAdventureImageBorder;

public class ImageBorderFragment extends Fragment implements SeekBar.OnSeekBarChangeListener,
		View.OnClickListener {
	private ImageView colorImageView = null;
	private FragmentCommunicator communicator;
	ImageView imageViewMain;
	TextView texViewHeading;
	private SeekBar borderSize = null;
	final int thumbnailSize = 96;

	public ImageBorderFragment() {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails at attach time, so the later communicator calls in onClick and onStopTrackingTouch
		// never meet a host without the interface.
		if (!(activity instanceof FragmentCommunicator)) {
			throw new ClassCastException(
					"Activity is not the instance of Fragment Communicator");
		}
		communicator = (FragmentCommunicator) activity;

	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.image_border_fragment, container,
				false);
		texViewHeading = (TextView) view.findViewById(R.id.textView2);
		texViewHeading.setText("BORDER");
		imageViewMain = (ImageView) view.findViewById(R.id.imageView1);
		Bitmap img = PhotoAdventureMainActivity.srcImage;
		// extractThumbnail scales and center-crops the shared image to 96 by 96 pixels for the
		// preview.
		Bitmap rectImage = ThumbnailUtils.extractThumbnail(img, thumbnailSize,
				thumbnailSize);
		// The preview always uses this fixed white border, whatever the seek bar shows.
		Bitmap rectImage1 = PhotoAdventureImageBorder
				.drawCornerBorderAroundBitmap(rectImage, Color.WHITE, 15);
		imageViewMain.setImageBitmap(rectImage1);
		borderSize = (SeekBar) view.findViewById(R.id.seekBarLevel);
		// Sizes sent to the host therefore range from 0 to 100.
		borderSize.setMax(100);
		borderSize.setProgress(0);
		colorImageView = (ImageView) view.findViewById(R.id.imageView2);
		borderSize.setOnSeekBarChangeListener(this);
		colorImageView.setOnClickListener(this);
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Resets the bar on every start; no event is sent, since only onStopTrackingTouch reports.
		borderSize.setProgress(0);

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imageView2) {
			communicator.communicateEvent(Constant.COLOR_PICKER_BORDER);
		}
	}

	/**
	 * Values during a drag are ignored; only the final value counts.
	 */
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Sends one event per drag with the final value, e.g. dragging to 40 and releasing sends
		// IMAGE_BORDER_SIZE with 40.
		communicator.communicateEvent(Constant.IMAGE_BORDER_SIZE, seekBar.getProgress());
	}

}
