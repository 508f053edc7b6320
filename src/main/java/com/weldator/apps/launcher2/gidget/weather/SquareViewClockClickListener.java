/*
 * On a click on the square widget's clock, tries a fixed list of clock app packages in order. If
 * none launches, it falls back to the system date settings screen. Each click is then reported
 * through Reaper.processReaper.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.weldator.apps.launcher2.customizer.Reaper;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

class SquareViewClockClickListener implements View.OnClickListener{
    final WeatherWidgetSquareView wview ;
    final Context context;

    SquareViewClockClickListener(WeatherWidgetSquareView wview,Context context){
        this.wview = wview;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The && chain short-circuits: launching stops at the first package for which
        // launchPackage returns true. The date settings fallback runs only when all four return
        // false.
        if(!WeatherUtilites.launchPackage(context,"com.weldator.appsmobile.deskclock")
                && !WeatherUtilites.launchPackage(context,"com.android.deskclock")
                && !WeatherUtilites.launchPackage(wview.context, "com.ontim.clock")
                && !WeatherUtilites.launchPackage(wview.context, "com.weldator.apps.deskclock")){
            Intent dateIntent = new Intent(Settings.ACTION_DATE_SETTINGS);
            dateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A missing date settings screen is only logged.
            try {
                context.startActivity(dateIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Runs on every click, whether a clock app, the date settings screen or nothing opened.
        Reaper.processReaper(wview.getContext(), "Widget", "WidgetMagicWeather", "Clock", -1);
    }
}
