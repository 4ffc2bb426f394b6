/*
 * Crop ratio panel that inflates a horizontal list of ratio presets from CropRatioAdapter and
 * turns a tap into a crop event for the hosting activity. Each position maps to one IMAGE_CROP_*
 * constant sent through the single-argument communicateEvent, so no number travels with the event.
 * The host is captured in onAttach and must implement FragmentCommunicator.
 */
package com.bramerel.adventure.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.R;

public class CropRatioFragment extends Fragment implements AdapterView.OnItemClickListener{

	/**
	 * Assigned in onAttach; onItemClick calls it directly.
	 */
	private FragmentCommunicator communicator;
	private ImageView imageView = null;
	private HorizontalListView imageCropListView;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		if (!(activity instanceof FragmentCommunicator)) {
			// Fails at attach time for a host that cannot receive events.
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}

		communicator = (FragmentCommunicator) activity;

	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.crop_ratio_fragment, container, false);
		fragmentView.getResources().getStringArray(R.array.image_crop_name);
		imageCropListView = (HorizontalListView)fragmentView.findViewById(R.id.image_crop_horizontal_list_view);
		// Built with the activity context, which supplies the names and the inflater.
		CropRatioAdapter adapter = new CropRatioAdapter(getActivity());
		imageCropListView.setAdapter(adapter);
		imageCropListView.setOnItemClickListener(this);
		return fragmentView;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// crop ratio event codes handled by the hosting activity
		switch(position){
		// The order follows CropRatioAdapter.imageArray entry by entry, so reordering one side
		// means reordering the other.
		case 0:
			communicator.communicateEvent(Constant.IMAGE_CROP_FREE);
			break;
		case 1:
			communicator.communicateEvent(Constant.IMAGE_CROP_SQUARE);
			break;
		case 2:
			communicator.communicateEvent(Constant.IMAGE_CROP_ONE_TEN);
			break;
		case 3:
			communicator.communicateEvent(Constant.IMAGE_CROP_TEN_ONE);
			break;
		case 4:
			communicator.communicateEvent(Constant.IMAGE_CROP_ONE_TWO);
			break;
		case 5:
			communicator.communicateEvent(Constant.IMAGE_CROP_TWO_ONE);
			break;
		case 6:
			communicator.communicateEvent(Constant.IMAGE_CROP_FIVE_FOUR);
			break;
		case 7:
			communicator.communicateEvent(Constant.IMAGE_CROP_FOUR_ONE);
			break;
		case 8:
			communicator.communicateEvent(Constant.IMAGE_CROP_FOUR_FIVE);
			break;
		case 9:
			communicator.communicateEvent(Constant.IMAGE_CROP_ONE_FOUR);
			// A position above 9 matches no case, so nothing is sent.
			break;
		}
	}

}
