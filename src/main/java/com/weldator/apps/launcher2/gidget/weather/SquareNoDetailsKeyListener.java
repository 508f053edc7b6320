/*
 * Finishes the no-details activity when its dialog receives a Menu or Back key event.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.DialogInterface;
import android.view.KeyEvent;

class SquareNoDetailsKeyListener implements DialogInterface.OnKeyListener{
    
    final WeatherSquareNoDetailsActivity activity ;
    
    SquareNoDetailsKeyListener(WeatherSquareNoDetailsActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finish();
            }
            // Returning false leaves the key unconsumed, so the dialog still handles it as usual.
            // The check also runs for both the down and the up event of one press.
            return false;
    }
}
