/*
 * On a click on the square widget's settings area, opens ProvinceActivityNew in a new task when
 * the network setting is enabled. With the network off, the click does nothing.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weldator.apps.launcher2.customizer.SettingsValue;

class SquareViewSettingsClickListener implements View.OnClickListener {
    final WeatherWidgetSquareView wview ;
    final Context context ;
    SquareViewSettingsClickListener(WeatherWidgetSquareView wview,Context context){
        this.wview = wview;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (SettingsValue.isNetworkEnabled(context)) {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets the start succeed when the stored context is not an activity. A
            // missing target activity is only logged.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.weldator.apps.plus.launcher");
            intent.setClassName("com.weldator.apps.plus.launcher", "com.weldator.apps.launcher2.settings.ProvinceActivityNew");
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
