/*
 * Refreshes the widget whenever the observed content changes, by passing the view's current
 * weatherData back to updateWeather.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.database.ContentObserver;
import android.os.Handler;

class WeatherWidgetObserver extends ContentObserver {
	final WeatherWidgetSquareView widgetView;

	public WeatherWidgetObserver(WeatherWidgetSquareView widgetView) {
		// new Handler() binds to the constructing thread's Looper, so onChange is delivered on
		// that thread.
		super(new Handler());
		this.widgetView = widgetView;
	}
	
	@Override
	public void onChange(boolean selfChange) {
        widgetView.updateWeather(widgetView.weatherData);
    }
}
