package com.weldator.apps.launcher2.customizer;

import android.content.Context;

/** Holds the current progress text of a restore, for the progress dialog to show. */
public class ProcessIndicator {
	private static ProcessIndicator sInstance;
	private final Context mContext;
	private volatile String mState = "";

	private ProcessIndicator(Context context) {
		mContext = context.getApplicationContext();
	}

	public static synchronized ProcessIndicator getInstance(Context context) {
		if (sInstance == null)
			sInstance = new ProcessIndicator(context);
		return sInstance;
	}

	public void setState(String state) {
		mState = state;
	}

	public void setState(int resId) {
		mState = mContext.getString(resId);
	}

	public String getState() {
		return mState;
	}
}
