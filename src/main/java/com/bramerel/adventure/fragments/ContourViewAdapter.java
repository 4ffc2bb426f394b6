/*
 * Supplies the contour colour list with one row per name in image_color_code_name, each showing a
 * fixed drawable swatch beside its name. No bitmaps are computed here; rows only bind a resource
 * id and text, and they are recycled through a view holder.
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

public class ContourViewAdapter extends BaseAdapter{

	Context context = null;
	String[] nameArray;
	private LayoutInflater layoutInflater;
	/**
	 * Swatches in row order; ContourViewFragment.onItemClick sends its colours in this same order,
	 * and the string array must not have more entries than this array because both are indexed by
	 * the same position.
	 */
	int[] colorImageArray = {R.drawable.black, R.drawable.white, R.drawable.blue, R.drawable.red,
			R.drawable.green, R.drawable.yellow, R.drawable.magenta};
	
	public ContourViewAdapter(Context context){
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nameArray = context.getResources().getStringArray(R.array.image_color_code_name);
	}

	@Override
	public int getCount() {
		return nameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, because no item objects are kept.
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
			row = layoutInflater.inflate(R.layout.horizontal_single_list_view,parent,false);
			viewHolder = new MyViewHolder(row);
			row.setTag(viewHolder);
		}else{
			// A recycled row reuses the holder stored in its tag and skips the view lookups.
			viewHolder = (MyViewHolder)row.getTag();
		}
		viewHolder.viewImage.setImageResource(colorImageArray[position]);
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
}
