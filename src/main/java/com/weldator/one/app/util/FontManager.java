/*
 * Supplies a lazily created default typeface plus two static measuring helpers that size text in
 * whole pixels for a given Paint. The width helper rounds each character up before summing, and
 * the height helper rounds the span from top to descent up and adds a 2-pixel margin.
 */
package com.weldator.one.app.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

public class FontManager {
	private Context context;
	private Typeface typeface;

	public FontManager(Context context) {
		// Keeps the application context rather than the one passed in, so this object does not
		// hold on to an Activity.
		this.context = context.getApplicationContext();

	}


	public Typeface getTypeface() {
		if (typeface == null) {
			typeface  = Typeface.DEFAULT;
		}
		return typeface;
	}
	public static int getTextWidth(Paint paint, String str) {
        int width = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                // Each character's width is rounded up separately, so widths of 3.2 and 4.1 give 4
                // + 5 = 9 rather than ceil(7.3) = 8; null or empty text gives 0.
                width += (int) Math.ceil(widths[j]);
            }
        }
        return width;
    }
	
	public static int getPaintHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The top metric is negative, so with top -12.5 and descent 3.1 the span is 15.6, rounded
        // up to 16, plus 2 gives 18.
        return (int) Math.ceil(fm.descent - fm.top) + 2;
    }
}
