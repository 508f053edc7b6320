/*
 * Public singleton entry point that forwards each call to the shared YmAdData instance; both click
 * calls start a new thread, so their work runs off the caller.
 */
package com.ad.yhb.data;

import android.content.Context;

import com.ad.yhb.interfaces.GetFirstDataListener;
import com.ad.yhb.interfaces.IDataDealListener;

public class YmAdApi {
	private static YmAdApi instance = null;
	static YmAdData data = null;
	public static synchronized YmAdApi getInstance(Context context, String sid,
			String aid) {
		// A later call keeps the first sid and aid and only replays a finished, non-empty ad list
		// to the listener.
		if (instance == null || data == null) {
			instance = new YmAdApi(context, sid, aid);
		} else {
			data.notInstanceRun();
		}
		return instance;
	}

	private YmAdApi(Context context, String sid, String aid) {
		data = YmAdData.getInstance(context, sid, aid);
	}

	public void getReadList(IDataDealListener listener) {
		data.getDataList(listener);
	}

	public boolean isHasData() {
		// getReadyData also marks the entity it picks as used, so this check changes which ad
		// comes next.
		return data.getReadyData() == null ? false : true;
	}

	public void cache() {
		data.cache();
	}

	public void click_ad(final Context context, final GetFirstDataListener listener) {
		new Thread(new ClickAdRunnable(this, context, listener)).start();
	}

	public void click_ad_by_id(final Context context, final String adId) {
		new Thread(new ClickAdIdRunnable(this, context, adId)).start();
	}
}
