/*
 * Builds a Matrix for a rotation or a mirror, then draws the whole source bitmap through it into a
 * new bitmap with filtering on.
 */
package com.bramerel.adventure.imagetransform;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class PhotoAdventureImageTransformation { 
	
	public static Bitmap rotate(Bitmap bitmap , float angle , int direction){
		
	Matrix matrix = new Matrix();
	    
	if(direction == 1){
		 matrix.postRotate(angle);
		}
	    else if(direction == 2){
		 matrix.postRotate(angle);
		}
		else{
		 matrix.postRotate(angle);	
		} 
		
	 return Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true); 
	 
	}
	
	public static Bitmap flip(Bitmap bitmap , int direction){
		
       Matrix matrix = new Matrix();	
        
        if(direction ==1){	
		 // Direction 1 negates y, turning the image upside down.
		 matrix.preScale(1,-1);
		}
		else if(direction==2){
	     // Direction 2 negates x, mirroring it left to right.
	     matrix.preScale(-1,1);
		}
		else{
		 // Any other direction gives null, so callers must check the result.
		 return null;
		}
		
		 return Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true); 
	 
	}
	

}
