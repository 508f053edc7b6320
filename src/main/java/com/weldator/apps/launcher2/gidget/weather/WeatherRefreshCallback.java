/*
 * Receives the weather list fetched for the city given at construction. A non-empty list is saved
 * under that city, then the update_weather broadcast is sent, which the square receiver turns into
 * message 1. A null or empty list instead posts message 7 after five seconds, which the message
 * handler runs as updateWeather(context, true), retrying.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Intent;
import android.provider.Settings;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

import java.util.List;

class WeatherRefreshCallback implements WeatherUtilites.WeatherDataCallback {
	final WeatherRefreshThread refreshThread;
	final String cityName;

	WeatherRefreshCallback(WeatherRefreshThread weatherRefreshThread,
			String cityName) {
		refreshThread = weatherRefreshThread;
		this.cityName = cityName;
	}

	public void doWeatherCallback(List list) {
		if (list != null && list.size() > 0){
			Settings.System.getString(
					refreshThread.context.getContentResolver(), "city_name");
			WeatherUtilites.saveWeather(refreshThread.context, list, cityName);
			refreshThread.receiver.mContext.sendBroadcast(new Intent(
					"com.weldator.apps.plus.launcher.widgets.weather.update_weather"));
			// Cleared only after saving and broadcasting, so nothing sees the refresh as finished
			// before the data is stored.
			WidgetReceiver.sRefreshing = false;
		} else {
			WidgetReceiver.sRefreshing = false;
			// retry after five seconds
			refreshThread.receiver.mHandler.sendEmptyMessageDelayed(7, 5000L);
		}
	}
}
