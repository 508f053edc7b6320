package com.weldator.apps.launcher2.addon.search;

import android.os.SystemClock;

/** Click helpers of the search screen. */
public class SearchUtil {
	private static final long FAST_CLICK_WINDOW = 500L;
	static long lastClickTime;

	/** True when called again less than half a second after the last call that returned false. */
	public static synchronized boolean isFastDoubleClick() {
		long now = SystemClock.uptimeMillis();
		if (lastClickTime != 0 && now >= lastClickTime && now - lastClickTime < FAST_CLICK_WINDOW) {
			return true;
		}
		lastClickTime = now;
		return false;
	}
}
