package com.weldator.apps.launcher.components.AppFace.slimengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The Android view that hosts the drawing tree: it sizes the root item to itself, draws the tree in
 * onDraw and turns MotionEvents into the items' gesture callbacks.
 */
public class XContext extends View {
	private final Renderer mRenderer;
	private final ExchangeManager mExchangeManager;
	private final CanvasDisplayProcess mProcess = new CanvasDisplayProcess(null);
	private DrawableItem mRoot;

	private final int mTouchSlop;
	private final int mMinFlingVelocity;
	private final int mMaxFlingVelocity;
	private VelocityTracker mVelocityTracker;
	private MotionEvent mDownEvent;
	private float mLastX;
	private float mLastY;
	/** The root took the current gesture. */
	private boolean mTracking;
	private boolean mMoved;
	private boolean mLongClicked;

	private final Runnable mShowPress = new Runnable() {
		@Override
		public void run() {
			if (mTracking && !mMoved && !mExchangeManager.isEventHandled()) {
				mRoot.onShowPress(mDownEvent);
			}
		}
	};

	private final Runnable mLongPress = new Runnable() {
		@Override
		public void run() {
			if (mTracking && !mMoved && !mExchangeManager.isEventHandled()) {
				mLongClicked = mRoot.dispatchLongClick();
			}
		}
	};

	public XContext(Context context) {
		this(context, null);
	}

	public XContext(Context context, AttributeSet attrs) {
		super(context, attrs);
		ViewConfiguration config = ViewConfiguration.get(context);
		mTouchSlop = config.getScaledTouchSlop();
		mMinFlingVelocity = config.getScaledMinimumFlingVelocity();
		mMaxFlingVelocity = config.getScaledMaximumFlingVelocity();
		mRenderer = new Renderer(this);
		mExchangeManager = new ExchangeManager();
	}

	public Renderer getRenderer() {
		return mRenderer;
	}

	public ExchangeManager getExchangeManager() {
		return mExchangeManager;
	}

	/** Sets the item the view draws and touches; it is sized to the whole view. */
	public void setRoot(DrawableItem root) {
		mRoot = root;
		mTracking = false;
		if (root != null && getWidth() > 0 && getHeight() > 0) {
			root.resize(new RectF(0, 0, getWidth(), getHeight()));
		}
		invalidate();
	}

	public DrawableItem getRoot() {
		return mRoot;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (mRoot != null) {
			mRoot.resize(new RectF(0, 0, w, h));
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mRoot != null) {
			mProcess.setCanvas(canvas);
			mRoot.draw(mProcess);
			mProcess.setCanvas(null);
		}
	}

	/**
	 * down: onDown (the root picks its touch target); held still: onShowPress after the tap timeout
	 * and a long click after the long-press timeout; moved past the touch slop: onScroll per move;
	 * up: onSingleTapUp (click) if it never moved and no long click was consumed, else onFling if
	 * fast enough, then onFingerUp. A gesture marked handled ends with onFingerCancel.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mVelocityTracker == null) {
			mVelocityTracker = VelocityTracker.obtain();
		}
		final float x = ev.getX();
		final float y = ev.getY();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			removeCallbacks(mShowPress);
			removeCallbacks(mLongPress);
			mVelocityTracker.clear();
			mVelocityTracker.addMovement(ev);
			if (mDownEvent != null) {
				mDownEvent.recycle();
			}
			mDownEvent = MotionEvent.obtain(ev);
			mLastX = x;
			mLastY = y;
			mMoved = false;
			mLongClicked = false;
			mExchangeManager.reset();
			mTracking = mRoot != null && mRoot.isTouchable() && mExchangeManager.checkHit(mRoot, x, y)
					&& mRoot.onDown(ev);
			if (mTracking) {
				postDelayed(mShowPress, ViewConfiguration.getTapTimeout());
				postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			mVelocityTracker.addMovement(ev);
			if (!mTracking || mExchangeManager.isEventHandled()) {
				break;
			}
			if (!mMoved) {
				float dx = x - mDownEvent.getX();
				float dy = y - mDownEvent.getY();
				if (dx * dx + dy * dy <= mTouchSlop * mTouchSlop) {
					break;
				}
				mMoved = true;
				removeCallbacks(mShowPress);
				removeCallbacks(mLongPress);
			}
			if (!mLongClicked) {
				mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
				mRoot.onScroll(mDownEvent, ev, mLastX - x, mLastY - y,
						mVelocityTracker.getXVelocity(), mVelocityTracker.getYVelocity());
			}
			mLastX = x;
			mLastY = y;
			break;
		case MotionEvent.ACTION_UP:
			mVelocityTracker.addMovement(ev);
			removeCallbacks(mShowPress);
			removeCallbacks(mLongPress);
			if (!mTracking) {
				break;
			}
			mTracking = false;
			if (mExchangeManager.isEventHandled()) {
				mRoot.onFingerCancel(ev);
				break;
			}
			if (!mMoved) {
				if (!mLongClicked) {
					mRoot.onSingleTapUp(ev);
				}
			} else if (!mLongClicked) {
				mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
				float vx = mVelocityTracker.getXVelocity();
				float vy = mVelocityTracker.getYVelocity();
				if (Math.abs(vx) > mMinFlingVelocity || Math.abs(vy) > mMinFlingVelocity) {
					mRoot.onFling(mDownEvent, ev, vx, vy);
				}
			}
			mRoot.onFingerUp(ev);
			break;
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(mShowPress);
			removeCallbacks(mLongPress);
			if (mTracking) {
				mTracking = false;
				mRoot.onFingerCancel(ev);
			}
			break;
		default:
			break;
		}
		return true;
	}
}
