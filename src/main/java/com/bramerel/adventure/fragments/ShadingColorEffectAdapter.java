package com.bramerel.adventure.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.adventure.R;

/**
 * Colour swatches for the shade picker. Row order must match the colours sent by
 * ShadingColorEffectFragment.onItemClick.
 */
public class ShadingColorEffectAdapter extends BaseAdapter {

	String nameArray[];
	Context context = null;
	int[] colorImageArray = { R.drawable.blue, R.drawable.red, R.drawable.green, R.drawable.yellow, R.drawable.magenta };
	private LayoutInflater layoutInflater;

	public ShadingColorEffectAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nameArray = context.getResources().getStringArray(R.array.image_shading_color_name);
	}

	@Override
	public int getCount() {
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
		} else {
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
			textName = (TextView) v.findViewById(R.id.textViewName);
			viewImage = (ImageView) v.findViewById(R.id.imageView);
		}
	}
}
