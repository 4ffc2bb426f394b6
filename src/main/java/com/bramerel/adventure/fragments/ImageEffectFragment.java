package com.bramerel.adventure.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.R;

/**
 * Effect panel: lists the image effects and forwards the chosen row to the host activity as an
 * event code.
 */
public class ImageEffectFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	private ImageView imageView = null;
	private HorizontalListView imageEffectListView;
	private FragmentCommunicator communicator;
	ImageEffectsImageAdapter adapter;
	ProgressBar progressBar;
	TextView textView;

	public ImageEffectFragment() {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (!(activity instanceof FragmentCommunicator)) {
			throw new ClassCastException(
					"Activity is not the instance of Fragment Communicator");
		}
		communicator = (FragmentCommunicator) activity;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater
				.inflate(R.layout.image_effect_fragment, container, false);
		imageEffectListView = (HorizontalListView) view
				.findViewById(R.id.image_effect_horizontal_list_view);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBarLoad);
		textView = (TextView) view.findViewById(R.id.textViewLoad);
		textView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		// Twenty-four previews are rendered in a background task. The list stays empty until
		// onPostExecute sets the adapter, so no click reaches onItemClick before then.
		new Processing().execute();
		imageEffectListView.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Position is the row index, in the same order as ImageEffectsImageAdapter.applyImageEffect
	 * and the effect name array. The codes do not follow row order, so reordering rows means
	 * remapping this switch case by case. Rows 0, 3, 5, 12, 14, 15, 16, 18, 20 and 21 go through
	 * communicateDefaultImageProcessingEvent. Positions above 23 do nothing.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (position) {
		case (0):
			communicator
					.communicateDefaultImageProcessingEvent(202);
			break;
		case (1):
			communicator
					.communicateEvent(214);
			break;
		case (2):
			communicator
					.communicateEvent(208);
			break;
		case (3):
			communicator
					.communicateDefaultImageProcessingEvent(222);
			break;
		case (4):
			communicator
					.communicateEvent(216);
			break;
		case (5):
			communicator
					.communicateDefaultImageProcessingEvent(238);
			break;
		case (6):
			communicator
					.communicateEvent(210);
			break;
		case (7):
			communicator
					.communicateEvent(201);
			break;
		case (8):
			communicator
					.communicateEvent(220);
			break;
		case (9):
			communicator
					.communicateEvent(206);
			break;
		case (10):
			communicator
					.communicateEvent(205);
			break;
		case (11):
			communicator
					.communicateEvent(207);
			break;
		case (12):
			communicator
					.communicateDefaultImageProcessingEvent(224);
			break;
		case (13):
			communicator
					.communicateEvent(225);
			break;
		case (14):
			communicator
					.communicateDefaultImageProcessingEvent(237);
			break;
		case (15):
			communicator
					.communicateDefaultImageProcessingEvent(223);
			break;
		case (16):
			communicator
					.communicateDefaultImageProcessingEvent(229);
			break;
		case (17):
			communicator
					.communicateEvent(209);
			break;
		case (18):
			communicator
					.communicateDefaultImageProcessingEvent(231);
			break;
		case (19):
			communicator
					.communicateEvent(230);
			break;
		case (20):
			communicator
					.communicateDefaultImageProcessingEvent(226);
			break;
		case (21):
			communicator
					.communicateDefaultImageProcessingEvent(233);
			break;
		case (22):
			communicator
					.communicateEvent(243);
			break;
		case (23):
			communicator
					.communicateEvent(218);
			break;
		default:
			break;
		}
	}

	/**
	 * Only doInBackground runs off the UI thread. The pre and post steps toggle the loading views
	 * and attach the adapter on the UI thread.
	 */
	class Processing extends AsyncTask<Void, Void, Void> {
		// Taken in onCreateView, where the task is made; once the fragment is detached, getActivity()
		// is null.
		private final Activity activity = getActivity();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressBar.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);

		}

		@Override
		protected Void doInBackground(Void... params) {
			adapter = new ImageEffectsImageAdapter(activity);
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressBar.setVisibility(View.GONE);
			textView.setVisibility(View.GONE);
			imageEffectListView.setAdapter(adapter);

		}

	}
}
