package com.weldator.apps.launcher.components.AppFace.slimengine;

import android.graphics.Matrix;

/**
 * Hit tests in view coordinates and holds the "handled" mark of the current gesture.
 */
public class ExchangeManager {
	private boolean mEventHandled;

	ExchangeManager() {
	}

	/** True if the visible item covers the view point (x, y), through all matrices and offsets. */
	public boolean checkHit(DrawableItem item, float x, float y) {
		if (item == null || !item.isVisible()) {
			return false;
		}
		Matrix global = new Matrix();
		Matrix inverse = new Matrix();
		item.getGlobalMatrix(global);
		if (!global.invert(inverse)) {
			return false;
		}
		float[] point = { x, y };
		inverse.mapPoints(point);
		return point[0] >= 0 && point[0] < item.getWidth() && point[1] >= 0 && point[1] < item.getHeight();
	}

	/**
	 * Marks the current gesture as taken: the XContext sends no more scrolls, flings, click or
	 * long click for it, and ends it with onFingerCancel.
	 */
	public void setEventHandled() {
		mEventHandled = true;
	}

	boolean isEventHandled() {
		return mEventHandled;
	}

	void reset() {
		mEventHandled = false;
	}
}
