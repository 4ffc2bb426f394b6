/*
 * Runs the photo editor screen. It loads the picture named in the launch intent and shows it. As
 * the hosted fragments report events through FragmentCommunicator, it swaps navigation, section
 * and effect-control fragments in three frames. Effects read the committed bitmap srcImage, most
 * inside an AsyncTask, and their output becomes the preview resultImage that setImage shows, while
 * rotations and flips build up in middleImage instead. An APPLY_RESULT event makes the preview the
 * new srcImage, and Back throws it away. Effect settings live in plain fields that a
 * communicateEvent call writes just before it starts the task that reads them.
 */
package com.bramerel.adventure;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.bramerel.adventure.artful.PhotoAdventureImageArtful;
import com.bramerel.adventure.border.PhotoAdventureImageBorder;
import com.bramerel.adventure.fragments.BlueColorEffectFragment;
import com.bramerel.adventure.fragments.BlurViewFragment;
import com.bramerel.adventure.fragments.BrightnessColorEffectFragment;
import com.bramerel.adventure.fragments.ContourViewFragment;
import com.bramerel.adventure.fragments.ContrastColorEffectFragment;
import com.bramerel.adventure.fragments.CrystallizeViewMainFragment;
import com.bramerel.adventure.fragments.DiffuseViewFragment;
import com.bramerel.adventure.fragments.DisplaceViewFragment;
import com.bramerel.adventure.fragments.EmbossViewFragment;
import com.bramerel.adventure.fragments.EveningColorEffectFragment;
import com.bramerel.adventure.fragments.GreenColorEffectFragment;
import com.bramerel.adventure.fragments.HueColorEffectFragment;
import com.bramerel.adventure.fragments.ImageAdjustFragement;
import com.bramerel.adventure.fragments.ImageArtfulFragment;
import com.bramerel.adventure.fragments.ImageBorderFragment;
import com.bramerel.adventure.fragments.ImageColorFragment;
import com.bramerel.adventure.fragments.ImageEffectFragment;
import com.bramerel.adventure.fragments.ImageOperationsFragment;
import com.bramerel.adventure.fragments.ImageViewFragment;
import com.bramerel.adventure.fragments.MarbleViewFragment;
import com.bramerel.adventure.fragments.MosaicViewFragment;
import com.bramerel.adventure.fragments.NoiseViewFragment;
import com.bramerel.adventure.fragments.PosterizeViewFragment;
import com.bramerel.adventure.fragments.RedColorEffectFragment;
import com.bramerel.adventure.fragments.RippleViewMainFragment;
import com.bramerel.adventure.fragments.SaturationColorEffectFragment;
import com.bramerel.adventure.fragments.ShadingColorEffectFragment;
import com.bramerel.adventure.fragments.SwimViewFragment;
import com.bramerel.adventure.fragments.ThresholdViewFragment;
import com.bramerel.adventure.fragments.TopNavigationFragmentFirst;
import com.bramerel.adventure.fragments.TopNavigationFragmentSecond;
import com.bramerel.adventure.fragments.WarmColorEffectFragment;
import com.bramerel.adventure.fragments.WeaveTextureViewFragment;
import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.bramerel.adventure.imagetransform.PhotoAdventureImageTransformation;
import com.bramerel.adventure.imageutils.ColorDialogFragment;
import com.bramerel.adventure.imageutils.PhotoAdventureUtils;

import java.io.IOException;

/**
 * Acts as the single receiver for fragment events: every fragment in this screen is created and
 * swapped only here. The fragments report user actions by event id, with or without a float
 * parameter, and this class turns each id into a fragment transaction or an image operation.
 */
