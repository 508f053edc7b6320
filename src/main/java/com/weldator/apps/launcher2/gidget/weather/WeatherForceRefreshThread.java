/*
 * Fetches weather for the city in slot 0 on a background thread and hands the result to a
 * WeatherUpdateCallback. sRefreshing is set at the start and cleared here only when there is no
 * connection, in which case message 6 goes to the receiver's handler.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Context;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

/**
 * 按默认城市更新天气
 */
class WeatherForceRefreshThread extends Thread {
	final WidgetReceiver receiver;
	final Context context;
	final boolean forced;

	WeatherForceRefreshThread(WidgetReceiver widgetReceiver, Context context,
			boolean forced) {
		receiver = widgetReceiver;
		this.context = context;
		this.forced = forced;
	}

	@Override
	public void run() {
		// Set before the network check so that other code sees a refresh in progress while this
		// thread runs.
		WidgetReceiver.sRefreshing = true;
		int connectState = WeatherUtilites.getNetworkConnectState(context);
		if (connectState != 0) {
			String cityname = WeatherUtilites.getCityName(context, 0);
			WeatherUtilites.updateWeatherData(context, cityname,
					new WeatherUpdateCallback(this, cityname));
		} else {
			WidgetReceiver.sRefreshing = false;
			receiver.mHandler.sendEmptyMessage(6);
		}
	}
}
