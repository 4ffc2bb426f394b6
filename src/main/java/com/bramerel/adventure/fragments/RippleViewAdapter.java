/*
 * Feeds the horizontal wave list, with one row per entry of the image_ripple_name string array.
 * Each row shows the shared thumbnail run through applyRippleEffect at a level chosen by its
 * position, with rounded corners, next to its name. Rows are recycled through a MyViewHolder
 * stored as the view tag, so findViewById runs once per inflated row. The effect itself is
 * computed again on every getView call.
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

public class RippleViewAdapter extends BaseAdapter {
	
	String     rippleNameArray[];
	final int  thumbnailSize = 96;
	
    Bitmap     thumbnailImage;
	Bitmap     bitmap;
	

	Context context = null;

	private LayoutInflater layoutInflater;

	public RippleViewAdapter(Context context) {
		this.context = context;		
		layoutInflater = LayoutInflater.from(context);
		rippleNameArray  = context.getResources().getStringArray(R.array.image_ripple_name);
  
		// The editor's image is scaled once, here. Every row shares this 96x96 thumbnail, so
		// getView never scales it again.
		Bitmap temp = PhotoAdventureMainActivity.srcImage;
		thumbnailImage = ThumbnailUtils.extractThumbnail(temp, thumbnailSize, thumbnailSize);
		
	}

	@Override
	public int getCount() {
		return rippleNameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// Items carry no data beyond their index, so the position is returned boxed, and getItemId
		// returns it as well.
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

       // The result goes into the shared bitmap field and is overwritten on each call; only the
       // row's ImageView keeps each image.
       bitmap = applyRippleEffect(position);
	   bitmap = PhotoAdventureUtils.getRoundedCornerBitmap(bitmap, 10);
	   holder.viewImage.setImageBitmap(bitmap);
	   holder.textName.setText(rippleNameArray[position]);
		
		return row;
	}
	
	
	/**
	 * Maps position to ripple level position + 1, so rows 0..3 use levels 1..4, the same values
	 * RippleViewMainFragment sends on a click. Any other position leaves the result null.
	 */
	public Bitmap applyRippleEffect(int position)
    {
		Bitmap bitmap = null;
		
		switch(position)
		{
		    case 0:
		    	   bitmap = PhotoAdventureImageEffects.applyRippleEffect(thumbnailImage, 1);
		    break;
		    
		    case 1:
		 	   bitmap = PhotoAdventureImageEffects.applyRippleEffect(thumbnailImage, 2);
		 	   break;
		 	   
		    case 2:
			   bitmap = PhotoAdventureImageEffects.applyRippleEffect(thumbnailImage, 3);
			   break;
			   
		    case 3:
			   bitmap = PhotoAdventureImageEffects.applyRippleEffect(thumbnailImage, 4);
			   break;    
		
		}
		
		return bitmap;
    }
	
	class MyViewHolder {
		TextView textName;
		ImageView viewImage;

		/**
		 * Looks up both child views once per inflated row, so recycled rows reuse them.
		 */
		public MyViewHolder(View v) {
			textName   = (TextView)   v.findViewById(R.id.textViewName);
			viewImage  = (ImageView)  v.findViewById(R.id.imageView);
		}
	}

}
