/*
 * Receives the result of a weather download for one city and settles the receiver's shared refresh
 * state. Success saves the list and broadcasts an update; failure either schedules a retry message
 * or reports the failure once. WidgetReceiver.sRefreshing is set back to false on every path.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Intent;
import android.util.Log;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

import java.util.List;

class WeatherUpdateCallback implements WeatherUtilites.WeatherDataCallback {
    final WeatherForceRefreshThread refreshThread;
    final String cityName;
    
    WeatherUpdateCallback(WeatherForceRefreshThread thread,String cityName) {
        this.refreshThread = thread;
        this.cityName = cityName;
    }
    
    @Override
    public void doWeatherCallback(List weatherList) {
        if (weatherList == null || weatherList.size() <= 0) {
            // A forced refresh that got nothing posts message 8 to the receiver's handler after
            // 5000 ms (5*1000), with no toast or failure broadcast.
            if (this.refreshThread.forced == true) {
                WidgetReceiver.sRefreshing = false;
                this.refreshThread.receiver.mHandler.sendEmptyMessageDelayed(8,5*1000);
            }else {
	            WidgetReceiver.sRefreshing = false;
	            // The flag is cleared before reporting, so message 17 and the
	            // update_weather_failed broadcast are sent at most once until the flag is set true
	            // again.
	            if (this.refreshThread.receiver.mShowFailureToast) {
	                this.refreshThread.receiver.mShowFailureToast = false;
	                this.refreshThread.receiver.mHandler.sendEmptyMessage(17);
		            this.refreshThread.receiver.mContext.sendBroadcast(new Intent("com.weldator.apps.plus.launcher.widgets.weather.update_weather_failed"));
	            } 
            }
        } else {
            // The weather is saved before the update_weather broadcast, so receivers of that
            // broadcast can read the new data.
            WeatherUtilites.saveWeather(this.refreshThread.context, weatherList, this.cityName);
            this.refreshThread.context.sendBroadcast(new Intent("com.weldator.apps.plus.launcher.widgets.weather.update_weather"));
            Log.e("ro12345", "result =    "+this.cityName + " OK " + "\n");
            WidgetReceiver.sRefreshing = false;
        } 
    }
}
