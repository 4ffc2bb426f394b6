/*
 * Supplies the horizontal list of emboss previews. Each row pairs a name from the
 * image_emboss_name string array with the 96x96 thumbnail of PhotoAdventureMainActivity.srcImage,
 * embossed at one strength and given rounded corners. The thumbnail is cut once in the
 * constructor, but every getView call renders its preview again on the calling thread with no
 * caching. applyEmbossEffect holds the position-to-strength table that EmbossViewFragment repeats
 * on click.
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

public class EmbossViewAdapter extends BaseAdapter{

	private LayoutInflater layoutInflater;
	String[] nameArray;
	/**
	 * Overwritten by every getView call, so it holds only the most recently rendered preview.
	 */
	Bitmap bitmap;
	Context context = null;
	Bitmap thumbnailImage;
	final int thumbnailSize = 96;

	public EmbossViewAdapter (Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		nameArray = context.getResources().getStringArray(R.array.image_emboss_name);
		thumbnailImage = ThumbnailUtils.
				extractThumbnail(PhotoAdventureMainActivity.srcImage,
						thumbnailSize, thumbnailSize);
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
	public long getItemId( int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyViewHolder viewHolder;
		// A recycled row keeps its holder in the tag, so findViewById runs only when a row is
		// first inflated.
		if(convertView == null) {
			convertView = layoutInflater.inflate(R.layout.horizontal_single_list_view, parent,false);
			viewHolder = new MyViewHolder(convertView);
			//set holder for convert view
			convertView.setTag(viewHolder);
		}   else {
			viewHolder = (MyViewHolder) convertView.getTag();
		}
		// Rendered on every call, including a scroll back to a row already drawn, since nothing is
		// cached.
		bitmap = applyEmbossEffect(position);
		// Process Image i.e. change the extracted bitmap image to rounded corners
		bitmap = PhotoAdventureUtils.getRoundedCornerBitmap(bitmap, 10);
		viewHolder.viewImage.setImageBitmap(bitmap);
		viewHolder.textName.setText(nameArray[position]);
		return convertView;

	}

	class MyViewHolder {
		TextView textName;
		ImageView viewImage;

		public MyViewHolder(View convertView) {
			textName = (TextView) convertView.findViewById(R.id.textViewName);
			viewImage = (ImageView) convertView.findViewById(R.id.imageView);
		}
	}

	public Bitmap applyEmbossEffect (final int position) {
		Bitmap bitmap = null;
		// Strengths do not ascend with position: positions 0 to 7 give 3, 13, 15, 70, 90, 10, 20
		// and 30, so position 5 gives 10. Positions past 7 leave bitmap null, and getCount follows
		// the string array length rather than this table.
		switch(position) {
		case 0: bitmap = PhotoAdventureImageEffects.
				applyEmbossEffect(thumbnailImage, 3.0F);
		break;
		case 1: bitmap = PhotoAdventureImageEffects.
				applyEmbossEffect(thumbnailImage, 13.0F);
		break;
		case 2: bitmap = PhotoAdventureImageEffects.
				applyEmbossEffect(thumbnailImage, 15.0F);
		break;
		case 3: bitmap = PhotoAdventureImageEffects.
				applyEmbossEffect(thumbnailImage, 70.0F);
		break;
		case 4: bitmap = PhotoAdventureImageEffects.
				applyEmbossEffect(thumbnailImage, 90.0F);
		break;

		case 5: bitmap = PhotoAdventureImageEffects.
				applyEmbossEffect(thumbnailImage, 10.0F);
		break;
		case 6: bitmap = PhotoAdventureImageEffects.
				applyEmbossEffect(thumbnailImage, 20.0F);
		break;
		case 7: bitmap = PhotoAdventureImageEffects.
				applyEmbossEffect(thumbnailImage, 30.0F);
		break;
		}
		return bitmap;
	} 
}
