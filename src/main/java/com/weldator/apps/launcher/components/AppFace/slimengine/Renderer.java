package com.weldator.apps.launcher.components.AppFace.slimengine;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The frame loop of an XContext: redraw requests, animations, and the controllers, which run on a
 * main-thread handler every FRAME_MILLIS while any are registered.
 */
public class Renderer {
	private static final long FRAME_MILLIS = 16;

	private final XContext mView;
	private final CopyOnWriteArrayList<IController> mControllers = new CopyOnWriteArrayList<IController>();
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private long mLastFrameTime;
	/** Touched on the main thread only. */
	private boolean mFrameScheduled;

	private final ValueAnimator.AnimatorUpdateListener mRedraw = new ValueAnimator.AnimatorUpdateListener() {
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			invalidate();
		}
	};

	/** One controller frame: update them all, redraw, and schedule the next while any remain. */
	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			mFrameScheduled = false;
			if (mControllers.isEmpty()) {
				mLastFrameTime = 0;
				return;
			}
			long now = SystemClock.uptimeMillis();
			long delta = mLastFrameTime == 0 ? 0 : now - mLastFrameTime;
			mLastFrameTime = now;
			for (IController controller : mControllers) {
				controller.update(delta);
			}
			invalidate();
			scheduleFrame();
		}
	};

	private final Runnable mScheduleFrame = new Runnable() {
		@Override
		public void run() {
			scheduleFrame();
		}
	};

	Renderer(XContext view) {
		mView = view;
	}

	/** Redraws the view; safe from any thread. */
	public void invalidate() {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			mView.invalidate();
		} else {
			mView.postInvalidate();
		}
	}

	/**
	 * Starts the animator on the main thread and redraws on each of its frames. onNextFrame: start
	 * it with the next frame instead of now.
	 */
	public void injectAnimation(final ValueAnimator animator, boolean onNextFrame) {
		if (animator == null) {
			return;
		}
		animator.removeUpdateListener(mRedraw);
		animator.addUpdateListener(mRedraw);
		Runnable start = new Runnable() {
			@Override
			public void run() {
				animator.start();
			}
		};
		if (onNextFrame) {
			mView.postOnAnimation(start);
		} else if (Looper.myLooper() == Looper.getMainLooper()) {
			start.run();
		} else {
			mView.post(start);
		}
	}

	void registerIController(IController controller) {
		if (controller != null && mControllers.addIfAbsent(controller)) {
			scheduleFrame();
		}
	}

	void unregisterIController(IController controller) {
		mControllers.remove(controller);
	}

	private void scheduleFrame() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			mMainHandler.post(mScheduleFrame);
		} else if (!mFrameScheduled && !mControllers.isEmpty()) {
			mFrameScheduled = true;
			mMainHandler.postDelayed(mFrame, mLastFrameTime == 0 ? 0 : FRAME_MILLIS);
		}
	}
}
