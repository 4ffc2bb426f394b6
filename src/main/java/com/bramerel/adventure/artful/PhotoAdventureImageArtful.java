/*
 * Builds collage and film-strip variants of an Android photo, one static method per layout. Every
 * method allocates an ARGB_8888 bitmap the size of the source, draws a base layer onto it and then
 * draws copies or slices of the image into sub-rectangles with a Paint whose alpha is the caller's
 * value. The base is either the colour source faded to 255 - alpha or a desaturated copy at full
 * opacity. Tinted layers come from PhotoAdventureImageEffects.applySaturationEffect(source, -1)
 * followed by applyRGBEffect with three channel values, sometimes wrapped by
 * PhotoAdventureImageBorder or flipped by PhotoAdventureImageTransformation. The methods share no
 * state, and each one draws only onto the bitmap it allocates and returns.
 */
package com.bramerel.adventure.artful;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bramerel.adventure.border.PhotoAdventureImageBorder;
import com.bramerel.adventure.imageeffects.PhotoAdventureImageEffects;
import com.bramerel.adventure.imagetransform.PhotoAdventureImageTransformation;

/**
 * Has no fields; every method is static and builds its result from its arguments alone, so callers
 * can invoke any layout in any order.
 */
public class PhotoAdventureImageArtful
{
    
    /**
     * Cross-fades the original against a 2x2 grid of the whole image shrunk to quarter size, with
     * alpha in 0..255 as expected by Paint.setAlpha. At alpha 0 the base is opaque and the grid
     * invisible; at 255 only the grid shows; at 100 the base is drawn at 155 and the grid at 100
     * on top of it.
     */
    public static Bitmap applyFourInOneOriginalWithAlpha(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // let draw source bitmap as starter i.e onto existing alpha
        Paint paintFirst = new Paint();
        // normal 255 and min 0, takes 255 - alpha as it will increase increasing alpha if -255
        paintFirst.setAlpha(255 - alpha);
        // The base must be drawn first so the grid composites over it; with a fractional base
        // alpha the output keeps partial transparency, because nothing else is painted under it.
        canvas.drawBitmap(sourceBitmap, 0, 0, paintFirst);
        
        // A second Paint keeps the grid's alpha independent of the base's 255 - alpha.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // Covers the whole source, so each quadrant below receives the full picture scaled down
        // rather than a crop; for 800x600 each copy becomes 400x300.
        Rect sourceRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // Halves use integer division: for width 101 the left column spans 0..50 and the right
        // spans 50..101, so odd sizes give the extra pixel to the right or bottom cell and leave
        // no gap.
        Rect destRect1 = new Rect(0, 0, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2);
        Rect destRect2 = new Rect(sourceBitmap.getWidth() / 2, 0, sourceBitmap.getWidth(),
                sourceBitmap.getHeight() / 2);
        Rect destRect3 = new Rect(0, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth() / 2,
                sourceBitmap.getHeight());
        Rect destRect4 = new Rect(sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth(),
                sourceBitmap.getHeight());
        
        // Rect right and bottom edges are exclusive, so the four cells only touch and never
        // overlap; the order of these draws does not change the result.
        canvas.drawBitmap(sourceBitmap, sourceRect, destRect1, paintSecond);
        canvas.drawBitmap(sourceBitmap, sourceRect, destRect2, paintSecond);
        canvas.drawBitmap(sourceBitmap, sourceRect, destRect3, paintSecond);
        canvas.drawBitmap(sourceBitmap, sourceRect, destRect4, paintSecond);
        return outputBitmap;
    }
    
    /**
     * Same cross-fade and 2x2 grid as applyFourInOneOriginalWithAlpha, except that each quadrant
     * shows a desaturated copy passed through applyRGBEffect with its own channel triple.
     */
    public static Bitmap applyFourInOneOriginalWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // let draw source bitmap as starter i.e onto existing alpha
        Paint paintFirst = new Paint();
        // normal 255 and min 0, takes 255 - alpha as it will increase increasing alpha if -255
        paintFirst.setAlpha(255 - alpha);
        // The base is the colour original, not the gray copy, so at low alpha the colour photo
        // shows through the tinted grid.
        canvas.drawBitmap(sourceBitmap, 0, 0, paintFirst);
        
