package com.weldator.apps.launcher.components.AppFace.slimengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * One node of the drawing tree. localRect holds the bounds in the parent's coordinates, so its left
 * and top are the relative position. The matrix also works in the parent's coordinates and is
 * applied before that offset. onDraw draws in local coordinates, (0, 0) being the top left.
 * Touch callbacks get the MotionEvents of the XContext view as they are (view coordinates).
 */
public class DrawableItem {

	/** Told when setVisibility changes the visibility. */
	public interface OnVisibilityChangeListener {
		void onVisibilityChange(DrawableItem item, boolean visible);
	}

	private static final int[] STATE_NORMAL = { android.R.attr.state_enabled };
	private static final int[] STATE_PRESSED = { android.R.attr.state_enabled, android.R.attr.state_pressed };

	public XContext mContext;
	public RectF localRect = new RectF();
	/** Set by BaseDrawableGroup.addItem. */
	protected BaseDrawableGroup mParent;
	/** Own opacity, 0 to 1. */
	protected float alpha = 1f;
	/** alpha times the parents' final alpha; updated while drawing. */
	float finalAlpha = 1f;

	private final Matrix mMatrix = new Matrix();
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private boolean mVisible = true;
	private boolean mTouchable = true;
	private boolean mPressed;
	private boolean mSnapshotting;
	private Object mTag;
	private Drawable mBackground;
	private boolean mBackgroundVisible = true;
	private DrawableItem$OnClickListener mOnClickListener;
	private DrawableItem$OnLongClickListener mOnLongClickListener;
	private OnVisibilityChangeListener mOnVisibilityChangeListener;
	private final ArrayList<IController> mControllers = new ArrayList<IController>();

	public DrawableItem(XContext context) {
		mContext = context;
	}

	public XContext getXContext() {
		return mContext;
	}

	public Context getContext() {
		return mContext.getContext();
	}

	public BaseDrawableGroup getParent() {
		return mParent;
	}

	/** Hangs the item under a group that draws and hits it itself, outside its children. */
	public void setParent(BaseDrawableGroup parent) {
		mParent = parent;
	}

	// ---- bounds and position

	public float getWidth() {
		return localRect.width();
	}

	public float getHeight() {
		return localRect.height();
	}

	public float getRelativeX() {
		return localRect.left;
	}

	public float getRelativeY() {
		return localRect.top;
	}

	/** Moves the item, keeping its size. */
	public void setRelativeX(float x) {
		localRect.offsetTo(x, localRect.top);
		invalidate();
	}

	public void setRelativeY(float y) {
		localRect.offsetTo(localRect.left, y);
		invalidate();
	}

	/** Sets the bounds, in the parent's coordinates. */
	public void resize(RectF rect) {
		localRect.set(rect);
		invalidate();
	}

	// ---- alpha, paint, matrix

	public void setAlpha(float alpha) {
		this.alpha = alpha;
		invalidate();
	}

	/** Own opacity, 0 to 1. */
	public float getAlpha() {
		return alpha;
	}

	/** Paint whose alpha the engine sets to the final alpha before onDraw. */
	public Paint getPaint() {
		return mPaint;
	}

	/** Recomputes the final alpha (own times the parents') and puts it in getPaint(). */
	public void updateFinalAlpha() {
		float parentAlpha = (mParent != null && !mSnapshotting) ? mParent.finalAlpha : 1f;
		float a = alpha * parentAlpha;
		finalAlpha = a < 0f ? 0f : (a > 1f ? 1f : a);
		mPaint.setAlpha((int) (finalAlpha * 255));
	}

	/** The live matrix; change it and pass it to updateMatrix. */
	public Matrix getMatrix() {
		return mMatrix;
	}

	public void updateMatrix(Matrix matrix) {
		if (matrix != mMatrix) {
			mMatrix.set(matrix);
		}
		invalidate();
	}

	/** Item-local to view coordinates. */
	void getGlobalMatrix(Matrix out) {
		if (mParent != null) {
			mParent.getGlobalMatrix(out);
		} else {
			out.reset();
		}
		out.preConcat(mMatrix);
		out.preTranslate(localRect.left, localRect.top);
	}

	// ---- state

	public void setVisibility(boolean visible) {
		if (mVisible == visible) {
			return;
		}
		mVisible = visible;
		if (!visible) {
			setPressed(false);
		}
		if (mOnVisibilityChangeListener != null) {
			mOnVisibilityChangeListener.onVisibilityChange(this, visible);
		}
		invalidate();
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
		mOnVisibilityChangeListener = listener;
	}

	/** A non-touchable item and its children are skipped by hit testing. */
	public void setTouchable(boolean touchable) {
		mTouchable = touchable;
		if (!touchable) {
			setPressed(false);
		}
	}

	public boolean isTouchable() {
		return mTouchable;
	}

	public void setTag(Object tag) {
		mTag = tag;
	}

	public Object getTag() {
		return mTag;
	}

	/** Drawn under onDraw, filling the bounds; a stateful one shows the pressed state. */
	public void setBackgroundDrawable(Drawable background) {
		mBackground = background;
		if (background != null && background.isStateful()) {
			background.setState(mPressed ? STATE_PRESSED : STATE_NORMAL);
		}
		invalidate();
	}

