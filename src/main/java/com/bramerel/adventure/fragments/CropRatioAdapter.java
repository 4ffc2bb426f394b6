/*
 * Backs the crop ratio picker with one row per name in image_crop_name, each showing an icon from
 * imageArray next to that name. Rows are recycled through a holder kept in the view tag, so only
 * rows shown for the first time are inflated and looked up.
 */
package com.bramerel.adventure.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.adventure.R;

public class CropRatioAdapter extends BaseAdapter{

	Context context = null;
	String[] cropNameArray;
	private LayoutInflater layoutInflater;
	/**
	 * Ten icons in row order; the string array must not be longer than this, and
	 * CropRatioFragment.onItemClick maps the same ten positions to crop events.
	 */
	int[] imageArray = {R.drawable.crop_free, R.drawable.crop_square,R.drawable.crop_one_ten,
		R.drawable.crop_ten_one, R.drawable.crop_one_two, R.drawable.crop_two_one,
		R.drawable.crop_five_four, R.drawable.crop_four_one, R.drawable.crop_four_five,
		R.drawable.crop_one_four};
	
	public CropRatioAdapter(Context context){
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		cropNameArray = context.getResources().getStringArray(R.array.image_crop_name);
	}
	@Override
	public int getCount() {
		// The count comes from the names, not from imageArray.
		return cropNameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, because there are no model objects.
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
		if(row == null){
			row = layoutInflater.inflate(R.layout.image_crop_single_list_view,parent,false);
			viewHolder = new MyViewHolder(row);
			row.setTag(viewHolder);
		}else{
			// A recycled row reuses its holder instead of repeating findViewById.
			viewHolder = (MyViewHolder)row.getTag();
		}
		viewHolder.cropImage.setImageResource(imageArray[position]);
		viewHolder.cropName.setText(cropNameArray[position]);
		return row;
	}
	
	/**
	 * Caches the two child views of image_crop_single_list_view.
	 */
	class MyViewHolder{
		TextView cropName;
		ImageView cropImage;
		public MyViewHolder(View v){
			cropName = (TextView)v.findViewById(R.id.textViewCropName);
			cropImage = (ImageView)v.findViewById(R.id.imageViewCrop);
		}
	}
}
