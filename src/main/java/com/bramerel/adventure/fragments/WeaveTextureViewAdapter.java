/*
 * List adapter that renders one preview for each entry of the image_weave_texture_name string
 * array, each made by applying the weave texture effect to a shared thumbnail of the source image.
 * getView reuses rows through a view holder stored in the row's tag. On every call it then
 * rebuilds the effect bitmap for that position, rounds its corners and sets the name.
 * applyPipeEffect maps positions 0 to 3 to effect levels 1 to 4.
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

public class WeaveTextureViewAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	Context context = null;
	String[] nameArray; 
	final int thumbnailSize=96;
	/**
	 * bitmap holds only the most recently built row image. thumbnailImage is the shared input, set
	 * once in the constructor.
	 */
	Bitmap bitmap, thumbnailImage;
	
	/**
	 * The editor's image is scaled once per adapter instance, and all rows share that single
	 * 96x96 thumbnail.
	 */
	public WeaveTextureViewAdapter(Context context)
	{
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nameArray=context.getResources().getStringArray(R.array.image_weave_texture_name);
		
		//Scaled down version of source image for fast processing.
		thumbnailImage=ThumbnailUtils.extractThumbnail(PhotoAdventureMainActivity.srcImage, 
																	thumbnailSize,thumbnailSize);
	}
	
	@Override
	public int getCount() {
		return nameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// The position itself, boxed as an Integer, serves as the item; there is no separate data
		// object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View viewObj = convertView;
		MyViewHolder holder;
		
		// A fresh row gets a holder cached in its tag, so later reuses skip the findViewById
		// lookups.
		if(viewObj == null)
		{
			viewObj = layoutInflater.inflate(R.layout.horizontal_single_list_view, parent, false);
			holder = new MyViewHolder(viewObj);
			viewObj.setTag(holder);
		}
		else
		{
			holder = (MyViewHolder) viewObj.getTag();
		}
		
		// The effect runs again whenever a row is bound, including when scrolling brings a
		// recycled row back, so no row bitmap is cached.
		bitmap=applyPipeEffect(position);
		bitmap=PhotoAdventureUtils.getRoundedCornerBitmap(bitmap, 10);
		holder.viewImage.setImageBitmap(bitmap);
		holder.textName.setText(nameArray[position]);
		
		return viewObj;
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

	public Bitmap applyPipeEffect(int position)
	{
		Bitmap bitmap;
		switch(position)
		{
		case 0: bitmap=PhotoAdventureImageEffects.applyWeaveTextureEffect(thumbnailImage,1);
				break;
		case 1: bitmap=PhotoAdventureImageEffects.applyWeaveTextureEffect(thumbnailImage,2);
				break;
		case 2: bitmap=PhotoAdventureImageEffects.applyWeaveTextureEffect(thumbnailImage,3);
				break;
		case 3: bitmap=PhotoAdventureImageEffects.applyWeaveTextureEffect(thumbnailImage,4);
				break;
		// Any position outside 0 to 3 yields null, so if the name array has more than four
		// entries, the later rows get a null bitmap.
		default: bitmap = null;
		}
		
		return bitmap;
	}
}
