/*
 * Offers four tappable images, each of which sends one adjust command with a numeric argument to
 * the host activity. onAttach requires the host to implement FragmentCommunicator. All four
 * buttons use this fragment as their click listener, and onClick tells them apart by view id.
 */
package com.bramerel.adventure.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.R;

public class ImageAdjustFragement extends Fragment implements
		View.OnClickListener {

	private ImageView imageButton1;
	private ImageView imageButton2;
	private ImageView imageButton3;
	private ImageView imageButton4;
	private SeekBar angle;
	private FragmentCommunicator communicator;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof FragmentCommunicator) {
			communicator = (FragmentCommunicator) activity;
		} else {
			throw new ClassCastException(
					"Activity is not the instance of Fragment Communicator");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(
				R.layout.image_adjust_fragment_view, container, false);
		imageButton1 = (ImageView) fragmentView.findViewById(R.id.imageButton1);
		imageButton2 = (ImageView) fragmentView.findViewById(R.id.imageButton2);
		imageButton3 = (ImageView) fragmentView.findViewById(R.id.imageButton3);
		imageButton4 = (ImageView) fragmentView.findViewById(R.id.imageButton4);
		// Because one listener serves every button, a new button needs both a setOnClickListener
		// call and a case in onClick.
		imageButton1.setOnClickListener(this);
		imageButton2.setOnClickListener(this);
		imageButton3.setOnClickListener(this);
		imageButton4.setOnClickListener(this);
		return fragmentView;
	}

	@Override
	public void onClick(View v) {
		// The two flip buttons share one command and differ only in the argument: 2.0 for
		// imageButton3 and 1.0 for imageButton4. The rotate buttons likewise pass 2.0 and 1.0. A
		// click from any other view matches no case and sends no event.
		switch (v.getId()) {
		case R.id.imageButton1:
			communicator.communicateEvent(Constant.IMAGE_ADJUST_ROTATE_LEFT, 2.0f);
			break;
		case R.id.imageButton2:
			communicator.communicateEvent(Constant.IMAGE_ADJUST_ROTATE_RIGHT, 1.0f);
			break;
		case R.id.imageButton3:
			communicator.communicateEvent(Constant.IMAGE_ADJUST_FLIP, 2.0f);
			break;
		case R.id.imageButton4:
			communicator.communicateEvent(Constant.IMAGE_ADJUST_FLIP, 1.0f);
			break;
		}
	}
}
