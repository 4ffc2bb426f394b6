package com.bramerel.adventure;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The editor's image view, declared in the image frame's layout and filled by
 * PhotoAdventureMainActivity.setImage.
 */
public class PhotoAdventureImageView extends ImageView {

	public PhotoAdventureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
