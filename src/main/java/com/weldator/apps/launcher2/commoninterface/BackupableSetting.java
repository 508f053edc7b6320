/*
 * Copies a profile's setting entries into a SharedPreferences file: the default file when the name
 * is null or empty, else the private file of that name. Each entry's type attribute picks the
 * typed put, and all writes go through one editor that is committed at the end.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

/** Writes a profile's saved settings back into the launcher's preferences (name: default). */
public class BackupableSetting {
	private final SharedPreferences mPrefs;

	private BackupableSetting(SharedPreferences prefs) {
		mPrefs = prefs;
	}

	public static BackupableSetting newInstance(Context context, String name) {
		return new BackupableSetting(name == null || name.length() == 0
				? PreferenceManager.getDefaultSharedPreferences(context) : context.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	public void restore(List<InfoFactory$SettingInfo> settings) {
		SharedPreferences.Editor editor = mPrefs.edit();
		for (InfoFactory$SettingInfo s : settings) {
			InfoFactory$Attribute type = AttributesManager.find(s.attrList, "type");
			InfoFactory$Attribute value = AttributesManager.find(s.attrList, "value");
			// An entry without a value attribute is skipped.
			if (value == null)
				continue;
			// A missing type is treated as a string; any unknown type string also falls through to
			// putString.
			String t = type == null ? "String" : type.getAttrValue();
			String v = value.getAttrValue();
			// A value that doesn't parse throws before commit, so none of this call's settings are
			// written.
			if ("Boolean".equals(t))
				editor.putBoolean(s.name, Boolean.parseBoolean(v));
			else if ("Integer".equals(t))
				editor.putInt(s.name, Integer.parseInt(v));
			else if ("Long".equals(t))
				editor.putLong(s.name, Long.parseLong(v));
			else if ("Float".equals(t))
				editor.putFloat(s.name, Float.parseFloat(v));
			else
				editor.putString(s.name, v);
		}
		// commit writes synchronously.
		editor.commit();
	}
}
