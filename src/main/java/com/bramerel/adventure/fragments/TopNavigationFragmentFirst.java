/*
 * Top bar for the first screen: it shows a "Photo Adventure" heading in a font loaded from the
 * app's assets, and it sends SAVE_IMAGE to the host activity when the save image is tapped.
 * onAttach keeps both the communicator and the activity. onCreateView relies on that stored
 * activity to reach the assets, so it depends on attach running before view creation.
 */
package com.bramerel.adventure.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.R;

public class TopNavigationFragmentFirst extends Fragment implements View.OnClickListener {

	ImageView saveButton;
	FragmentCommunicator communicator;
	TextView textViewHeading;
	Activity activity;
	
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if(!(activity instanceof FragmentCommunicator))
		{
			throw new ClassCastException("Activity is not the instance of fragment communicator");
		}
		communicator=(FragmentCommunicator) activity;
		this.activity=activity;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView=inflater.inflate(R.layout.top_navigation_view_first,container,false);
		textViewHeading=(TextView) fragmentView.findViewById(R.id.textViewHeading);
		saveButton=(ImageView)fragmentView.findViewById(R.id.save);
		// The typeface is loaded from the asset file on every view creation, so the file name must
		// match an entry under assets.
		Typeface mFont= Typeface.createFromAsset(activity.getAssets(), "BLKCHCRY.TTF");
		textViewHeading.setTypeface(mFont);
		textViewHeading.setText("Photo Adventure");
		saveButton.setOnClickListener(this);
		
		return fragmentView;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.save:
			communicator.communicateEvent(Constant.SAVE_IMAGE);
			break;

		default:
			break;
		}
	}

}
