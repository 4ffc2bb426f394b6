/*
 * Supplies the horizontal list of crystallize and pointillize previews. Each row pairs a name from
 * the image_crystallize_name string array with a 96x96 thumbnail of
 * PhotoAdventureMainActivity.srcImage run through one effect level. getView first checks an
 * LruCache keyed by position, and while nothing has been stored yet it starts a background thread
 * that renders positions 0 to 9 into that cache. A cache miss is rendered on the calling thread
 * and is not stored. applyCrystalEffect holds the position-to-effect table that
 * CrystallizeViewMainFragment repeats when a row is clicked.
 */
package com.bramerel.adventure.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.util.LruCache;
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

public class CrystallizeViewAdapter extends BaseAdapter{

	private LayoutInflater layoutInflater;
	String[] crystallizeNameArray;
	Bitmap bitmap;
	Context context = null;
	final int thumbnailSize = 96;
	Bitmap thumbnailImage;
	/**
	 * Keyed by list position and sized in kilobytes through sizeOf, so its capacity is a memory
	 * budget rather than an entry count.
	 */
	private LruCache<Integer, Bitmap> mMemoryCache;
	Thread imageThread;
	/**
	 * Raised by the background renderer once per stored preview; getView starts the renderer only
	 * while this is still 0.
	 */
	int count = 0;

	public CrystallizeViewAdapter (Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		crystallizeNameArray = context.getResources().getStringArray(R.array.image_crystallize_name);
		// The 96x96 thumbnail is cut from the editor's image once, and every preview is rendered
		// from it.
		thumbnailImage = ThumbnailUtils.
				extractThumbnail(PhotoAdventureMainActivity.srcImage,
						thumbnailSize, thumbnailSize);
		
		//Memory Cache 
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        // Use 1/8th of the available memory for this memory cache.
        final int cacheSize = maxMemory / 8;

        // With a 64 MB heap, maxMemory is 65536 KB and the budget is 8192 KB. A 96x96 ARGB_8888
        // preview takes 36864 bytes, which counts as 36 KB, so about 227 previews fit before the
        // least recently used one is evicted.
        mMemoryCache = new LruCache<Integer, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                // The cache size will be measured in kilobytes rather than
                // number of items.
                return bitmap.getByteCount() / 1024;
            }
        };
	}

	/**
	 * Keeps the first bitmap stored for a position and ignores later calls for that position, so a
	 * cached preview is never replaced.
	 */
	public void addBitmapToMemoryCache(int position, Bitmap bitmap) {
        if (getBitmapFromMemoryCache(position) == null) {
            mMemoryCache.put(position, bitmap);
        }
    }

    public Bitmap getBitmapFromMemoryCache(int position) {
        return mMemoryCache.get(position);
    }

	@Override
	public int getCount() {
		// The row count comes from the string array, while applyCrystalEffect returns null for any
		// position past 9.
		return crystallizeNameArray.length;
	}

	@Override
	public Object getItem(int position) {
		// The position itself, boxed as an Integer, serves as the item.
		return position;
	}

	@Override
	public long getItemId( int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyViewHolder viewHolder = null;
		// A new row is inflated on every call
		convertView = layoutInflater.inflate(R.layout.horizontal_single_list_view, parent,false);
		viewHolder = new MyViewHolder(convertView);
		//set holder for convert view
		convertView.setTag(viewHolder);

		// Read before the renderer may be started, so on the first call this is normally a miss.
		bitmap = getBitmapFromMemoryCache(position);
		if(count == 0) {
			// Render all previews in the background and cache them
			imageThread = new Thread(new Runnable() {

				@Override
				public void run() {
					// Ten iterations, one for each case in applyCrystalEffect; each result is
					// rounded with corner value 10 before it is cached.
					for(int i = 0; i < 10; i++) {
						Bitmap bitmap = PhotoAdventureUtils.
								getRoundedCornerBitmap(applyCrystalEffect(i), 10);
						addBitmapToMemoryCache(i, bitmap);
						count++;
					}
				}
			});
			imageThread.start();
		}
		// On a miss the preview is rendered here on the calling thread and shown but not cached,
		// so the same position is rendered again until the background thread has stored it.
		if(bitmap == null) {
			bitmap = PhotoAdventureUtils.
					getRoundedCornerBitmap(applyCrystalEffect(position), 10);

		}

		viewHolder.viewImage.setImageBitmap(bitmap);
		viewHolder.textName.setText(crystallizeNameArray[position]);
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

	public Bitmap applyCrystalEffect(final int position) {
		Bitmap bitmap = null;
		// Positions 0 to 4 apply crystallize at levels 1 to 5, and positions 5 to 9 apply
		// pointillize at levels 1 to 5; position 7, for example, gives pointillize level 3. Any
		// other position leaves bitmap null.
		switch(position) {

		case 0: bitmap = PhotoAdventureImageEffects.applyCrystallizeEffect(thumbnailImage, 1);
		break;
		case 1: bitmap = PhotoAdventureImageEffects.applyCrystallizeEffect(thumbnailImage, 2);
		break;
		case 2: bitmap = PhotoAdventureImageEffects.applyCrystallizeEffect(thumbnailImage, 3);
		break;
		case 3: bitmap = PhotoAdventureImageEffects.applyCrystallizeEffect(thumbnailImage, 4);
		break;
		case 4: bitmap = PhotoAdventureImageEffects.applyCrystallizeEffect(thumbnailImage, 5);
		break;

		case 5: bitmap = PhotoAdventureImageEffects.applyPointillizeEffect(thumbnailImage, 1);
		break;
		case 6: bitmap = PhotoAdventureImageEffects.applyPointillizeEffect(thumbnailImage, 2);
		break;
		case 7: bitmap = PhotoAdventureImageEffects.applyPointillizeEffect(thumbnailImage, 3);
		break;
		case 8: bitmap = PhotoAdventureImageEffects.applyPointillizeEffect(thumbnailImage, 4);
		break;
		case 9: bitmap = PhotoAdventureImageEffects.applyPointillizeEffect(thumbnailImage, 5);
		break;
		}
		return bitmap;
	}
}
