/*
 * Draws on a Canvas while keeping an opacity that follows the canvas's save and restore stack.
 * save pushes the current alpha onto a growable array and restore pops it, so an alpha set inside
 * a saved block ends at the matching restore. Drawables and bitmaps are drawn at that alpha, and a
 * fully transparent alpha skips drawables. setCanvas resets alpha and depth so the process can be
 * reused.
 */
package com.weldator.apps.launcher.components.AppFace.slimengine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * IDisplayProcess over an android.graphics.Canvas.
 */
final class CanvasDisplayProcess implements IDisplayProcess {
	private Canvas mCanvas;
	private float mAlpha = 1f;
	/**
	 * Holds 16 entries at first; save doubles it when full, so the 17th save grows it to 32.
	 */
	private float[] mAlphaStack = new float[16];
	private int mDepth;
	private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	CanvasDisplayProcess(Canvas canvas) {
		mCanvas = canvas;
	}

	void setCanvas(Canvas canvas) {
		mCanvas = canvas;
		mAlpha = 1f;
		mDepth = 0;
	}

	@Override
	public void save() {
		mCanvas.save();
		if (mDepth == mAlphaStack.length) {
			float[] grown = new float[mDepth * 2];
			System.arraycopy(mAlphaStack, 0, grown, 0, mDepth);
			mAlphaStack = grown;
		}
		mAlphaStack[mDepth++] = mAlpha;
	}

	@Override
	public void restore() {
		mCanvas.restore();
		// A restore with no matching save leaves the alpha as it is.
		if (mDepth > 0) {
			mAlpha = mAlphaStack[--mDepth];
		}
	}

	@Override
	public void translate(float dx, float dy) {
		mCanvas.translate(dx, dy);
	}

	@Override
	public void concat(Matrix matrix) {
		mCanvas.concat(matrix);
	}

	@Override
	public void setAlpha(float alpha) {
		// Clamped to 0..1, so 1.4 becomes 1.
		mAlpha = alpha < 0f ? 0f : (alpha > 1f ? 1f : alpha);
	}

	@Override
	public void drawDrawable(Drawable drawable, RectF bounds) {
		if (drawable == null || bounds == null || mAlpha <= 0f) {
			return;
		}
		drawable.setBounds(Math.round(bounds.left), Math.round(bounds.top),
				Math.round(bounds.right), Math.round(bounds.bottom));
		if (mAlpha >= 1f) {
			drawable.draw(mCanvas);
		} else {
			// A layer keeps the drawable's own (shared) alpha untouched.
			int count = mCanvas.saveLayerAlpha(bounds, (int) (mAlpha * 255));
			drawable.draw(mCanvas);
			mCanvas.restoreToCount(count);
		}
	}

	@Override
	public void drawRect(float left, float top, float right, float bottom, Paint paint) {
		mCanvas.drawRect(left, top, right, bottom, paint);
	}

	@Override
	public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
		if (bitmap != null && !bitmap.isRecycled()) {
			// A passed paint replaces the current alpha, which applies only when the paint is
			// null.
			mCanvas.drawBitmap(bitmap, matrix, paint != null ? paint : alphaPaint());
		}
	}

	@Override
	public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
		if (bitmap != null && !bitmap.isRecycled()) {
			mCanvas.drawBitmap(bitmap, left, top, paint != null ? paint : alphaPaint());
		}
	}

	private Paint alphaPaint() {
		// The int cast truncates, so alpha 0.5 gives 127, not 128.
		mBitmapPaint.setAlpha((int) (mAlpha * 255));
		return mBitmapPaint;
	}
}
