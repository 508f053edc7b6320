/*
 * On a click in the weather details activity, opens ProvinceActivityNew when the network setting
 * is on, or NetworkAlertActivity with extra_dialog_type 0 when it is off. Both intents use a new
 * task, and a failure to start either one is only logged.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.weldator.apps.launcher2.customizer.SettingsValue;

class SquareDetailsSettingsClickListener implements View.OnClickListener {
    final WeatherSquareDetailsActivity activity;
    
    SquareDetailsSettingsClickListener(WeatherSquareDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With the network on, the settings screen is started first and only then is the delayed
        // close scheduled.
        if (SettingsValue.isNetworkEnabled(activity)) {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.weldator.apps.plus.launcher");
            intent.setClassName("com.weldator.apps.plus.launcher", "com.weldator.apps.launcher2.settings.ProvinceActivityNew");
            try {
                activity.startActivity(intent);
                // Reached only if startActivity did not throw. On ActivityNotFoundException the
                // close thread never starts, and this activity stays open.
                new SquareDetailsCloseThread(this).start();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            // With the network off, this activity is not closed; only the alert is launched on top
            // of it.
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.weldator.apps.plus.launcher");
            intent.setClassName("com.weldator.apps.plus.launcher", "com.weldator.apps.launcher2.gidget.weather.NetworkAlertActivity");
            intent.putExtra("extra_dialog_type", 0);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
