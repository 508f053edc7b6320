/*
 * Starts a new SquareDetailsRefreshThread for its details activity on every broadcast it gets,
 * without reading the intent, so onReceive returns at once.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Redraws the details screen when new weather is stored. */
class WeatherUpdateReceiver extends BroadcastReceiver {
    final WeatherSquareDetailsActivity activity;

    WeatherUpdateReceiver(WeatherSquareDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new SquareDetailsRefreshThread(activity).start();
    }
}
