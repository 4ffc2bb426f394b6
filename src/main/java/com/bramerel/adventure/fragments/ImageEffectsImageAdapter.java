/*
 * Builds the row previews for the effect list: the shared source image is cropped to a 96-pixel
 * square, run through 24 effects in the constructor, and each result is given rounded corners.
 * Because all the work happens in the constructor, ImageEffectFragment creates the adapter on a
 * background thread. getView pairs bitmap[position] with the name at the same index of the
 * image_effect_name resource array. That order must agree with applyImageEffect and
 * ImageEffectFragment.onItemClick.
 */
package com.bramerel.adventure.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

public class ImageEffectsImageAdapter extends BaseAdapter {
	/**
	 * A single holder field, replaced on each getView call, so it points at the row currently
	 * being bound.
	 */
	MyViewHolder viewHolder = null;
	/**
	 * One rounded preview per row; the constructor fills all 24 slots.
	 */
	Bitmap[] bitmap;
	Bitmap rectImage, thumbnailImage;
	private LayoutInflater layoutInflater;
	final int thumbnailSize = 96;
	String effectNameArray[];
	Context context = null;
	Thread imageThread;
	int count = 0;

	public ImageEffectsImageAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		// Row labels; their order decides which name sits under which preview.
		effectNameArray = context.getResources().getStringArray(
				R.array.image_effect_name);
		// extractThumbnail scales and center-crops the shared image to 96 by 96 pixels; unlike in
		// ImageColorAdapter, the effects get this square image without rounding.
		thumbnailImage = ThumbnailUtils.extractThumbnail(
				PhotoAdventureMainActivity.srcImage, thumbnailSize,
				thumbnailSize);
		bitmap = new Bitmap[24];
		// Each effect runs first and the rounding after, so every preview ends with the same
		// rounded outline whatever the effect does to the edge pixels. The loop bound and array
		// size are both 24, one per case in applyImageEffect.
		for (int i = 0; i < 24; i++) {
			Bitmap tempBitmap = applyImageEffect(i);
			bitmap[i] = PhotoAdventureUtils.getRoundedCornerBitmap(tempBitmap,
					10);
		}
	}

	@Override
	public int getCount() {
		// Row count follows the names array, so it has to line up with the 24 previews.
		return effectNameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// The position itself is the item; the fragment's click handler uses only the position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated for every position; convertView is not reused
		View v = null;
		// The holder is made with each new row, so the field is current before it is used below.
		if (v == null) {
			v = layoutInflater.inflate(R.layout.image_effect_list_single_view,
					parent, false);
			viewHolder = new MyViewHolder(v);
			v.setTag(viewHolder);

		}
		viewHolder.effectImage.setImageBitmap(bitmap[position]);
		viewHolder.effectName.setText(effectNameArray[position]);
		return v;
	}

	/**
	 * Caches the name and image views of one row so getView can fill them.
	 */
	class MyViewHolder {
		TextView effectName;
		ImageView effectImage;

		public MyViewHolder(View v) {
			effectName = (TextView) v.findViewById(R.id.textVieweffectname);
			effectImage = (ImageView) v.findViewById(R.id.imageVieweffect);
		}
	}

	/**
	 * Maps a row index to one effect applied to thumbnailImage with fixed preview arguments, e.g.
	 * row 1 gives applyMosaicEffect with 5 and row 22 gives applyGaussianBlurEffect. The
	 * constructor rounds whichever bitmap comes back.
	 */
	public Bitmap applyImageEffect(int nRowID) {
		Bitmap processedBitmap = null;
		switch (nRowID) {
		case (0):
			processedBitmap = PhotoAdventureImageEffects
					.applySolarizeEffect(thumbnailImage);
			break;
		case (1):
			processedBitmap = PhotoAdventureImageEffects.applyMosaicEffect(
					thumbnailImage, 5);
			break;
		case (2):
			processedBitmap = PhotoAdventureImageEffects.applyNoiseEffect(
					thumbnailImage, 50);
			break;
		case (3):
			processedBitmap = PhotoAdventureImageEffects.applyWaterEffect(
					thumbnailImage, (float) 0.5, (float) 0.5, (float) 100,
					(float) 10, (float) 0.5, (float) 0);
			break;
		case (4):
			processedBitmap = PhotoAdventureImageEffects.applyMarbleEffect(
					thumbnailImage, 3);
			break;
		case (5):
			processedBitmap = PhotoAdventureImageEffects.applySketchEffect(
					thumbnailImage);
			break;
		case (6):
			processedBitmap = PhotoAdventureImageEffects.applyContourEffect(
					thumbnailImage, Color.RED);
			break;
		case (7):
			processedBitmap = PhotoAdventureImageEffects.applyPosterizeEffect(
					thumbnailImage, 2);
			break;
		case (8):
			processedBitmap = PhotoAdventureImageEffects
					.applyWeaveTextureEffect(thumbnailImage, 1);
			break;
		case (9):
			processedBitmap = PhotoAdventureImageEffects.applyCrystallizeEffect(
					thumbnailImage, 2);
			break;
		case (10):
			processedBitmap = PhotoAdventureImageEffects.applyDiffuseEffect(
					thumbnailImage, 10);
			break;
		case (11):
			processedBitmap = PhotoAdventureImageEffects.applyRippleEffect(
					thumbnailImage, 1);
			break;
		case (12):
			processedBitmap = PhotoAdventureImageEffects
					.applyEdgeEffect(thumbnailImage);
			break;
		case (13):
			processedBitmap = PhotoAdventureImageEffects.applyThresholdEffect(
					thumbnailImage, Color.GREEN);
			break;
		case (14):
			processedBitmap = PhotoAdventureImageEffects
					.applyGlowEffect(thumbnailImage);
			break;
		case (15):
			processedBitmap = PhotoAdventureImageEffects
					.applyColorHalftoneEffect(thumbnailImage, 1.5f);
			break;
		case (16):
			processedBitmap = PhotoAdventureImageEffects.applyQuantizeEffect(
					thumbnailImage, 0x000000);
			break;
		case (17):
			processedBitmap = PhotoAdventureImageEffects.applyEmbossEffect(
					thumbnailImage, 1);
			break;
		case (18):
			processedBitmap = PhotoAdventureImageEffects
					.applyDiffusionEffect(thumbnailImage, 2, true);
			break;
		case (19):
			processedBitmap = PhotoAdventureImageEffects.applyDisplaceEffect(
					thumbnailImage, 5);
			break;
		case (20):
			processedBitmap = PhotoAdventureImageEffects.applyHighPassEffect(
					thumbnailImage, 25);
			break;
		case (21):
			processedBitmap = PhotoAdventureImageEffects
					.applySmearEffect(thumbnailImage);
			break;
		case (22):
			processedBitmap = PhotoAdventureImageEffects
					.applyGaussianBlurEffect(thumbnailImage);
			break;
		case (23):
			processedBitmap = PhotoAdventureImageEffects.applySwimEffect(
					thumbnailImage, 1);
			break;
		// Any index outside 0 to 23 returns the plain square thumbnail, which the constructor
		// would then round like the rest.
		default:
			processedBitmap = thumbnailImage;
			break;

		}

		return processedBitmap;
	}
}
