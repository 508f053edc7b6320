/*
 * Receives broadcasts for the square weather view and turns each recognized action into a message
 * id posted to that view's handler, so the work is done there instead of inside onReceive.
 * Dispatch happens only while square view instances still exist; otherwise the view's registered
 * receiver is unregistered. The network-toggle and theme actions also update the view's state
 * directly before posting, so the handler sees the new values.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

/**
 * 天气广播接收器
 */
class SquareWidgetReceiver extends BroadcastReceiver {

	final WeatherWidgetSquareView squareView;
	
	SquareWidgetReceiver(WeatherWidgetSquareView weatherWidgetSquareView) {
		squareView = weatherWidgetSquareView;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null intent has no action to dispatch, so it is dropped.
		if (intent == null) {
            return;
        }
	  // The instance check uses the view's class name as a string, so renaming that class without
	  // changing this text would make every broadcast take the unregister branch.
	  if (WeatherUtilites.hasInstances(context, "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView")) {

        final String action = intent.getAction();

        squareView.log(" square widget *********recievied " + action);
        // Each recognized action maps to one handler message id; actions matching no branch are
        // ignored.
        if (action.equals("action_weather_widget_time_tick")) {
            squareView.mHandler.sendEmptyMessage(21);
            
        } else if (action.equals("com.weldator.apps.leos.widgets.weather.LOCATION_CHANGED")) {
            squareView.mHandler.sendEmptyMessage(7);
            
        } else if (action.equals("com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED")) {
        	// The flag is refreshed from settings before message 4 is posted, so the handler reads
        	// the current network state.
        	squareView.mNetworkEnabled =SettingsValue.isNetworkEnabled(context);
            squareView.log("magic Network is open ?:  " +  squareView.mNetworkEnabled);
            squareView.mHandler.sendEmptyMessage(4);
            
        } else if (action.equals(Intent.ACTION_SCREEN_ON)) {
            squareView.mHandler.sendEmptyMessage(8);
            
        } else if (action.equals("com.weldator.apps.plus.launcher.widgets.weather.update_weather")) {
            squareView.mHandler.sendEmptyMessage(1);
            
        } else if (action.equals("com.weldator.apps.plus.launcher.widgets.weather.update_weather_failed")) {
            squareView.mHandler.sendEmptyMessage(41);
            
        } else if ("action_tiem_change".equals(action)){
            squareView.mHandler.sendEmptyMessage(22);
                
        } else if ("action.theme.apply".equals(action) ) {
           // The theme is applied synchronously here, before message 20 queues the redraw.
           squareView.updateTheme(context);
            squareView.mHandler.sendEmptyMessage(20);
            
        }else if ("sina.mobile.tianqitong.INTENT_BC_ACTION_WIDGETCITY_CHANGED".equals(action)
                || "sina.mobile.tianqitong.INTENT_BC_ACTION_CITYWEATHERINFO_ADDED".equals(action)
                || "sina.mobile.tianqitong.INTENT_BC_ACTION_CITYWEATHERINFO_DELETED".equals(action)
                 || "sina.mobile.tianqitong.INTENT_BC_ACTION_CITYWEATHERINFO_UPDATE".equals(action) ) {
            // All four city list and city weather change actions share message 37.
            squareView.mHandler.sendEmptyMessage(37);
        } else if ("com.weldator.apps.action.package.update".equals(action)){
            String pkgname =  intent.getStringExtra("packageName");
            // Only package updates whose name contains the weather package constant trigger a
            // redraw; a missing name is ignored.
            if (pkgname!= null && pkgname.contains(WeatherUtilites.SINA_PACKAGENAME)) {
                squareView.mHandler.sendEmptyMessage(20);
            }
        }else if (action.equals("com.weldator.apps.leos.widgets.weather.stop")) {
            squareView.mHandler.sendEmptyMessage(2);
        }
	  }else{
	      squareView.log("square has NO Instances");
	      // unregisterReceiver throws IllegalArgumentException for a receiver that is not
	      // registered, for example when a later broadcast lands here after an earlier one already
	      // unregistered it.
	      try {
	          if(squareView.mReceiver!= null)
	          squareView.context.unregisterReceiver(squareView.mReceiver);
	   } catch (IllegalArgumentException e) {
	       e.printStackTrace();
	   }
	  }
	}
}
