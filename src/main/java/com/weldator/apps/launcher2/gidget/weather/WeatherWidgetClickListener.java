/*
 * Handles taps on the square weather widget by starting an activity in the launcher package. When
 * the network setting is enabled, it opens a details screen and passes the widget's position and
 * cell height as extras. The screen is the no-data activity or the data activity, depending on
 * whether stored weather data exists. Otherwise it opens a network alert activity.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.weldator.apps.launcher2.customizer.Reaper;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

class WeatherWidgetClickListener implements View.OnClickListener {

	final WeatherWidgetSquareView widgetView;
	final Context context;
	
	WeatherWidgetClickListener(WeatherWidgetSquareView widgetView, Context context) {
		this.widgetView = widgetView;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		if(SettingsValue.isNetworkEnabled(context))
		{
			Intent intent = new Intent(Intent.ACTION_MAIN, null);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setPackage("com.weldator.apps.plus.launcher");
			// The x, y and cell-height extras are read from the widget view at tap time, so the
			// opened screen gets the widget's current placement.
			intent.putExtra("widget_dialog_x",widgetView.getMposx());
			intent.putExtra("widget_dialog_y",widgetView.getMposy());
			intent.putExtra("widget_cell_h",widgetView.getMcellh());
			
			// connectState is only logged; the choice of activity below depends on hasData alone.
			int connectState = WeatherUtilites.getNetworkConnectState(context);
	        boolean hasData = WeatherUtilites.hasWeatherData(context);
			Log.i("sqno", "isConnected is " + connectState + " and has " + ((hasData) ? "data" : "NO data"));
			
			if(!hasData){
	        // 无天气信息
				intent.setClassName("com.weldator.apps.plus.launcher", "com.weldator.apps.launcher2.gidget.weather.WeatherSquareNoDetailsActivity");
			}else{
	        // 有天气信息
				intent.setClassName("com.weldator.apps.plus.launcher", "com.weldator.apps.launcher2.gidget.weather.WeatherSquareDetailsActivity");
			}
			// A missing target activity is caught and only printed, so the tap does nothing
			// visible instead of crashing the launcher.
			try{
				context.startActivity(intent);
			}catch(ActivityNotFoundException e){
				e.printStackTrace();
			}
			// Runs even when startActivity threw, since the catch swallows the exception; the
			// network-disabled branch makes no such call.
			Reaper.processReaper(widgetView.getContext(), "Widget", "WidgetMagicWeather", "City", -1);
		}
		else{
			Intent intent = new Intent(Intent.ACTION_MAIN, null);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setPackage("com.weldator.apps.plus.launcher");
			intent.setClassName("com.weldator.apps.plus.launcher", "com.weldator.apps.launcher2.gidget.weather.NetworkAlertActivity");
			intent.putExtra("extra_dialog_type",0);
			try{
				context.startActivity(intent);
			}catch(ActivityNotFoundException e){
				e.printStackTrace();
			}
		}
	}
}
