/*
 * Holds an anti-aliased paint, a reusable rect and start and end colours, both white by default.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * 渐变矩形的绘制参数.
 */
public class XGradientDrawable {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	int startColor = Color.WHITE;
	int endColor = Color.WHITE;
	
	
}
