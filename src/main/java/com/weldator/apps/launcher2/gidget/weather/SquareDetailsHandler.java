/*
 * Runs work for the weather details activity on the looper of the thread that created the handler.
 * Message 17, from the refresh thread, redraws the date and weather and re-attaches listeners.
 * Message 18, sent late by the close thread, finishes the activity, and other codes are only
 * logged.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class SquareDetailsHandler extends Handler{
    final WeatherSquareDetailsActivity activity;
    
    SquareDetailsHandler(WeatherSquareDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Log.e("SquareWidget ", " square widget details ********* msg =  " + msg.what);
        switch (msg.what) {
                case 17:
                    activity.displayDate(activity.context);
                    activity.updateWeather(activity.context);
                    activity.setWeatherListener(activity.context);
                    break;
                case 18:
                    activity.finish();
                    break;
        }
    }
}
