package com.bramerel.adventure.imageeffects;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Color;

import com.jabistudio.androidjhlabs.filter.BlockFilter;
import com.jabistudio.androidjhlabs.filter.BoxBlurFilter;
import com.jabistudio.androidjhlabs.filter.CircleFilter;
import com.jabistudio.androidjhlabs.filter.ColorHalftoneFilter;
import com.jabistudio.androidjhlabs.filter.ContourFilter;
import com.jabistudio.androidjhlabs.filter.ContrastFilter;
import com.jabistudio.androidjhlabs.filter.CrystallizeFilter;
import com.jabistudio.androidjhlabs.filter.DiffuseFilter;
import com.jabistudio.androidjhlabs.filter.DiffusionFilter;
import com.jabistudio.androidjhlabs.filter.DisplaceFilter;
import com.jabistudio.androidjhlabs.filter.DissolveFilter;
import com.jabistudio.androidjhlabs.filter.EdgeFilter;
import com.jabistudio.androidjhlabs.filter.EmbossFilter;
import com.jabistudio.androidjhlabs.filter.GaussianFilter;
import com.jabistudio.androidjhlabs.filter.GlowFilter;
import com.jabistudio.androidjhlabs.filter.GrayscaleFilter;
import com.jabistudio.androidjhlabs.filter.HSBAdjustFilter;
import com.jabistudio.androidjhlabs.filter.HighPassFilter;
import com.jabistudio.androidjhlabs.filter.InvertFilter;
import com.jabistudio.androidjhlabs.filter.KaleidoscopeFilter;
import com.jabistudio.androidjhlabs.filter.MarbleFilter;
import com.jabistudio.androidjhlabs.filter.NoiseFilter;
import com.jabistudio.androidjhlabs.filter.OilFilter;
import com.jabistudio.androidjhlabs.filter.PinchFilter;
import com.jabistudio.androidjhlabs.filter.PointillizeFilter;
import com.jabistudio.androidjhlabs.filter.PolarFilter;
import com.jabistudio.androidjhlabs.filter.PosterizeFilter;
import com.jabistudio.androidjhlabs.filter.QuantizeFilter;
import com.jabistudio.androidjhlabs.filter.RGBAdjustFilter;
import com.jabistudio.androidjhlabs.filter.RippleFilter;
import com.jabistudio.androidjhlabs.filter.SharpenFilter;
import com.jabistudio.androidjhlabs.filter.ShearFilter;
import com.jabistudio.androidjhlabs.filter.SmartBlurFilter;
import com.jabistudio.androidjhlabs.filter.SmearFilter;
import com.jabistudio.androidjhlabs.filter.SolarizeFilter;
import com.jabistudio.androidjhlabs.filter.SphereFilter;
import com.jabistudio.androidjhlabs.filter.StampFilter;
import com.jabistudio.androidjhlabs.filter.SwimFilter;
import com.jabistudio.androidjhlabs.filter.ThresholdFilter;
import com.jabistudio.androidjhlabs.filter.TwirlFilter;
import com.jabistudio.androidjhlabs.filter.WaterFilter;
import com.jabistudio.androidjhlabs.filter.WeaveFilter;
import com.jabistudio.androidjhlabs.filter.util.AndroidUtils;

/**
 * Every method here only reads the given bitmap and returns a newly created one. The filter-based
 * methods always build the result as ARGB_8888, whatever the input config. The two hand-written
 * loops (sepia and sketch) reuse the input's config instead.
 */
public class PhotoAdventureImageEffects {
	
