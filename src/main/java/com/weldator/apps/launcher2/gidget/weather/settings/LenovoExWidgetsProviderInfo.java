/*
 * Mutable data holder with public fields describing an external widget provider. It covers the
 * provider's app, icon and install state and an x/y pair, and has no behavior.
 */
package com.weldator.apps.launcher2.gidget.weather.settings;

import android.graphics.drawable.Drawable;

public class LenovoExWidgetsProviderInfo {
	public String widgetPackageName;
	public String widgetUrl;
	public String iconName;
	public String appPackageName;
	public String appName;
	public String widgetView;
	public Drawable icon;
	public boolean isInstalled;
	public int x;
	public int y;
}
