/*
 * Lets the user choose a crop region on one photo, then reopens PhotoAdventureMainActivity with an
 * image path in the "CroppedImagePath" extra. onCreate reads the "ImagePath" extra and loads that
 * file downsampled and upright through loadCameraImage. It shows the image in the CropImageView
 * with a 96 by 96 thumbnail and adds a CropRatioFragment. Ratio choices arrive through
 * communicateEvent(int), which fixes or frees the crop frame's aspect ratio. Done writes the crop
 * to a temporary file and sends that file's path. Close and back send the original path instead.
 * The other FragmentCommunicator callbacks do nothing here.
 */
package com.bramerel.adventure;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.bramerel.adventure.fragments.CropRatioFragment;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

import java.io.IOException;

public class CropActivity extends Activity implements
		FragmentCommunicator, OnClickListener 
{

	CropImageView cropImageView;
	Bitmap croppedImage;
	Bitmap thumbnailImage;
	CropRatioFragment cropRatioFragment;
	ImageView closeAction;
	ImageView cropDone;
	/**
	 * Holds the caller's path. It is sent back unchanged when the user closes or presses back.
	 */
	String imagePath;
	ImageView imageView;
	ImageView imageView1;
	TextView textViewHeading;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		        WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_crop_layout);
		imageView = (ImageView) findViewById(R.id.imageView5);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		textViewHeading=(TextView)findViewById(R.id.textView1);
		final Typeface mFont=Typeface.createFromAsset(getAssets(), "BLKCHCRY.TTF");
		textViewHeading.setTypeface(mFont);
		textViewHeading.setText("Crop");
		cropImageView = (CropImageView) findViewById(R.id.CropImageView);
		closeAction = (ImageView) findViewById(R.id.close);
		cropDone = (ImageView) findViewById(R.id.done);
		closeAction.setOnClickListener(this);
		cropDone.setOnClickListener(this);
		Intent callerIntent = getIntent();
		// getExtras() must not be null here. A null path skips loading, which leaves both image
		// views empty.
		imagePath = callerIntent.getExtras().getString("ImagePath");
		if (imagePath != null) {
			Bitmap image = loadCameraImage(imagePath);
			// image is null when loading failed
			if (image != null) {
				Log.d("PhotoAdventure", "Inside onCreate Crop Activity :"
						+ image.getWidth() + "," + image.getHeight());
			}
			cropImageView.setImageBitmap(image);
			// extractThumbnail center-crops the sampled, upright image to 96 by 96.
			thumbnailImage = ThumbnailUtils.extractThumbnail(image, 96, 96);
		}
		cropRatioFragment = new CropRatioFragment();
		getFragmentManager().beginTransaction()
				.add(R.id.cropRatioFrame, cropRatioFragment).commit();
		// The thumbnail is null when nothing was loaded, and in that case the Done button does
		// nothing.
		imageView1.setImageBitmap(thumbnailImage);
	}

	@Override
	public void onBackPressed() {
		// Back behaves like the close button. It starts a new main activity with the uncropped
		// path rather than returning a result.
		Intent photoAdventureMainActivity = new Intent(CropActivity.this,
				PhotoAdventureMainActivity.class);
		photoAdventureMainActivity.putExtra("CroppedImagePath", imagePath);
		startActivity(photoAdventureMainActivity);
		this.finish();
		// This is called after finish() so the exit uses the right_in and left_out animations.
		overridePendingTransition(R.anim.right_in, R.anim.left_out);
	}

	/**
	 * Decodes the file downsampled and upright. The first pass reads only the bounds to pick
	 * inSampleSize, and the second decodes and rotates by the EXIF angle. Returns null, with a
	 * message, when the file cannot be read or holds no picture, or on OutOfMemoryError.
	 * Example: a 4000x3000 photo tagged ROTATE_90 with a sample size of 4 decodes to 1000x750 and
	 * comes back 750x1000.
	 */
	public Bitmap loadCameraImage(String filePath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// In this first pass, decodeFile only fills outWidth and outHeight and returns no bitmap.
		options.inJustDecodeBounds = true;
		Bitmap img = null;
		int orientation = 1;
		BitmapFactory.decodeFile(filePath, options);
		// The sample size comes from the bounds alone. It is read before decoding, so a large
		// photo is never decoded at full size.
		int denominator = PhotoAdventureUtils.getBitmapSamplingSize(options);
		ExifInterface exif;
		try {
			exif = new ExifInterface(filePath);

			orientation = exif
					.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
			int rotationAngle = 0;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
				rotationAngle = 90;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_180)
				rotationAngle = 180;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
				rotationAngle = 270;
			Matrix matrix = new Matrix();
			// An angle of 0 makes this an identity matrix, so the copy below keeps the same width
			// and height.
			matrix.postRotate(rotationAngle);
			options.inJustDecodeBounds = false;
			// The decoder treats this as a divisor of each side, so 4 turns 4000x3000 into
			// 1000x750.
			options.inSampleSize = denominator;
			Bitmap photoImage = BitmapFactory.decodeFile(filePath, options);
			if (photoImage == null) {
				// Rethrowing this case sends a file that holds no picture down the same message
				// path as an unreadable EXIF header.
				throw new IOException("Not a picture: " + filePath);
			}
			// A rotation of 90 or 270 swaps width and height. The filter flag smooths the rotated
			// pixels.
			img = Bitmap.createBitmap(photoImage, 0, 0,
					photoImage.getWidth(), photoImage.getHeight(), matrix, true);

		} catch (IOException e) {
			Toast.makeText(CropActivity.this,
					"Sorry! Image could not be loaded", Toast.LENGTH_LONG)
					.show();
		} catch (OutOfMemoryError e) {
			Toast.makeText(CropActivity.this,
					"Sorry! Image is too large for processing", Toast.LENGTH_LONG)
					.show();
		}
		return img;
	}

	@Override
	public void communicateEvent(int value) {

		// Unknown codes fall through and are ignored. Each ratio is passed as width and height, so
		// TWO_ONE gives 100 by 50.
		switch (value) {
		case Constant.IMAGE_CROP_FREE:
			cropImageView.setFixedAspectRatio(false);
			break;
		case Constant.IMAGE_CROP_SQUARE:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(100, 100);
			break;
		case Constant.IMAGE_CROP_TEN_ONE:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(100, 10);
			break;
		case Constant.IMAGE_CROP_ONE_TEN:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(10, 100);
			break;
		case Constant.IMAGE_CROP_ONE_TWO:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(50, 100);
			break;
		case Constant.IMAGE_CROP_TWO_ONE:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(100, 50);
			break;
		case Constant.IMAGE_CROP_FIVE_FOUR:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(100, 80);
			break;
		case Constant.IMAGE_CROP_FOUR_ONE:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(100, 25);
			break;
		case Constant.IMAGE_CROP_FOUR_FIVE:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(80, 100);
			break;
		case Constant.IMAGE_CROP_ONE_FOUR:
			cropImageView.setFixedAspectRatio(true);
			cropImageView.setAspectRatio(25, 100);
			break;
		case Constant.CLOSE:
			// Unlike the close button, this only finishes the activity and does not start the main
			// activity.
			this.finish();
			break;
		}

	}

	/**
	 * These remaining callbacks are required by FragmentCommunicator but have no meaning for
	 * cropping, so they are left empty.
	 */
	@Override
	public void communicateImageArtfulProcessingEvent(int value) {
		
	}

	@Override
	public void communicateEvent(int value, float progress) 
	{
		
	}

	@Override
	public void communicateDefaultImageProcessingEvent(int value) 
	{
		
	}

	@Override
	public void communicateBorderProcessingEvent(int value) {
		
	}

	@Override
	public void onClick(View v) {
		// The crop is written to a temp file, and its path replaces the original in the result.
		// thumbnailImage is null when no picture was loaded; then there is nothing to crop.
		if (v.getId() == R.id.done && thumbnailImage != null) {
			Log.d("PhotoAdventure", "crop done Called");
			// The crop comes from the current frame over the sampled, upright bitmap, not from the
			// full-size file.
			Bitmap croppedImage = cropImageView.getCroppedImage();
			Log.d("PhotoAdventure",
					"After Croping Image" + croppedImage.getWidth() + ","
							+ croppedImage.getHeight());
			// The returned path of the saved crop becomes the image path the main activity
			// receives.
			String filename = PhotoAdventureUtils
					.getPhotoAdventureTempFilePath(getApplicationContext(),
							croppedImage);
			Intent photoAdventureMainActivity = new Intent(CropActivity.this,
					PhotoAdventureMainActivity.class);
			photoAdventureMainActivity.putExtra("CroppedImagePath", filename);
			startActivity(photoAdventureMainActivity);
			finish();
			overridePendingTransition(R.anim.right_in, R.anim.left_out);
		} else if (v.getId() == R.id.close) {
			Log.d("PhotoAdventure",
					"Close Called : Returning to previous one");
			Intent photoAdventureMainActivity = new Intent(CropActivity.this,
					PhotoAdventureMainActivity.class);
			// Closing discards the crop frame and returns the path that was passed in.
			photoAdventureMainActivity.putExtra("CroppedImagePath", imagePath);
			startActivity(photoAdventureMainActivity);
			finish();
			overridePendingTransition(R.anim.right_in, R.anim.left_out);

		}

	}

}
