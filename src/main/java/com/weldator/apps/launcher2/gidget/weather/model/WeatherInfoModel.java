/*
 * Empty model with only a no-argument constructor and no fields.
 */
package com.weldator.apps.launcher2.gidget.weather.model;

public class WeatherInfoModel {

	public WeatherInfoModel() {
		super();
	}
	
}
