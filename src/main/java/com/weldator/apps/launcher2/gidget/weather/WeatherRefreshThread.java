/*
 * Fetches weather for the city in slot 0 through a WeatherRefreshCallback. Without a connection it
 * clears sRefreshing and posts message 6. If a failure toast is pending, it also posts message 17
 * to show that toast and broadcasts update_weather_failed, which the square receiver maps to
 * message 41.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

/**
 * 更新天气，无网络时提示失败
 */
class WeatherRefreshThread extends Thread {

	final WidgetReceiver receiver;
	final Context context;

	WeatherRefreshThread(WidgetReceiver widgetReceiver, Context context) {
		receiver = widgetReceiver;
		this.context = context;
	}

	public void run() {
		receiver.sRefreshing = true;
		int connectState = WeatherUtilites.getNetworkConnectState(context);
		// A connect state of 0 is the only value treated as offline; any other value starts the
		// fetch.
		Log.d("WidgetReceiver", "isConnected=" + connectState);
		if (connectState != 0) {
			String cityname = WeatherUtilites.getCityName(context, 0);
			WeatherUtilites.updateWeatherData(context, cityname,
					new WeatherRefreshCallback(this, cityname));
		} else {
			receiver.sRefreshing = false;
			receiver.mHandler.sendEmptyMessage(6);
			if (receiver.mShowFailureToast) {
				// The flag is cleared before the toast is posted, so repeated offline attempts
				// show one toast until something sets the flag again.
				receiver.mShowFailureToast = false;
				receiver.mHandler.sendEmptyMessage(17);
				receiver.mContext
						.sendBroadcast(new Intent(
								"com.weldator.apps.plus.launcher.widgets.weather.update_weather_failed"));
			}
		}
	}
}
