/*
 * Dispatches messages for the no-details weather activity on the creating thread's looper. Message
 * 33, from the refresh thread, redraws the date and city name and re-attaches listeners. Message
 * 34, from the close thread, finishes the activity, and other codes are ignored.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.os.Handler;
import android.os.Message;

class SquareNoDetailsHandler extends Handler{
    final WeatherSquareNoDetailsActivity activity ;
    
    SquareNoDetailsHandler(WeatherSquareNoDetailsActivity activity){
        super();
        this.activity = activity ;
    }
    
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
                case 33:
                    activity.displayDate(activity.context);
                    activity.displayCityname(activity.context);
                    activity.setWeatherListener(activity.context);
                    break;
                case 34:
                    activity.finish();
                    break;
        }
    }

}
