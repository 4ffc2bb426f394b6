/*
 * Shows a fixed menu of six image tiles, each with a caption, and turns a tap on a tile into one
 * event sent to the host activity. onAttach keeps the activity both as the FragmentCommunicator
 * and as the source of assets, and onCreateView relies on it, which the fragment lifecycle order
 * provides. onCreateView finds the six tiles, registers this fragment as their shared click
 * listener, and gives all six captions one typeface loaded from the app's assets. onClick then
 * picks the event from the tapped view's id.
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

import com.meetme.android.horizontallistview.HorizontalListView;
import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.R;

public class ImageOperationsFragment extends Fragment implements View.OnClickListener 
{	
	private HorizontalListView imageOperationListView;
	private FragmentCommunicator communicator;
	private Activity activity;
	private ImageView imageView1 = null;
	private ImageView imageView2 = null;
	private ImageView imageView3 = null;
	private ImageView imageView4 = null;
	private ImageView imageView5 = null;
	private ImageView imageView6 = null;

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Checks the type up front so a host that cannot receive events fails at attach time with
		// a clear message, rather than at the first tap.
		if(!(activity instanceof FragmentCommunicator))
		{
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}
		communicator = (FragmentCommunicator) activity;
		// Kept for onCreateView, which needs its asset manager to load the caption font.
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View fragmentView = inflater.inflate(R.layout.image_operations_fragment, container, false);
		String[] imageOperationName = fragmentView.getResources().getStringArray(R.array.image_operation_name);

		imageView1 = (ImageView) fragmentView.findViewById(R.id.imageViewOperation1);
		imageView2 = (ImageView) fragmentView.findViewById(R.id.imageViewOperation2);
		imageView3 = (ImageView) fragmentView.findViewById(R.id.imageViewOperation3);
		imageView4 = (ImageView) fragmentView.findViewById(R.id.imageViewOperation4);
		imageView5 = (ImageView) fragmentView.findViewById(R.id.imageViewOperation5);
		imageView6 = (ImageView) fragmentView.findViewById(R.id.imageViewOperation6);
		
		// One listener serves all six tiles; onClick tells them apart by view id.
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		imageView4.setOnClickListener(this);
		imageView5.setOnClickListener(this);
		imageView6.setOnClickListener(this);
		
		// Loaded once per view creation and shared by the six captions below; the font file must
		// exist in the assets folder or this call throws.
		Typeface mFont = Typeface.createFromAsset(activity.getAssets(), "BLKCHCRY.TTF");

		TextView textView1 = (TextView) fragmentView.findViewById(R.id.textViewOperationName1);
		TextView textView2 = (TextView) fragmentView.findViewById(R.id.textViewOperationName2);
		TextView textView3 = (TextView) fragmentView.findViewById(R.id.textViewOperationName3);
		TextView textView4 = (TextView) fragmentView.findViewById(R.id.textViewOperationName4);
		TextView textView5 = (TextView) fragmentView.findViewById(R.id.textViewOperationName5);
		TextView textView6 = (TextView) fragmentView.findViewById(R.id.textViewOperationName6);
		
		textView1.setTypeface(mFont);
		textView2.setTypeface(mFont);
		textView3.setTypeface(mFont);
		textView4.setTypeface(mFont);
		textView5.setTypeface(mFont);
		textView6.setTypeface(mFont);

		return fragmentView;
	}

	@Override
	public void onClick(View v) 
	{
		// Each tile id maps to exactly one event constant: for example, a tap on
		// imageViewOperation4 sends IMAGE_CROP. A view with any other id sends nothing.
		if (v.getId() == R.id.imageViewOperation1)
		{	
			communicator.communicateEvent(Constant.IMAGE_EFFECT_HOME);
		}
		else if (v.getId() == R.id.imageViewOperation2)
		{	
			communicator.communicateEvent(Constant.IMAGE_COLORS);
		}
		else if (v.getId() == R.id.imageViewOperation3)
		{	
			communicator.communicateEvent(Constant.IMAGE_ARTFUL);
		}
		else if (v.getId() == R.id.imageViewOperation4)
		{	
			communicator.communicateEvent(Constant.IMAGE_CROP);
		}
		else if (v.getId() == R.id.imageViewOperation5)
		{	
			communicator.communicateEvent(Constant.IMAGE_ADJUST);
		}
		else if (v.getId() == R.id.imageViewOperation6)
		{	
			communicator.communicateEvent(Constant.IMAGE_BORDER);
		}
	}
}
