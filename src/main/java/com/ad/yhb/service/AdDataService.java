package com.ad.yhb.service;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.ad.yhb.data.YmAdData;
import com.ad.yhb.util.AdApiTool;
import com.ad.yhb.util.SaveDataTool;

/**
 * Refreshes the stored ads in the background from the parameters that the SDK saved, when they
 * are older than YmAdData.DELAY_CACHE_TIME.
 */
public class AdDataService extends Service {
	public IBinder onBind(Intent intent) {
		return null;
	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		SharedPreferences params = getSharedPreferences(AdApiTool.PREFS, MODE_PRIVATE);
		String apiUrl = params.getString(YmAdData.SAVE_APIADDRESS_KEY, null);
		if (apiUrl != null && new SaveDataTool(this).isCacheExpired()) {
			AdApiTool.loadData(getApplicationContext(), apiUrl,
					params.getString(YmAdData.SAVE_AID_KEY, ""),
					params.getString(YmAdData.SAVE_SID_KEY, ""),
					"" + params.getInt(YmAdData.SAVE_ADNUM_KEY, 0), false,
					AdApiTool.getWebViewUa(this), null, null, null);
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
