/*
 * Shows the threshold effect options: a rounded 96x96 preview of the shared source image, a
 * horizontal list of choices, and a colour-picker image. The host activity must implement
 * FragmentCommunicator. onAttach checks this before onCreateView runs, so every click handler can
 * send events through communicator. A list tap sends IMAGE_EFFECT_THRESHOLD with a packed int
 * chosen by position. A tap on imageView2 sends COLOR_PICKER_THRESHOLD with no value.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.PhotoAdventureMainActivity;
import com.bramerel.adventure.R;
import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

public class ThresholdViewFragment extends Fragment implements View.OnClickListener,AdapterView.OnItemClickListener{

	private HorizontalListView horizontalListView;
	private FragmentCommunicator communicator;
	private ImageView imageView=null,colorView=null;
	final int thumbnailSize=96;
	ImageView imageViewMain;
	TextView texViewHeading;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Failing here makes a host without the interface crash at attach time, not on the first
		// tap.
		if(!(activity instanceof FragmentCommunicator))	{
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}
		
		communicator=(FragmentCommunicator) activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView=inflater.inflate(R.layout.color_horizontal_list_view, container, false);
		texViewHeading=(TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("THRESHOLD");
		imageViewMain=(ImageView)fragmentView.findViewById(R.id.imageView1);
		
		Bitmap thumbnailImage=ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
		// The value is 0xFF000000 | 0x00FF0000 = 0xFFFF0000, the same int that list position 2
		// sends, so the preview matches that entry.
		thumbnailImage=PhotoAdventureImageEffects.applyThresholdEffect(thumbnailImage,0xFF<<24 | (0xFF << 16));
		thumbnailImage=PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5); //Last one for the round value
	
		imageViewMain.setImageBitmap(thumbnailImage);
		
		horizontalListView=(HorizontalListView)fragmentView.findViewById(R.id.image_horizontal_list_view);

		colorView=(ImageView)fragmentView.findViewById(R.id.imageView2);
		colorView.setOnClickListener(this);
		ThreasholdViewAdapter adapter=new ThreasholdViewAdapter(getActivity());
		horizontalListView.setAdapter(adapter);
		horizontalListView.setOnItemClickListener(this);
		
		return fragmentView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		switch(position)
		{
		// Each value keeps 0xFF in the top byte and sets 0xFF in some of the lower three bytes.
		// For example, position 4 gives 0xFF000000 | 0x00FF0000 | 0x0000FF00 = 0xFFFFFF00. Because
		// the top bit is set, every value is negative as a Java int. Positions past 5 match no
		// case and send nothing.
		case 0:communicator.communicateEvent(Constant.IMAGE_EFFECT_THRESHOLD, 0xFF<<24);
			break;
		case 1:communicator.communicateEvent(Constant.IMAGE_EFFECT_THRESHOLD, 0xFF<<24 | 0xFF);
			break;
		case 2:communicator.communicateEvent(Constant.IMAGE_EFFECT_THRESHOLD, 0xFF<<24 | (0xFF << 16));
			break;
		case 3:communicator.communicateEvent(Constant.IMAGE_EFFECT_THRESHOLD, 0xFF<<24 | (0xFF << 8));
			break;
		case 4:communicator.communicateEvent(Constant.IMAGE_EFFECT_THRESHOLD, 0xFF<<24 | (0xFF << 16) | (0xFF << 8));
			break;
		case 5:communicator.communicateEvent(Constant.IMAGE_EFFECT_THRESHOLD, 0xFF<<24 | (0xFF << 16) | 0xFF);
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		
		// Only imageView2 registers this fragment as its click listener, so this check only
		// filters out any other view.
		if(v.getId()==R.id.imageView2)
		{
			communicator.communicateEvent(Constant.COLOR_PICKER_THRESHOLD);
		}
		
	}
}
