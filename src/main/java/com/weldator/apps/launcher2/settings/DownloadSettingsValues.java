package com.weldator.apps.launcher2.settings;

import android.content.Context;
import android.preference.PreferenceManager;

public class DownloadSettingsValues {
	static final String PREF_WLAN_DOWNLOAD = "pref_wlan_download";

	/** True when downloads and cloud sync run on WLAN only (More settings). */
	public static boolean wlanDownloadValue(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREF_WLAN_DOWNLOAD, true);
	}
}