	public void setBackgroundVisible(boolean visible) {
		mBackgroundVisible = visible;
		invalidate();
	}

	/** Unregisters controllers and drops listeners and background. */
	public void clean() {
		for (int i = mControllers.size() - 1; i >= 0; i--) {
			unregisterIController(mControllers.get(i));
		}
		mOnClickListener = null;
		mOnLongClickListener = null;
		mOnVisibilityChangeListener = null;
		mBackground = null;
		mPressed = false;
	}

	// ---- drawing

	/** Asks the XContext view to redraw. */
	public void invalidate() {
		for (BaseDrawableGroup p = mParent; p != null; p = p.mParent) {
			p.cacheDirty = true;
		}
		if (mContext != null) {
			mContext.getRenderer().invalidate();
		}
	}

	/** Applies matrix, position and alpha, then draws background and onDraw. */
	public void draw(IDisplayProcess process) {
		if (!mVisible) {
			return;
		}
		updateFinalAlpha();
		if (finalAlpha <= 0f) {
			return;
		}
		process.save();
		if (!mMatrix.isIdentity()) {
			process.concat(mMatrix);
		}
		process.translate(localRect.left, localRect.top);
		process.setAlpha(finalAlpha);
		drawContent(process);
		process.restore();
	}

	private void drawContent(IDisplayProcess process) {
		if (mBackground != null && mBackgroundVisible) {
			process.drawDrawable(mBackground, new RectF(0, 0, getWidth(), getHeight()));
		}
		onDraw(process);
	}

	/** Draws the item in local coordinates. */
	public void onDraw(IDisplayProcess process) {
	}

	/** The item drawn at its own alpha, without matrix or position, scaled by scale. */
	public Bitmap getSnapshot(float scale) {
		int w = (int) Math.ceil(getWidth() * scale);
		int h = (int) Math.ceil(getHeight() * scale);
		if (w <= 0 || h <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.scale(scale, scale);
		CanvasDisplayProcess process = new CanvasDisplayProcess(canvas);
		mSnapshotting = true;
		try {
			updateFinalAlpha();
			process.setAlpha(finalAlpha);
			drawContent(process);
		} finally {
			mSnapshotting = false;
		}
		return bitmap;
	}

	// ---- controllers

	/** update(delta) is then called on every frame until unregistered. */
	public void registerIController(IController controller) {
		if (controller == null || mControllers.contains(controller)) {
			return;
		}
		mControllers.add(controller);
		mContext.getRenderer().registerIController(controller);
	}

	public void unregisterIController(IController controller) {
		mControllers.remove(controller);
		mContext.getRenderer().unregisterIController(controller);
	}

	// ---- touch

	public void setOnClickListener(DrawableItem$OnClickListener listener) {
		mOnClickListener = listener;
	}

	public void setOnLongClickListener(DrawableItem$OnLongClickListener listener) {
		mOnLongClickListener = listener;
	}

	boolean isClickable() {
		return mOnClickListener != null || mOnLongClickListener != null;
	}

	void setPressed(boolean pressed) {
		if (mPressed == pressed) {
			return;
		}
		mPressed = pressed;
		if (mBackground != null && mBackground.isStateful()) {
			mBackground.setState(pressed ? STATE_PRESSED : STATE_NORMAL);
		}
		invalidate();
	}

	public void resetPressedState() {
		setPressed(false);
	}

	/**
	 * Finger down on the item. Returning true makes it the touch target that gets the rest of the
	 * gesture; by default only items with a click or long-click listener want it.
	 */
	public boolean onDown(MotionEvent e) {
		return isClickable();
	}

	/** Finger held still for the tap timeout: shows the pressed state. */
	public boolean onShowPress(MotionEvent e) {
		if (!isClickable()) {
			return false;
		}
		setPressed(true);
		return true;
	}

	/** Finger lifted within the touch slop: runs the click listener. */
	public boolean onSingleTapUp(MotionEvent e) {
		DrawableItem$OnClickListener listener = mOnClickListener;
		if (listener == null) {
			return false;
		}
		listener.onClick(this);
		return true;
	}

	/** Runs the long-click listener; true if it consumed the gesture. */
	boolean dispatchLongClick() {
		DrawableItem$OnLongClickListener listener = mOnLongClickListener;
		return listener != null && listener.onLongClick(this);
	}

	/**
	 * Finger moved past the touch slop. distanceX/Y: previous minus current position for this move;
	 * velocityX/Y: current velocity in px per second.
	 */
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
			float velocityX, float velocityY) {
		setPressed(false);
		return false;
	}

	/** Finger lifted faster than the minimum fling velocity (px per second). */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	/** End of every gesture the item took, after any tap or fling. */
	public boolean onFingerUp(MotionEvent e) {
		setPressed(false);
		return false;
	}

	/** The gesture was cancelled or marked handled by ExchangeManager.setEventHandled. */
	public boolean onFingerCancel(MotionEvent e) {
		setPressed(false);
		return false;
	}
}
