/*
 * Callback methods an activity implements to receive int codes from Constant, with one overload
 * that also carries a float progress value.
 */
package com.bramerel.adventure;

public interface FragmentCommunicator {

	public void communicateEvent(int value);

	public void communicateEvent(int value, float progress);
	
	public void communicateDefaultImageProcessingEvent(int value);

	void communicateBorderProcessingEvent(int value);

	void communicateImageArtfulProcessingEvent(int value);

	
}
