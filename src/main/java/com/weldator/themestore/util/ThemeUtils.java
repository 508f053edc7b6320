package com.weldator.themestore.util;

import android.content.Context;

/**
 * The theme store's own settings, which the launcher writes while it applies a theme (key
 * "applying_now": the package of the theme being applied).
 */
public class ThemeUtils {
	private static final String PREFS = "theme_store";

	public static void savePreference(Context context, String key, String value) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}
