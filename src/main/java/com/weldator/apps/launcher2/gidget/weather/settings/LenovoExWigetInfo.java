/*
 * Plain data holder pairing an activity name with a widget view name.
 */
package com.weldator.apps.launcher2.gidget.weather.settings;

public class LenovoExWigetInfo {
	public String activity_name;
	public String widgetView_name;
}