public class PhotoAdventureMainActivity extends Activity implements
		FragmentCommunicator {

	/**
	 * Created and loaded in onCreate; its listener shows it as soon as loading finishes, so the ad
	 * can appear over the editor at any point after start.
	 */
	private InterstitialAd interstitialAd;

	/**
	 * Every fragment below is created once in onCreate and the same instance is removed and
	 * re-added by each navigation event, so a fragment keeps its arguments and fields between
	 * visits within one activity instance.
	 */
	private ImageViewFragment imageFragment;
	private ImageOperationsFragment imageOperationFragment;
	private PosterizeViewFragment posterizeViewFragment;
	private DiffuseViewFragment diffuseViewFragment;
	private CrystallizeViewMainFragment crystallizeViewMainFragment;
	private RippleViewMainFragment rippleViewMainFragment;
	private NoiseViewFragment noiseViewFragment;
	private EmbossViewFragment embossViewFragment;
	private ContourViewFragment contourViewFragment;
	private MosaicViewFragment mosaicViewFragment;
	private MarbleViewFragment marbleViewFragment;
	private SwimViewFragment swimViewFragment;
	private WeaveTextureViewFragment weaveTextureViewFragment;
	private ShadingColorEffectFragment shadingColorEffectFragment;
	private BlurViewFragment blurViewFragment;
	private ImageArtfulFragment imageArtfulFragment;

	private DisplaceViewFragment displaceViewFragment;
	private ThresholdViewFragment thresholdViewFragment;

	private TopNavigationFragmentFirst topNavigationFragmentFirst;
	private TopNavigationFragmentSecond topNavigationFragmentSecond;
	private ImageEffectFragment imageEffectFragment;

	// Image Color Effect Fragments
	private ImageColorFragment imageColorFragment;
	private WarmColorEffectFragment warmColorEffectFragment;
	private EveningColorEffectFragment eveningColorEffectFragment;

	private HueColorEffectFragment hueColorEffectFragment;
	private SaturationColorEffectFragment saturationColorEffectFragment;
	private BrightnessColorEffectFragment brightnessColorEffectFragment;
	private ContrastColorEffectFragment contrastColorEffectFragment;
	private RedColorEffectFragment redColorEffectFragment;
	private GreenColorEffectFragment greenColorEffectFragment;
	private BlueColorEffectFragment blueColorEffectFragment;

	// Image Border Fragment
	private ImageBorderFragment imageBorderFragment;

	// Image Adjust Fragment
	private ImageAdjustFragement imageAdjustFragement;

	/**
	 * Path passed to CropActivity. onCreate sets it to the file the picture was loaded from, and
	 * the crop event may replace it with a temp file written from srcImage. Being static, it is
	 * shared by every instance of this activity.
	 */
	public static String imagePath = null;
	public static String imagePath1 = null;
	/**
	 * The three launch extras read in onCreate; the first non-null one, in the order camera,
	 * gallery, cropped, decides which file is loaded.
	 */
	private String cameraImagePath = null;
	private String galleryImagePath = null;
	private String croppedImagePath = null;
	/**
	 * Latest preview. The task onPostExecute methods replace it, onStart redisplays it,
	 * applyResult commits it, and Back resets it to srcImage.
	 */
	private Bitmap resultImage = null;
	/**
	 * Accumulator for rotations and flips. Each adjust operation reads it and writes its output
	 * back, so successive presses build on each other until it is reset to srcImage.
	 */
	private Bitmap middleImage = null;
	/**
	 * The committed image. Every effect, border, save and crop reads this bitmap, so a preview
	 * never stacks on another preview. It is static, which makes it reachable from other classes
	 * and lets it outlive this activity while the process lives. It is also read from AsyncTask
	 * background threads.
	 */
	public static Bitmap srcImage = null;
	/**
	 * Set by applyResult and cleared by the crop event. When true, the file at imagePath no longer
	 * matches srcImage, so cropping first writes srcImage to a temp file.
	 */
	private boolean effectProgress = false;
	/**
	 * Measured once in onCreate, in pixels. setImage uses the width and height as the image view's
	 * maximum size.
	 */
	private DisplayMetrics displayMetrices;
	private int screenHeight, screenWidth;

	/**
	 * The angle is in degrees. It is set to -90 for a left press and 90 for a right press, or to
	 * the raw slider value for IMAGE_ADJUST_ROTATE_ANGLE. ImageBorderTask then reads it on a
	 * background thread.
	 */
	public float getRotateAngle() {
		return rotateAngle;
	}

	public void setRotateAngle(float rotateAngle) {
		this.rotateAngle = rotateAngle;
	}

	public int getRotateType() {
		return rotateType;
	}

	public void setRotateType(int rotateType) {
		this.rotateType = rotateType;
	}

	public int getFlipType() {
		return flipType;
	}

	public void setFlipType(int flipType) {
		this.flipType = flipType;
	}

	/**
	 * The two codes arrive as floats from communicateEvent and are cast to int, then passed
	 * unchanged to PhotoAdventureImageTransformation. rotateType is set only by the left and right
	 * presses, so an angle rotation reuses the type of the last press, or 0 before any press.
	 */
	float rotateAngle;
	int rotateType, flipType;

	/**
	 * Like the colour fields below, shadingColor holds a colour int that reached communicateEvent
	 * as a float and was cast back with (int).
	 */
	public int getShadingColor() {
		return shadingColor;
	}

	public void setShadingColor(int shadingColor) {
		this.shadingColor = shadingColor;
	}

	public float getRed() {
		return red;
	}

	public void setRed(float red) {
		this.red = red;
	}

	public float getGreen() {
		return green;
	}

	public void setGreen(float green) {
		this.green = green;
	}

	public float getBlue() {
		return blue;
	}

	public void setBlue(float blue) {
		this.blue = blue;
	}

	public float getHueFactor() {
		return hueFactor;
	}

	public void setHueFactor(float hueFactor) {
		this.hueFactor = hueFactor;
	}

	public float getSaturationFactor() {
		return saturationFactor;
	}

	public void setSaturationFactor(float saturationFactor) {
		this.saturationFactor = saturationFactor;
	}

	public float getBrightnessFactor() {
		return brightnessFactor;
	}

	public void setBrightnessFactor(float brightnessFactor) {
		this.brightnessFactor = brightnessFactor;
	}

	public float getContrastFactor() {
		return contrastFactor;
	}

	public void setContrastFactor(float contrastFactor) {
		this.contrastFactor = contrastFactor;
	}

	public float getWarmLevel() {
		return warmLevel;
	}

	public void setWarmLevel(float warmLevel) {
		this.warmLevel = warmLevel;
	}

	public float getEveningLevel() {
		return eveningLevel;
	}

	public void setEveningLevel(float eveningLevel) {
		this.eveningLevel = eveningLevel;
	}

	public int getBoxBlurOrientation() {
		return boxBlurOrientation;
	}

	public void setBoxBlurOrientation(int boxBlurOrientation) {
		this.boxBlurOrientation = boxBlurOrientation;
	}

	public int getSwimType() {
		return swimType;
	}

	public void setSwimType(int swimType) {
		this.swimType = swimType;
	}

	public int getThresholdColor() {
		return thresholdColor;
	}

	public void setThresholdColor(int thresholdColor) {
		this.thresholdColor = thresholdColor;
	}

	public float getLightnessFactor() {
		return lightnessFactor;
	}

	public void setLightnessFactor(float lightnessFactor) {
		this.lightnessFactor = lightnessFactor;
	}

	public int getWeaveTextureType() {
		return weaveTextureType;
	}

	public void setWeaveTextureType(int weaveTextureType) {
		this.weaveTextureType = weaveTextureType;
	}

	public int getMarbleType() {
		return marbleType;
	}

	public void setMarbleType(int marbleType) {
		this.marbleType = marbleType;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public int getBorderSize() {
		return borderSize;
	}

	public void setBorderSize(int borderSize) {
		this.borderSize = borderSize;
	}

	public int getContourColor() {
		return contourColor;
	}

	public void setContourColor(int contourColor) {
		this.contourColor = contourColor;
	}

	public int getDiffusionLevel() {
		return diffusionLevel;
	}

	public void setDiffusionLevel(int diffusionLevel) {
		this.diffusionLevel = diffusionLevel;
	}

	public boolean isDiffusionflag() {
		return diffusionflag;
	}

	public void setDiffusionflag(boolean diffusionflag) {
		this.diffusionflag = diffusionflag;
	}

	public int getDisplaceAmount() {
		return displaceAmount;
	}

	public void setDisplaceAmount(int displaceAmount) {
		this.displaceAmount = displaceAmount;
	}

	public int getQuantizeColor() {
		return quantizeColor;
	}

	public void setQuantizeColor(int quantizeColor) {
		this.quantizeColor = quantizeColor;
	}

	public float getHighpassSoftness() {
		return highpassSoftness;
	}

	public void setHighpassSoftness(float highpassSoftness) {
		this.highpassSoftness = highpassSoftness;
	}

	public int getThresholdLower() {
		return thresholdLower;
	}

	public void setThresholdLower(int thresholdLower) {
		this.thresholdLower = thresholdLower;
	}

	public int getThresholdUpper() {
		return thresholdUpper;
	}

	public void setThresholdUpper(int thresholdUpper) {
		this.thresholdUpper = thresholdUpper;
	}

	public float getColorHalftoneRadius() {
		return colorHalftoneRadius;
	}

	public void setColorHalftoneRadius(float colorHalftoneRadius) {
		this.colorHalftoneRadius = colorHalftoneRadius;
	}

	/**
	 * Effect settings. communicateEvent(int, float) writes each one, or a one-tap case in
	 * ImageProcessingTask hard-codes it, just before the effect reads it. Only borderColor and
	 * borderSize are reset, on entering the Border section. All the others keep their last value,
	 * so a control screen opened again starts from the previous choice.
	 */
	float warmLevel;
	float eveningLevel;
	float hueFactor;
	float saturationFactor;
	float brightnessFactor;
	float contrastFactor;

	float red;
	float green;
	float blue;

	int shadingColor;
	int boxBlurOrientation;
	int swimType;
	int thresholdColor;
	float lightnessFactor;
	int weaveTextureType;
	int marbleType;
	int borderColor, borderSize;
	int contourColor;
	int diffusionLevel;
	boolean diffusionflag;
	int displaceAmount;
	int quantizeColor;
	float highpassSoftness;
	int thresholdLower, thresholdUpper;
	float colorHalftoneRadius;
	/**
	 * The six water values are overwritten by the IMAGE_EFFECT_WATER case on every run, derived
	 * from the image size, so no setter call from outside survives into that effect.
	 */
	float waterCenterX, waterCenterY, waterRadius, waterWavelength, waterAmplitude, waterPhase;
	int weaveWidthX, weaveWidthY;
	float marbleScale;
	float marbleAmount;
	float marbleTurbulence;
	int mosaicBlockSize;
	float dissolveLevel;
	float contourLevel;
	float contourOffset;
	float embossAngle;
	float embossElevation;
	int noiseAmount;
	float rippleAmplitudeX;
	float rippleAmplitudeY;
	float rippleWavelengthX;
	float rippleWavelengthY;
	int rippleShape;
	float crystallizeScale;
	int crystallizeShape;
	float crystallizeEdge;
	int diffuseLevel;
	float posterizeLevel;

	/**
	 * These three start with the values shown. Only the shape is changed by an event, through the
	 * IMAGE_EFFECT_POINTILLIZE slider, and only the shape is passed to applyPointillizeEffect in
	 * this class.
	 */
	float pointillizeScale = 15.0f;
	int pointillizeShape = 5;
	float pointillizeEdgeThickness = 40.0f;

	/**
	 * The level is stored as a float but handed to the effect as an int, truncated toward zero: a
	 * slider value of 4.7 becomes 4, and 0.9 becomes 0.
	 */
	public int getPosterizeLevel() {
		return (int) posterizeLevel;
	}

	public void setPosterizeLevel(float posterizeLevel) {
		this.posterizeLevel = posterizeLevel;
	}

	public float getPointillizeScale() {
		return pointillizeScale;
	}

	public void setPointillizeScale(float pointillizeScale) {
		this.pointillizeScale = pointillizeScale;
	}

	public int getPointillizeShape() {
		return pointillizeShape;
	}

	public void setPointillizeShape(int pointillizeShape) {
		this.pointillizeShape = pointillizeShape;
	}

	public float getPointillizeEdgeThickness() {
		return pointillizeEdgeThickness;
	}

	public void setPointillizeEdgeThickness(float pointillizeEdgeThickness) {
		this.pointillizeEdgeThickness = pointillizeEdgeThickness;
	}

	public int getDiffuseLevel() {
		return diffuseLevel;
	}

	public void setDiffuseLevel(int diffuseLevel) {
		this.diffuseLevel = diffuseLevel;
	}

	public float getCrystallizeScale() {
		return crystallizeScale;
	}

	public void setCrystallizeScale(float crystallizeScale) {
		this.crystallizeScale = crystallizeScale;
	}

	public int getCrystallizeShape() {
		return crystallizeShape;
	}

	public void setCrystallizeShape(int crystallizeShape) {
		this.crystallizeShape = crystallizeShape;
	}

	public float getCrystallizeEdge() {
		return crystallizeEdge;
	}

	public void setCrystallizeEdge(float crystallizeEdge) {
		this.crystallizeEdge = crystallizeEdge;
	}

	public float getRippleAmplitudeX() {
		return rippleAmplitudeX;
	}

	public void setRippleAmplitudeX(float rippleAmplitudeX) {
		this.rippleAmplitudeX = rippleAmplitudeX;
	}

	public float getRippleAmplitudeY() {
		return rippleAmplitudeY;
	}

	public void setRippleAmplitudeY(float rippleAmplitudeY) {
		this.rippleAmplitudeY = rippleAmplitudeY;
	}

	public float getRippleWavelengthX() {
		return rippleWavelengthX;
	}

	public void setRippleWavelengthX(float rippleWavelengthX) {
		this.rippleWavelengthX = rippleWavelengthX;
	}

	public float getRippleWavelengthY() {
		return rippleWavelengthY;
	}

	public void setRippleWavelengthY(float rippleWavelengthY) {
		this.rippleWavelengthY = rippleWavelengthY;
	}

	public int getRippleShape() {
		return rippleShape;
	}

	public void setRippleShape(int rippleShape) {
		this.rippleShape = rippleShape;
	}

	public int getNoiseAmount() {
		return noiseAmount;
	}

	public void setNoiseAmount(int noiseAmount) {
		this.noiseAmount = noiseAmount;
	}

	public float getEmbossAngle() {
		return embossAngle;
	}

	public void setEmbossAngle(float embossAngle) {
		this.embossAngle = embossAngle;
	}

	public float getEmbossElevation() {
		return embossElevation;
	}

	public void setEmbossElevation(float embossElevation) {
		this.embossElevation = embossElevation;
	}

	public float getContourLevel() {
		return contourLevel;
	}

	public void setContourLevel(float contourLevel) {
		this.contourLevel = contourLevel;
	}

	public float getContourOffset() {
		return contourOffset;
	}

	public void setContourOffset(float contourOffset) {
		this.contourOffset = contourOffset;
	}

	public float getDissolveLevel() {
		return dissolveLevel;
	}

	public void setDissolveLevel(float dissolveLevel) {
		this.dissolveLevel = dissolveLevel;
	}

	public int getMosaicBlockSize() {
		return mosaicBlockSize;
	}

	public void setMosaicBlockSize(int mosaicBlockSize) {
		this.mosaicBlockSize = mosaicBlockSize;
	}

	public float getMarbleAmount() {
		return marbleAmount;
	}

	public void setMarbleAmount(float marbleAmount) {
		this.marbleAmount = marbleAmount;
	}

	public float getMarbleScale() {
		return marbleScale;
	}

	public void setMarbleScale(float marbleScale) {
		this.marbleScale = marbleScale;
	}

	public float getMarbleTurbulence() {
		return marbleTurbulence;
	}

	public void setMarbleTurbulence(float marbleTurbulence) {
		this.marbleTurbulence = marbleTurbulence;
	}

	public int getWeaveWidthX() {
		return weaveWidthX;
	}

	public void setWeaveWidthX(int weaveWidthX) {
		this.weaveWidthX = weaveWidthX;
	}

	public int getWeaveWidthY() {
		return weaveWidthY;
	}

	public void setWeaveWidthY(int weaveWidthY) {
		this.weaveWidthY = weaveWidthY;
	}

	public float getWaterCenterX() {
		return waterCenterX;
	}

	public void setWaterCenterX(float waterCenterX) {
		this.waterCenterX = waterCenterX;
	}

	public float getWaterCenterY() {
		return waterCenterY;
	}

	public void setWaterCenterY(float waterCenterY) {
		this.waterCenterY = waterCenterY;
	}

	public float getWaterRadius() {
		return waterRadius;
	}

	public void setWaterRadius(float waterRadius) {
		this.waterRadius = waterRadius;
	}

	public float getWaterWavelength() {
		return waterWavelength;
	}

	public void setWaterWavelength(float waterWavelength) {
		this.waterWavelength = waterWavelength;
	}

	public float getWaterAmplitude() {
		return waterAmplitude;
	}

	public void setWaterAmplitude(float waterAmplitude) {
		this.waterAmplitude = waterAmplitude;
	}

	public float getWaterPhase() {
		return waterPhase;
	}

	public void setWaterPhase(float waterPhase) {
		this.waterPhase = waterPhase;
	}

	/**
	 * Builds the screen, creates every fragment, fills the three frames, starts the ad load and
	 * decodes the launch picture. Without a picture the activity hands control back to the splash
	 * screen.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView; requesting it after
		// content is added throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_photo_adventure_main);
		// Full display size in pixels, which later caps how large setImage lets the image view
		// grow.
		displayMetrices = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrices);
		screenWidth = displayMetrices.widthPixels;
		screenHeight = displayMetrices.heightPixels;

		// All fragment instances are made here and reused for every later navigation, so no
		// transaction below creates a fragment.
		imageFragment = new ImageViewFragment();
		imageOperationFragment = new ImageOperationsFragment();
		posterizeViewFragment = new PosterizeViewFragment();
		diffuseViewFragment = new DiffuseViewFragment();
		crystallizeViewMainFragment = new CrystallizeViewMainFragment();
		rippleViewMainFragment = new RippleViewMainFragment();
		noiseViewFragment = new NoiseViewFragment();
		embossViewFragment = new EmbossViewFragment();
		contourViewFragment = new ContourViewFragment();
		mosaicViewFragment = new MosaicViewFragment();
		marbleViewFragment = new MarbleViewFragment();
		swimViewFragment = new SwimViewFragment();
		weaveTextureViewFragment = new WeaveTextureViewFragment();
		topNavigationFragmentFirst = new TopNavigationFragmentFirst();
		topNavigationFragmentSecond = new TopNavigationFragmentSecond();
		thresholdViewFragment = new ThresholdViewFragment();
		displaceViewFragment = new DisplaceViewFragment();
		imageEffectFragment = new ImageEffectFragment();
		imageOperationFragment = new ImageOperationsFragment();

		imageColorFragment = new ImageColorFragment();
		warmColorEffectFragment = new WarmColorEffectFragment();
		eveningColorEffectFragment = new EveningColorEffectFragment();
		shadingColorEffectFragment = new ShadingColorEffectFragment();
		hueColorEffectFragment = new HueColorEffectFragment();
		saturationColorEffectFragment = new SaturationColorEffectFragment();
		brightnessColorEffectFragment = new BrightnessColorEffectFragment();
		contrastColorEffectFragment = new ContrastColorEffectFragment();
		redColorEffectFragment = new RedColorEffectFragment();
		greenColorEffectFragment = new GreenColorEffectFragment();
		blueColorEffectFragment = new BlueColorEffectFragment();

		imageBorderFragment = new ImageBorderFragment();

		blurViewFragment = new BlurViewFragment();
		imageArtfulFragment = new ImageArtfulFragment();

		imageAdjustFragement = new ImageAdjustFragement();

		// These three transactions fill the frames without addToBackStack. A back-stack count of 0
		// therefore means this home layout is showing, and onBackPressed relies on that to decide
		// when to offer the exit dialog.
		getFragmentManager().beginTransaction()
				.replace(R.id.topFrame, topNavigationFragmentFirst).commit();
		getFragmentManager().beginTransaction()
				.replace(R.id.imageFrame, imageFragment).commit();
		getFragmentManager().beginTransaction()
				.replace(R.id.operationFrame, imageOperationFragment).commit();

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Create ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitialAd.loadAd(adRequest);
		// The listener only reacts to a finished load; if the load fails, nothing is shown and the
		// editor is unaffected.
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {

				displayInterstitial();

			}

		});
		// The extras name at most one source file; which key is present depends on the screen that
		// launched the editor.
		Intent cameraData = getIntent();
		if (cameraData != null) {
			Bundle bundle = cameraData.getExtras();
			cameraImagePath = bundle.getString("CameraImagePath");
			galleryImagePath = bundle.getString("GalleryImagePath");
			croppedImagePath = bundle.getString("CroppedImagePath");
		}

		// The camera path is checked first, then the gallery path, then the cropped path. Gallery
		// and cropped files share loadGalleryImage, while camera files go through loadCameraImage.
		// imagePath records the chosen file for a later crop.
		if (cameraImagePath != null) {
			imagePath = cameraImagePath;
			srcImage = loadCameraImage(cameraImagePath);

		} else if (galleryImagePath != null) {
			imagePath = galleryImagePath;
			srcImage = loadGalleryImage(galleryImagePath);

		} else if (croppedImagePath != null) {
			imagePath = croppedImagePath;
			srcImage = loadGalleryImage(croppedImagePath);

		}
		// Before any effect runs, the preview and the rotation accumulator both point at the
		// committed bitmap, so the first onStart shows the loaded picture.
		resultImage = srcImage;
		middleImage = srcImage;
		// With no picture there is nothing to edit, so the loader's message is followed by a return
		// to the launcher.
		if (srcImage == null) {
			startActivity(new Intent(this, PhotoAdventureSplashScreenActivity.class));
			// Calling finish inside onCreate makes the system skip onStart, so setImage is not
			// reached with a null bitmap.
			finish();
		}

	}

	/**
	 * The isLoaded check makes a call before loading finishes do nothing instead of showing an
	 * empty ad.
	 */
	public void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Shows the current preview whenever the screen becomes visible again, for example after a
	 * dialog activity or the home screen. On first start resultImage equals srcImage.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		setImage(resultImage);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// Back first discards any uncommitted preview, turns and flips included, by resetting
		// resultImage and middleImage to the committed image.
		resultImage = srcImage;
		middleImage = srcImage;
		// Only the section and effect-control transactions are added to the back stack, so this
		// count tells how deep the user has navigated from the home layout.
		int count = getFragmentManager().getBackStackEntryCount();
		// At the home layout, Back asks before leaving the editor rather than closing at once.
		if (count == 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Exit Photo Adventure");
			builder.setMessage("You might loose any unsaved work.Are you sure that you want to exit the photo adventure editor?");
			builder.setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							// Yes goes to the splash screen and finishes the editor; the preview
							// was already discarded above, and srcImage stays in its static field.
							Intent splashIntent = new Intent(
									PhotoAdventureMainActivity.this,
									PhotoAdventureSplashScreenActivity.class);
							startActivity(splashIntent);
							finish();
							overridePendingTransition(R.anim.right_in,
									R.anim.left_out);

						}
					});
			// No does nothing further; the dialog closes itself and the editor stays as it was.
			builder.setNegativeButton("No",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});

			builder.show();
		} else {
			// Reverses the most recent navigation transaction. An effect-control screen goes back
			// to its section list, and a section list goes back to the home layout. The pop runs
			// asynchronously, after this method returns.
			getFragmentManager().popBackStack();
			// The view returns to the committed image, since the preview was reset at the start of
			// this method.
			setImage(srcImage);
		}

	}

	/**
	 * Handles a result code from a started activity. CLOSE is accepted and ignored. IMAGE_CROP
	 * decodes the returned file at full size, without sampling or EXIF rotation, and only updates
	 * the view; srcImage and resultImage keep their values.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == Constant.CLOSE) {

		} else if (resultCode == Constant.IMAGE_CROP) {
			Bundle cropBundle = data.getExtras();
			String croppedImagePath = cropBundle.getString("CroppedImagePath");
			if (croppedImagePath != null) {
				Bitmap croppedImage = BitmapFactory
						.decodeFile(croppedImagePath);
				if (croppedImage != null) {
					setImage(croppedImage);
				}
			}
		}

	}

	/**
	 * Handles parameterless events: section and effect navigation, crop, save, commit and
	 * colour-picker requests. Only APPLY_RESULT changes image state here; the other cases run
	 * transactions, start activities or show dialogs.
	 */
	@Override
	public void communicateEvent(int eventType) {

		Bundle activityBundle;
		FragmentTransaction transaction;

		switch (eventType) {

		// Cropping leaves this editor. If an effect was committed since the last crop, the file on
		// disk no longer matches srcImage, so the committed bitmap is written to a temp file and
		// its path is sent instead. effectProgress is cleared so a second crop without new commits
		// reuses that path.
		case Constant.IMAGE_CROP:
			Intent cropIntent = new Intent(PhotoAdventureMainActivity.this,
					CropActivity.class);
			if (effectProgress) {
				effectProgress = false;
				imagePath = PhotoAdventureUtils.getPhotoAdventureTempFilePath(
						PhotoAdventureMainActivity.this, srcImage);
				cropIntent.putExtra("ImagePath", imagePath);
			} else {
				cropIntent.putExtra("ImagePath", imagePath);
			}

			// The crop screen is started with startActivity, not for a result, and this activity
			// then finishes. Any uncommitted preview is lost, and only the static fields outlive
			// this instance.
			startActivity(cropIntent);
			PhotoAdventureMainActivity.this.finish();
			overridePendingTransition(R.anim.right_out, R.anim.left_in);
			break;

		// Opening a section swaps two frames in one transaction. The operations list and first top
		// bar are removed, and the section list and second top bar are added with a SectionName
		// argument. A single back-stack entry lets one Back press restore both frames together.
		case Constant.IMAGE_EFFECT_HOME:
			activityBundle = new Bundle();
			transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_right_out,
					R.anim.fragment_anim_slide_left_in,
					R.anim.fragment_anim_slide_left_out);
			transaction.remove(imageOperationFragment);
			transaction.add(R.id.operationFrame, imageEffectFragment);
			transaction.remove(topNavigationFragmentFirst);
			activityBundle.putString("SectionName", "Effects");
			topNavigationFragmentSecond.setArguments(activityBundle);
			transaction.add(R.id.topFrame, topNavigationFragmentSecond);
			transaction.addToBackStack("ImageEffect");
			transaction.commit();
			break;

		// Saves srcImage, the committed image, so a preview that was not applied is not written.
		// The toast appears before the save runs on this thread. A null return from the utility is
		// treated as failure.
		case Constant.SAVE_IMAGE:
			Toast.makeText(PhotoAdventureMainActivity.this, "Saving Image to disk",
					Toast.LENGTH_LONG).show();
			if (PhotoAdventureUtils.savePhotoAdventureImageFiles(
					PhotoAdventureMainActivity.this, srcImage) == null) {
				Toast.makeText(PhotoAdventureMainActivity.this,
						"Sorry! Image could not be saved", Toast.LENGTH_LONG).show();
			}
			break;

		// Each effect screen replaces the effect list with its control fragment and gets its own
		// back-stack entry, so Back returns to the list rather than to the home layout. The custom
		// animations slide the controls down and up, unlike the section transitions. The
		// back-stack name is only a label here, because popBackStack() pops by order.
		case Constant.IMAGE_EFFECT_CONTOUR:
			FragmentTransaction fragmenttransaction = getFragmentManager()
					.beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, contourViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Contour");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_POSTERIZE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, posterizeViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Poster");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_DIFFUSE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, diffuseViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Diffuse");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_CRYSTALLIZE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame,
					crystallizeViewMainFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Crystal");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_RIPPLE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame,
					rippleViewMainFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Wave");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_NOISE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, noiseViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Noise");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_EMBOSS:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, embossViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Emboss");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_MOSAIC:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, mosaicViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Mosaic");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_MARBLE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, marbleViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Marble");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_SWIM:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, swimViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Swim");
			fragmenttransaction.commit();
			break;

		// The WAVETEXTURE event opens the weave texture controls, and the back-stack label differs
		// from the event name; neither affects behaviour.
		case Constant.IMAGE_EFFECT_WAVETEXTURE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame,
					weaveTextureViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Pipe");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_BLUR:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, blurViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Blur");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_THRESHOLD:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, thresholdViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Threshold");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_EFFECT_DISPLACE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageEffectFragment);
			fragmenttransaction.add(R.id.operationFrame, displaceViewFragment);
			fragmenttransaction.addToBackStack("Image_Effect_Displace");
			fragmenttransaction.commit();
			break;

		// Same two-frame swap as the Effects section, with the colour list in the operation frame
		// and "Colors" passed as SectionName.
		case Constant.IMAGE_COLORS:
			activityBundle = new Bundle();
			transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_right_out,
					R.anim.fragment_anim_slide_left_in,
					R.anim.fragment_anim_slide_left_out);
			transaction.remove(imageOperationFragment);
			transaction.add(R.id.operationFrame, imageColorFragment);
			transaction.remove(topNavigationFragmentFirst);
			activityBundle.putString("SectionName", "Colors");
			topNavigationFragmentSecond.setArguments(activityBundle);
			transaction.add(R.id.topFrame, topNavigationFragmentSecond);
			transaction.addToBackStack("ImageColors");
			transaction.commit();
			break;

		// Colour control screens follow the effect-screen pattern, but they replace the colour
		// list instead of the effect list.
		case Constant.IMAGE_COLOR_WARM:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction
					.add(R.id.operationFrame, warmColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Warm");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_EVENING:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction.add(R.id.operationFrame,
					eveningColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Evening");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_SHADING:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction.add(R.id.operationFrame,
					shadingColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Shading");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_HUE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction
					.add(R.id.operationFrame, hueColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Hue");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_SATURATION:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction.add(R.id.operationFrame,
					saturationColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Saturation");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_BRIGHTNESS:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction.add(R.id.operationFrame,
					brightnessColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Brightness");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_CONTRAST:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction.add(R.id.operationFrame,
					contrastColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Contrast");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_RED:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction.add(R.id.operationFrame,
					redColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Red");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_GREEN:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction.add(R.id.operationFrame,
					greenColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Green");
			fragmenttransaction.commit();
			break;

		case Constant.IMAGE_COLOR_BLUE:
			fragmenttransaction = getFragmentManager().beginTransaction();
			fragmenttransaction.setCustomAnimations(
					R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_down,
					R.anim.fragment_anim_slide_up,
					R.anim.fragment_anim_slide_left_out);
			fragmenttransaction.remove(imageColorFragment);
			fragmenttransaction.add(R.id.operationFrame,
					blueColorEffectFragment);
			fragmenttransaction.addToBackStack("Image_Color_Blue");
			fragmenttransaction.commit();
			break;

		// Commits the current preview; see applyResult for what is reset.
		case Constant.APPLY_RESULT:
			applyResult();
			break;

		// Besides the usual section swap, entering Border resets the border to black and 10, so
		// the first border drawn in this visit uses those values rather than the ones from an
		// earlier visit.
		case Constant.IMAGE_BORDER:
			activityBundle = new Bundle();
			transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_right_out,
					R.anim.fragment_anim_slide_left_in,
					R.anim.fragment_anim_slide_left_out);
			transaction.remove(imageOperationFragment);
			transaction.add(R.id.operationFrame, imageBorderFragment);
			transaction.remove(topNavigationFragmentFirst);
			activityBundle.putString("SectionName", "Border");
			topNavigationFragmentSecond.setArguments(activityBundle);
			transaction.add(R.id.topFrame, topNavigationFragmentSecond);
			transaction.addToBackStack("ImageBorder");
			transaction.commit();
			setBorderColor(Color.BLACK);
			setBorderSize(10);
			break;

		case Constant.IMAGE_ARTFUL:
			activityBundle = new Bundle();
			transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_right_out,
					R.anim.fragment_anim_slide_left_in,
					R.anim.fragment_anim_slide_left_out);
			transaction.remove(imageOperationFragment);
			transaction.add(R.id.operationFrame, imageArtfulFragment);
			transaction.remove(topNavigationFragmentFirst);
			activityBundle.putString("SectionName", "Artful");
			topNavigationFragmentSecond.setArguments(activityBundle);
			transaction.add(R.id.topFrame, topNavigationFragmentSecond);
			transaction.addToBackStack("ImageArtful");
			transaction.commit();
			break;

		case Constant.IMAGE_ADJUST:
			activityBundle = new Bundle();
			transaction = getFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.fragment_anim_slide_right_in,
					R.anim.fragment_anim_slide_right_out,
					R.anim.fragment_anim_slide_left_in,
					R.anim.fragment_anim_slide_left_out);
			transaction.remove(imageOperationFragment);
			transaction.add(R.id.operationFrame, imageAdjustFragement);
			transaction.remove(topNavigationFragmentFirst);
			activityBundle.putString("SectionName", "Adjust");
			topNavigationFragmentSecond.setArguments(activityBundle);
			transaction.add(R.id.topFrame, topNavigationFragmentSecond);
			transaction.addToBackStack("ImageAdjust");
			transaction.commit();
			break;

		// Each picker is a new dialog whose "ColorEvent" argument holds the event id tied to the
		// colour being chosen: contour, threshold, shading or border colour. The handlers for
		// those ids in communicateEvent(int, float) cast the float back to a colour int.
		case Constant.COLOR_PICKER_CONTOUR:
			ColorDialogFragment colorDialogFragment = new ColorDialogFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("ColorEvent", Constant.IMAGE_EFFECT_CONTOUR);
			colorDialogFragment.setArguments(bundle);
			colorDialogFragment.show(getFragmentManager(), "Hello");
			break;

		case Constant.COLOR_PICKER_THRESHOLD:
			colorDialogFragment = new ColorDialogFragment();
			bundle = new Bundle();
			bundle.putInt("ColorEvent", Constant.IMAGE_EFFECT_THRESHOLD);
			colorDialogFragment.setArguments(bundle);
			colorDialogFragment.show(getFragmentManager(), "Hello");
			break;

		case Constant.COLOR_PICKER_SHADING:
			colorDialogFragment = new ColorDialogFragment();
			bundle = new Bundle();
			bundle.putInt("ColorEvent", Constant.IMAGE_COLOR_SHADING);
			colorDialogFragment.setArguments(bundle);
			colorDialogFragment.show(getFragmentManager(), "Hello");
			break;

		case Constant.COLOR_PICKER_BORDER:
			colorDialogFragment = new ColorDialogFragment();
			bundle = new Bundle();
			bundle.putInt("ColorEvent", Constant.IMAGE_BORDER_COLOR);
			colorDialogFragment.setArguments(bundle);
			colorDialogFragment.show(getFragmentManager(), "Hello");
			break;

		// Unknown event ids are ignored, so a fragment sending an id handled only by the other
		// overload causes no navigation.
		default:
			break;

		}

	}

	/**
	 * Handles events that carry a value. Each case first stores operationParam in the matching
	 * setting, with an (int) cast for shapes, types and colours, then starts the task that reads
	 * that setting. The order matters: a task started before the setter would read the previous
	 * value.
	 */
	@Override
	public void communicateEvent(int eventType, float operationParam) {
		switch (eventType) {

		case Constant.IMAGE_EFFECT_POSTERIZE:
			setPosterizeLevel(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		// Runs on the calling thread and sends the bitmap straight to setImage, without going
		// through a task or updating resultImage. The high-pass and diffusion cases below work the
		// same way.
		case Constant.IMAGE_EFFECT_COLORHALFTONE:
			setColorHalftoneRadius(operationParam);
			Bitmap resultBmp = PhotoAdventureImageEffects
					.applyColorHalftoneEffect(srcImage,
							getColorHalftoneRadius());
			setImage(resultBmp);
			break;

		case Constant.IMAGE_EFFECT_HIGHPASS:
			setHighpassSoftness(operationParam);
			resultBmp = PhotoAdventureImageEffects.applyHighPassEffect(srcImage,
					getHighpassSoftness());
			setImage(resultBmp);
			break;

		// For pointillize the slider value selects the shape; scale and edge thickness keep their
		// field values.
		case Constant.IMAGE_EFFECT_POINTILLIZE:
			setPointillizeShape((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_DIFFUSE:
			setDiffuseLevel((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_CRYSTALLIZE:
			setCrystallizeShape((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_RIPPLE:
			setRippleShape((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_NOISE:
			setNoiseAmount((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_EMBOSS:
			setEmbossElevation(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		// The value carries a colour chosen in the picker, cast back to int before the contour
		// effect reads it.
		case Constant.IMAGE_EFFECT_CONTOUR:
			setContourColor((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_MOSAIC:
			setMosaicBlockSize((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_MARBLE:
			setMarbleType((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_SWIM:
			setSwimType((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_WAVETEXTURE:
			setWeaveTextureType((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_THRESHOLD:
			setThresholdColor((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_DISPLACE:
			setDisplaceAmount((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		// The Gaussian blur takes no setting, so operationParam is ignored here.
		case Constant.IMAGE_EFFECT_BLUR_GAUSSIAN:
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_EFFECT_BLUR_BOX:
			setBoxBlurOrientation((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_SHADING:
			setShadingColor((int) operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_HUE:
			setHueFactor(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_SATURATION:
			setSaturationFactor(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_BRIGHTNESS:
			setBrightnessFactor(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_CONTRAST:
			setContrastFactor(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_RED:
			setRed(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_GREEN:
			setGreen(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_BLUE:
			setBlue(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_WARM:
			setWarmLevel(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		case Constant.IMAGE_COLOR_EVENING:
			setEveningLevel(operationParam);
			new ImageProcessingTask().execute(eventType);
			break;

		// Border changes run in ImageBorderTask, which shows no progress bar. Both border cases
		// redraw from srcImage with the current colour and size, so changing one keeps the other.
		case Constant.IMAGE_BORDER_COLOR:
			setBorderColor((int) operationParam);
			ImageBorderTask borderTask = new ImageBorderTask();
			borderTask.execute(eventType);
			break;

		case Constant.IMAGE_BORDER_SIZE:
			setBorderSize((int) operationParam);
			borderTask = new ImageBorderTask();
			borderTask.execute(eventType);
			break;

		// The new level is combined with the current dither flag. The one-tap
		// IMAGE_EFFECT_DIFFUSION case sets the flag to true and the level to 2, so sliders used
		// after it start from those values.
		case Constant.IMAGE_EFFECT_DIFFUSION_LEVEL:
			setDiffusionLevel((int) operationParam);
			Bitmap resultVal = PhotoAdventureImageEffects.applyDiffusionEffect(
					srcImage, getDiffusionLevel(), isDiffusionflag());
			setImage(resultVal);
			break;
		// A value of exactly 0.0 turns the flag on and any other value turns it off: 0.0 gives
		// true, 1.0 gives false. The image is then redrawn with the stored level.
		case Constant.IMAGE_EFFECT_DIFFUSION_COLORDITHER:
			if (operationParam == 0.0f) {
				setDiffusionflag(true);
			} else {
				setDiffusionflag(false);
			}
			resultVal = PhotoAdventureImageEffects.applyDiffusionEffect(
					srcImage, getDiffusionLevel(), isDiffusionflag());
			setImage(resultVal);
			break;

		// The float carries the rotate type, and the angle is fixed at -90 degrees. The rotation
		// applies to middleImage, so two left presses turn the image 180 degrees from the last
		// committed state.
		case Constant.IMAGE_ADJUST_ROTATE_LEFT:
			setRotateType((int) operationParam);
			setRotateAngle(-90.0f);
			borderTask = new ImageBorderTask();
			borderTask.execute(eventType);
			break;

		case Constant.IMAGE_ADJUST_ROTATE_RIGHT:
			setRotateType((int) operationParam);
			setRotateAngle(90.0f);
			borderTask = new ImageBorderTask();
			borderTask.execute(eventType);
			break;

		// Only the angle changes here. The rotate type stays at whatever the last left or right
		// press set, or 0 before any press.
		case Constant.IMAGE_ADJUST_ROTATE_ANGLE:
			setRotateAngle(operationParam);
			borderTask = new ImageBorderTask();
			borderTask.execute(eventType);
			break;

		// The float is cast to a flip type code. The flip applies to middleImage, so flipping
		// twice in the same direction restores the orientation.
		case Constant.IMAGE_ADJUST_FLIP:
			setFlipType((int) operationParam);
			borderTask = new ImageBorderTask();
			borderTask.execute(eventType);
			break;

		default:
			break;

		}

	}

	/**
	 * Used by one-tap effects. The task reads the stored settings, or the values hard-coded in its
	 * cases, such as diffusion, dissolve, water, colour halftone and high pass.
	 */
	@Override
	public void communicateDefaultImageProcessingEvent(int eventType) {
		new ImageProcessingTask().execute(eventType);
	}

	/**
	 * Lets a fragment redraw the border or repeat a transform with the settings already stored,
	 * without passing a new value.
	 */
	@Override
	public void communicateBorderProcessingEvent(int eventType) {
		ImageBorderTask borderTask = new ImageBorderTask();
		borderTask.execute(eventType);

	}

	/**
	 * Decodes in two passes: bounds only, to pick a sample size, then the scaled pixels. The
	 * bitmap is then rotated by its EXIF orientation. Reads cameraImagePath. Returns null, with a
	 * toast, when the file cannot be read or holds no picture, or on out of memory.
	 */
	public Bitmap loadCameraImage(String imagePath) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inJustDecodeBounds set, the first pass fills only the size fields of options and
		// allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(cameraImagePath, options);
		// The sample size is derived from the bounds just read; the second pass then decodes the
		// picture scaled down by that factor.
		int sampleSize = PhotoAdventureUtils.getBitmapSamplingSize(options);

		ExifInterface exif;
		try {
			exif = new ExifInterface(cameraImagePath);
			// A missing orientation tag reads as 1, which matches none of the branches below, so
			// the angle stays 0.
			int orientation = exif
					.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

			int angle = 0;

			// Only the three plain rotation values are handled. Any other orientation value,
			// including the mirrored ones, leaves the angle at 0.
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				angle = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				angle = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				angle = 270;
			}
			Matrix mat = new Matrix();
			mat.postRotate(angle);

			options.inJustDecodeBounds = false;
			options.inSampleSize = sampleSize;
			Bitmap bmp = BitmapFactory.decodeFile(cameraImagePath, options);
			// A null decode is turned into an IOException so that unreadable and non-picture files
			// share the same toast and the null return.
			if (bmp == null) {
				throw new IOException("Not a picture: " + cameraImagePath);
			}
			// Applies the EXIF rotation, with filtering, while copying. A 90 or 270 degree angle
			// swaps width and height, so a 4000x3000 decode becomes 3000x4000.
			return Bitmap
					.createBitmap(bmp, 0, 0, bmp.getWidth(),
							bmp.getHeight(), mat, true);

		} catch (IOException e) {
			// The ExifInterface constructor throws IOException when the file cannot be opened. The
			// toast runs on the calling thread, which is the UI thread when called from onCreate.
			Toast.makeText(this, "Sorry! Image could not be loaded",
					Toast.LENGTH_LONG).show();
		} catch (OutOfMemoryError oom) {
			// Catching OutOfMemoryError lets a huge picture end in a toast and a null return,
			// after which onCreate returns to the splash screen.
			Toast.makeText(this, "Sorry! Image is too large for processing",
					Toast.LENGTH_LONG).show();
		}
		return null;
	}

	/**
	 * Same two-pass decode and EXIF rotation as loadCameraImage, reading the given path. Returns
	 * null, with a toast, when the file cannot be read or holds no picture, or on out of memory.
	 */
	public Bitmap loadGalleryImage(String imagePath) {

		// Same bounds-only first pass as loadCameraImage, here reading the path given as the
		// argument.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		int sampleSize = PhotoAdventureUtils.getBitmapSamplingSize(options);

		ExifInterface exif;
		try {
			exif = new ExifInterface(imagePath);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
			int angle = 0;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90)
			{
				angle = 90;
			}
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				angle = 180;
			}
			else if (orientation == ExifInterface.ORIENTATION_ROTATE_270)
			{
				angle = 270;
			}
			Matrix mat = new Matrix();
			mat.postRotate(angle);

			options.inJustDecodeBounds = false;
			options.inSampleSize = sampleSize;
			// Second pass with the computed sample size. A null result is converted to IOException
			// below, as in loadCameraImage.
			Bitmap imageBitmap = BitmapFactory.decodeFile(imagePath, options);
			if (imageBitmap == null) {
				throw new IOException("Not a picture: " + imagePath);
			}
			return Bitmap
					.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(),
							imageBitmap.getHeight(), mat, true);

		} catch (IOException e) {
			Toast.makeText(this, "Sorry! Image could not be loaded",
					Toast.LENGTH_LONG).show();
		} catch (OutOfMemoryError oom) {
			Toast.makeText(this, "Sorry! Image is too large for processing",
					Toast.LENGTH_LONG).show();
		}
		return null;
	}

	/**
	 * Commits the preview. srcImage becomes resultImage, so later effects start from it.
	 * middleImage is reset so the next rotation starts from the committed image. effectProgress
	 * tells the crop event to write srcImage to disk first.
	 */
	public void applyResult() {
		effectProgress = true;
		srcImage = resultImage;
		middleImage = srcImage;
	}

	/**
	 * Looks up the image view on each call and caps it at the screen size measured in onCreate.
	 * The bitmap is passed through unchanged, so a null bitmap clears the view.
	 */
	public void setImage(Bitmap imageBitmap) {
		PhotoAdventureImageView imageView = (PhotoAdventureImageView) findViewById(R.id.photoAdventureImageView);
		imageView.setMaxWidth(screenWidth);
		imageView.setMaxHeight(screenHeight);
		imageView.setImageBitmap(imageBitmap);
	}

	/**
	 * Runs one parameterised or one-tap effect off the UI thread. doInBackground reads srcImage
	 * and the setting fields that the caller stored just before execute. onPostExecute replaces
	 * resultImage and shows it, hiding the progress bar shown in onPreExecute. An event id with no
	 * case here returns null, which is then stored and shown.
	 */
	class ImageProcessingTask extends AsyncTask<Integer, Integer, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Shown on the UI thread before the background work starts, and hidden again in
			// onPostExecute.
			findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
		}

		@Override
		protected Bitmap doInBackground(Integer... params) {
			Bitmap resultVal = null;

			switch (params[0]) {

			case Constant.IMAGE_EFFECT_MOSAIC:
				resultVal = PhotoAdventureImageEffects.applyMosaicEffect(
						srcImage, getMosaicBlockSize());
				break;

			case Constant.IMAGE_EFFECT_MARBLE:
				resultVal = PhotoAdventureImageEffects.applyMarbleEffect(
						srcImage, getMarbleType());
				break;

			case Constant.IMAGE_EFFECT_SWIM:
				resultVal = PhotoAdventureImageEffects.applySwimEffect(
						srcImage, getSwimType());
				break;

			case Constant.IMAGE_EFFECT_WAVETEXTURE:
				resultVal = PhotoAdventureImageEffects
						.applyWeaveTextureEffect(srcImage, getWeaveTextureType());
				break;

			case Constant.IMAGE_EFFECT_SKETCH:
				resultVal = PhotoAdventureImageEffects
						.applySketchEffect(srcImage);
				break;

			case Constant.IMAGE_EFFECT_BLUR_GAUSSIAN:
				resultVal = PhotoAdventureImageEffects
						.applyGaussianBlurEffect(srcImage);
				break;

			case Constant.IMAGE_EFFECT_THRESHOLD:
				resultVal = PhotoAdventureImageEffects.applyThresholdEffect(
						srcImage, getThresholdColor());
				break;

			case Constant.IMAGE_COLOR_SATURATION:
				resultVal = PhotoAdventureImageEffects
						.applySaturationEffect(srcImage,
								getSaturationFactor());
				break;

			case Constant.IMAGE_EFFECT_DISPLACE:
				resultVal = PhotoAdventureImageEffects.applyDisplaceEffect(
						srcImage, getDisplaceAmount());
				break;

			case Constant.IMAGE_EFFECT_QUANTIZE:
				setQuantizeColor(quantizeColor);
				resultVal = PhotoAdventureImageEffects.applyQuantizeEffect(
						srcImage, getQuantizeColor());
				break;

			case Constant.IMAGE_EFFECT_SMEAR:
				resultVal = PhotoAdventureImageEffects
						.applySmearEffect(srcImage);
				break;

			// The one-tap diffusion fixes the flag to true and the level to 2. These stored values
			// also become the starting point for the diffusion level and dither events in
			// communicateEvent(int, float).
			case Constant.IMAGE_EFFECT_DIFFUSION:
				setDiffusionflag(true);
				setDiffusionLevel(2);
				resultVal = PhotoAdventureImageEffects
						.applyDiffusionEffect(srcImage, getDiffusionLevel(),
								isDiffusionflag());
				break;

			// The dissolve level is fixed at 80 for the one-tap effect; no event in this class
			// sets another value.
			case Constant.IMAGE_EFFECT_DISSOLVE:
				setDissolveLevel(80.0f);
				resultVal = PhotoAdventureImageEffects.applyDissolveEffect(
						srcImage, getDissolveLevel());
				break;

			case Constant.IMAGE_EFFECT_CONTOUR:
				resultVal = PhotoAdventureImageEffects.applyContourEffect(
						srcImage, getContourColor());
				break;

			case Constant.IMAGE_EFFECT_EDGE:
				resultVal = PhotoAdventureImageEffects
						.applyEdgeEffect(srcImage);
				break;

			case Constant.IMAGE_EFFECT_EMBOSS:
				resultVal = PhotoAdventureImageEffects.applyEmbossEffect(
						srcImage, getEmbossElevation());
				break;

			case Constant.IMAGE_EFFECT_NOISE:
				resultVal = PhotoAdventureImageEffects.applyNoiseEffect(
						srcImage, getNoiseAmount());
				break;

			case Constant.IMAGE_EFFECT_RIPPLE:
				resultVal = PhotoAdventureImageEffects.applyRippleEffect(
						srcImage, getRippleShape());
				break;

			case Constant.IMAGE_EFFECT_CRYSTALLIZE:
				resultVal = PhotoAdventureImageEffects.applyCrystallizeEffect(
						srcImage, getCrystallizeShape());
				break;

			case Constant.IMAGE_EFFECT_GLOW:
				resultVal = PhotoAdventureImageEffects
						.applyGlowEffect(srcImage);
				break;

			case Constant.IMAGE_EFFECT_DIFFUSE:
				resultVal = PhotoAdventureImageEffects.applyDiffuseEffect(
						srcImage, getDiffuseLevel());
				break;

			case Constant.IMAGE_EFFECT_POINTILLIZE:

				resultVal = PhotoAdventureImageEffects
						.applyPointillizeEffect(srcImage, getPointillizeShape());
				break;

			case Constant.IMAGE_EFFECT_OIL:
				resultVal = PhotoAdventureImageEffects
						.applyOilEffect(srcImage);
				break;

			case Constant.IMAGE_EFFECT_SOLARIZE:
				resultVal = PhotoAdventureImageEffects
						.applySolarizeEffect(srcImage);
				break;

			case Constant.IMAGE_EFFECT_POSTERIZE:
				resultVal = PhotoAdventureImageEffects.applyPosterizeEffect(
						srcImage, getPosterizeLevel());
				break;

			case Constant.IMAGE_EFFECT_WATER:
				// Worked example of the values that follow: an 800x600 image takes the width
				// branch, giving wavelength 40 and radius 800. A 400x700 image takes the height
				// branch, giving 35 and 700. A square 1200x1200 image goes to the width branch
				// because of the >= test, giving 50 and 1200.
				setWaterCenterX(0.5f);
				setWaterCenterY(0.5f);
				setWaterAmplitude(0.5f);
				setWaterPhase(0.0f);

				// Wavelength grows with the longer side of the image
				if (srcImage.getWidth() >= srcImage.getHeight()) {
					if (srcImage.getWidth() <= 500) {
						setWaterWavelength(25.0f);
					} else if (srcImage.getWidth() > 500
							&& srcImage.getWidth() <= 1000) {
						setWaterWavelength(40.0f);
					} else {
						setWaterWavelength(50.0f);
					}

					setWaterRadius(srcImage.getWidth());
				} else {
					if (srcImage.getHeight() <= 500) {
						setWaterWavelength(20.0f);
					} else if (srcImage.getHeight() > 500
							&& srcImage.getHeight() <= 1000) {
						setWaterWavelength(35.0f);
					} else {
						setWaterWavelength(50.0f);
					}

					setWaterRadius(srcImage.getHeight());
				}

				resultVal = PhotoAdventureImageEffects.applyWaterEffect(
						srcImage, getWaterCenterX(), getWaterCenterY(),
						getWaterRadius(), getWaterWavelength(),
						getWaterAmplitude(), getWaterPhase());
				break;

			// The one-tap colour halftone always uses radius 1.5. The slider event in
			// communicateEvent(int, float) overwrites the same field and draws on the UI thread
			// instead.
			case Constant.IMAGE_EFFECT_COLORHALFTONE:
				setColorHalftoneRadius(1.5f);
				resultVal = PhotoAdventureImageEffects.applyColorHalftoneEffect(
						srcImage, getColorHalftoneRadius());
				break;

			case Constant.IMAGE_COLOR_SEPIATONNING:
				resultVal = PhotoAdventureImageEffects
						.applySepiaTonningEffect(srcImage);
				break;

			case Constant.IMAGE_COLOR_SHADING:
				resultVal = PhotoAdventureImageEffects.applyShadingEffect(
						srcImage, getShadingColor());
				break;

			case Constant.IMAGE_COLOR_BRIGHTNESS:
				resultVal = PhotoAdventureImageEffects.applyBrightnessEffect(
						srcImage, getBrightnessFactor());
				break;

			case Constant.IMAGE_COLOR_CONTRAST:
				resultVal = PhotoAdventureImageEffects.applyContrastEffect(
						srcImage, getContrastFactor());
				break;

			case Constant.IMAGE_COLOR_NEGATIVE:
				resultVal = PhotoAdventureImageEffects
						.applyNegativeEffect(srcImage);
				break;

			case Constant.IMAGE_COLOR_HUE:
				resultVal = PhotoAdventureImageEffects.applyHueEffect(
						srcImage, getHueFactor());
				break;

			case Constant.IMAGE_COLOR_GRAYSCALE:
				resultVal = PhotoAdventureImageEffects
						.applyGrayScaleEffect(srcImage);
				break;

			// The one-tap high pass fixes softness at 25, overwriting any value the slider stored
			// earlier.
			case Constant.IMAGE_EFFECT_HIGHPASS:
				setHighpassSoftness(25.0f);
				resultVal = PhotoAdventureImageEffects.applyHighPassEffect(
						srcImage, getHighpassSoftness());
				break;

			case Constant.IMAGE_COLOR_RED:
				resultVal = PhotoAdventureImageEffects.applyRedEffect(
						srcImage, getRed());
				break;

			case Constant.IMAGE_COLOR_GREEN:
				resultVal = PhotoAdventureImageEffects.applyGreenEffect(
						srcImage, getGreen());
				break;

			case Constant.IMAGE_COLOR_BLUE:
				resultVal = PhotoAdventureImageEffects.applyBlueEffect(
						srcImage, getBlue());
				break;

			case Constant.IMAGE_COLOR_EVENING:
				resultVal = PhotoAdventureImageEffects.applyEveningEffect(
						srcImage, getEveningLevel());
				break;

			case Constant.IMAGE_COLOR_WARM:
				resultVal = PhotoAdventureImageEffects.applyWarmEffect(
						srcImage, getWarmLevel());
				break;

			case Constant.IMAGE_EFFECT_BLUR_BOX:
				resultVal = PhotoAdventureImageEffects.applyBoxBlurEffect(
						srcImage, getBoxBlurOrientation());
				break;

			}

			return resultVal;
		}

		/**
		 * Runs on the UI thread. The null check on the progress bar tolerates a layout without it,
		 * and the result replaces the preview whether or not it is null.
		 */
		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			ProgressBar progressBar = (ProgressBar) PhotoAdventureMainActivity.this
					.findViewById(R.id.progressBar1);
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
			resultImage = result;
			setImage(resultImage);
		}

	}

	/**
	 * Runs border drawing and rotate or flip transforms in the background, without a progress bar.
	 * Border cases draw from srcImage with both stored settings, so borders never stack. Transform
	 * cases chain through middleImage, as the comment inside explains.
	 */
	class ImageBorderTask extends AsyncTask<Integer, Integer, Bitmap> {

		@Override
		protected Bitmap doInBackground(Integer... params) {
			Bitmap resultVal = null;

			switch (params[0]) {
			// Colour and size events run the same call, because each redraw needs both current
			// values; for example, size 10 followed by a red colour gives a red border of size 10.
			case Constant.IMAGE_BORDER_COLOR:
				resultVal = PhotoAdventureImageBorder
						.drawCornerBorderAroundBitmap(srcImage, getBorderColor(),getBorderSize());
				break;

			case Constant.IMAGE_BORDER_SIZE:
				resultVal = PhotoAdventureImageBorder
						.drawCornerBorderAroundBitmap(srcImage, getBorderColor(),getBorderSize());
				break;

			// Rotations and flips read and write middleImage, which starts as srcImage, again at
			// each commit and Back, and keeps each result. Presses therefore compound: two
			// 90-degree presses give 180 degrees.
			case Constant.IMAGE_ADJUST_ROTATE_LEFT:
				middleImage = PhotoAdventureImageTransformation.rotate(
						middleImage, getRotateAngle(), getRotateType());
				resultVal = middleImage;
				break;

			case Constant.IMAGE_ADJUST_ROTATE_RIGHT:
			// Right and angle rotations share one body; they differ only in the angle their
			// handlers stored: 90 for a right press, the raw slider value for the angle event.
			case Constant.IMAGE_ADJUST_ROTATE_ANGLE:
				middleImage = PhotoAdventureImageTransformation.rotate(
						middleImage, getRotateAngle(), getRotateType());
				resultVal = middleImage;
				break;

			// Flipping uses the stored flip type and replaces middleImage, so it combines with
			// earlier rotations in this session.
			case Constant.IMAGE_ADJUST_FLIP:
				middleImage = PhotoAdventureImageTransformation.flip(
						middleImage, getFlipType());
				resultVal = middleImage;
				break;

			}

			return resultVal;
		}

		/**
		 * Only the preview is replaced; neither srcImage nor middleImage changes here, so Back can
		 * still discard the result.
		 */
		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			resultImage = result;
			setImage(resultImage);
		}

	}

	/**
	 * Builds one of the multi-panel and film-frame layouts from srcImage in the background,
	 * passing 255 as the second argument to every layout call. It shows and hides the same
	 * progress bar as ImageProcessingTask, and an id with no case returns null.
	 */
	class ImageArtfulTask extends AsyncTask<Integer, Integer, Bitmap> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
		}

		@Override
		protected Bitmap doInBackground(Integer... params) {
			Bitmap resultVal = null;
			switch (params[0]) {
			case Constant.IMAGE_ARTFUL_FOUR_IN_ONE:
				resultVal = PhotoAdventureImageArtful
						.applyFourInOneOriginalWithAlpha(srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_FOUR_IN_ONE_COLOR:
				resultVal = PhotoAdventureImageArtful
						.applyFourInOneOriginalWithAlphaAndColor(srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_TWO_IN_ONE_COLOR_VERTICAL:
				resultVal = PhotoAdventureImageArtful
						.applyTwoInOneVerticalWithAlphaAndColor(srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_TWO_IN_ONE_COLOR_HORIZONTAL:
				resultVal = PhotoAdventureImageArtful
						.applyTwoInOneHorizontalWithAlphaAndColor(srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_THREE_IN_ONE_COLOR_HORIZONTAL:
				resultVal = PhotoAdventureImageArtful
						.applyThreeInOneHorizontalWithAlphaAndColor(srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_THREE_IN_ONE_COLOR_VERTICAL:
				resultVal = PhotoAdventureImageArtful
						.applyThreeInOneVerticalWithAlphaAndColor(srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_FILM_FRAME_HORIZONTAL:
				resultVal = PhotoAdventureImageArtful
						.applyFilmFrameHorizontalWithAlphaAndColor(srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_FILM_FRAME_LEFT_VERTICAL:
				resultVal = PhotoAdventureImageArtful
						.applyFilmFrameLeftVerticalWithAlphaAndColor(srcImage,
								255);
				break;

			case Constant.IMAGE_ARTFUL_FILM_FRAME_RIGHT_VERTICAL:
				resultVal = PhotoAdventureImageArtful
						.applyFilmFrameRightVerticalWithAlphaAndColor(srcImage,
								255);
				break;

			case Constant.IMAGE_ARTFUL_FILM_FRAME_SINGLE_VERTICAL_MIDDLE:
				resultVal = PhotoAdventureImageArtful
						.applyFilmFrameSingleVerticalMiddleWithAlphaAndColor(
								srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_FILM_FRAME_SINGLE_HORIZONTAL_MIDDLE:
				resultVal = PhotoAdventureImageArtful
						.applyFilmFrameSingleHorizontalMiddleWithAlphaAndColor(
								srcImage, 255);
				break;

			case Constant.IMAGE_ARTFUL_FILM_FRAME_SINGLE_MIX:
				resultVal = PhotoAdventureImageArtful
						.applyFilmFrameSingleMixWithAlphaAndColor(srcImage, 255);
				break;

			}

			return resultVal;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			super.onPostExecute(result);
			ProgressBar progressBar = (ProgressBar) PhotoAdventureMainActivity.this
					.findViewById(R.id.progressBar1);
			if (progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
			resultImage = result;
			setImage(resultImage);
		}

	}

	/**
	 * Starts a new ImageArtfulTask for each event. Each task reads srcImage, so the layouts never
	 * stack on one another.
	 */
	@Override
	public void communicateImageArtfulProcessingEvent(int eventType) {
		new ImageArtfulTask().execute(eventType);
	}

}
