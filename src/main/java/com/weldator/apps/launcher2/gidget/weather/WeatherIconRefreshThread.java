/*
 * Posts message 40 to the square view's handler. There the weather icon is reloaded and applied,
 * and the weather may be refreshed, all on the handler's thread.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.os.Message;

class WeatherIconRefreshThread extends Thread {
    final WeatherWidgetSquareView wview ;

    WeatherIconRefreshThread(final WeatherWidgetSquareView wview) {
        super();
        this.wview = wview;
    }

    @Override
    public void run() {
        Message msg = wview.mHandler.obtainMessage(40);
        wview.mHandler.sendMessage(msg);
    }

}
