/*
 * Shows the shade panel: a 96x96 rounded preview of srcImage shaded red, a horizontal list of
 * color rows from ShadingColorEffectAdapter, and a separate image view that opens a color picker.
 * A row tap sends IMAGE_COLOR_SHADING with one of five fixed Color constants chosen by position. A
 * tap on imageView2 sends COLOR_PICKER_SHADING with no value. Both go to the host activity, which
 * onAttach casts to FragmentCommunicator.
 */
package com.bramerel.adventure.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class ShadingColorEffectFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener
         {
	
	private HorizontalListView horizontalListView;
	
	private FragmentCommunicator communicator;

	private ImageView imageView = null;
	private ImageView colorView = null;
	
	
	TextView          texViewHeading;
	ImageView         imageViewMain;
	
	final int thumbnailSize = 96;

	@Override
	public void onAttach(Activity activity) {
		 super.onAttach(activity);
		// Rejecting any other host here lets both click handlers call the communicator without
		// checks.
		if (!(activity instanceof FragmentCommunicator)) {
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}
	    communicator = (FragmentCommunicator) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		Bitmap thumbnailImage;
		View fragmentView = inflater.inflate(
				R.layout.color_horizontal_list_view, container, false);

		texViewHeading = (TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("SHADE");
		
		imageViewMain  = (ImageView)fragmentView.findViewById(R.id.imageView1);
		
		thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
   		// The preview is always shaded red, whichever color row is chosen later.
   		thumbnailImage = PhotoAdventureImageEffects.applyShadingEffect(thumbnailImage, Color.RED);
   		
   		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		
		imageViewMain.setImageBitmap(thumbnailImage);
		
		
		horizontalListView = (HorizontalListView) fragmentView
				.findViewById(R.id.image_horizontal_list_view);

		colorView = (ImageView) fragmentView.findViewById(R.id.imageView2);
		// The fragment listens to this view as well as to the list, so onClick tells the sources
		// apart by view id.
		colorView.setOnClickListener(this);

		ShadingColorEffectAdapter colorEffectAdapter = new ShadingColorEffectAdapter(getActivity());

		horizontalListView.setAdapter(colorEffectAdapter);
		horizontalListView.setOnItemClickListener(ShadingColorEffectFragment.this);

		return fragmentView;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Positions map to colors in a fixed order: 0 blue, 1 red, 2 green, 3 yellow, 4 magenta.
		// Any other position sends nothing, so rows past the fifth have no effect.
		switch (position) {

		case 0:
			communicator.communicateEvent(Constant.IMAGE_COLOR_SHADING, Color.BLUE);
			break;
		case 1:
			communicator.communicateEvent(Constant.IMAGE_COLOR_SHADING, Color.RED);
			break;
		case 2:
			communicator.communicateEvent(Constant.IMAGE_COLOR_SHADING, Color.GREEN);
			break;
		case 3:
			communicator.communicateEvent(Constant.IMAGE_COLOR_SHADING, Color.YELLOW);
			break;
		case 4:
			communicator.communicateEvent(Constant.IMAGE_COLOR_SHADING, Color.MAGENTA);
			break;
		    }

	}


	@Override
	public void onClick(View view) {
		// Only imageView2 is registered with this listener; any other id falls to the default
		// branch and is ignored.
		switch (view.getId()) {

		case R.id.imageView2:
			communicator.communicateEvent(Constant.COLOR_PICKER_SHADING);
			break;

		default:
			break;
		}
	}
}
