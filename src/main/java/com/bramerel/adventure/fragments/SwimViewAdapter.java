/*
 * Feeds the horizontal swim list, with one row per entry of the image_swim_name array. Each row is
 * drawn from the shared thumbnail by applySwimEffect at a level picked by position, then rounded
 * and labelled. Row views are recycled with a MyViewHolder kept in the view tag, while the effect
 * is run again on every getView call.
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

public class SwimViewAdapter extends BaseAdapter {

	String nameArray[];
	final int thumbnailSize = 96;

	Bitmap thumbnailImage;
	Bitmap bitmap;

	Context context = null;

	private LayoutInflater layoutInflater;

	public SwimViewAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nameArray = context.getResources().getStringArray(R.array.image_swim_name);

		// The editor's image is scaled once, at construction. All rows share this 96x96
		// thumbnail.
		Bitmap temp = PhotoAdventureMainActivity.srcImage;
		thumbnailImage = ThumbnailUtils.extractThumbnail(temp, thumbnailSize, thumbnailSize);

	}

	@Override
	public int getCount() {
		return nameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows are identified only by their index, which serves as both the item and its id.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyViewHolder holder = null;
		View row = convertView;
		if (row == null) {
			row = layoutInflater.inflate(R.layout.horizontal_single_list_view, parent, false);
			holder = new MyViewHolder(row);
			row.setTag(holder);
		} else {
			holder = (MyViewHolder) row.getTag();
		}

		// The shared bitmap field is overwritten on each call; each row's ImageView holds its own
		// image.
		bitmap = applySwimEffect(position);
		bitmap = PhotoAdventureUtils.getRoundedCornerBitmap(bitmap, 10);
		holder.viewImage.setImageBitmap(bitmap);
		holder.textName.setText(nameArray[position]);

		return row;
	}

	/**
	 * Positions 0..2 become swim levels 1..3, the same levels SwimViewFragment sends when that row
	 * is tapped. Any other position returns null.
	 */
	public Bitmap applySwimEffect(int position) {
		Bitmap bitmap = null;

		switch (position) {
		case 0:
			bitmap = PhotoAdventureImageEffects.applySwimEffect(thumbnailImage, 1);
			break;

		case 1:
			bitmap = PhotoAdventureImageEffects.applySwimEffect(thumbnailImage, 2);
			break;

		case 2:
			bitmap = PhotoAdventureImageEffects.applySwimEffect(thumbnailImage, 3);
			break;
		}

		return bitmap;
	}

	class MyViewHolder {
		TextView textName;
		ImageView viewImage;

		/**
		 * Child views are found once per inflated row and reused when the row is recycled.
		 */
		public MyViewHolder(View v) {
			textName = (TextView) v.findViewById(R.id.textViewName);
			viewImage = (ImageView) v.findViewById(R.id.imageView);
		}
	}
}
