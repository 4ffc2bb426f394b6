/*
 * Feeds a horizontal list with one row per name in the image_marble_name array, each row showing a
 * small preview of the marble effect at a different level plus its name. The constructor scales
 * the shared source image once. getView then runs the effect on that thumbnail for the row's
 * position, rounds the corners and binds the result through a cached view holder.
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

public class MarbleViewAdapter extends BaseAdapter
{
	final int thumbnailSize = 96;
	Bitmap thumbnailImage;
	Bitmap bitmap;

	//declaration of adapter
	private LayoutInflater layoutInflater;
	String[] nameArray;
	Context context = null;

	public MarbleViewAdapter(Context context)
	{
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nameArray = this.context.getResources().getStringArray(R.array.image_marble_name);
		// Scaled once, so every row reuses the same 96x96 source instead of scaling the image per
		// row.
		thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
	}

	@Override
	public int getCount()
	{
		return nameArray.length;
	}

	@Override
	public Object getItem(int position)
	{
		// Returns the position itself; rows carry no separate data object.
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		MyViewHolder viewHolder;
		if (row == null)
		{
			row = layoutInflater.inflate(R.layout.horizontal_single_list_view, parent, false);
			// The holder is stored in the row's tag so a recycled row skips the findViewById
			// lookups.
			viewHolder = new MyViewHolder(row);
			row.setTag(viewHolder);
		}
		else
		{
			viewHolder = (MyViewHolder) row.getTag();
		}
			// The effect is recomputed on every bind, including recycled rows, so scrolling back
			// to a row rebuilds its preview.
			bitmap = this.applyMarbleEffect(position);
			bitmap = PhotoAdventureUtils.getRoundedCornerBitmap(bitmap, 10);
			viewHolder.viewImage.setImageBitmap(bitmap);
			viewHolder.textName.setText(nameArray[position]);
		
		return row;
	}

	public Bitmap applyMarbleEffect(int position)
	{
		
		Bitmap bitmap = null;
		// Level is position plus one, so row 2 previews level 3; positions outside 0 to 3 give
		// null.
		switch (position)
		{
		case 0:
			bitmap = PhotoAdventureImageEffects.applyMarbleEffect(thumbnailImage, 1);
			break;

		case 1:
			bitmap = PhotoAdventureImageEffects.applyMarbleEffect(thumbnailImage, 2);
			break;

		case 2:
			bitmap = PhotoAdventureImageEffects.applyMarbleEffect(thumbnailImage, 3);
			break;

		case 3:
			bitmap = PhotoAdventureImageEffects.applyMarbleEffect(thumbnailImage, 4);
			break;

		
		default:
			bitmap = null;
			break;
		}
		return bitmap;
	}

	class MyViewHolder
	{
		TextView textName;
		ImageView viewImage;

		public MyViewHolder(View v)
		{
			textName = (TextView) v.findViewById(R.id.textViewName);
			viewImage = (ImageView) v.findViewById(R.id.imageView);
		}
	}
}
