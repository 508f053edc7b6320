/*
 * Reads the stored city name on a background thread and posts it to the square widget view's
 * handler as message 39. On the handler's thread, that message sets the empty and info panels and
 * the city_name setting.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

class CityNameLoaderThread extends Thread {
    final WeatherWidgetSquareView wview ;
    final Context context ;

    CityNameLoaderThread(final WeatherWidgetSquareView wview,final Context context) {
        super();
        this.wview = wview;
        this.context =context;
    }

    @Override
    public void run() {
        String cityname = WeatherUtilites.getCityName(context, 0);
        Log.i("ro123", "<cityname> "+cityname);
        Message msg = wview.mHandler.obtainMessage(39, cityname);
        wview.mHandler.sendMessage(msg);
    }

}
