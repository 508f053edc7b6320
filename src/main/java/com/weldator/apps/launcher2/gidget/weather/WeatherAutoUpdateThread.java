/*
 * Runs once in the background and refreshes the weather only when three things hold: networking is
 * enabled in settings, the current time and the stored update time are at least two whole hours
 * apart, and a city name is saved in slot 0. If any of these fails, it returns without doing
 * anything.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Context;
import android.text.TextUtils;

import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 天气更新线程
 */
class WeatherAutoUpdateThread extends Thread {

	final WidgetReceiver receiver;
	final Context context;

	WeatherAutoUpdateThread(WidgetReceiver widgetReceiver, Context context) {
		receiver = widgetReceiver;
		this.context = context;
	}

	public void run() {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		// Both times are cut to whole hours since the epoch, so 10:59 and 12:00 differ by 2 and
		// refresh, while 10:00 and 11:59 differ by 1 and do not; Math.abs treats an update time
		// ahead of now the same way.
		int currentHour = (int) (calendar.getTimeInMillis() / 3600000L);
		int updateHour = (int) (WeatherUtilites.getupdatetime(context) / 3600000L);
		int diffTimes = currentHour - updateHour;
		if (!SettingsValue.isNetworkEnabled(context) || Math.abs(diffTimes) < 2) {
			return;
		} else {
			String lastCityName = WeatherUtilites.getCityName(context, 0);
			if (lastCityName == null || TextUtils.isEmpty(lastCityName)) {
				return;
			} else {
				receiver.refreshWeather(context);
				return;
			}
		}
	}
}
