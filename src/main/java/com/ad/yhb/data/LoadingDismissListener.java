/*
 * Dismiss listener for the loading dialog; it only writes a debug log line and changes no state.
 */
package com.ad.yhb.data;

import android.content.DialogInterface;

import com.ad.yhb.util.DebugLog;

class LoadingDismissListener implements DialogInterface.OnDismissListener {
	final LoadingHandler handler;

	LoadingDismissListener(LoadingHandler handler) {
		super();
		this.handler = handler;
	}

	public void onDismiss(DialogInterface dialog) {
		DebugLog.e("HTTP", "run on Dismiss");
	}
}
