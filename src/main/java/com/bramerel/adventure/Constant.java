/*
 * Holds the int codes shared across the app: navigation and menu actions, crop ratios, and
 * families of edit operations with their parameters, plus one string used as a folder name. Each
 * family has its own block headed by a base value, such as IMAGE_EFFECT = 200 or IMAGE_COLORS =
 * 300, and its members count up from that base plus one. An effect's parameter codes are that
 * effect's code times ten plus an index. No two int constants here share a value, so any of them
 * can be case labels in one switch, as CropActivity.communicateEvent does with the crop codes and
 * CLOSE. A new code needs an unused number inside its family's block.
 */
package com.bramerel.adventure;

public class Constant {
	
	
	/**
	 * The only String member here; every other constant is an int code.
	 */
	public static final String DIRECTORY_PHOTO_ADVENTURE = "Photo Adventure";
	
	
	/**
	 * These codes run from 1 to 9. Of these, the shown code handles only CLOSE:
	 * CropActivity.communicateEvent finishes the activity on it.
	 */
	public static final int IMAGE_TAKE_PHOTO = 1;
	public static final int IMAGE_PICK_GALLERY = 2;
	public static final int IMAGE_MY_CREATION = 3;
	public static final int IMAGE_HOME = 4;
	public static final int IMAGE_ORIENTATION = 5;
	public static final int IMAGE_CROP = 6;
	public static final int IMAGE_EFFECT_HOME = 7;
	public static final int IMAGE_COLORS_HOME = 8;
	public static final int CLOSE = 9;
	
	/**
	 * Color picker codes continue the numbering at 10 to 14, right after CLOSE, so they cannot be
	 * confused with the codes above.
	 */
	public static final int COLOR_PICKER_CONTOUR = 10;
	public static final int COLOR_PICKER_THRESHOLD = 11;
	public static final int COLOR_PICKER_STAMP = 12;
	public static final int COLOR_PICKER_SHADING = 13;
	public static final int COLOR_PICKER_BORDER = 14;

	/**
	 * Shares the 10001 to 10003 block with SAVE_IMAGE and SHARE_IMAGE, far above every other code,
	 * so it cannot collide with an operation code.
	 */
	public static final int APPLY_RESULT = 10003;
	
	/**
	 * Image Crop Contant Ranges
	 */
	public static final int IMAGE_CROP_FREE = 601;
	/**
	 * Crop codes fill the block from 601 to 610. CropActivity.communicateEvent turns each one into
	 * a CropImageView aspect ratio given as width and height. IMAGE_CROP_FREE releases the fixed
	 * ratio, and the rest fix it. For example, FIVE_FOUR gives 100 by 80, and ONE_FOUR gives 25 by
	 * 100.
	 */
	public static final int IMAGE_CROP_SQUARE = 602;
	public static final int IMAGE_CROP_TEN_ONE = 603;
	public static final int IMAGE_CROP_ONE_TEN = 604;
	public static final int IMAGE_CROP_ONE_TWO = 605;
	public static final int IMAGE_CROP_TWO_ONE = 606;
	public static final int IMAGE_CROP_FIVE_FOUR = 607;
	public static final int IMAGE_CROP_FOUR_ONE = 608;
	public static final int IMAGE_CROP_FOUR_FIVE = 609;
	public static final int IMAGE_CROP_ONE_FOUR = 610;
	
	/**
	 * Image Transformation Start Constants
	 */
	public static final int IMAGE_TRANSFORMATION = 100;
	/**
	 * The members follow base 100 as 101 to 104.
	 */
	public static final int IMAGE_TRANSFORMATION_CROP = 101;
	public static final int IMAGE_TRANSFORMATION_ROTATE = 102;
	public static final int IMAGE_TRANSFORMATION_FLIP = 103;
	public static final int IMAGE_TRANSFORMATION_RESIZE = 104;
	
	/**
	 * Image Adjust Start Constants
	 */
	
	public static final int IMAGE_ADJUST        	     =800;
	/**
	 * The adjust block uses base 800, with members 801 to 804.
	 */
	public static final int IMAGE_ADJUST_ROTATE_LEFT     =801;
	public static final int IMAGE_ADJUST_ROTATE_RIGHT    =802;
	public static final int IMAGE_ADJUST_ROTATE_ANGLE    =803;
	public static final int IMAGE_ADJUST_FLIP    	     =804;
	
