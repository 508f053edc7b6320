package com.weldator.one.app.util;

import android.os.Handler;

/**
 * Runs a task once on the handler's thread after a delay, unless cancel() comes first.
 */
public class CancellableQueueTimer {
	private final Handler handler;
	private final Runnable runnable;

	public CancellableQueueTimer(Handler handler, long delayMs, Runnable runnable) {
		this.handler = handler;
		this.runnable = runnable;
		handler.postDelayed(runnable, delayMs);
	}

	public void cancel() {
		handler.removeCallbacks(runnable);
	}
}
