/*
 * Background task that runs the full click flow on the shared static data instance off the
 * caller's thread, passing along the optional first-data listener.
 */
package com.ad.yhb.data;

import android.content.Context;

import com.ad.yhb.interfaces.GetFirstDataListener;

class ClickAdRunnable implements Runnable {
	final YmAdApi api;
	final Context context;
	final GetFirstDataListener listener;

	ClickAdRunnable(YmAdApi api, Context context,
			GetFirstDataListener listener) {
		super();
		this.api = api;
		this.context = context;
		this.listener = listener;
	}

	public void run() {
		YmAdApi.data.click_ad(context, listener);
	}
}
