/*
 * Supplies the rows of the artful list: one name from the image_artful_name string array and one
 * preview per position. The constructor does all the image work up front. It builds a rounded
 * 96x96 thumbnail and passes it through applyArtfulEffect twelve times into a cached array, so
 * getView only looks up ready bitmaps.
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
import com.bramerel.adventure.artful.PhotoAdventureImageArtful;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

public class ImageArtfulAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	String[] artfulNameArray;
	Bitmap rectImage, thumbnailImage;
	final int thumbnailSize = 96;
	Context context = null;
	/**
	 * Filled once in the constructor for indices 0–11. getView indexes it by list position, so the
	 * string array must not have more than twelve entries.
	 */
	Bitmap[] bitmap;

	public ImageArtfulAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		artfulNameArray = context.getResources().getStringArray(
				R.array.image_artful_name);
		// Centre-crops the editor's image to 96x96 and renders twelve layouts of it. This is slow,
		// which is why ImageArtfulFragment builds the adapter on a background thread.
		rectImage = ThumbnailUtils.extractThumbnail(
				PhotoAdventureMainActivity.srcImage,
				thumbnailSize, thumbnailSize);
		// Every layout in applyArtfulEffect starts from this rounded copy, not from rectImage.
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(rectImage,
				10);
		bitmap = new Bitmap[12];
		for (int i = 0; i < 12; i++) {
			bitmap[i] = applyArtfulEffect(i);
		}
	}

	@Override
	public int getCount() {
		return artfulNameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, as the item; callers get neither a bitmap nor a name
		// from it.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Caches the name and image child views of one row, so each is looked up once per inflated
	 * row.
	 */
	class MyViewHolder {
		TextView artfulName;
		ImageView artfulImage;

		public MyViewHolder(View v) {
			artfulName = (TextView) v.findViewById(R.id.textViewArtfulname);
			artfulImage = (ImageView) v.findViewById(R.id.imageViewArtful);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// rows are never recycled; a fresh one is inflated every time
		View row = null;
		MyViewHolder viewHolder = null;
		// row starts null, so this branch always runs and viewHolder is always set before the
		// setters below.
		if (row == null) {
			row = layoutInflater.inflate(R.layout.image_artful_list_single_view,
					parent, false);
			viewHolder = new MyViewHolder(row);
			row.setTag(viewHolder);
		}
		viewHolder.artfulImage.setImageBitmap(bitmap[position]);
		viewHolder.artfulName.setText(artfulNameArray[position]);
		return row;
	}

	/**
	 * Picks one layout by index, each at full alpha 255. Indices 0–11 follow the same order as the
	 * constants sent by ImageArtfulFragment.onItemClick, so reordering one side mismatches
	 * previews and results. Any other index returns the plain rounded thumbnail.
	 */
	public Bitmap applyArtfulEffect(int index) {
		Bitmap bmp;
		switch (index) {
		case 0:
			bmp=PhotoAdventureImageArtful.applyFourInOneOriginalWithAlpha(thumbnailImage, 255);
			break;
		case 1:
			bmp=PhotoAdventureImageArtful.applyFourInOneOriginalWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 2:
			bmp=PhotoAdventureImageArtful.applyTwoInOneVerticalWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 3:
			bmp=PhotoAdventureImageArtful.applyTwoInOneHorizontalWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 4:
			bmp=PhotoAdventureImageArtful.applyThreeInOneHorizontalWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 5:
			bmp=PhotoAdventureImageArtful.applyThreeInOneVerticalWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 6:
			bmp=PhotoAdventureImageArtful.applyFilmFrameHorizontalWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 7:
			bmp=PhotoAdventureImageArtful.applyFilmFrameLeftVerticalWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 8:
			bmp=PhotoAdventureImageArtful.applyFilmFrameRightVerticalWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 9:
			bmp=PhotoAdventureImageArtful.applyFilmFrameSingleVerticalMiddleWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 10:
			bmp=PhotoAdventureImageArtful.applyFilmFrameSingleHorizontalMiddleWithAlphaAndColor(thumbnailImage, 255);
			break;
		case 11:
			bmp=PhotoAdventureImageArtful.applyFilmFrameSingleMixWithAlphaAndColor(thumbnailImage, 255);
			break;
		default:
			bmp=thumbnailImage;
			break;
		}
		return bmp;
	}
}
