/*
 * Supplies rows for a border list. Each row shows one name from the image_border_name string array
 * next to the same rounded 96x96 thumbnail of the editor's image, which is made once in the
 * constructor. getView reuses recycled rows through a view holder stored as the row's tag.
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
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

public class ImageBorderAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	String[] borderNameArray;
	Bitmap rectImage, thumbnailImage;
	final int thumbnailSize = 96;
	Context context = null;

	public ImageBorderAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		borderNameArray = context.getResources().getStringArray(
				R.array.image_border_name);
		// Crops the editor's image in the constructor, on whatever thread creates the adapter.
		rectImage = ThumbnailUtils.extractThumbnail(
				PhotoAdventureMainActivity.srcImage,
				thumbnailSize, thumbnailSize);
		thumbnailImage = PhotoAdventureUtils.getRoundedCornerBitmap(rectImage,
				10);
	}

	@Override
	public int getCount() {
		return borderNameArray.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Holds the row's name and image views. The row layout is the colour-list layout, which is why
	 * the child ids are colour ids.
	 */
	class MyViewHolder {
		TextView borderName;
		ImageView borderImage;

		public MyViewHolder(View v) {
			borderName = (TextView) v.findViewById(R.id.textViewColorName);
			borderImage = (ImageView) v.findViewById(R.id.imageViewColor);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already carries its holder in its tag, so findViewById runs only for
		// newly inflated rows.
		View row = convertView;
		MyViewHolder viewHolder = null;
		if (row == null) {
			row = layoutInflater.inflate(R.layout.image_color_list_single_view,
					parent, false);
			viewHolder = new MyViewHolder(row);
			row.setTag(viewHolder);
		} else {
			viewHolder = (MyViewHolder) row.getTag();
		}
		// Only the name differs between rows; every row shows the same thumbnail bitmap.
		viewHolder.borderImage.setImageBitmap(thumbnailImage);
		viewHolder.borderName.setText(borderNameArray[position]);
		return row;
	}
}
