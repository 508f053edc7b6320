/*
 * Posts message 33 to the no-details activity's handler, which redraws the date and city name on
 * its own thread.
 */
package com.weldator.apps.launcher2.gidget.weather;

class SquareNoDetailsRefreshThread extends Thread{
    
    final WeatherSquareNoDetailsActivity activity ;

    SquareNoDetailsRefreshThread(WeatherSquareNoDetailsActivity activity){
        super();
        this.activity = activity;
    }
    
    @Override
    public void run() {
        activity.handler.obtainMessage(33).sendToTarget();
    }

}
