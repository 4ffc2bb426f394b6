/*
 * Shows the color filters as a horizontal list of previews and turns a tap on a row into an event
 * for the host activity. onCreateView hides the loading widgets and starts Processing. Processing
 * shows those widgets, builds an ImageColorAdapter on a background thread, then hides them and
 * attaches the adapter, so rows appear only after all previews are rendered. The host must
 * implement FragmentCommunicator, which onAttach checks.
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

public class ImageColorFragment extends Fragment implements AdapterView.OnItemClickListener {
	private ImageView imageView = null;
	private HorizontalListView imageColorListView;
	private FragmentCommunicator communicator;
	/**
	 * Written by doInBackground and read by onPostExecute; the task passes the adapter through
	 * this field instead of its result type.
	 */
	ImageColorAdapter adapter;
	ProgressBar progressBar;
	TextView textView;

	public ImageColorFragment() {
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
		View view = inflater.inflate(R.layout.image_color_fragment, container,
				false);
		imageColorListView = (HorizontalListView) view
				.findViewById(R.id.image_color_horizontal_list_view);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBarLoad);
		textView = (TextView) view.findViewById(R.id.textViewLoad);
		// Hidden at first; onPreExecute shows them while the previews render.
		textView.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
		// The list has no adapter until the task finishes, so taps before then find no rows.
		new Processing().execute();
		imageColorListView.setOnItemClickListener(this);
		return view;
	}

	/**
	 * Renders the color previews away from the main thread and hands them to the list when done.
	 */
	class Processing extends AsyncTask<Void, Void, Void> {
		// Taken in onCreateView, where the task is made; once the fragment is detached, getActivity()
		// is null.
		private final Activity activity = getActivity();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Runs on the main thread before doInBackground, so views may be changed here.
			progressBar.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Building the adapter renders every preview, which is why it runs on the worker
			// thread; the activity captured when the task was made serves as context.
			adapter = new ImageColorAdapter(activity);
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
			// Back on the main thread after the work is done; attaching the adapter here is where
			// the rows first appear.
			imageColorListView.setAdapter(adapter);

		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions follow the adapter's row order, 0 warm through 12 blue. Rows 2, 4 and 5 go
		// through communicateDefaultImageProcessingEvent and the rest through communicateEvent;
		// e.g. a tap on position 4 sends IMAGE_COLOR_GRAYSCALE through the default processing
		// path.
		switch (position) {
		case (0):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_WARM);
			break;
		case (1):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_EVENING);
			break;
		case (2):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_COLOR_SEPIATONNING);
			break;
		case (3):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_SHADING);
			break;
		case (4):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_COLOR_GRAYSCALE);
			break;
		case (5):
			communicator
					.communicateDefaultImageProcessingEvent(Constant.IMAGE_COLOR_NEGATIVE);
			break;
		case (6):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_HUE);
			break;
		case (7):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_SATURATION);
			break;
		case (8):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_BRIGHTNESS);
			break;
		case (9):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_CONTRAST);
			break;
		case (10):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_RED);
			break;
		case (11):
			communicator
					.communicateEvent(Constant.IMAGE_COLOR_GREEN);
			break;
		case (12):
			communicator.communicateEvent(Constant.IMAGE_COLOR_BLUE);
			break;
		// Positions past 12 send nothing.
		default:
			break;
		}

	}
}
