/*
 * Loads weather details off the UI thread and posts them to the square view's handler as message
 * 38. That handler passes the list to updateWeatherDetails on its own thread.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

import java.util.List;

class WeatherFetchThread extends Thread {
    final WeatherWidgetSquareView wview ;
    final Context context ;

    WeatherFetchThread(final WeatherWidgetSquareView wview,final Context context) {
        super();
        this.wview = wview;
        this.context =context;
    }

    @Override
    public void run() {
        try{
            WeatherUtilites.saveWeatherIconUpdate(context, "", -1, false);
            List weatherdetails = null;
            String cityname = WeatherUtilites.getCityName(context, 0);
            // With a null or empty city name, the lookup is skipped, but message 38 still goes out
            // with null in msg.obj. The view therefore always receives a reply, even when there is
            // no list.
            if (cityname != null && cityname.length() > 0) {
                weatherdetails = WeatherUtilites.getWeatherDetails(context);
                Log.e("ro12345", " [WeatherWidgetSquare  updateWeather]   =   weatherdetails : " + weatherdetails);
            }
            Message msg = wview.mHandler.obtainMessage(38, weatherdetails);
            wview.mHandler.sendMessage(msg);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
