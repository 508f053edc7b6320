/*
 * Background task that opens one stored ad by its id, calling the shared static data instance
 * rather than the api field it holds.
 */
package com.ad.yhb.data;

import android.content.Context;

class ClickAdIdRunnable implements Runnable {
	final YmAdApi api;
	final Context context;
	final String id;

	ClickAdIdRunnable(YmAdApi api, Context context,
			String id) {
		super();
		this.api = api;
		this.context = context;
		this.id = id;
	}

	public void run() {
		YmAdApi.data.click_ad(context, id);
	}
}
