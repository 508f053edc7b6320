/*
 * Pairs a widget name with a y position, set through the constructor and kept in public mutable
 * fields.
 */
package com.weldator.apps.launcher2.gidget.weather.settings;

public class WeatherWidgetPosInfo {
	public WeatherWidgetPosInfo(int mposy,String mwidgetname ){
		this.mposy = mposy;
		this.mwidgetname = mwidgetname;
	}
	public int mposy;
	public String mwidgetname;
}
