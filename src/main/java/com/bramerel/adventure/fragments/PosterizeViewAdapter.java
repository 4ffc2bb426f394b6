/*
 * Supplies the rows of the posterize level list, one row per name in image_posterize_name, each
 * row showing the shared thumbnail posterized at a different level together with its name. The
 * constructor scales srcImage to 96 by 96 once. Every getView call posterizes that thumbnail for
 * the row's position, rounds its corners with radius 10, and binds image and name through a view
 * holder kept in the row's tag.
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

public class PosterizeViewAdapter extends BaseAdapter
{
	final int thumbnailSize = 96;
	Bitmap thumbnailImage;
	Bitmap bitmap;

	//declaration of adapter
	private LayoutInflater layoutInflater;
	String[] posterizeNameArray;
	Context context = null;

	public PosterizeViewAdapter(Context context)
	{
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		posterizeNameArray = this.context.getResources().getStringArray(R.array.image_posterize_name);
		// Scaled once, so every row reuses the same 96x96 source instead of scaling the image per
		// row.
		thumbnailImage = ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, thumbnailSize, thumbnailSize);
	}

	@Override
	public int getCount()
	{
		return posterizeNameArray.length;
	}

	@Override
	public Object getItem(int position)
	{
		// Rows have no backing objects; the position itself is returned as both the item and the
		// id.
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
			viewHolder = new MyViewHolder(row);
			row.setTag(viewHolder);
		}
		else
		{
			// A recycled row already carries its holder, so its views are not looked up again.
			viewHolder = (MyViewHolder) row.getTag();
		}
			// Each bind, including a recycled row, posterizes the thumbnail again; the bitmap
			// field only holds the most recent row's result.
			bitmap = this.applyPosterizeEffect(position);
			bitmap = PhotoAdventureUtils.getRoundedCornerBitmap(bitmap, 10);
			viewHolder.viewImage.setImageBitmap(bitmap);
			viewHolder.textName.setText(posterizeNameArray[position]);
		
		return row;
	}

	public Bitmap applyPosterizeEffect(int position)
	{
		
		Bitmap bitmap = null;
		// Level is position plus two, covering 2 to 8 for positions 0 to 6: for example, row 3
		// uses 5. Any other position yields null.
		switch (position)
		{
		case 0:
			bitmap = PhotoAdventureImageEffects.applyPosterizeEffect(thumbnailImage, 2);
			break;

		case 1:
			bitmap = PhotoAdventureImageEffects.applyPosterizeEffect(thumbnailImage, 3);
			break;

		case 2:
			bitmap = PhotoAdventureImageEffects.applyPosterizeEffect(thumbnailImage, 4);
			break;

		case 3:
			bitmap = PhotoAdventureImageEffects.applyPosterizeEffect(thumbnailImage, 5);
			break;

		case 4:
			bitmap = PhotoAdventureImageEffects.applyPosterizeEffect(thumbnailImage, 6);
			break;

		case 5:
			bitmap = PhotoAdventureImageEffects.applyPosterizeEffect(thumbnailImage, 7);
			break;

		case 6:
			bitmap = PhotoAdventureImageEffects.applyPosterizeEffect(thumbnailImage, 8);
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
