/*
 * Builds one searchable app entry from a ResolveInfo. The label, package and class come from the
 * activity info. The icon, hidden flag, launch intent, title and number lookup keys are copied
 * from an ApplicationInfo that is built through the application's icon cache.
 */
package com.weldator.apps.launcher2.addon.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;

import java.util.HashSet;

public class SearchActivityNew$Item {
	CharSequence label;
	Bitmap icon;
	Boolean hidden;

	public String packageName;

	String className;

	Intent intent;

	HashSet numberLookupKeys;

	CharSequence title;

	SearchActivityNew$Item(Context context, PackageManager pm, ResolveInfo info, Boolean checked) {
		this.label = info.loadLabel(pm);
		// When no label loads, the activity's class name is used instead.
		if (this.label == null && info.activityInfo != null) {
			this.label = info.activityInfo.name;
		}

		this.packageName = info.activityInfo.applicationInfo.packageName;
		this.className = info.activityInfo.name;
		// The cast requires the application object to be a LauncherApplication.
		LauncherApplication app = (LauncherApplication) context
				.getApplicationContext();
		ApplicationInfo appInfo = new ApplicationInfo(context, context
				.getPackageManager(), info, app.getIconCache(), null);

		this.icon = appInfo.iconBitmap;
		this.hidden = appInfo.hidden;
		this.intent = appInfo.intent;
		this.title = appInfo.title;
		this.numberLookupKeys = appInfo.mNumbersLookupKeys;
	}
}
