/*
 * Declares blur routines whose bodies live in native code, working either on a source and target
 * Bitmap over a row range or on int pixel arrays of w by h.
 */
package com.weldator.apps.launcher.utilities;

import android.graphics.Bitmap;

public class NativeMethods
{
	
	public static native void fastBlur(Bitmap originBitmap, Bitmap blurBitmap, int blurRadius, int startHeight, int endHeight);
	
	public static native void stackBoxBlur(int[] pix, int w, int h, int radius);
	
	public static native void nBlur(int[] pix, int w, int h, int radius, int n);
}
