/*
 * Shows a dialog with a color wheel linked to saturation, value and opacity bars. On Done it
 * passes the picked color to the host activity, together with an event code from the fragment
 * arguments. onAttach requires a host that implements FragmentCommunicator. onCreateDialog then
 * reads the "ColorEvent" argument, inflates the view and wires the bars before the dialog is
 * built.
 */
package com.bramerel.adventure.imageutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;
import com.bramerel.adventure.FragmentCommunicator;
import com.bramerel.adventure.R;

public class ColorDialogFragment extends DialogFragment {

	ColorPicker colorPicker;
	ValueBar valueBar;
	SaturationBar saturationBar;
	OpacityBar opacityBar;
	FragmentCommunicator communicator;
	/**
	 * Event code read from the arguments and sent back unchanged with the color on Done.
	 */
	int colorEvent;

	public ColorDialogFragment() {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Fails when the fragment is attached, rather than later on Done, if the host cannot
		// receive the color.
		if (activity instanceof FragmentCommunicator) {
			communicator = (FragmentCommunicator) activity;
		} else {
			throw new ClassCastException(
					"Activity is not the instance of Fragment Communicator");
		}

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		// The arguments must be set with an int "ColorEvent". A null Bundle throws here, while a
		// missing key yields 0.
		colorEvent = getArguments().getInt("ColorEvent");
		
		//Obtaining the color dialog builder
		AlertDialog.Builder colorDialogBuilder = new AlertDialog.Builder(
				getActivity());
		
		//Color dialog options view
		View colorDialogView = getActivity().getLayoutInflater().inflate(
				R.layout.color_picker_dialog_fragment_view, null);
		
		//Color picker
		colorPicker = (ColorPicker) colorDialogView
				.findViewById(R.id.picker);
		
		//Color valuebar
		valueBar = (ValueBar) colorDialogView
				.findViewById(R.id.valuebar);
		
		//color saturationbar
		saturationBar = (SaturationBar) colorDialogView
				.findViewById(R.id.saturationbar);
		
		//color Opacitybar
		opacityBar = (OpacityBar) colorDialogView
				.findViewById(R.id.opacitybar);

		// Attaching the bars lets them adjust the picker's saturation, value and alpha, so
		// getColor on Done includes those settings.
		colorPicker.addSaturationBar(saturationBar);
		colorPicker.addValueBar(valueBar);
		colorPicker.addOpacityBar(opacityBar);
		
		colorPicker.setOnColorChangedListener(new ColorPicker.OnColorChangedListener() {

			@Override
			public void onColorChanged(int color) {
		
			}
		});
		
		colorDialogBuilder.setTitle("Photo Adventure Color Picker");
		colorDialogBuilder.setView(colorDialogView);
		colorDialogBuilder.setPositiveButton("Done",
				new DialogInterface.OnClickListener() {
	
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						communicator.communicateEvent(colorEvent,
								colorPicker.getColor());

					}
				});
		// Cancel only closes the dialog, and the host is not notified.
		colorDialogBuilder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {

					}
				});

		return colorDialogBuilder.create();
	}
}
