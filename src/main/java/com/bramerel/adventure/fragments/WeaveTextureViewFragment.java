/*
 * Weave texture picker headed "PIPE": a rounded preview of the shared source image at effect level
 * 1, and a horizontal list backed by WeaveTextureViewAdapter. Tapping list position 0 to 3 sends
 * IMAGE_EFFECT_WAVETEXTURE with 1.0 to 4.0. These are the same levels the adapter uses for its row
 * previews, so each preview matches what the host is asked to apply. onAttach checks that the host
 * implements FragmentCommunicator.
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

public class WeaveTextureViewFragment extends Fragment implements AdapterView.OnItemClickListener{
	
	private HorizontalListView horizontalListView;
	private FragmentCommunicator communicator;
	private ImageView imageView=null;
	final int thumbnailSize=96;
	ImageView imageViewMain;
	TextView texViewHeading;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if(!(activity instanceof FragmentCommunicator))	{
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}
		
		communicator=(FragmentCommunicator) activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView=inflater.inflate(R.layout.horizontal_list_fragment_view, container, false);
		texViewHeading=(TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("PIPE");
		imageViewMain=(ImageView)fragmentView.findViewById(R.id.imageView1);
		
		Bitmap thumbnailImage=ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
		// Level 1 matches list position 0, so the header preview shows the first entry.
		thumbnailImage=PhotoAdventureImageEffects.applyWeaveTextureEffect(thumbnailImage,1);
		// The header uses a corner radius of 5, while the list rows use 10.
		thumbnailImage=PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5); //Last one for the round value
	
		imageViewMain.setImageBitmap(thumbnailImage);
		
		horizontalListView=(HorizontalListView)fragmentView.findViewById(R.id.image_horizontal_list_view);
		
		// A new adapter is made each time the view is created, so the thumbnail is made again.
		WeaveTextureViewAdapter adapter=new WeaveTextureViewAdapter(getActivity());
		horizontalListView.setAdapter(adapter);
		horizontalListView.setOnItemClickListener(this);
		
		return fragmentView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// The float sent is position + 1. Positions outside 0 to 3 send nothing, which matches the
		// adapter, since it has no preview past position 3.
		switch(position)
		{
		case 0: 
			communicator.communicateEvent(Constant.IMAGE_EFFECT_WAVETEXTURE,1.0f);
			break;
		case 1: 
			communicator.communicateEvent(Constant.IMAGE_EFFECT_WAVETEXTURE,2.0f);
			break;
		case 2: 
			communicator.communicateEvent(Constant.IMAGE_EFFECT_WAVETEXTURE,3.0f);
			break;
		case 3: 
			communicator.communicateEvent(Constant.IMAGE_EFFECT_WAVETEXTURE,4.0f);
			break;
		}
	} 
}
