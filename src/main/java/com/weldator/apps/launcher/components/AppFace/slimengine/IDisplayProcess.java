package com.weldator.apps.launcher.components.AppFace.slimengine;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * What an item draws through. Coordinates are the item's local ones while its onDraw runs.
 */
public interface IDisplayProcess {
	/** Saves the transform and the current alpha. */
	void save();

	void restore();

	void translate(float dx, float dy);

	void concat(Matrix matrix);

	/** Opacity (0 to 1) used by drawDrawable and by drawBitmap with a null paint. */
	void setAlpha(float alpha);

	void drawDrawable(Drawable drawable, RectF bounds);

	void drawRect(float left, float top, float right, float bottom, Paint paint);

	void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint);

	void drawBitmap(Bitmap bitmap, float left, float top, Paint paint);
}
