/*
 * Posts message 18 to the details activity's handler with a 250 ms delay. The handler then
 * finishes the activity, so it closes a quarter second after the settings screen was launched.
 */
package com.weldator.apps.launcher2.gidget.weather;

class SquareDetailsCloseThread extends Thread{
    final SquareDetailsSettingsClickListener settingsClickListener;
    
    SquareDetailsCloseThread(SquareDetailsSettingsClickListener settingsClickListener) {
        super();
        this.settingsClickListener = settingsClickListener;
    }

    @Override
    public void run() {
        settingsClickListener.activity.handler.sendEmptyMessageDelayed(18, 250);
    }
}