	/**
	 * Image Effect Start Constants
	 */
	public static final int IMAGE_EFFECT = 200;
	/**
	 * Effect codes run from 201 to 238, then 243 and 246. These values are also the roots from
	 * which the parameter codes further down are built.
	 */
	public static final int IMAGE_EFFECT_POSTERIZE = 201;
	public static final int IMAGE_EFFECT_SOLARIZE = 202;
	public static final int IMAGE_EFFECT_OIL = 203;
	public static final int IMAGE_EFFECT_POINTILLIZE = 204;
	public static final int IMAGE_EFFECT_DIFFUSE = 205;
	public static final int IMAGE_EFFECT_CRYSTALLIZE = 206;
	public static final int IMAGE_EFFECT_RIPPLE = 207;
	public static final int IMAGE_EFFECT_NOISE = 208;
	public static final int IMAGE_EFFECT_EMBOSS = 209;
	public static final int IMAGE_EFFECT_CONTOUR = 210;
	public static final int IMAGE_EFFECT_DISSOLVE = 211;
	public static final int IMAGE_EFFECT_PINCH = 212;
	public static final int IMAGE_EFFECT_CIRCLE = 213;
	public static final int IMAGE_EFFECT_MOSAIC = 214;
	public static final int IMAGE_EFFECT_KALEIDOSCOPE = 215;
	public static final int IMAGE_EFFECT_MARBLE = 216;
	public static final int IMAGE_EFFECT_POLAR = 217;
	public static final int IMAGE_EFFECT_SWIM = 218;
	public static final int IMAGE_EFFECT_SPHERE = 219;
	public static final int IMAGE_EFFECT_WAVETEXTURE = 220;
	public static final int IMAGE_EFFECT_TWIRL = 221;
	public static final int IMAGE_EFFECT_WATER = 222;
	public static final int IMAGE_EFFECT_COLORHALFTONE = 223;
	public static final int IMAGE_EFFECT_EDGE = 224;
	public static final int IMAGE_EFFECT_THRESHOLD = 225;
	public static final int IMAGE_EFFECT_HIGHPASS = 226;
	public static final int IMAGE_EFFECT_STAMP = 227;
	public static final int IMAGE_EFFECT_SHARPEN = 228;
	public static final int IMAGE_EFFECT_QUANTIZE = 229;
	public static final int IMAGE_EFFECT_DISPLACE = 230;
	public static final int IMAGE_EFFECT_DIFFUSION = 231;
	public static final int IMAGE_EFFECT_SHEAR = 232;
	public static final int IMAGE_EFFECT_SMEAR = 233;
	public static final int IMAGE_EFFECT_SMARTBLUR = 234;
	public static final int IMAGE_EFFECT_GUASIANBLUR = 235;
	public static final int IMAGE_EFFECT_BLUR_BOX = 236;
	public static final int IMAGE_EFFECT_GLOW = 237;
	public static final int IMAGE_EFFECT_SKETCH = 238;
	public static final int IMAGE_EFFECT_BLUR = 243;
	public static final int IMAGE_EFFECT_BLUR_GAUSSIAN = 246;
	
	
	/**
	 * Color Range Of Image 
	 */
	public static final int IMAGE_COLORS = 300;
	/**
	 * Color operations take 301 to 314 under base 300.
	 */
	public static final int IMAGE_COLOR_WARM = 301;
	public static final int IMAGE_COLOR_EVENING = 302;
	public static final int IMAGE_COLOR_SEPIATONNING = 303;
	public static final int IMAGE_COLOR_SHADING = 304;
	public static final int IMAGE_COLOR_GRAYSCALE = 305;
	public static final int IMAGE_COLOR_NEGATIVE = 306;
	public static final int IMAGE_COLOR_HUE = 307;
	public static final int IMAGE_COLOR_SATURATION = 308;
	public static final int IMAGE_COLOR_BRIGHTNESS = 309;
	public static final int IMAGE_COLOR_CONTRAST = 310;
	public static final int IMAGE_COLOR_RED = 311;
	public static final int IMAGE_COLOR_GREEN = 312;
	public static final int IMAGE_COLOR_BLUE = 313;
	public static final int IMAGE_COLOR_LIGHTNESS = 314;
	
	/**
	 * 
	 * Image Border Range 
	 */
	public static final int IMAGE_BORDER = 400;
	/**
	 * Border settings take 401 and 402 under base 400.
	 */
	public static final int IMAGE_BORDER_COLOR = 401;
	public static final int IMAGE_BORDER_SIZE = 402;
	
	
	/**
	 * Image Details Range
	 */
	public static final int IMAGE_DETAILS = 500;
	
