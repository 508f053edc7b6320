/*
 * Posts message 17 to the details activity's handler, which redraws the date and weather and
 * resets listeners on its own thread.
 */
package com.weldator.apps.launcher2.gidget.weather;

class SquareDetailsRefreshThread extends Thread{
    
    final WeatherSquareDetailsActivity activity;
    
    SquareDetailsRefreshThread(WeatherSquareDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.obtainMessage(17).sendToTarget();
    }
}