	/**
	 * applys a negative effect
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applyNegativeEffect(Bitmap bitmap){
		
		InvertFilter filter = new InvertFilter();
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Makes the bitmap as gray-scale
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applyGrayScaleEffect(Bitmap bitmap){
		
		GrayscaleFilter filter = new GrayscaleFilter();
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
		
	}
	
	/**
	 * adjusts the hue of the bitmap
	 * @param bitmap
	 * @param hue
	 * @return bitmap
	 */
	public static Bitmap applyHueEffect(Bitmap bitmap,float hue){
		
		HSBAdjustFilter filter = new HSBAdjustFilter();
		// Only the hue factor is set, so saturation and brightness keep the filter's defaults.
		filter.setHFactor(hue);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * adjusts the saturation of the bitmap
	 * @param bitmap
	 * @param saturation
	 * @return bitmap
	 */
	public static Bitmap applySaturationEffect(Bitmap bitmap,float saturation){
		
		HSBAdjustFilter filter = new HSBAdjustFilter();
		// Only the saturation factor is set, so hue and brightness keep the filter's defaults.
		filter.setSFactor(saturation);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applys cool effect if the warmth value is less than 0.0 otherwise warm effect is applied
	 * @param bitmap
	 * @param warmth
	 * @return bitmap
	 */
	public static Bitmap applyWarmEffect(Bitmap bitmap, float warmth) {
		
		RGBAdjustFilter filter = new RGBAdjustFilter();
		// Negative warmth fixes red at -1 and uses its magnitude for green and blue. Zero or
		// positive warmth uses the value for red and green and fixes blue at -1. Example: a warmth
		// of -0.4 gives (-1, 0.4, 0.4), and 0.4 gives (0.4, 0.4, -1). NaN matches neither branch,
		// so the filter keeps its default factors.
		if(warmth < 0){
			filter.setRFactor(-1.0f);
			filter.setGFactor(Math.abs(warmth));
			filter.setBFactor(Math.abs(warmth));
		}else if (warmth >= 0){
			filter.setRFactor(warmth);
			filter.setGFactor(warmth);
			filter.setBFactor(-1.0f);
		}
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applys evening effect
	 * @param bitmap
	 * @param evening
	 * @return bitmap
	 */
	public static Bitmap applyEveningEffect(Bitmap bitmap, float evening) {
		
		RGBAdjustFilter filter = new RGBAdjustFilter();
		filter.setRFactor(-1.0f);
		filter.setGFactor(evening);
		// Blue always gets 0.2 more than green. Example: an evening value of 0.5 gives the factors
		// (-1, 0.5, 0.7).
		filter.setBFactor(evening + 0.2f);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applys red effect for the given bitmap
	 * @param bitmap
	 * @param red
	 * @return bitmap
	 */
	public static Bitmap applyRedEffect(Bitmap bitmap, float red) {
		
		RGBAdjustFilter filter = new RGBAdjustFilter();
		// Only the red factor is set, so green and blue keep the filter's defaults.
		filter.setRFactor(red);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applys green effect for the given bitmap
	 * @param bitmap
	 * @param green
	 * @return bitmap
	 */
	public static Bitmap applyGreenEffect(Bitmap bitmap, float green) {
		
		RGBAdjustFilter filter = new RGBAdjustFilter();
		// Only the green factor is set, so red and blue keep the filter's defaults.
		filter.setGFactor(green);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applys blue effect for the given bitmap
	 * @param bitmap
	 * @param blue
	 * @return bitmap
	 */
	public static Bitmap applyBlueEffect(Bitmap bitmap, float blue) {
		RGBAdjustFilter filter = new RGBAdjustFilter();
		// Only the blue factor is set, so red and green keep the filter's defaults.
		filter.setBFactor(blue);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Adjusts the red, green and blue factors of the bitmap
	 * @param bitmap
	 * @param red
	 * @param green
	 * @param blue
	 * @return bitmap
	 */
	public static Bitmap applyRGBEffect(Bitmap bitmap,float red,float green,float blue){
		
		RGBAdjustFilter filter = new RGBAdjustFilter();
		filter.setRFactor(red);
		filter.setGFactor(green);
		filter.setBFactor(blue);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * adjusts the brightness of the given bitmap
	 * @param bitmap
	 * @param brightness
	 * @return bitmap
	 */
	public static Bitmap applyBrightnessEffect(Bitmap bitmap,float brightness){
		
		ContrastFilter filter = new ContrastFilter();
		// A fresh filter is used, so contrast stays at its default while brightness changes.
		filter.setBrightness(brightness);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}

	/**
	 * adjusts the contrast of the given bitmap
	 * @param bitmap
	 * @param contrast
	 * @return bitmap
	 */
	public static Bitmap applyContrastEffect(Bitmap bitmap,float contrast){
		
		ContrastFilter filter = new ContrastFilter();
		// A fresh filter is used, so brightness stays at its default while contrast changes.
		filter.setContrast(contrast);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applys sepia toning effect on the provided bitmap
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applySepiaTonningEffect(Bitmap bitmap){
		
		// These are the luminance weights used for the grey base. They sum to 1.0, so the base
		// stays within 0..255.
		double GS_RED = 0.3;
		double GS_GREEN = 0.59;
		double GS_BLUE = 0.11;

		 // color information 
		int alpha, red, green, blue; 
		int toned; 
	   
		// The fixed offsets are 50 * 1.5 = 75 for red, 50 * 0.6 = 30 for green and 50 * 0.12 = 6
		// for blue. Example: the pixel (100, 150, 50) gives the luminance 30 + 88.5 + 5.5 = 124.
		// That yields red 124 + 75 = 199, green 124 + 30 = 154 and the original blue 50 + 6 = 56.
		int depth = 50; 
		double red_bias = 1.5; 
		double green_bias = 0.6;
		double blue_bias = 0.12; 

		int w = bitmap.getWidth(); 
		int h = bitmap.getHeight(); 
	  
		// The output takes the input's config rather than ARGB_8888.
		Bitmap bmpSepiaToning = Bitmap.createBitmap(w, h,bitmap.getConfig()); 
	
		// The loop walks x in the outer loop and y in the inner one, reading and writing one pixel
		// at a time with getPixel and setPixel. Its cost grows directly with the pixel count.
		for(int x=0; x < w; ++x) { 
			for(int y=0; y < h; ++y) { 
				
				// get pixel color 
				toned = bitmap.getPixel(x, y); 
				alpha = Color.alpha(toned); 
				red = Color.red(toned); 
				green = Color.green(toned); 
				blue = Color.blue(toned); 

				// grayscale for red and green, blue keeps its own value 
				red = green = (int)(GS_RED * red + GS_GREEN * green + GS_BLUE * blue); 
	 
				// custom color
				red += (depth * red_bias); 
				// we don't have unsigned char's in java, so we watch for overflows 
				if (red > 255) red = 255; 

				// The compound += truncates the double offset back to int. The offsets only ever
				// add to non-negative values, so only the upper limit needs clamping.
				green += (depth * green_bias); 
				if (green > 255) green = 255; 

				blue += (depth * blue_bias); 
				// With >= instead of >, a value of exactly 255 is simply rewritten as 255, so the
				// outcome is the same.
				if (blue >= 255) blue = 255; 
						 
				bmpSepiaToning.setPixel(x, y, Color.argb(alpha,red,green,blue)); 
			} 
		} 
	 
		return bmpSepiaToning; 
	}
	
	/**
	 * Applies shading effect based on the color
	 * @param bitmap
	 * @param color
	 * @return bitmap
	 */
	public static Bitmap applyShadingEffect(Bitmap bitmap,int color){
		
		int inputPixel;
		int[] inputPixels;
		int w = bitmap.getWidth();
        int h = bitmap.getHeight();
  
        // The pixel buffer holds w*h ints and is reused in place for the result.
        inputPixels = new int[w*h];
         
        bitmap.getPixels(inputPixels, 0, w, 0, 0, w, h);
         
        for(int y=0; y<h; y++) {
            for(int x=0; x<w; x++){
            	// The row-major index matches the stride w passed to getPixels and setPixels.
            	inputPixel = y * w + x;
            	// The mask is a bitwise AND over all four ARGB bytes, alpha included, so it can
            	// only clear bits and never brighten. Example: 0xFF336699 & 0xFFFF0000 gives
            	// 0xFF330000. A colour with a zero alpha byte makes every pixel fully transparent.
            	inputPixels[inputPixel] = inputPixels[inputPixel] & color; 
            }
        } 
        Bitmap bmpShading = Bitmap.createBitmap(w, h, Config.ARGB_8888);
        bmpShading.setPixels(inputPixels, 0, w, 0, 0, w, h);
        return bmpShading; 
	}

	/**
	 * Applies posterize effect
	 * @param bitmap
	 * @param levels
	 * @return bitmap
	 */
	public static Bitmap applyPosterizeEffect(Bitmap bitmap, int levels) {
		
		PosterizeFilter filter = new PosterizeFilter();
		filter.setNumLevels(levels);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies solarize effect
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applySolarizeEffect(Bitmap bitmap){
		
		SolarizeFilter solarizeFilter = new SolarizeFilter();
    	int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] outputPixels = solarizeFilter.filter(inputPixels, width, height);
        return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
		
	}
	
	/**
	 * Applies the oil effect
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applyOilEffect(Bitmap bitmap){
		
		OilFilter oilFilter =  new OilFilter();
		// The levels and range are fixed here rather than taken from the caller.
		oilFilter.setLevels(2);
		oilFilter.setRange(5);
		int[] pixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] filterdPixels = oilFilter.filter(pixels, width, height);
        return Bitmap.createBitmap(filterdPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies pointillize effect to the bitmap
	 * @param bitmap
	 * @param shape
	 * @return bitmap
	 */
	public static Bitmap applyPointillizeEffect(Bitmap bitmap, int shape) {
		
		PointillizeFilter filter = new PointillizeFilter();
		// Shapes 1 to 5 map to grid types 0, 3, 1, 4 and 2, so the UI order differs from the
		// filter's numbering. Any other shape keeps the filter's default grid type.
		switch(shape){
		case 1:
			filter.setGridType(0);
			break;
		case 2:
			filter.setGridType(3);
			break;
		case 3:
			filter.setGridType(1);
			break;
		case 4:
			filter.setGridType(4);
			break;
		case 5:
			filter.setGridType(2);
			break;
		default:
			break;
		}
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the diffuse effect
	 * @param bitmap
	 * @param scale
	 * @return bitmap
	 */
	public static Bitmap applyDiffuseEffect(Bitmap bitmap, float scale) {
		DiffuseFilter filter = new DiffuseFilter();
		filter.setScale(scale);
		filter.setEdgeAction(1);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies crystallize effect
	 * @param bitmap
	 * @param shape
	 * @return bitmap
	 */
	public static Bitmap applyCrystallizeEffect(Bitmap bitmap, int shape) {
		
		CrystallizeFilter filter = new CrystallizeFilter();
		filter.setFadeEdges(true);
		// This uses the same shape-to-grid mapping as applyPointillizeEffect: 1 to 5 map to 0, 3,
		// 1, 4 and 2. Any other shape keeps the default. Keep the two mappings in step.
		switch(shape){
		case 1:
			filter.setGridType(0);
			break;
		case 2:
			filter.setGridType(3);
			break;
		case 3:
			filter.setGridType(1);
			break;
		case 4:
			filter.setGridType(4);
			break;
		case 5:
			filter.setGridType(2);
			break;
		default:
			break;
		}
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applay ripple effect to the bitmap
	 * @param bitmap
	 * @param shape
	 * @return bitmap
	 */
	public static Bitmap applyRippleEffect(Bitmap bitmap, int shape) {
		
		RippleFilter filter = new RippleFilter();
		filter.setEdgeAction(RippleFilter.CLAMP);
		filter.setXAmplitude(10f);
		filter.setYAmplitude(10f);
		filter.setXWavelength(15f);
		filter.setYWavelength(15f);
		// Shapes 1 to 4 map to wave types 0 to 3, that is shape - 1. Any other shape keeps the
		// default wave type, while the amplitudes and wavelengths above still apply.
		switch(shape){
		case 1:
			filter.setWaveType(0);
			break;
		case 2:
			filter.setWaveType(1);
			break;
		case 3:
			filter.setWaveType(2);
			break;
		case 4:
			filter.setWaveType(3);
			break;
		default:
			break;
		}
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the noise effect
	 * @param bitmap
	 * @param amount
	 * @return bitmap
	 */
	public static Bitmap applyNoiseEffect(Bitmap bitmap, int amount) {
		
		NoiseFilter filter = new NoiseFilter();
		// Density is fixed at 100 and distribution at 0, so only the amount comes from the caller.
		filter.setDensity(100.f);
		filter.setAmount(amount);
		filter.setDistribution(0);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies emboss effect
	 * @param bitmap
	 * @param elevation
	 * @return bitmap
	 */
	public static Bitmap applyEmbossEffect(Bitmap bitmap, float elevation) {
	
		EmbossFilter filter = new EmbossFilter();
		// The exact float values 10, 20 and 30 select fixed presets, so those three values can
		// never be used as a plain elevation. Any other value goes straight to setElevation, and
		// all other settings keep the filter's defaults.
		if(elevation == 10f){
			filter.setElevation(0);
			filter.setBumpHeight(100);
			filter.setEmboss(false);
		}else if(elevation == 20f){
			// This preset does not call setEmboss, so the emboss flag keeps the filter's default.
			filter.setElevation(90);
			filter.setBumpHeight(100); 
		}else if(elevation == 30f){
			filter.setElevation(0);
			filter.setBumpHeight(0); 
			filter.setEmboss(true);
		}
		else{
			filter.setElevation(elevation);
		}
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the countour effect 
	 * @param bitmap
	 * @param contourColor
	 * @return bitmap
	 */
	public static Bitmap applyContourEffect(Bitmap bitmap, int contourColor) {

		ContourFilter filter = new ContourFilter();
		filter.setLevels(5f);
		filter.setOffset(0f);
		filter.setScale(1f);
		filter.setContourColor(contourColor);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the dissolve effect for the bitmap
	 * @param bitmap
	 * @param randomness
	 * @return bitmap
	 */
	public static Bitmap applyDissolveEffect(Bitmap bitmap, float randomness) {
		
		DissolveFilter filter = new DissolveFilter();
		// The caller's randomness becomes the dissolve density. Softness is fixed at 0.
		filter.setDensity(randomness);
		filter.setSoftness(0.0f);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);	
	}
	
	/**
	 * Applies the pinch effect
	 * @param bitmap
	 * @param centerX
	 * @param centerY
	 * @param radius
	 * @param angle
	 * @param amount
	 * @return bitmap
	 */
	public static Bitmap applyPinchEffect(Bitmap bitmap,float centerX,float centerY,float radius,float angle,float amount) {
		
		PinchFilter filter = new PinchFilter();
		filter.setCentreX(centerX);
		filter.setCentreY(centerY);
		filter.setRadius(radius);
		filter.setAngle(angle);
		filter.setAmount(amount);
		filter.setEdgeAction(PinchFilter.CLAMP);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies circular effect for the given bitmap
	 * @param mBitmap
	 * @param circleHeight
	 * @param angle
	 * @param spreadAngle
	 * @return bitmap
	 */
	public static Bitmap applyCircleEffect(Bitmap mBitmap, float circleHeight,float angle, float spreadAngle) {

		CircleFilter filter = new CircleFilter();
		filter.setHeight(circleHeight);
		// The radius is fixed at 0 and the edge action at 0, whatever the other arguments are.
		filter.setRadius(0);
		filter.setAngle(angle);
		filter.setEdgeAction(0);
		filter.setSpreadAngle(spreadAngle);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(mBitmap);
		int width = mBitmap.getWidth();
		int height = mBitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the mosaic effect
	 * @param bitmap
	 * @param blockSize
	 * @return bitmap
	 */
	public static Bitmap applyMosaicEffect(Bitmap bitmap,int blockSize) {
		
		BlockFilter filter = new BlockFilter();
		// A block size of 0 is replaced by 1. Negative values are passed through unchanged.
		filter.setBlockSize(blockSize == 0 ? 1 : blockSize);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the kaleidoscope effect on the bitmap
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applyKaleidoscopeEffect(Bitmap bitmap) {

		KaleidoscopeFilter filter = new KaleidoscopeFilter();
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Apply the marble effect for the given effect type
	 * @param bitmap
	 * @param effectType
	 * @return bitmap
	 */
	public static Bitmap applyMarbleEffect(Bitmap bitmap,int effectType) {
		
		MarbleFilter filter = new MarbleFilter();
		// Effect types other than 1 to 3 leave scale, amount and turbulence at the filter's
		// defaults. The clamp edge action below applies to every type.
		switch(effectType){
		case 1:
			filter.setXScale(10);
			filter.setYScale(10);
			filter.setAmount(8);
			filter.setTurbulence(7);
			break;
		case 2:
			filter.setXScale(5);
			filter.setYScale(5);
			filter.setAmount(5);
			filter.setTurbulence(1);
			break;
		case 3:
			filter.setXScale(50);
			filter.setYScale(5);
			filter.setAmount(10);
			filter.setTurbulence(15);
			break;
		}
		filter.setEdgeAction(PinchFilter.CLAMP);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies polar filter effect to bitmap.
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applyPolarEffect(Bitmap bitmap) {
		
		PolarFilter filter = new PolarFilter();
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Apply the sphere effect for the bitmap
	 * @param bitmap
	 * @param centerX
	 * @param centerY
	 * @param radius
	 * @param refactionIndex
	 * @return bitmap
	 */
	public static Bitmap applySphereEffect(Bitmap bitmap,float centerX,float centerY,float radius,float refactionIndex) {

		SphereFilter filter = new SphereFilter();
		filter.setCentreX(centerX);
		filter.setCentreY(centerY);
		filter.setRadius(radius);
		filter.setEdgeAction(SphereFilter.CLAMP);
		filter.setRefractionIndex(refactionIndex);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the swim effect for the bitmap according to given type
	 * @param bitmap
	 * @param type
	 * @return bitmap
	 */
	public static Bitmap applySwimEffect(Bitmap bitmap, int type) {

		SwimFilter filter = new SwimFilter();
		// Types other than 1 to 3 leave scale and amount at their defaults. Only type 2 sets
		// turbulence. The time of 10 and the clamp edge action apply to every type.
		if(type == 1){
			filter.setScale(50);
			filter.setAmount(25);
		}else if(type == 2){
			filter.setScale(50);
			filter.setAmount(25);
			filter.setTurbulence(2);
		}else if(type == 3){
			filter.setScale(4);
			filter.setAmount(10);
		}
		filter.setTime(10);
		filter.setEdgeAction(PinchFilter.CLAMP);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applied the weave texture effect for the given type
	 * @param bitmap
	 * @param weaveType
	 * @return bitmap
	 */
	public static Bitmap applyWeaveTextureEffect(Bitmap bitmap,int weaveType) {
		
		WeaveFilter filter = new WeaveFilter();
		// Weave types other than 1 to 4 keep the default thread widths. The zero gaps and the
		// other settings below apply to every type.
		switch(weaveType){
		case 1:
			filter.setXWidth(40);
			filter.setYWidth(40);
			break;
		case 2:
			filter.setXWidth(100);
			filter.setYWidth(100);
			break;
		case 3:
			filter.setXWidth(10);
			filter.setYWidth(65);
			break;
		case 4:
			filter.setXWidth(65);
			filter.setYWidth(10);
			break;
		}
		filter.setXGap(0);
		filter.setYGap(0);
		filter.setUseImageColors(true);
		filter.setRoundThreads(true);
		filter.setShadeCrossings(false);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applied the twirl effect for the given bitmap
	 * @param bitmap
	 * @param centerX
	 * @param centerY
	 * @param radius
	 * @param angle
	 * @return bitmap
	 */
	public static Bitmap applyTwirlEffect(Bitmap bitmap,float centerX,float centerY,float radius,float angle) {
		
		TwirlFilter filter = new TwirlFilter();
		filter.setCentreX(centerX);
		filter.setCentreY(centerY);
		filter.setRadius(radius);
		filter.setAngle(angle);
		filter.setEdgeAction(PinchFilter.CLAMP);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);	
	}
	
	/**
	 * Applies the water effect for the bitmap
	 * @param bitmap
	 * @param centerX
	 * @param centerY
	 * @param frequency used as the radius
	 * @param scale used as the wavelength
	 * @param waveAmplitude
	 * @param translation used as the phase
	 * @return bitmap
	 */
	public static Bitmap applyWaterEffect(Bitmap bitmap,float centerX,float centerY,float frequency,float scale,float waveAmplitude,float translation) {
		
		WaterFilter filter = new WaterFilter();
		// The parameter names do not match the setters: frequency feeds the radius, scale the
		// wavelength and translation the phase.
		filter.setRadius(frequency);
		filter.setWavelength(scale);
		filter.setCentreX(centerX);
		filter.setCentreY(centerY);
		filter.setAmplitude(waveAmplitude);
		filter.setPhase(translation);
		filter.setEdgeAction(PinchFilter.CLAMP);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies color halftone filter for the bitmap
	 * @param bitmap
	 * @param radius
	 * @return bitmap
	 */
	public static Bitmap applyColorHalftoneEffect(Bitmap bitmap,float radius) {
		
		ColorHalftoneFilter filter = new ColorHalftoneFilter();
		filter.setdotRadius(radius);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies edge detection filter
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applyEdgeEffect(Bitmap bitmap) {
		
		EdgeFilter filter = new EdgeFilter();
		filter.setHEdgeMatrix(EdgeFilter.SOBEL_H);
		filter.setVEdgeMatrix(EdgeFilter.SOBEL_V);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies threshold filter based on the color
	 * @param bitmap
	 * @param color
	 * @return bitmap
	 */
	public static Bitmap applyThresholdEffect(Bitmap bitmap,int color) {
		
		ThresholdFilter filter = new ThresholdFilter();
		// Equal lower and upper thresholds make one cutoff at 70. The given colour replaces the
		// dark side, and the light side is plain white.
		filter.setLowerThreshold(70);
		filter.setUpperThreshold(70);
		filter.setBlack(color);
		filter.setWhite(Color.WHITE);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies high pass filter for the bitmap
	 * @param bitmap
	 * @param softness
	 * @return bitmap
	 */
	public static Bitmap applyHighPassEffect(Bitmap bitmap,float softness) {
		
		HighPassFilter filter = new HighPassFilter();
		filter.setRadius(softness);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies Stamp effect to bitmap
	 * @param bitmap
	 * @param threshold
	 * @param white
	 * @param darkness
	 * @return bitmap
	 */
	public static Bitmap applyStampEffect(Bitmap bitmap,float threshold,int white,int darkness) {
		
		StampFilter filter = new StampFilter();
		filter.setThreshold(threshold);
		filter.setWhite(white);
		filter.setBlack(darkness);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the sharpen filter to bitmap
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applySharpenEffect(Bitmap bitmap) {
		
		SharpenFilter filter = new SharpenFilter();
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies Quantize filter
	 * @param bitmap
	 * @param colors
	 * @return bitmap
	 */
	public static Bitmap applyQuantizeEffect(Bitmap bitmap,int colors) {
		
		QuantizeFilter filter = new QuantizeFilter();
		filter.setNumColors(colors);
		// Serpentine scanning is switched on for the dithering pass.
		filter.setSerpentine(true);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Displaces the bitmap
	 * @param bitmap
	 * @param amount
	 * @return bitmap
	 */
	public static Bitmap applyDisplaceEffect(Bitmap bitmap, int amount) {
		
		DisplaceFilter filter = new DisplaceFilter();
		filter.setAmount(amount);
		filter.setEdgeAction(1);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
		
	}
	
	/**
	 * Applies diffusion filter
	 * @param bitmap
	 * @param levels
	 * @param colorDither
	 * @return bitmap
	 */
	public static Bitmap applyDiffusionEffect(Bitmap bitmap,int levels,boolean colorDither) {
		
		DiffusionFilter filter = new DiffusionFilter();
		filter.setLevels(levels);
		// Serpentine scanning is switched on. The levels and the colour-dither flag come from the
		// caller.
		filter.setSerpentine(true);
		filter.setColorDither(colorDither);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies shear filter
	 * @param bitmap
	 * @param xAngle
	 * @param yAngle
	 * @return bitmap
	 */
	public static Bitmap applyShearEffect(Bitmap bitmap,int xAngle,int yAngle) {
		
		ShearFilter filter = new ShearFilter();
		filter.setXAngle(xAngle);
		filter.setYAngle(yAngle);
		// WRAP brings pixels pushed past one edge back in from the opposite edge instead of
		// clamping them.
		filter.setEdgeAction(ShearFilter.WRAP);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies smear filter
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applySmearEffect(Bitmap bitmap) {
		
		SmearFilter filter = new SmearFilter();
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applied smart blur filter
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applySmartBlurEffect(Bitmap bitmap) {

		SmartBlurFilter filter = new SmartBlurFilter();
		// Radii of 50 in both directions make this pass much heavier than the Gaussian blur's
		// fixed radius of 10.
		filter.setHRadius(50);
		filter.setVRadius(50);
		filter.setThreshold(100);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies the gaussian blur filter
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applyGaussianBlurEffect(Bitmap bitmap) {
		
		GaussianFilter filter = new GaussianFilter();
		filter.setRadius(10);
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applied the box blur effect based on the orientation
	 * @param bitmap
	 * @param orientation
	 * @return bitmap
	 */
	public static Bitmap applyBoxBlurEffect(Bitmap bitmap, int orientation) {
		
		BoxBlurFilter filter = new BoxBlurFilter();
		// Orientation 1 sets only the horizontal radius and 2 only the vertical one. The other
		// radius keeps its default. Any other value leaves both radii at their defaults.
		if(orientation == 1){
			filter.setHRadius(10);
		}else if(orientation == 2){
			filter.setVRadius(10);
		}
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}

	/**
	 * Applies glow effect
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applyGlowEffect(Bitmap bitmap) {
		
		GlowFilter filter = new GlowFilter();
		int[] inputPixels = AndroidUtils.bitmapToIntArray(bitmap);
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] outputPixels = filter.filter(inputPixels, width, height);
		return Bitmap.createBitmap(outputPixels, width, height, Config.ARGB_8888);
	}
	
	/**
	 * Applies sketch effect to bitmap
	 * @param bitmap
	 * @return bitmap
	 */
	public static Bitmap applySketchEffect(Bitmap bitmap) {
		
		/*
		 * Weight of the centre pixel against its four diagonal neighbours
		 */
		int weight = 4;	
		/*
		 * Offset added to each channel before clamping
		 */
		int threshold = 200;
		int inA, inR, inG, inB;
	    int outA, outR, outG, outB;
		int width, height;

		width = bitmap.getWidth();
		height = bitmap.getHeight();

	    // The output takes the input's config, unlike the filter-based methods, which always
	    // produce ARGB_8888.
	    Bitmap bmpSketch = Bitmap.createBitmap(width, height, bitmap.getConfig());
	    	
	    int[][] mPixel = new int[3][3];
	    
	    // The 3x3 window must fit inside the image, so i and j stop two short of the edges. The
	    // outermost one-pixel border is never written and stays as createBitmap left it. An image
	    // narrower or shorter than 3 pixels gets no pixel written at all.
	    for(int i = 0; i < height-2; ++i)
	    {
	    	for(int j= 0; j < width-2; ++j)
	    	{
	    		for(int m = 0 ; m < 3; ++m)
	    	    {     
	    	        for(int n = 0 ; n < 3; ++n)
	        	    {   
	    	            // m steps along x and n along y, so mPixel[m][n] is the pixel at (j+m,
	    	            // i+n). The corners are the same either way, so the kernel does not depend
	    	            // on this order.
	    	            mPixel[m][n] = bitmap.getPixel(j+m, i+n);
	        	    }
	    	    }
	    		
	    		// Alpha comes from the centre pixel alone, so transparency is never sharpened.
	    		inA = Color.alpha(mPixel[1][1]);
	            // The centre weight of 4 balances the four diagonal neighbours, so the kernel sums
	            // to zero. A flat area whose channel is v gives 4v - 4v = 0. The cross neighbours
	            // at offsets (0,1), (1,0), (1,2) and (2,1) are read but never used.
	            inR = Color.red(mPixel[1][1]) * weight - Color.red(mPixel[0][0]) - Color.red(mPixel[0][2]) - Color.red(mPixel[2][0]) - Color.red(mPixel[2][2]);
	            inG = Color.green(mPixel[1][1]) * weight - Color.green(mPixel[0][0]) - Color.green(mPixel[0][2]) - Color.green(mPixel[2][0]) - Color.green(mPixel[2][2]);
	            inB = Color.blue(mPixel[1][1]) * weight - Color.blue(mPixel[0][0]) - Color.blue(mPixel[0][2]) - Color.blue(mPixel[2][0]) - Color.blue(mPixel[2][2]);
	            
	            
	            outA = inA;
	        	// The offset lifts the zero result of flat areas to 200, giving a light
	        	// background. Example: a flat area becomes 0 + 200 = 200. A centre of 200 among
	        	// diagonals of 50 gives 800 - 200 + 200 = 600, clamped to 255. A centre of 50
	        	// among diagonals of 200 gives 200 - 800 + 200 = -400, clamped to 0.
	        	inR = inR + threshold;
	        	// The weighted sum can fall far outside 0..255 in either direction, so both ends
	        	// are clamped.
	        	if (inR < 0){
	        		outR = 0;
	        	}else if (inR > 255){
	        		outR = 255;
	        	}else{
	        		outR = inR;
	        	}
	        	inG = inG + threshold;
	        	if(inG < 0){
	        		outG = 0;
	        	}else if (inG > 255){
	        		outG = 255;
	        	}else{
	        		outG = inG ;
	        	}
	        	inB = inB + threshold;
	        	if(inB < 0){
	        		outB = 0;
	        	}else if (inB > 255){
	        		outB = 255;
	        	}else{
	        		outB =inB;
	        	}
	        	// The result belongs to the window's centre, which is one pixel right of and below
	        	// the window's top-left corner (j, i).
	        	bmpSketch.setPixel(j+1, i+1, Color.argb(outA, outR, outG, outB));		
	    	 }
	     }
	     return bmpSketch;	
		
	}
	
	
}
