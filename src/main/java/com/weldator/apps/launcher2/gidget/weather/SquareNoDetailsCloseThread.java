/*
 * Posts message 34 to the no-details activity's handler after 250 ms. That handler finishes the
 * activity, so it closes shortly after the settings screen is launched.
 */
package com.weldator.apps.launcher2.gidget.weather;

class SquareNoDetailsCloseThread extends Thread{

    final SquareNoDetailsSettingsClickListener settingsClickListener;
    
    SquareNoDetailsCloseThread(SquareNoDetailsSettingsClickListener settingsClickListener){
        super();
        this.settingsClickListener = settingsClickListener;
    }
    
    @Override
    public void run() {
        settingsClickListener.activity.handler.sendEmptyMessageDelayed(34, 250);

    }
}