	/**
	 * Image Artful Range
	 */
	public static final int IMAGE_ARTFUL = 700; 
	/**
	 * The artful layouts use 701 to 712. The THREE_IN_ONE pair puts HORIZONTAL at 705 and VERTICAL
	 * at 706, so a code's meaning comes from its value, not from its place in the list.
	 */
	public static final int IMAGE_ARTFUL_FOUR_IN_ONE = 701; 
	public static final int IMAGE_ARTFUL_FOUR_IN_ONE_COLOR = 702;
	public static final int IMAGE_ARTFUL_TWO_IN_ONE_COLOR_VERTICAL = 703;
	public static final int IMAGE_ARTFUL_TWO_IN_ONE_COLOR_HORIZONTAL = 704;
	public static final int IMAGE_ARTFUL_THREE_IN_ONE_COLOR_VERTICAL = 706;
	public static final int IMAGE_ARTFUL_THREE_IN_ONE_COLOR_HORIZONTAL = 705;
	public static final int IMAGE_ARTFUL_FILM_FRAME_HORIZONTAL = 707;
	public static final int IMAGE_ARTFUL_FILM_FRAME_LEFT_VERTICAL = 708;
	public static final int IMAGE_ARTFUL_FILM_FRAME_RIGHT_VERTICAL = 709;
	public static final int IMAGE_ARTFUL_FILM_FRAME_SINGLE_VERTICAL_MIDDLE=710;
	public static final int IMAGE_ARTFUL_FILM_FRAME_SINGLE_HORIZONTAL_MIDDLE = 711;
	public static final int IMAGE_ARTFUL_FILM_FRAME_SINGLE_MIX = 712;
	
	/**
	 * Image Contour Effect
	 */
	public static final int IMAGE_EFFECT_CONTOUR_LEVEL = 2101;
	/**
	 * Contour is 210, so its parameters are 2101 and 2102, following the rule of code times ten
	 * plus index.
	 */
	public static final int IMAGE_EFFECT_CONTOUR_OFFSET = 2102;
	
	/**
	 * Wave texture is 220, so its parameters are 2201 and 2202.
	 */
	public static final int IMAGE_EFFECT_WAVETEXTURE_WIDTHX = 2201;
	public static final int IMAGE_EFFECT_WAVETEXTURE_WIDTHY = 2202;
	
	/**
	 * Twirl is 221, so its four parameters are 2211 to 2214.
	 */
	public static final int IMAGE_EFFECT_TWIRL_CENTERX = 2211;
	public static final int IMAGE_EFFECT_TWIRL_CENTERY = 2212;
	public static final int IMAGE_EFFECT_TWIRL_ANGLE = 2213;
	public static final int IMAGE_EFFECT_TWIRL_RADIUS = 2214;
	
	/**
	 * Water is 222, so its six parameters are 2221 to 2226.
	 */
	public static final int IMAGE_EFFECT_WATER_CENTERX = 2221;
	public static final int IMAGE_EFFECT_WATER_CENTERY = 2222;
	public static final int IMAGE_EFFECT_WATER_RADIUS = 2223;
	public static final int IMAGE_EFFECT_WATER_WAVELENGTH = 2224;
	public static final int IMAGE_EFFECT_WATER_AMPLITUDE = 2225;
	public static final int IMAGE_EFFECT_WATER_PHASE = 2226;
	
	/**
	 * Image Threshold Effect 
	 */
	public static final int IMAGE_EFFECT_THRESHOLD_LOWER = 2251;
	/**
	 * Threshold is 225, so its lower and upper bounds are 2251 and 2252.
	 */
	public static final int IMAGE_EFFECT_THRESHOLD_UPPER = 2252;
	
	/**
	 * Image Stamp Effect
	 */
	public static final int IMAGE_EFFECT_STAMP_RADIUS = 2271;
	/**
	 * Stamp is 227, so its parameters are 2271 to 2273.
	 */
	public static final int IMAGE_EFFECT_STAMP_THRESHOLD = 2272;
	public static final int IMAGE_EFFECT_STAMP_SOFTNESS = 2273;
	
	/**
	 * Image Diffusion Effect Range 
	 */
	
	public static final int IMAGE_EFFECT_DIFFUSION_LEVEL = 2311;
	/**
	 * Diffusion is 231, so its parameters are 2311 and 2312.
	 */
	public static final int IMAGE_EFFECT_DIFFUSION_COLORDITHER = 2312;
	
