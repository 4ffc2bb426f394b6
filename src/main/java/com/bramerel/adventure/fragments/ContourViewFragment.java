/*
 * Contour panel with a 96x96 preview of the editor's image carrying a green contour effect, a
 * horizontal list of preset colours from ContourViewAdapter, and a separate swatch view that asks
 * the host for a colour picker. Tapping a preset sends IMAGE_EFFECT_CONTOUR with the chosen ARGB
 * colour cast to float. Tapping the swatch sends COLOR_PICKER_CONTOUR with no value. Both paths go
 * through the communicator captured in onAttach.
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

public class ContourViewFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener{

	private FragmentCommunicator communicator;
	private ImageView imageView = null;
	private HorizontalListView horizontalListView;
	ImageView imageViewMain;
	TextView texViewHeading;
	/**
	 * Tappable swatch (imageView2) whose clicks this fragment handles in onClick.
	 */
	private ImageView colorView = null;
	
	final int thumbnailSize = 96;
	
	public ContourViewFragment() {}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		if (!(activity instanceof FragmentCommunicator)) {
			// Rejects a host without FragmentCommunicator on attach instead of at the first tap.
			throw new ClassCastException("Activity is not the instance of Fragment Communicator");
		}

		communicator = (FragmentCommunicator) activity;

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.color_horizontal_list_view, container, false);
		texViewHeading = (TextView)fragmentView.findViewById(R.id.textView2);
		texViewHeading.setText("CONTOUR");
		imageViewMain = (ImageView)fragmentView.findViewById(R.id.imageView1);
		// Used for the preview only; it does not change with the list selection.
		int color = Color.GREEN;
		// Depends on PhotoAdventureMainActivity.srcImage being loaded; it is scaled and
		// centre-cropped to a square of thumbnailSize.
		Bitmap thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, 
				thumbnailSize, thumbnailSize);
		thumbnailImage = PhotoAdventureImageEffects.applyContourEffect(thumbnailImage, color);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(thumbnailImage, 5);
		imageViewMain.setImageBitmap(thumbnailImage);
		horizontalListView = (HorizontalListView)fragmentView.findViewById(R.id.image_horizontal_list_view);
		colorView = (ImageView)fragmentView.findViewById(R.id.imageView2);
		colorView.setOnClickListener(this);
		// The positions handled in onItemClick assume the adapter's swatch order: black, white,
		// blue, red, green, yellow, magenta.
		ContourViewAdapter adapter = new ContourViewAdapter(getActivity());
		horizontalListView.setAdapter(adapter);
		horizontalListView.setOnItemClickListener(this);
		return fragmentView;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// the ARGB color is passed to the activity as a float
		switch(position){
		case 0:
			// Opaque colours are negative ints between -2^24 and -1, so the cast to float keeps
			// them exactly; BLACK becomes -16777216.0f.
			communicator.communicateEvent(Constant.IMAGE_EFFECT_CONTOUR, (float)Color.BLACK);
			break;
		case 1:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_CONTOUR, (float)Color.WHITE);
			break;
		case 2:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_CONTOUR, (float)Color.BLUE);
			break;
		case 3:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_CONTOUR, (float)Color.RED);
			break;
		case 4:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_CONTOUR, (float)Color.GREEN);
			break;
		case 5:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_CONTOUR, (float)Color.YELLOW);
			break;
		// A position above 6 matches no case, so nothing is sent.
		case 6:
			communicator.communicateEvent(Constant.IMAGE_EFFECT_CONTOUR, (float)Color.MAGENTA);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on view id; only the swatch is registered here, and it uses the
		// communicateEvent form that carries no float.
		switch(v.getId()){
		case R.id.imageView2:
			communicator.communicateEvent(Constant.COLOR_PICKER_CONTOUR);
			break;
		}
	}
}