        // Applies only to the tinted quadrants; the base keeps the 255 - alpha set above.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // The whole image again goes into each quarter, scaled by half on both axes.
        Rect sourceRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        Rect destRect1 = new Rect(0, 0, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2);
        Rect destRect2 = new Rect(sourceBitmap.getWidth() / 2, 0, sourceBitmap.getWidth(),
                sourceBitmap.getHeight() / 2);
        Rect destRect3 = new Rect(0, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth() / 2,
                sourceBitmap.getHeight());
        Rect destRect4 = new Rect(sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth(),
                sourceBitmap.getHeight());
        
        // color Effects
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, 0, -1), sourceRect, destRect1, paintSecond);
        // Every quadrant starts from the same gray copy and differs only in the triple passed to
        // applyRGBEffect; the top-right cell here uses (-1, 0, 0).
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, 0), sourceRect, destRect2, paintSecond);
        // Bottom-left cell, triple (-1, 0, -0.5).
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, -.5f), sourceRect, destRect3, paintSecond);
        // Bottom-right cell, triple (0, -0.5, 0). A new quadrant needs its own Rect and draw call,
        // because the grid is not computed in a loop.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -.5f, 0), sourceRect, destRect4, paintSecond);
        // The gray copy and the tinted bitmaps are not kept; only the composite is returned.
        return outputBitmap;
    }
    
    /**
     * Splits the frame into left and right halves, each drawn in place at full scale over the
     * faded colour base. The left half uses the triple (0, -0.5, -0.3) and the right half uses
     * (-1, 0, 0).
     */
    public static Bitmap applyTwoInOneVerticalWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its width and height are read below, and they equal the source's, so the split
        // rectangles match the output exactly.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // As in the grid methods, the colour base is drawn at 255 - alpha before the halves.
        Paint paintFirst = new Paint();
        // normal 255 and min 0, takes 255 - alpha as it will increase increasing alpha if -255
        paintFirst.setAlpha(255 - alpha);
        // Drawn before the halves so that they land on top of it.
        canvas.drawBitmap(sourceBitmap, 0, 0, paintFirst);
        
        // The same Paint serves both halves, so they share one opacity.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // The source and destination rects are identical, so each half is copied without scaling;
        // width 101 gives 0..50 and 50..101.
        Rect sourceRect1 = new Rect(0, 0, tempBitmap.getWidth() / 2, tempBitmap.getHeight());
        // Starts at the same integer w/2 where the left half ends, so no column of pixels is
        // skipped.
        Rect sourceRect2 = new Rect(tempBitmap.getWidth() / 2, 0, tempBitmap.getWidth(), tempBitmap.getHeight());
        // Matches sourceRect1, which keeps the pixels aligned with the base image underneath.
        Rect destRect1 = new Rect(0, 0, tempBitmap.getWidth() / 2, tempBitmap.getHeight());
        // Matches sourceRect2.
        Rect destRect2 = new Rect(tempBitmap.getWidth() / 2, 0, tempBitmap.getWidth(), tempBitmap.getHeight());
        // and filter from bitmap
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -.5f, -.3f), sourceRect1, destRect1, paintSecond);
        // Only the slice inside sourceRect2 of the tinted bitmap is used; the rest of that bitmap
        // is not drawn.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, 0), sourceRect2, destRect2, paintSecond);
        // The returned bitmap is the caller's to keep or recycle.
        return outputBitmap;
    }
    
    /**
     * Same as applyTwoInOneVerticalWithAlphaAndColor, but the split is into top and bottom halves;
     * the top uses (0, -0.5, -0.3) and the bottom uses (-1, 0, 0).
     */
    public static Bitmap applyTwoInOneHorizontalWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read, and they equal the source's.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // The colour source is faded to 255 - alpha as the base.
        Paint paintFirst = new Paint();
        // normal 255 and min 0, takes 255 - alpha as it will increase increasing alpha if -255
        paintFirst.setAlpha(255 - alpha);
        // Drawn first so the two bands composite over it.
        canvas.drawBitmap(sourceBitmap, 0, 0, paintFirst);
        
        // The bands are drawn at the caller's alpha.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        // Top band: for height 101 it spans rows 0..50, and the bottom band takes 50..101.
        Rect sourceRect1 = new Rect(0, 0, tempBitmap.getWidth(), tempBitmap.getHeight() / 2);
        // Begins exactly where the top band ends, so the bands tile the full height.
        Rect sourceRect2 = new Rect(0, tempBitmap.getHeight() / 2, tempBitmap.getWidth(), tempBitmap.getHeight());
        // Identical to the source rect, so there is no scaling and the band lines up with the
        // base.
        Rect destRect1 = new Rect(0, 0, tempBitmap.getWidth(), tempBitmap.getHeight() / 2);
        // Identical to sourceRect2.
        Rect destRect2 = new Rect(0, tempBitmap.getHeight() / 2, tempBitmap.getWidth(), tempBitmap.getHeight());
        // draw the two tinted halves over source bitmap
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -.5f, -.3f), sourceRect1, destRect1, paintSecond);
        // Drawn after the top band; they do not overlap, so the order is not significant.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, 0), sourceRect2, destRect2, paintSecond);
        // Both tinted halves now sit over the faded base in the returned bitmap.
        return outputBitmap;
    }
    
    /**
     * Three full-width bands stacked vertically, each an in-place tinted slice over the faded
     * colour base, using the triples (-1, 0, -0.5), (0, 0, -1) and (0, -0.5, 0) from top to
     * bottom.
     */
    public static Bitmap applyThreeInOneHorizontalWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its width and height are read for the band edges.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // The colour base is drawn at 255 - alpha, as in the other blended layouts.
        Paint paintFirst = new Paint();
        // normal 255 and min 0, takes 255 - alpha as it will increase increasing alpha if -255
        paintFirst.setAlpha(255 - alpha);
        // Painted before the bands so that they cover it.
        canvas.drawBitmap(sourceBitmap, 0, 0, paintFirst);
        
        // One Paint for all three bands.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        // For height 100 the bands are 0..33, 33..66 and 66..100, so the last band absorbs the
        // remainder of the division.
        Rect sourceRect1 = new Rect(0, 0, tempBitmap.getWidth(), tempBitmap.getHeight() / 3);
        // Writing 2 * (h / 3) rather than 2 * h / 3 keeps this edge equal to the next band's
        // start: for h = 101 both give 66, while 2 * 101 / 3 would give 67.
        Rect sourceRect2 = new Rect(0, tempBitmap.getHeight() / 3, tempBitmap.getWidth(), 2 * (tempBitmap.getHeight() / 3));
        // Runs to the full height so no bottom rows are left uncovered.
        Rect sourceRect3 = new Rect(0, 2 * (tempBitmap.getHeight() / 3), tempBitmap.getWidth(), tempBitmap.getHeight());
        // The destination rects repeat the source rects, so there is no scaling.
        Rect destRect1 = new Rect(0, 0, tempBitmap.getWidth(), tempBitmap.getHeight() / 3);
        Rect destRect2 = new Rect(0, tempBitmap.getHeight() / 3, tempBitmap.getWidth(), 2 * (tempBitmap.getHeight() / 3));
        Rect destRect3 = new Rect(0, 2 * (tempBitmap.getHeight() / 3), tempBitmap.getWidth(), tempBitmap.getHeight());
        // Top band.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, -.5f), sourceRect1, destRect1, paintSecond);
        // Middle band.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, 0, -1), sourceRect2, destRect2, paintSecond);
        // Bottom band.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -.5f, 0), sourceRect3, destRect3, paintSecond);
        // The three bands do not overlap.
        return outputBitmap;
    }
    
    /**
     * Same as applyThreeInOneHorizontalWithAlphaAndColor with the axes swapped: three side-by-side
     * columns using the same three triples from left to right.
     */
    public static Bitmap applyThreeInOneVerticalWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions feed the column edges.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // The base is the colour source at 255 - alpha.
        Paint paintFirst = new Paint();
        // normal 255 and min 0, takes 255 - alpha as it will increase increasing alpha if -255
        paintFirst.setAlpha(255 - alpha);
        // Drawn first.
        canvas.drawBitmap(sourceBitmap, 0, 0, paintFirst);
        
        // The columns share this alpha.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // For width 100 the columns are 0..33, 33..66 and 66..100.
        Rect sourceRect1 = new Rect(0, 0, tempBitmap.getWidth() / 3, tempBitmap.getHeight());
        // The parentheses keep this right edge identical to sourceRect3's left edge for any width.
        Rect sourceRect2 = new Rect(tempBitmap.getWidth() / 3, 0, 2 * (tempBitmap.getWidth() / 3), tempBitmap.getHeight());
        // Extends to the full width.
        Rect sourceRect3 = new Rect(2 * (tempBitmap.getWidth() / 3), 0, tempBitmap.getWidth(), tempBitmap.getHeight());
        // The destination matches the source, so the columns are copied unscaled.
        Rect destRect1 = new Rect(0, 0, tempBitmap.getWidth() / 3, tempBitmap.getHeight());
        Rect destRect2 = new Rect(tempBitmap.getWidth() / 3, 0, 2 * (tempBitmap.getWidth() / 3), tempBitmap.getHeight());
        Rect destRect3 = new Rect(2 * (tempBitmap.getWidth() / 3), 0, tempBitmap.getWidth(), tempBitmap.getHeight());
        
        // Left column.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, -.5f), sourceRect1, destRect1, paintSecond);
        // Middle column.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, 0, -1), sourceRect2, destRect2, paintSecond);
        // Right column.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -.5f, 0), sourceRect3, destRect3, paintSecond);
        return outputBitmap;
    }
    
    /**
     * Lays a row of four tinted, white-cornered copies of the whole image over an opaque
     * desaturated base, like a strip of film near the bottom edge. The alpha only affects the
     * strip. Example for 800x600: the frames span rows 430..580 and columns 0..200, 200..400,
     * 400..600 and 600..800.
     */
    public static Bitmap applyFilmFrameHorizontalWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        // distance of the frame strip from the bottom edge
        int borderSize = 20;
        // Splits the width into four frame slots; with width 802 each slot is 200 px, so the
        // rightmost 2 px of the strip hold no frame.
        int columnDivide = 4;
        // Only its dimensions are read, and they equal the source's.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // A default Paint draws the gray copy at full opacity, so unlike the blended layouts the
        // base does not depend on alpha.
        Paint paintFirst = new Paint();
        // Gray base.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Applies only to the frames.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // 30 px larger than the source on each axis, which is twice the border width 15 passed
        // below, the same relation written as 2 * borderSize in the vertical film-frame methods.
        Rect sourceRect = new Rect(0, 0, sourceBitmap.getWidth() + 30, sourceBitmap.getHeight() + 30);
        
        // The top edge is (h / 4) * 3 - borderSize, using integer division: h = 600 gives 450 - 20
        // = 430, and the bottom edge is 600 - 20 = 580.
        Rect destRect1 = new Rect(0, sourceBitmap.getHeight() / 4 * 3 - borderSize, sourceBitmap.getWidth() / columnDivide,
                sourceBitmap.getHeight() - borderSize);
        
        // Second slot, one column width to the right.
        Rect destRect2 = new Rect(sourceBitmap.getWidth() / columnDivide, sourceBitmap.getHeight() / 4 * 3 - borderSize,
                2 * (sourceBitmap.getWidth() / columnDivide), sourceBitmap.getHeight() - borderSize);
        
        // Third slot.
        Rect destRect3 = new Rect(2 * (sourceBitmap.getWidth() / columnDivide), sourceBitmap.getHeight() / 4 * 3 - borderSize,
                3 * (sourceBitmap.getWidth() / columnDivide), sourceBitmap.getHeight() - borderSize);
        
        // Fourth slot, ending at 4 * (w / 4), which can fall short of w when w is not a multiple
        // of 4.
        Rect destRect4 = new Rect(3 * (sourceBitmap.getWidth() / columnDivide), sourceBitmap.getHeight() / 4 * 3 - borderSize,
                4 * (sourceBitmap.getWidth() / columnDivide), sourceBitmap.getHeight() - borderSize);
        // Each frame is tinted from the gray copy, given a white corner border of width 15, then
        // scaled into its slot. Here borderSize (20) only sets the strip's position, not the
        // border width.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -.5f, -.3f), Color.WHITE, 15), sourceRect, destRect1, paintSecond);
        // Second frame, triple (0, 0, -1).
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, 0, -1), Color.WHITE, 15), sourceRect, destRect2, paintSecond);
        // Third frame, triple (-1, 0, 0).
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, 0), Color.WHITE, 15), sourceRect, destRect3, paintSecond);
        // Fourth frame, triple (-1, 0, -0.5).
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, -.5f), Color.WHITE, 15), sourceRect, destRect4, paintSecond);
        // The full-image gray base shows everywhere outside the strip.
        return outputBitmap;
    }
    
    /**
     * Places a vertical column of four bordered, tinted copies over an opaque gray base, offset
     * one eighth of the width from the left. For 800x600 the column spans x 100..300 and the rows
     * are 0..150, 150..300, 300..450 and 450..600.
     */
    public static Bitmap applyFilmFrameLeftVerticalWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        // Serves both as the border width passed to drawCornerBorderAroundBitmap and as the
        // padding added to sourceRect, so changing it moves both together.
        int borderSize = 15;
        // Only its dimensions are read, and they equal the source's.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // Opaque gray base, independent of alpha.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Opacity for the four frames.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // Padded by 2 * borderSize on each axis: 30 px with the value 15.
        Rect sourceRect = new Rect(0, 0, sourceBitmap.getWidth() + (2 * borderSize), sourceBitmap.getHeight() + (2 * borderSize));
        
        // The left edge is w / 8 and the width is w / 4, so each frame is a quarter of the width
        // wide and a quarter of the height tall.
        Rect destRect1 = new Rect(sourceBitmap.getWidth() / 8, 0, (sourceBitmap.getWidth() / 8) + sourceBitmap.getWidth() / 4, sourceBitmap.getHeight() / 4);
        
        // Rows step by h / 4.
        Rect destRect2 = new Rect(sourceBitmap.getWidth() / 8, sourceBitmap.getHeight() / 4, (sourceBitmap.getWidth() / 8) + sourceBitmap.getWidth() / 4, sourceBitmap.getHeight() / 4 * 2);
        
        // Third row.
        Rect destRect3 = new Rect(sourceBitmap.getWidth() / 8, sourceBitmap.getHeight() / 4 * 2, (sourceBitmap.getWidth() / 8)  + sourceBitmap.getWidth() / 4, sourceBitmap.getHeight() / 4 * 3);
        
        // The bottom edge is (h / 4) * 4, which drops the remainder: h = 603 gives 600, so the
        // last 3 rows show only the base.
        Rect destRect4 = new Rect(sourceBitmap.getWidth() / 8, sourceBitmap.getHeight() / 4 * 3, (sourceBitmap.getWidth() / 8) + sourceBitmap.getWidth() / 4, sourceBitmap.getHeight() / 4 * 4);
        
        // Tint, border with borderSize, then scale into the slot at the caller's alpha.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -.5f, -.3f), Color.WHITE, borderSize), sourceRect, destRect1, paintSecond);
        // Second row.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, 0, -1), Color.WHITE, borderSize), sourceRect, destRect2, paintSecond);
        // Third row.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, 0), Color.WHITE, borderSize), sourceRect, destRect3, paintSecond);
        // Fourth row.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, -.5f), Color.WHITE, borderSize), sourceRect, destRect4, paintSecond);
        // The frames do not overlap.
        return outputBitmap;
    }
    
    /**
     * Mirrors applyFilmFrameLeftVerticalWithAlphaAndColor but with the column placed further
     * right. For width 800 its left edge is (800 / 5) * 3 = 480 and it extends w / 4 = 200 px to
     * 680.
     */
    public static Bitmap applyFilmFrameRightVerticalWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        // Used both as the border width and as the sourceRect padding.
        int borderSize = 15;
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        // The base is the gray copy, drawn opaque.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        // Controls only the frames' opacity.
        Paint paintSecond = new Paint();
        // Caller's alpha.
        paintSecond.setAlpha(alpha);
        
        
        // 30 px of padding with borderSize 15.
        Rect sourceRect = new Rect(0, 0, sourceBitmap.getWidth() + (2 * borderSize), sourceBitmap.getHeight() + (2 * borderSize));
        
        
        // Integer division happens before multiplying, so width 801 still gives a left edge of 160
        // * 3 = 480.
        Rect destRect1 = new Rect(sourceBitmap.getWidth() / 5 * 3, 0, (sourceBitmap.getWidth() / 5 * 3) + sourceBitmap.getWidth() / 4, sourceBitmap.getHeight() / 4);
        
        // Second row, h / 4 .. 2 * (h / 4).
        Rect destRect2 = new Rect(sourceBitmap.getWidth() / 5 * 3, sourceBitmap.getHeight() / 4, (sourceBitmap.getWidth() / 5 * 3) + sourceBitmap.getWidth() / 4, sourceBitmap.getHeight() / 4 * 2);
        
        // Third row.
        Rect destRect3 = new Rect(sourceBitmap.getWidth() / 5 * 3, sourceBitmap.getHeight() / 4 * 2, (sourceBitmap.getWidth() / 5 * 3)  + sourceBitmap.getWidth() / 4, sourceBitmap.getHeight() / 4 * 3);
        
        // Fourth row, ending at (h / 4) * 4.
        Rect destRect4 = new Rect(sourceBitmap.getWidth() / 5 * 3, sourceBitmap.getHeight() / 4 * 3, (sourceBitmap.getWidth() / 5 * 3) + sourceBitmap.getWidth() / 4, sourceBitmap.getHeight() / 4 * 4);
        
        
        // The triples repeat those of the left-hand column, in the same top-to-bottom order.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -.5f, -.3f), Color.WHITE, borderSize), sourceRect, destRect1, paintSecond);
        // Second frame.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, 0, -1), Color.WHITE, borderSize), sourceRect, destRect2, paintSecond);
        // Third frame.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, 0), Color.WHITE, borderSize), sourceRect, destRect3, paintSecond);
        // Fourth frame.
        canvas.drawBitmap(PhotoAdventureImageBorder.drawCornerBorderAroundBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, -.5f), Color.WHITE, borderSize), sourceRect, destRect4, paintSecond);
        // The composite is returned.
        return outputBitmap;
    }
    
    /**
     * Shows a single tinted vertical strip over an opaque gray base. Unlike the grid layouts, the
     * strip is tinted from the colour source rather than the gray copy, so colour survives inside
     * it. For width 800 the strip spans x 200..400 over the full height.
     */
    public static Bitmap applyFilmFrameSingleVerticalMiddleWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // The gray base is drawn at full opacity.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Opacity of the strip.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // From w / 4 to w / 2, a quarter of the width, which is not centred on the image.
        Rect sourceRect1 = new Rect((sourceBitmap.getWidth() / 4), 0, (sourceBitmap.getWidth() / 2), sourceBitmap.getHeight());
        
        // Same as the source rect, so the strip is copied unscaled into place.
        Rect destRect1 = new Rect((sourceBitmap.getWidth() / 4), 0, (sourceBitmap.getWidth() / 2), sourceBitmap.getHeight());
        // and filter from bitmap
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(sourceBitmap, 0, -.5f, -.3f), sourceRect1, destRect1, paintSecond);
        // The area outside the strip stays gray.
        return outputBitmap;
    }
    
    /**
     * Shows one tinted full-width band from h / 2 to (h / 3) * 2 over an opaque gray base, tinted
     * from the colour source. For height 600 that is rows 300..400.
     */
    public static Bitmap applyFilmFrameSingleHorizontalMiddleWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // Opaque gray base.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Opacity of the band.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // For very small heights the two edges can coincide: h = 1 gives 0..0, an empty rect, so
        // nothing is drawn.
        Rect sourceRect1 = new Rect(0, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth(), sourceBitmap.getHeight() / 3 * 2);
        
        // Identical to sourceRect1.
        Rect destRect1 = new Rect(0, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth(), sourceBitmap.getHeight() / 3 * 2);
        // and filter from bitmap
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(sourceBitmap, 0, -.5f, -.3f), sourceRect1, destRect1, paintSecond);
        // The band is the only coloured area.
        return outputBitmap;
    }
    
    /**
     * Combines a tinted vertical strip and a tinted horizontal band over an opaque gray base, both
     * from the colour source. For 800x600 the strip spans x 480..640 and the band spans rows
     * 300..400.
     */
    public static Bitmap applyFilmFrameSingleMixWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        // The base ignores alpha.
        Paint paintFirst = new Paint();
        // Gray base.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        // Shared by both draws.
        Paint paintSecond = new Paint();
        // Caller's alpha.
        paintSecond.setAlpha(alpha);
        // From (w / 5) * 3 to (w / 5) * 4: 480..640 for width 800.
        Rect sourceRect1 = new Rect(sourceBitmap.getWidth() / 5 * 3, 0, sourceBitmap.getWidth() / 5 * 4, sourceBitmap.getHeight());
        // Unscaled, in place.
        Rect destRect1 = new Rect(sourceBitmap.getWidth() / 5 * 3, 0, sourceBitmap.getWidth() / 5 * 4, sourceBitmap.getHeight());
        // The same band as in applyFilmFrameSingleHorizontalMiddleWithAlphaAndColor.
        Rect sourceRect2 = new Rect(0, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth(), sourceBitmap.getHeight() / 3 * 2);
        // Unscaled, in place.
        Rect destRect2 = new Rect(0, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth(), sourceBitmap.getHeight() / 3 * 2);
        // and filter from bitmap
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(sourceBitmap, 0, -.5f, -.3f), sourceRect1, destRect1, paintSecond);
        // Drawn after the strip, so where the two cross (480..640 by 300..400 in the example) the
        // tint is layered twice and looks denser whenever alpha is below 255.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(sourceBitmap, 0, -.5f, -.3f), sourceRect2, destRect2, paintSecond);
        // The crossing keeps both layers.
        return outputBitmap;
    }
    
    /**
     * Tints each quadrant of the gray copy with a different triple and draws it in place over an
     * opaque gray base. Because the source and destination rects are the same, the picture is not
     * tiled, only recoloured per quarter.
     */
    public static Bitmap applyFourOnlyOneWithAlphaAndColor(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // Opaque gray base.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Opacity of the four tinted quarters.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // Quadrant edges use w / 2 and h / 2, so odd sizes give the extra pixel to the right and
        // bottom cells.
        Rect sourceRect1 = new Rect(0, 0, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2);
        // Top-right.
        Rect sourceRect2 = new Rect(sourceBitmap.getWidth() / 2, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight() / 2);
        // Bottom-left.
        Rect sourceRect3 = new Rect(0, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth() / 2, sourceBitmap.getHeight());
        // Bottom-right.
        Rect sourceRect4 = new Rect(sourceBitmap.getWidth() / 2, sourceBitmap.getHeight() / 2, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        
        // The same Rect serves as both source and destination, which keeps each tinted quarter
        // aligned with the base.
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -1, -1), sourceRect1, sourceRect1, paintSecond);
        // Triple (-1, 0, -1).
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, 0, -1), sourceRect2, sourceRect2, paintSecond);
        // Triple (-1, -1, 0).
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, -1, -1, 0), sourceRect3, sourceRect3, paintSecond);
        // Triple (0, -1, 0).
        canvas.drawBitmap(PhotoAdventureImageEffects.applyRGBEffect(tempSourceBitmap, 0, -1, 0), sourceRect4, sourceRect4, paintSecond);
        
        // Together the four quarters cover the whole image.
        return outputBitmap;
    }
    
    /**
     * Places four untinted colour copies of the whole image on an eighth-based grid over an opaque
     * gray base. For 800x600 the slots span x 100..300 and 500..700 and y 75..225 and 375..525, so
     * each copy is 200x150, the same aspect ratio as the source.
     */
    public static Bitmap applyCollegeFrameFourWithOriginal(Bitmap sourceBitmap, int alpha)
    {
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // Opaque gray base.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Opacity of the colour copies.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // The whole source, scaled down into each slot.
        Rect sourceRect1 = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // Top-left slot: (w / 8) .. (w / 8) * 3 on x and the same on y.
        Rect destRect1 = new Rect(sourceBitmap.getWidth() / 8, sourceBitmap.getHeight() / 8, sourceBitmap.getWidth() / 8 * 3, sourceBitmap.getHeight() / 8 * 3);
        // Bottom-left slot, y from (h / 8) * 5 to (h / 8) * 7.
        Rect destRect2 = new Rect(sourceBitmap.getWidth() / 8, sourceBitmap.getHeight() / 8 * 5, sourceBitmap.getWidth() / 8 * 3, sourceBitmap.getHeight() / 8 * 7);
        // Top-right slot.
        Rect destRect3 = new Rect(sourceBitmap.getWidth() / 8 * 5, sourceBitmap.getHeight() / 8, sourceBitmap.getWidth() / 8 * 7, sourceBitmap.getHeight() / 8 * 3);
        // Bottom-right slot.
        Rect destRect4 = new Rect(sourceBitmap.getWidth() / 8 * 5, sourceBitmap.getHeight() / 8 * 5, sourceBitmap.getWidth() / 8 * 7, sourceBitmap.getHeight() / 8 * 7);
        
        // The copies come from the colour source, not the gray copy, so they stand out against the
        // base.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect1, paintSecond);
        // Bottom-left copy.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect2, paintSecond);
        // Top-right copy.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect3, paintSecond);
        // Bottom-right copy. The slots are separated by gaps of w / 4 and h / 4, so none overlap.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect4, paintSecond);
        
        // The gray base shows around and between the slots.
        return outputBitmap;
    }
    
    /**
     * Same as applyCollegeFrameFourWithOriginal but keeping only the top-left and bottom-right
     * slots, a diagonal pair; the Rect names follow the four-slot numbering.
     */
    public static Bitmap applyCollegeFrameCrossLeftWithOriginal(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // Opaque gray base.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Opacity of the two copies.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // The whole source is scaled into each slot.
        Rect sourceRect1 = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // Top-left slot.
        Rect destRect1 = new Rect(sourceBitmap.getWidth() / 8, sourceBitmap.getHeight() / 8, sourceBitmap.getWidth() / 8 * 3, sourceBitmap.getHeight() / 8 * 3);
        // Bottom-right slot.
        Rect destRect4 = new Rect(sourceBitmap.getWidth() / 8 * 5, sourceBitmap.getHeight() / 8 * 5, sourceBitmap.getWidth() / 8 * 7, sourceBitmap.getHeight() / 8 * 7);
        
        // Colour copy, top-left.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect1, paintSecond);
        // Colour copy, bottom-right.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect4, paintSecond);
        
        // The other two corners stay gray.
        return outputBitmap;
    }
    
    /**
     * Uses the opposite diagonal from applyCollegeFrameCrossLeftWithOriginal: the bottom-left and
     * top-right slots of the four-slot layout.
     */
    public static Bitmap applyCollegeFrameCrossRightWithOriginal(Bitmap sourceBitmap, int alpha)
    {
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // Opaque gray base.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Opacity of the two copies.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // The whole source.
        Rect sourceRect1 = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // Bottom-left slot, x (w / 8) .. (w / 8) * 3 and y (h / 8) * 5 .. (h / 8) * 7.
        Rect destRect2 = new Rect(sourceBitmap.getWidth() / 8, sourceBitmap.getHeight() / 8 * 5, sourceBitmap.getWidth() / 8 * 3, sourceBitmap.getHeight() / 8 * 7);
        // Top-right slot.
        Rect destRect3 = new Rect(sourceBitmap.getWidth() / 8 * 5, sourceBitmap.getHeight() / 8, sourceBitmap.getWidth() / 8 * 7, sourceBitmap.getHeight() / 8 * 3);
        
        // Bottom-left copy.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect2, paintSecond);
        // Top-right copy.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect3, paintSecond);
        
        // Top-left and bottom-right stay gray.
        return outputBitmap;
    }
    
    /**
     * Places two colour copies side by side on the middle rows, the left one as is and the right
     * one passed through PhotoAdventureImageTransformation.flip with mode 2. For 800x600 both span
     * rows 225..375, at x 100..300 and 500..700.
     */
    public static Bitmap applyCollegeFrameTwoFlipWithOriginal(Bitmap sourceBitmap, int alpha)
    {
        
        // get ARGB_8888 config bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // get canvas
        Canvas canvas = new Canvas(outputBitmap);
        
        // Only its dimensions are read.
        Bitmap tempBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // desaturate source
        Bitmap tempSourceBitmap = PhotoAdventureImageEffects.applySaturationEffect(sourceBitmap, -1);
        
        // Opaque gray base.
        Paint paintFirst = new Paint();
        // Drawn first.
        canvas.drawBitmap(tempSourceBitmap, 0, 0, paintFirst);
        
        // Opacity of both copies.
        Paint paintSecond = new Paint();
        paintSecond.setAlpha(alpha);
        
        // The whole source is scaled into each slot.
        Rect sourceRect1 = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // The left slot is vertically centred: (h / 8) * 3 .. (h / 8) * 5.
        Rect destRect1 = new Rect(sourceBitmap.getWidth() / 8, sourceBitmap.getHeight() / 8 * 3, sourceBitmap.getWidth() / 8 * 3, sourceBitmap.getHeight() / 8 * 5);
        // The right slot is on the same rows.
        Rect destRect2 = new Rect(sourceBitmap.getWidth() / 8 * 5, sourceBitmap.getHeight() / 8 * 3, sourceBitmap.getWidth() / 8 * 7, sourceBitmap.getHeight() / 8 * 5);
        
        // Unflipped copy.
        canvas.drawBitmap(sourceBitmap, sourceRect1, destRect1, paintSecond);
        // Reuses sourceRect1, which assumes the flipped bitmap has the source's width and height.
        canvas.drawBitmap(PhotoAdventureImageTransformation.flip(sourceBitmap, 2), sourceRect1, destRect2, paintSecond);
        
        // Only the middle band holds copies; the rest is gray.
        return outputBitmap;
    }
    
}
