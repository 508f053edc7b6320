/*
 * Finishes the weather details activity as soon as the bound view is clicked, with no delay.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.view.View;

class SquareDetailsCloseListener implements View.OnClickListener {
    final WeatherSquareDetailsActivity activity;
    
    SquareDetailsCloseListener(WeatherSquareDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
