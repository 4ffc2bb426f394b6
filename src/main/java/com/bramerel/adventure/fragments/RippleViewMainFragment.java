/*
 * Shows the wave-effect panel: a 96x96 rounded preview of srcImage at ripple level 3, and a
 * horizontal list whose rows come from RippleViewAdapter. Tapping a row sends IMAGE_EFFECT_RIPPLE
 * to the host activity, cast to FragmentCommunicator in onAttach, with a float level equal to the
 * row position plus one. The adapter's rows and this click mapping both use levels 1 through 4, so
 * they must change together.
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

public class RippleViewMainFragment extends Fragment implements AdapterView.OnItemClickListener {

	private FragmentCommunicator communicator;

	private HorizontalListView rippleListView;

	private ImageView imageView = null;
	
	TextView          texViewHeading;
	ImageView         imageViewMain;
	
	
	final int thumbnailSize = 96;

	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);
		// Rejects a host that cannot receive events, so onItemClick can use the communicator
		// directly.
		if (!(activity instanceof FragmentCommunicator)) {
			throw new ClassCastException(
					"Activity is not the instance of Fragment Communicator");
		}
	    communicator = (FragmentCommunicator) activity;
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		Bitmap thumbnailImage;

		View fragmentView = inflater.inflate(
				R.layout.horizontal_list_fragment_view, container, false);

		
		texViewHeading = (TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("WAVE");
		
		imageViewMain  = (ImageView)fragmentView.findViewById(R.id.imageView1);
		
   		thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
   		// Level 3 is a fixed preview choice and does not follow the row the user last tapped.
   		thumbnailImage = PhotoAdventureImageEffects.applyRippleEffect(thumbnailImage, 3);
   		
   		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		
		imageViewMain.setImageBitmap(thumbnailImage);
   		    
				

		rippleListView = (HorizontalListView) fragmentView
				.findViewById(R.id.image_horizontal_list_view);

		// The adapter makes its own thumbnail of srcImage.
		RippleViewAdapter rippleViewAdapter = new RippleViewAdapter(getActivity());
		

		rippleListView.setAdapter(rippleViewAdapter);
		// The fragment handles clicks itself, so tap handling lives in onItemClick below rather
		// than in the adapter.
		rippleListView.setOnItemClickListener(RippleViewMainFragment.this);

		return fragmentView;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		
		// Example: tapping the third row (position 2) sends 3.0f, the level that row's thumbnail
		// was drawn with; a position above 3 sends nothing.
		switch (position) {
		
		    case 0:
			
			      communicator.communicateEvent(Constant.IMAGE_EFFECT_RIPPLE, 1.0f);
			      break;
			      
		    case 1:
		          communicator.communicateEvent(Constant.IMAGE_EFFECT_RIPPLE, 2.0f);
		          break;
		          
		    case 2:
		          communicator.communicateEvent(Constant.IMAGE_EFFECT_RIPPLE, 3.0f);
		          break;
		          
		    case 3:
		    	  communicator.communicateEvent(Constant.IMAGE_EFFECT_RIPPLE, 4.0f);
		          break;
		} 

	}

}
