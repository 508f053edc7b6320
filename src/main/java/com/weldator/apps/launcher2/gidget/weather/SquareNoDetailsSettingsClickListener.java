/*
 * On a click in the no-details weather activity, opens ProvinceActivityNew when the network
 * setting is enabled and then closes the activity after a delay. Otherwise it opens
 * NetworkAlertActivity with extra_dialog_type 0. The network check and both launches go through
 * the context passed at construction, not through the activity itself.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.weldator.apps.launcher2.customizer.SettingsValue;

class SquareNoDetailsSettingsClickListener implements View.OnClickListener{

    final WeatherSquareNoDetailsActivity activity;
    final Context context;
    
    SquareNoDetailsSettingsClickListener(WeatherSquareNoDetailsActivity activity,Context context){
        super();
        this.activity = activity;
        this.context = context;
    }
    
    @Override
    public void onClick(View v) {
        // Both intents carry FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is
        // started from a context that is not itself an activity.
        if(SettingsValue.isNetworkEnabled(context)){
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.weldator.apps.plus.launcher");
            intent.setClassName("com.weldator.apps.plus.launcher", "com.weldator.apps.launcher2.settings.ProvinceActivityNew");
            try {
                context.startActivity(intent);
                // Reached only if the start succeeded. A failed start is logged, no close is
                // scheduled, and the activity stays open.
                new SquareNoDetailsCloseThread(this).start();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }else{
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.weldator.apps.plus.launcher");
            intent.setClassName("com.weldator.apps.plus.launcher", "com.weldator.apps.launcher2.gidget.weather.NetworkAlertActivity");
            // On this branch the no-details activity is left open behind the alert.
            intent.putExtra("extra_dialog_type", 0);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
