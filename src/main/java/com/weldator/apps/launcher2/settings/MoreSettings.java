package com.weldator.apps.launcher2.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.weldator.apps.plus.launcher.R;

/** More settings: profile cloud sync and "download on WLAN only". */
public class MoreSettings extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.more_settings);
	}
}
