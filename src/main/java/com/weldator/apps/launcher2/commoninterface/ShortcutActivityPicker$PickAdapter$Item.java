/*
 * Holds one launchable activity for the picker list, with display data built through the
 * application's icon cache and a flag for whether it is already added.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;

public class ShortcutActivityPicker$PickAdapter$Item {
	ApplicationInfo info;
	boolean added;

	ShortcutActivityPicker$PickAdapter$Item(Context context,
			PackageManager packageManager, ResolveInfo resolveInfo,
			boolean added) {

		this.added = added;
		// The application context must be a LauncherApplication, since its icon cache supplies the
		// icon; any other type throws ClassCastException.
		LauncherApplication app = (LauncherApplication) context
				.getApplicationContext();

		info = new ApplicationInfo(context.getPackageManager(), resolveInfo,
				app.getIconCache(), null);
	}

	public void setAdded(boolean added) {
		this.added = added;
	}

	/**
	 * The copy keeps the base intent's extras, such as the target cell, and only the component and
	 * action are replaced.
	 */
	Intent createLaunchIntent(Intent baseIntent) {
		Intent shortcutIntent = new Intent(baseIntent);
		shortcutIntent.setComponent(info.componentName);
		shortcutIntent.setAction(Intent.ACTION_MAIN);
		return shortcutIntent;
	}

}
