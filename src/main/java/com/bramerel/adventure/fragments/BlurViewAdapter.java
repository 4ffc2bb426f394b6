/*
 * Feeds the blur picker list with one row per name in the image_blur_name array, each pairing that
 * name with a rounded preview made by blurring a shared 96x96 thumbnail of the editor's image. The
 * thumbnail is made once in the constructor, while the blur and corner rounding are redone in
 * getView every time a row is bound. The row position selects the kind of blur in applyBlurEffect,
 * and that mapping must stay in step with the click handling in BlurViewFragment.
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

public class BlurViewAdapter extends BaseAdapter{

	final int thumbnailSize = 96;
	Context context = null;
	String[] nameArray;
	private LayoutInflater layoutInflater;
	/**
	 * Built once in the constructor and shared by every row's preview.
	 */
	Bitmap thumbnailImage;
	/**
	 * Holds the preview bound most recently; getView overwrites it on each call.
	 */
	Bitmap bitmap;
	
	public BlurViewAdapter(Context context){
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nameArray = context.getResources().getStringArray(R.array.image_blur_name);
		// The editor's image is scaled once per adapter. Every row's preview derives from this
		// single 96x96 thumbnail.
		Bitmap originalBitmap = PhotoAdventureMainActivity.srcImage;
		thumbnailImage = ThumbnailUtils.extractThumbnail(originalBitmap, thumbnailSize, thumbnailSize);
	}

	@Override
	public int getCount() {
		// The row count follows the string array, so applyBlurEffect needs a case for each of its
		// positions.
		return nameArray.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MyViewHolder viewHolder = null;
		View row = convertView;
		// A recycled row already carries its holder in its tag, so the findViewById lookups run
		// only when a row is first inflated.
		if(row == null){
			row = layoutInflater.inflate(R.layout.horizontal_single_list_view,parent,false);
			viewHolder = new MyViewHolder(row);
			row.setTag(viewHolder);
		}else{
			viewHolder = (MyViewHolder)row.getTag();
		}
		// Recomputed on every bind, including when a recycled row scrolls back into view.
		bitmap = applyBlurEffect(position);
		bitmap = PhotoAdventureUtils.getRoundedCornerBitmap(bitmap, 10);
		viewHolder.viewImage.setImageBitmap(bitmap);
		viewHolder.textName.setText(nameArray[position]);
		return row;
	}
	
	class MyViewHolder{
		TextView textName;
		ImageView viewImage;
		public MyViewHolder(View v){
			textName = (TextView)v.findViewById(R.id.textViewName);
			viewImage = (ImageView)v.findViewById(R.id.imageView);
		}
	}
	
	/**
	 * Positions 0 and 1 are box blurs with arguments 1 and 2, and position 2 is a Gaussian blur,
	 * matching what BlurViewFragment sends on a tap.
	 */
	public Bitmap applyBlurEffect(int position){
		Bitmap bitmap = null;

		switch(position){
		case 0:
			bitmap = PhotoAdventureImageEffects.applyBoxBlurEffect(thumbnailImage, 1);
			break;
		case 1:
			bitmap = PhotoAdventureImageEffects.applyBoxBlurEffect(thumbnailImage, 2);
			break;
		case 2:
			bitmap = PhotoAdventureImageEffects.applyGaussianBlurEffect(thumbnailImage);
			break;
		default:
			break;
		}
		return bitmap;
	}
}
