/*
 * Builds the row previews for the color-filter list: the shared source image is cropped to a
 * 96-pixel square, given rounded corners, and run through 13 filters in the constructor. Because
 * of this, creating the adapter is slow, and ImageColorFragment does it off the main thread.
 * getView then pairs bitmap[position] with the name at the same index of the image_color_name
 * resource array. Row order must agree across the names array, applyColorEffect and
 * ImageColorFragment.onItemClick.
 */
package com.bramerel.adventure.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.adventure.PhotoAdventureMainActivity;
import com.bramerel.adventure.R;
import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

public class ImageColorAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	/**
	 * Holds one preview per row; the constructor fills indices 0 through 12.
	 */
	Bitmap[] bitmap;
	Bitmap thumbnailImage;
	Bitmap rectImage;
	final int thumbnailSize = 96;
	String colorNameArray[];
	Context context = null;

	public ImageColorAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		colorNameArray = context.getResources().getStringArray(
				R.array.image_color_name);
		// extractThumbnail scales and center-crops the shared image to 96 by 96 pixels.
		rectImage = ThumbnailUtils.extractThumbnail(
				PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
		// Corners are rounded once here, before any filter, so each filter works on the rounded
		// copy.
		thumbnailImage = PhotoAdventureUtils
				.getRoundedCornerBitmap(rectImage, 10);
		bitmap = new Bitmap[14];
		// Renders rows 0 to 12, one per case of applyColorEffect.
		for (int i = 0; i < 13; i++)
			bitmap[i] = applyColorEffect(i);
	}

	@Override
	public int getCount() {
		// Row count follows the names array, so it has to line up with the 13 rendered previews.
		return colorNameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// The position itself is the item; the fragment's click handler only reads the position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyViewHolder viewHolder = null;
		// A new row is inflated for every position; convertView is not reused
		View v = null;
		// The holder is made with each new row, so viewHolder is set before it is used below.
		if (v == null) {
			v = layoutInflater.inflate(R.layout.image_color_list_single_view,
					parent, false);
			viewHolder = new MyViewHolder(v);
			v.setTag(viewHolder);

		}
		viewHolder.colorImage.setImageBitmap(bitmap[position]);
		viewHolder.colorName.setText(colorNameArray[position]);
		return v;
	}

	/**
	 * Caches the name and image views of one row so getView can fill them.
	 */
	class MyViewHolder {
		TextView colorName;
		ImageView colorImage;

		public MyViewHolder(View v) {
			colorName = (TextView) v.findViewById(R.id.textViewColorName);
			colorImage = (ImageView) v.findViewById(R.id.imageViewColor);
		}
	}

	/**
	 * Maps a row index to one filter applied to thumbnailImage with fixed preview arguments, e.g.
	 * row 6 gives applyHueEffect with 325. Any index outside 0 to 12 returns the rounded thumbnail
	 * unfiltered.
	 */
	public Bitmap applyColorEffect(int nRowID) {
		Bitmap processedBitmap = null;
		switch (nRowID) {
		case (0):
			processedBitmap = PhotoAdventureImageEffects.applyWarmEffect(
					thumbnailImage, 3);
			break;
		case (1):
			processedBitmap = PhotoAdventureImageEffects.applyEveningEffect(
					thumbnailImage, 3);
			break;
		case (2):
			processedBitmap = PhotoAdventureImageEffects
					.applySepiaTonningEffect(thumbnailImage);
			break;
		case (3):
			processedBitmap = PhotoAdventureImageEffects.applyShadingEffect(
					thumbnailImage, 0xFFFF00FF);

			break;
		case (4):
			processedBitmap = PhotoAdventureImageEffects
					.applyGrayScaleEffect(thumbnailImage);
			break;
		case (5):
			processedBitmap = PhotoAdventureImageEffects
					.applyNegativeEffect(thumbnailImage);
			break;
		case (6):
			processedBitmap = PhotoAdventureImageEffects.applyHueEffect(
					thumbnailImage, 325);
			break;
		case (7):
			processedBitmap = PhotoAdventureImageEffects.applySaturationEffect(
					thumbnailImage, 0);
			break;
		case (8):
			processedBitmap = PhotoAdventureImageEffects
					.applyBrightnessEffect(thumbnailImage, 5);
			break;
		case (9):
			processedBitmap = PhotoAdventureImageEffects.applyContrastEffect(
					thumbnailImage, 20);
			break;
		case (10):
			processedBitmap = PhotoAdventureImageEffects.applyRedEffect(
					thumbnailImage, 20);
			break;
		case (11):
			processedBitmap = PhotoAdventureImageEffects.applyGreenEffect(
					thumbnailImage, 20);
			break;
		case (12):
			processedBitmap = PhotoAdventureImageEffects.applyBlueEffect(
					thumbnailImage, 20);
			break;
		default:
			processedBitmap = thumbnailImage;
			break;
		}

		return processedBitmap;
	}
}
