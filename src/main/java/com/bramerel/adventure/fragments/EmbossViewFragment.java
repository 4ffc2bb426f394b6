/*
 * Shows the emboss panel: a header preview of the source image embossed at strength 1 and a
 * horizontal list backed by EmbossViewAdapter. onAttach checks that the host activity is a
 * FragmentCommunicator. That is required because a row click becomes one communicateEvent call
 * with the emboss constant and the same strength the adapter used for that row's preview.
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

public class EmbossViewFragment extends Fragment implements AdapterView.OnItemClickListener{

	private HorizontalListView horizontalListView;
	private ImageView imageView = null;
	TextView texViewHeading;
	ImageView imageViewMain;
	private FragmentCommunicator communicator;
	final int thumbnailSize = 96;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Attachment throws a ClassCastException unless the host can receive effect events, so
		// onItemClick never runs without a communicator.
		if(! ( activity instanceof FragmentCommunicator )){
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}
		communicator = (FragmentCommunicator) activity;
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.horizontal_list_fragment_view, container, false); 
		texViewHeading = (TextView) fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("EMBOSS");
		imageViewMain = (ImageView) fragmentView.findViewById(R.id.imageView1);
		// The header uses strength 1, a value not in the list's table, applied to its own
		// thumbnail rather than the adapter's.
		Bitmap effectbm=PhotoAdventureImageEffects.applyEmbossEffect(ThumbnailUtils.
				extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize), 1F);
		Bitmap newb = PhotoAdventureUtils.getRoundedCornerBitmap(effectbm, 5);
		imageViewMain.setImageBitmap(newb);
		horizontalListView = (HorizontalListView) fragmentView.
				findViewById(R.id.image_horizontal_list_view);
		// Built from getActivity(), so the view has to be created while the fragment is attached.
		EmbossViewAdapter embossViewAdapter = new EmbossViewAdapter(getActivity());
		horizontalListView.setAdapter(embossViewAdapter);
		horizontalListView.setOnItemClickListener(this);
		return fragmentView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Each position sends the strength its preview was drawn with: 0 sends 3, 1 sends 13, 2
		// sends 15, 3 sends 70, 4 sends 90, 5 sends 10, 6 sends 20 and 7 sends 30. This table and
		// applyEmbossEffect must change together for the applied effect to match the row.
		// Positions past 7 send nothing.
		switch(position) {

		case 0: communicator.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS, 3.00F);
		break;
		case 1: communicator.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS, 13.00F);
		break;
		case 2: communicator.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS, 15.00F);
		break;
		case 3: communicator.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS, 70.00F);
		break;
		case 4: communicator.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS, 90.00F);
		break;

		case 5: communicator.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS, 10.00F);
		break;
		case 6:communicator.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS, 20.00F);
		break;
		case 7: communicator.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS, 30.00F);
		break;
		}
		
	}
}
