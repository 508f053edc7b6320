package com.weldator.apps.launcher2.addon.search;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;

/** Makes the glow drawn around a pressed icon: the icon's shape, blurred outwards in one colour. */
public class HolographicOutlineHelper {
	static final int OUTLINE_COLOR = 0xFF33B5E5;
	static final int OUTLINE_WIDTH = 6;

	/** The outline of icon, OUTLINE_WIDTH pixels larger on each side. */
	Bitmap createPressedOutline(Bitmap icon) {
		Bitmap shape = icon.extractAlpha();
		Bitmap outline = Bitmap.createBitmap(icon.getWidth() + 2 * OUTLINE_WIDTH,
				icon.getHeight() + 2 * OUTLINE_WIDTH, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(OUTLINE_COLOR);
		paint.setMaskFilter(new BlurMaskFilter(OUTLINE_WIDTH, BlurMaskFilter.Blur.OUTER));
		new Canvas(outline).drawBitmap(shape, OUTLINE_WIDTH, OUTLINE_WIDTH, paint);
		shape.recycle();
		return outline;
	}
}
