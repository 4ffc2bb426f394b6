/*
 * Top bar for an effect screen: its heading is the "SectionName" argument shown in the asset font.
 * Tapping the apply image sends APPLY_RESULT to the host activity. As in the first bar, onAttach
 * stores the communicator and activity before onCreateView uses them.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.R;

public class TopNavigationFragmentSecond extends Fragment implements View.OnClickListener {

	FragmentCommunicator communicator;
	ImageView applyButton;
	TextView textViewHeading;
	String section;
	Activity activity;
	ProgressBar progressBar=null;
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
		View fragmentView=inflater.inflate(R.layout.top_navigation_view_second, container, false);
		textViewHeading=(TextView) fragmentView.findViewById(R.id.textViewHeading);
		progressBar=(ProgressBar)fragmentView.findViewById(R.id.progressBar1);
		applyButton=(ImageView)fragmentView.findViewById(R.id.apply);
		applyButton.setOnClickListener(this);
		// GONE hides the progress bar and also removes its layout space, so the bar starts
		// invisible.
		progressBar.setVisibility(View.GONE);
		// getArguments() returns null when the fragment was created without a Bundle, and that
		// would throw here. Callers must set arguments holding "SectionName" before the fragment
		// is added. If the key is absent, getString returns null and the heading shows no text.
		section= getArguments().getString("SectionName");
		Typeface mFont= Typeface.createFromAsset(activity.getAssets(), "BLKCHCRY.TTF");
		textViewHeading.setTypeface(mFont);
		textViewHeading.setText(section);
		
		return fragmentView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.apply:
			communicator.communicateEvent(Constant.APPLY_RESULT);
			break;

		default:
			break;
		}
	}

}
