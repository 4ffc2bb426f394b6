/*
 * Builds the marble effect panel: a heading, one sample preview, and a horizontal list of level
 * choices backed by MarbleViewAdapter. A tap on a list row becomes an IMAGE_EFFECT_MARBLE event
 * carrying the chosen level. The host activity receives it through the FragmentCommunicator stored
 * in onAttach.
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

public class MarbleViewFragment extends Fragment implements AdapterView.OnItemClickListener
{

	private HorizontalListView horizontalListView;
	private FragmentCommunicator communicator;
	private ImageView imageView = null;
	final int thumbnailSize = 96;
	ImageView imageViewMain;
	TextView texViewHeading;

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Failing here, with a message, keeps onItemClick from ever running without a
		// communicator.
		if(!(activity instanceof FragmentCommunicator))
		{
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}
		communicator = (FragmentCommunicator) activity;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View fragmentView = inflater.inflate(R.layout.horizontal_list_fragment_view, container, false);
		
		texViewHeading = (TextView) fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("MARBLE");
		
		imageViewMain = (ImageView) fragmentView.findViewById(R.id.imageView1);
		// The sample preview, like the list adapter's rows, is built from the in-memory srcImage.
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
		// The sample uses level 2, the same level the adapter shows in its second row, and a
		// corner radius of 5, smaller than the rows' 10.
		thumbnailImage = PhotoAdventureImageEffects.applyMarbleEffect(thumbnailImage, 2);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);
		
		horizontalListView = (HorizontalListView) fragmentView.findViewById(R.id.image_horizontal_list_view);
		// The adapter is built from the host activity, so its thumbnail is scaled from whatever
		// srcImage holds at this moment.
		MarbleViewAdapter marbleViewAdapter = new MarbleViewAdapter(getActivity());
		horizontalListView.setAdapter(marbleViewAdapter);
		horizontalListView.setOnItemClickListener(this);
		return fragmentView;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Sends position plus one as a float, matching the adapter's preview levels: tapping row 3
		// requests level 4. Taps past row 3 send nothing.
		switch (position)
		{
		case 0:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_MARBLE, 1f);
			break;

		case 1:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_MARBLE, 2f);
			break;

		case 2:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_MARBLE, 3f);
			break;

		case 3:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_MARBLE, 4f);
			break;
		}
	}
}
