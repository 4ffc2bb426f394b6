/*
 * Supplies rows for a color list. Each row shows a fixed color drawable and its name from the
 * image_color_code_name_less array, with a MyViewHolder cached in the view tag so recycled rows
 * skip findViewById.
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

public class ThreasholdViewAdapter extends BaseAdapter {

	
	String nameArray[];
	
	Context context = null;
	/**
	 * Indexed by row position alongside nameArray, so this order pairs each swatch with its name:
	 * black, blue, red, green, yellow, magenta.
	 */
	int[] colorImageArray  = { R.drawable.black, R.drawable.blue, R.drawable.red, R.drawable.green, R.drawable.yellow, R.drawable.magenta };
	
	
	private LayoutInflater layoutInflater;
	
	public ThreasholdViewAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nameArray  = context.getResources().getStringArray(R.array.image_color_code_name_less);
		
	}

	@Override
	public int getCount() {
		// The count comes from the string array, so it must hold no more than six entries, one per
		// drawable, or getView indexes past the end of colorImageArray.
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
		MyViewHolder holder = null;
		View row = convertView;
		if (row == null) {
			row = layoutInflater.inflate(R.layout.horizontal_single_list_view,
					parent, false);
			
			holder = new MyViewHolder(row);
			row.setTag(holder);
		}
		else
		{
			holder = (MyViewHolder) row.getTag();
		}

	    holder.viewImage.setImageResource(colorImageArray[position]);
	    holder.textName.setText(nameArray[position]);
		
		return row;
	}

	
	class MyViewHolder {
		TextView textName;
		ImageView viewImage;

		public MyViewHolder(View v) {
			textName   = (TextView)   v.findViewById(R.id.textViewName);
			viewImage  = (ImageView)  v.findViewById(R.id.imageView);
		}
	}

}
