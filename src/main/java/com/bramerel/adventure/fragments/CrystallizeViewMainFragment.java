/*
 * Shows the crystal effect panel: a header preview of the source image at crystallize level 2 and
 * a horizontal list backed by CrystallizeViewAdapter. onAttach must find a FragmentCommunicator in
 * the host activity before any click arrives. A row click becomes a single communicateEvent call
 * carrying the effect constant and the level that match the preview the adapter drew for that row.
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

public class CrystallizeViewMainFragment extends Fragment implements AdapterView.OnItemClickListener{

	private HorizontalListView crystallizeListView;
	private ImageView imageView = null;
	TextView texViewHeading;
	ImageView imageViewMain;
	private FragmentCommunicator communicator;

	final int thumbnailSize = 96;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails attachment at once with a ClassCastException when the host cannot receive effect
		// events, rather than failing later on the first click.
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
		texViewHeading.setText("CRYSTAL");
		imageViewMain = (ImageView) fragmentView.findViewById(R.id.imageView1);
		// The header preview is built from its own 96x96 thumbnail of srcImage, separate from the
		// adapter's thumbnail, and then rounded with corner value 5.
		Bitmap effectbm=PhotoAdventureImageEffects.applyCrystallizeEffect(ThumbnailUtils.
				extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize), 2);
		Bitmap newb = PhotoAdventureUtils.getRoundedCornerBitmap(effectbm, 5);
		imageViewMain.setImageBitmap(newb);
		crystallizeListView = (HorizontalListView) fragmentView.
				findViewById(R.id.image_horizontal_list_view);
		// A new adapter is made each time the view is created, so its thumbnail and cache are
		// rebuilt along with the view.
		CrystallizeViewAdapter CrystallizeViewAdapter = new CrystallizeViewAdapter(getActivity());
		crystallizeListView.setAdapter(CrystallizeViewAdapter);
		crystallizeListView.setOnItemClickListener(this);
		return fragmentView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions 0 to 4 send crystallize at level position+1, and positions 5 to 9 send
		// pointillize at level position-4; position 6, for instance, sends pointillize 2.0. Other
		// positions send nothing.
		switch(position) {

		case 0:communicator.communicateEvent(Constant.IMAGE_EFFECT_CRYSTALLIZE, 1.0F);
		break;
		case 1:communicator.communicateEvent(Constant.IMAGE_EFFECT_CRYSTALLIZE, 2.0F);
		break;
		case 2:communicator.communicateEvent(Constant.IMAGE_EFFECT_CRYSTALLIZE, 3.0F);
		break;
		case 3:communicator.communicateEvent(Constant.IMAGE_EFFECT_CRYSTALLIZE, 4.0F);
		break;
		case 4:communicator.communicateEvent(Constant.IMAGE_EFFECT_CRYSTALLIZE, 5.0F);
		break;

		case 5:communicator.communicateEvent(Constant.IMAGE_EFFECT_POINTILLIZE, 1.0F);
		break;
		case 6:communicator.communicateEvent(Constant.IMAGE_EFFECT_POINTILLIZE, 2.0F);
		break;
		case 7:communicator.communicateEvent(Constant.IMAGE_EFFECT_POINTILLIZE, 3.0F);
		break;
		case 8:communicator.communicateEvent(Constant.IMAGE_EFFECT_POINTILLIZE, 4.0F);
		break;
		case 9:communicator.communicateEvent(Constant.IMAGE_EFFECT_POINTILLIZE, 5.0F);
		break;
		}

	}
}
