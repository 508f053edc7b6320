/*
 * Finishes the no-details weather activity whenever its dialog is dismissed, so the activity does
 * not outlive the dialog it shows.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.DialogInterface;

class SquareNoDetailsDismissListener implements DialogInterface.OnDismissListener{
    
    final WeatherSquareNoDetailsActivity activity;
    
    SquareNoDetailsDismissListener(WeatherSquareNoDetailsActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
