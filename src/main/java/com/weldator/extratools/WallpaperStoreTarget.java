package com.weldator.extratools;

import android.content.Context;
import android.content.Intent;

/** Whether the theme store of the maker's module is on this device. */
public class WallpaperStoreTarget {
	public static boolean isAvailable(Context context) {
		return !context.getPackageManager().queryIntentActivities(
				new Intent("com.weldator.iosapp.action.THEME_STORE"), 0).isEmpty();
	}
}
