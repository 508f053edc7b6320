package com.weldator.apps.launcher2.commoninterface;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot alarm on the main thread: set, it tells its OnAlarmListener once the time has passed;
 * setting it again or cancelling it drops the earlier time.
 */
public class Alarm implements Runnable {
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private OnAlarmListener mListener;

	public void setOnAlarmListener(OnAlarmListener listener) {
		mListener = listener;
	}

	public void setAlarm(long millisecondsInFuture) {
		mHandler.removeCallbacks(this);
		mHandler.postDelayed(this, millisecondsInFuture);
	}

	public void cancelAlarm() {
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		if (mListener != null)
			mListener.onAlarm(this);
	}
}
