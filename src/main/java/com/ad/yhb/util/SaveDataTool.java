package com.ad.yhb.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ad.yhb.data.YmAdData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps in the preferences the time of the last stored ads, the ids of this round's ads in the
 * order they were stored (the first is the best) and the ids already opened.
 */
public class SaveDataTool {
	static final String PREFS = "yhb_ad_save";
	private static final String KEY_DELAY_TIME = "delay_time";
	private static final String KEY_AD_IDS = "ad_ids";
	private static final String KEY_USED_IDS = "used_ids";
	private static final Object LOCK = new Object();
	private final SharedPreferences prefs;

	public SaveDataTool(Context context) {
		prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void saveDelayTime() {
		prefs.edit().putLong(KEY_DELAY_TIME, System.currentTimeMillis()).commit();
	}

	/** True when the stored ads are older than YmAdData.DELAY_CACHE_TIME minutes. */
	public boolean isCacheExpired() {
		long saved = prefs.getLong(KEY_DELAY_TIME, 0);
		return System.currentTimeMillis() - saved > YmAdData.DELAY_CACHE_TIME * 60 * 1000L;
	}

	public void saveCurrentGetAdIds(String aid) {
		add(KEY_AD_IDS, aid);
	}

	public String[] getAllSaveAdId() {
		List<String> ids = list(KEY_AD_IDS);
		return ids.toArray(new String[ids.size()]);
	}

	public void removeSaveAdids() {
		prefs.edit().remove(KEY_AD_IDS).commit();
	}

	public void saveUsedAdId(String aid) {
		add(KEY_USED_IDS, aid);
	}

	public boolean isUsed(String aid) {
		return list(KEY_USED_IDS).contains(aid);
	}

	public void removeUsedIds() {
		prefs.edit().remove(KEY_USED_IDS).commit();
	}

	private List<String> list(String key) {
		String value = prefs.getString(key, "");
		if (TextUtils.isEmpty(value))
			return new ArrayList<String>();
		return new ArrayList<String>(Arrays.asList(value.split(",")));
	}

	// Pool threads add ids at the same time, so read and write under one lock.
	private void add(String key, String aid) {
		synchronized (LOCK) {
			List<String> ids = list(key);
			if (!ids.contains(aid)) {
				ids.add(aid);
				prefs.edit().putString(key, TextUtils.join(",", ids)).commit();
			}
		}
	}
}