	/**
	 * Shear is 232, so its two angles are 2321 and 2322.
	 */
	public static final int IMAGE_EFFECT_SHEAR_ANGLEX = 2321;
	public static final int IMAGE_EFFECT_SHEAR_ANGLEY = 2322; 
	/**
	 * Star Tag for Crystalize Operation
	 */
	public static final int IMAGE_EFFECT_CRYSTALLIZE_SCALE = 2061; 
	/**
	 * Crystallize is 206, so its parameters are 2061 to 2063.
	 */
	public static final int IMAGE_EFFECT_CRYSTALLIZE_SHAPE = 2062; 
	public static final int IMAGE_EFFECT_CRYSTALLIZE_EDGE = 2063;
	
	
	/**
	 * Star Tag : Emboss Effect Range
	 */
	
	public static final int IMAGE_EFFECT_EMBOSS_ANGLE=2091;
	/**
	 * Emboss is 209, so its parameters are 2091 and 2092.
	 */
	public static final int IMAGE_EFFECT_EMBOSS_ELEVATION=2092;
	
	/**
	 * Star Tag : Pointillize Effect Range
	 */
	public static final int IMAGE_EFFECT_POINTILLIZE_SCALE = 2041; 
	/**
	 * Pointillize is 204, so its parameters are 2041 to 2043.
	 */
	public static final int IMAGE_EFFECT_POINTILLIZE_SHAPE = 2042; 
	public static final int IMAGE_EFFECT_POINTILLIZE_THICKNESS = 2043; 
	
	/**
	 * Star Tag : Ripple Effect Range
	 */
	 
	public static final int IMAGE_EFFECT_RIPPLE_AMPLITUDEX = 2071; 
	/**
	 * Ripple is 207, so its parameters are 2071 to 2075.
	 */
	public static final int IMAGE_EFFECT_RIPPLE_AMPLITUDEY = 2072;
	public static final int IMAGE_EFFECT_RIPPLE_WAVELENGTHX = 2073; 
	public static final int IMAGE_EFFECT_RIPPLE_WAVELENGTHY = 2074; 
	public static final int IMAGE_EFFECT_RIPPLE_SHAPE= 2075; 
	/**
	 * Image Pinch Range Values
	 */
	public static final int IMAGE_EFFECT_PINCH_CENTERX = 2121;
	/**
	 * Pinch is 212, so its parameters are 2121 to 2125.
	 */
	public static final int IMAGE_EFFECT_PINCH_CENTERY = 2122;
	public static final int IMAGE_EFFECT_PINCH_RADIUS = 2123;
	public static final int IMAGE_EFFECT_PINCH_ANGLE = 2124;
	public static final int IMAGE_EFFECT_PINCH_PINCH = 2125;
	/**
	 * Filter : Circle
	 */
	public static final int IMAGE_EFFECT_CIRCLE_HEIGHT = 2131;
	/**
	 * Circle is 213, so its parameters are 2131 to 2133.
	 */
	public static final int IMAGE_EFFECT_CIRCLE_ANGLE = 2132;
	public static final int IMAGE_EFFECT_CIRCLE_SPREAD = 2133; 
	
	/**
	 * Filter : Sphere
	 */
	public static final int IMAGE_EFFECT_SPHERE_CENTERX = 2191;
	/**
	 * Sphere is 219, so its parameters are 2191 to 2194.
	 */
	public static final int IMAGE_EFFECT_SPHERE_CENTERY = 2192;
	public static final int IMAGE_EFFECT_SPHERE_RADIUS = 2193;
	public static final int IMAGE_EFFECT_SPHERE_REFRACTION = 2194;
	
	/**
	 * Filter : Swim Tag Constants
	 */
	public static final int IMAGE_EFFECT_SWIM_SCALE = 2181;
	/**
	 * Swim is 218 and uses 2181 to 2185, but the lines are not in numeric order. ANGLE is 2182 and
	 * TURBULENCE is 2184.
	 */
	public static final int IMAGE_EFFECT_SWIM_TURBULENCE = 2184;
	public static final int IMAGE_EFFECT_SWIM_STRETCH = 2183;
	public static final int IMAGE_EFFECT_SWIM_ANGLE = 2182;
	public static final int IMAGE_EFFECT_SWIM_AMOUNT=2185;
	
	/**
	 * Marble Tag Constants
	 */
	
	public static final int IMAGE_EFFECT_MARBLE_SCALE=2161;
	/**
	 * Marble is 216, so its parameters are 2161 to 2163.
	 */
	public static final int IMAGE_EFFECT_MARBLE_AMOUNT=2162;
	public static final int IMAGE_EFFECT_MARBLE_TURBULENCE=2163;
	
	/* Memu Constant */
	public static final int SAVE_IMAGE = 10001;
	/**
	 * Menu actions sit beside APPLY_RESULT in the 10000 block.
	 */
	public static final int SHARE_IMAGE = 10002;
	

}
