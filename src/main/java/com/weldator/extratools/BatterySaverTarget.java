package com.weldator.extratools;

import android.content.Context;
import android.content.Intent;

/** Whether the battery-saver screen of the maker's module is on this device. */
public class BatterySaverTarget {
	public static boolean isAvailable(Context context) {
		return !context.getPackageManager().queryIntentActivities(
				new Intent("com.weldator.iosapp.action.BATTERY_SAVER"), 0).isEmpty();
	}
}
