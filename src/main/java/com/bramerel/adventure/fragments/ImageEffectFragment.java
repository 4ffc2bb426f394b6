/*
 * Shows the image effects as a horizontal list of previews and turns a tap on a row into an event
 * for the host activity. It follows the same flow as ImageColorFragment: onCreateView hides the
 * loading widgets and starts Processing. Processing builds an ImageEffectsImageAdapter off the
 * main thread and attaches it when done. The host must implement FragmentCommunicator, which
 * onAttach checks before any tap can be forwarded.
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

public class ImageEffectFragment extends Fragment implements
		AdapterView.OnItemClickListener {
	private ImageView imageView = null;
	private HorizontalListView imageEffectListView;
	private FragmentCommunicator communicator;
	/**
	 * Set on the worker thread by Processing and attached to the list in onPostExecute.
	 */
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
		// Every tap handled in onItemClick is sent through this reference.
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
		// Hidden at first; onPreExecute shows them while the previews render.
		textView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		// Until the task ends the list has no adapter, so no rows can be tapped.
		new Processing().execute();
		imageEffectListView.setOnItemClickListener(this);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions 0 to 23 match the row order of ImageEffectsImageAdapter.applyImageEffect. Ten
		// rows (0, 3, 5, 12, 14, 15, 16, 18, 20, 21) go through
		// communicateDefaultImageProcessingEvent and the other fourteen through communicateEvent.
		// For example, position 22, whose preview uses applyGaussianBlurEffect, sends
		// IMAGE_EFFECT_BLUR through communicateEvent.
		switch (position) {
		case (0):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_SOLARIZE);
			break;
		case (1):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_MOSAIC);
			break;
		case (2):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_NOISE);
			break;
		case (3):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_WATER);
			break;
		case (4):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_MARBLE);
			break;
		case (5):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_SKETCH);
			break;
		case (6):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_CONTOUR);
			break;
		case (7):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_POSTERIZE);
			break;
		case (8):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_WAVETEXTURE);
			break;
		case (9):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_CRYSTALLIZE);
			break;
		case (10):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_DIFFUSE);
			break;
		case (11):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_RIPPLE);
			break;
		case (12):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_EDGE);
			break;
		case (13):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_THRESHOLD);
			break;
		case (14):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_GLOW);
			break;
		case (15):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_COLORHALFTONE);
			break;
		case (16):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_QUANTIZE);
			break;
		case (17):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_EMBOSS);
			break;
		case (18):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_DIFFUSION);
			break;
		case (19):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_DISPLACE);
			break;
		case (20):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_HIGHPASS);
			break;
		case (21):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_EFFECT_SMEAR);
			break;
		case (22):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_BLUR);
			break;
		case (23):
			communicator
					.communicateEvent(Constant.IMAGE_EFFECT_SWIM);
			break;
		// Positions past 23 send nothing.
		default:
			break;
		}
	}

	/**
	 * Renders the 24 effect previews away from the main thread. onPreExecute shows the loading
	 * widgets, doInBackground builds the adapter, and onPostExecute hides the widgets and hands
	 * the adapter to the list.
	 */
	class Processing extends AsyncTask<Void, Void, Void> {
		// Taken in onCreateView, where the task is made; once the fragment is detached, getActivity()
		// is null.
		private final Activity activity = getActivity();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Main thread, before doInBackground, so the views can be shown here.
			progressBar.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);

		}

		@Override
		protected Void doInBackground(Void... params) {
			// The slow step: the adapter constructor runs all 24 effects on this worker thread.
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
			// Runs on the main thread, so the list can be changed here; rows appear only now.
			imageEffectListView.setAdapter(adapter);

		}

	}
}
