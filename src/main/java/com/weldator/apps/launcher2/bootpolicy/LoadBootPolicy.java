package com.weldator.apps.launcher2.bootpolicy;

import android.content.Context;

/**
 * Boot-time state shared by the launcher: whether the default desktop profile is being applied
 * (first start). While it is, the launcher's receivers and the add-item dialog ignore input.
 */
public class LoadBootPolicy {

	private static LoadBootPolicy sInstance;

	// set by whoever applies the default profile, read from the main thread
	private volatile boolean mDefaultProfileProcessing;

	private LoadBootPolicy() {
	}

	/** One instance per process; the context is not kept. */
	public static synchronized LoadBootPolicy getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new LoadBootPolicy();
		}
		return sInstance;
	}

	/** True from the start of applying the default profile until it is done. */
	public boolean getDefaultProfileProcessingState() {
		return mDefaultProfileProcessing;
	}

	public void setDefaultProfileProcessingState(boolean processing) {
		mDefaultProfileProcessing = processing;
	}
}
