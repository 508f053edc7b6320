package com.ad.yhb.util;

import android.util.Log;

/** The SDK's log, written only while DEBUG is on. */
public class DebugLog {
	public static boolean DEBUG = true;
	private static final String TAG = "YmAd";

	public static void d(String tag, String msg) {
		if (DEBUG)
			Log.d(TAG, tag + ": " + msg);
	}

	public static void e(String tag, String msg) {
		if (DEBUG)
			Log.e(TAG, tag + ": " + msg);
	}

	public static void e(Throwable t) {
		if (DEBUG)
			Log.e(TAG, "error", t);
	}
}
