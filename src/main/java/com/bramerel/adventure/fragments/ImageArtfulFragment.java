/*
 * Shows a horizontal list of twelve artful layout previews and reports the chosen one to the host
 * activity. onCreateView starts a Processing task, which builds an ImageArtfulAdapter off the main
 * thread while a progress bar and label are shown. onPostExecute then attaches the adapter; until
 * that happens the list has no items to tap. A tap maps the list position to an artful constant
 * and sends it through the FragmentCommunicator that onAttach requires the activity to implement.
 */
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
import com.bramerel.adventure.Constant;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.R;

public class ImageArtfulFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	private HorizontalListView imageArtfulListView;
	private FragmentCommunicator communicator;
	private ImageView imageView = null;
	/**
	 * Written by doInBackground on the worker thread and read by onPostExecute on the main thread.
	 */
	ImageArtfulAdapter adapter;
	TextView textView;
	ProgressBar progressBar;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof FragmentCommunicator) {
			communicator = (FragmentCommunicator) activity;
		} else {
			throw new ClassCastException(
					"Activity is not the instance of Fragment Communicator");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.image_artful_fragement,
				container, false);
		imageArtfulListView = (HorizontalListView) fragmentView
				.findViewById(R.id.image_artful_horizontal_list_view);
		progressBar = (ProgressBar) fragmentView
				.findViewById(R.id.progressBarLoad);
		textView = (TextView) fragmentView.findViewById(R.id.textViewLoad);
		// These start hidden, but execute() below calls onPreExecute on this thread before it
		// returns, so they are made visible straight away.
		textView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		// The adapter constructor scales the image and renders twelve previews, so it runs off
		// the main thread. The list stays empty until onPostExecute.
		new Processing().execute();
		// Registered right away; clicks can only arrive once onPostExecute has set the adapter.
		imageArtfulListView.setOnItemClickListener(this);
		return fragmentView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions 0–11 match the index order in ImageArtfulAdapter.applyArtfulEffect; any other
		// position sends nothing.
		switch (position) {
		case 0:
			// FourInOneOriginalWithAlpha
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_FOUR_IN_ONE);
			break;
		case 1:
			// FourInOneOriginalWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_FOUR_IN_ONE_COLOR);
			break;
		case 2:
			// TwoInOneVerticalWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_TWO_IN_ONE_COLOR_VERTICAL);
			break;
		case 3:
			// TwoInOneHorizontalWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_TWO_IN_ONE_COLOR_HORIZONTAL);
			break;
		case 4:
			// ThreeInOneHorizontalWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_THREE_IN_ONE_COLOR_HORIZONTAL);
			break;
		case 5:
			// ThreeInOneVerticalWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_THREE_IN_ONE_COLOR_VERTICAL);
			break;
		case 6:
			// FilmFrameHorizontalWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_FILM_FRAME_HORIZONTAL);
			break;
		case 7:
			// FilmFrameLeftVerticalWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_FILM_FRAME_LEFT_VERTICAL);
			break;
		case 8:
			// FilmFrameRightVerticalWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_FILM_FRAME_RIGHT_VERTICAL);
			break;
		case 9:
			// FilmFrameSingleVerticalMiddleWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_FILM_FRAME_SINGLE_VERTICAL_MIDDLE);
			break;
		case 10:
			// FilmFrameSingleHorizontalMiddleWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_FILM_FRAME_SINGLE_HORIZONTAL_MIDDLE);
			break;
		case 11:
			// FilmFrameSingleMixWithAlphaAndColor
			communicator.communicateImageArtfulProcessingEvent(Constant.IMAGE_ARTFUL_FILM_FRAME_SINGLE_MIX);
			break;

		}
	}

	/**
	 * All three type parameters are Void: the task takes no input, posts no progress values and
	 * returns no result, because the adapter is handed back through a field.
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
			// Uses the activity captured at construction as the Context. The constructor reads
			// resources and renders the twelve previews here.
			adapter = new ImageArtfulAdapter(activity);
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
			imageArtfulListView.setAdapter(adapter);
		}

	}
}
