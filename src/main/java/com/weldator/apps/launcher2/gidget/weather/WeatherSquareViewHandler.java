/*
 * Drives the square weather widget view on the thread whose looper the handler was created on.
 * Each message code selects a sequence of view calls that reload city name, time and weather and
 * then redraw. The view's container holds either the weather view or a placeholder: location
 * change (7) swaps in the placeholder, and weather update (1) or message 41 puts the weather view
 * back. Background threads post codes 38 (weather list), 39 (city name) and 40 (icon refresh)
 * here, so their results touch views only on this thread.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

import java.util.List;

class WeatherSquareViewHandler extends Handler {
    final WeatherWidgetSquareView wview;
    /**
     * Used only by case 38; every other case reads the view's own context instead.
     */
    final Context context;
    
    WeatherSquareViewHandler(WeatherWidgetSquareView wview, Context context) {
        super();
        this.wview = wview;
        this.context = context;
    }

    @Override
    public void handleMessage(final Message msg) {
        wview.log(" square widget *********  msg =  " + msg.what);
        switch (msg.what) {
                case 20:
                    wview.log(" square widget *********  msg =  MES_WEATHER_WIDGET_INIT");
                    wview.saveCityName(wview.context);
                    wview.refreshTime(wview.context);
                    wview.refreshWeather(wview.context);
                    wview.setTimeLayoutListener(wview.context);
                    wview.setWeatherInfoListener(wview.context);
                    wview.refreshWidget();
                    break;
                case 1:
                    wview.log(" square widget *********  msg =  MES_UPDATE_WEATHER");
                    // new weather replaces the placeholder that a location change put up
                    if (wview.placeholderView.getParent() != null) {
                        wview.container.removeAllViews();
                        wview.container.addView(wview.weatherView,wview.layoutParams);
                    }
                    wview.saveCityName(wview.context);
                    wview.refreshWeather(wview.context);
                    wview.refreshViews();
                    wview.refreshWidget();
                    break;
                // Redraws the views and re-attaches the weather info listener without reloading
                // any data.
                case 4:
                    wview.refreshViews();
                    wview.setWeatherInfoListener(wview.context);
                    break;
                case 7:
                    wview.log(" square widget *********  msg =  MES_LOCATION_CHANGE");
                    wview.saveCityName(wview.context);
                    // Swaps the weather view for the placeholder and clears the weather info, so
                    // the previous city's weather is not shown. The weather view comes back only
                    // through message 1 or 41.
                    wview.container.removeAllViews();
                    wview.container.addView(wview.placeholderView,wview.layoutParams);
                    wview.clearWeatherInfo();
                    wview.setWeatherInfoListener(wview.context);
                    wview.refreshViews();
                    wview.refreshWidget();
                    break;
                // Same reload and redraw as message 20, but it leaves the time and weather
                // listeners as they are.
                case 8:
                    wview.log(" square widget *********  msg =  MES_ACTION_SCREEN_ON");
                    wview.saveCityName(wview.context);
                    wview.refreshTime(wview.context);
                    wview.refreshWeather(wview.context);
                    wview.refreshWidget();
                    break;
                // Message 21 refreshes only the time, while 22 refreshes the weather and then the
                // time.
                case 21:
                    wview.refreshTime(wview.context);
                    wview.refreshWidget();
                    break;
                case 22:
                    wview.refreshWeather(wview.context);
                    wview.refreshTime(wview.context);
                    wview.refreshWidget();
                    break;
                case 37:
                    try {
                        wview.log(" square widget *********  msg =  MES_CHANGE_CITY_WEATHER");
                        wview.saveCityName(wview.context);
                        wview.changeCityWeather(wview.context);
                    } catch (Exception e) {
                        e.printStackTrace();
                        wview.clearWeatherInfo();
                    }
                    wview.refreshViews();
                    wview.refreshWidget();
                    break;
                case 40:
                    wview.loadWeatherIcon(wview.context);
                    wview.applyWeatherIcon(wview.context);
                    // reload the weather when the icon's day/night tag no longer fits the time of day
                    if((wview.weatherView.mweather_widget_square_icon.getTag() != null) &&
                            (!wview.weatherView.mweather_widget_square_icon.getTag().toString().contains("d") || !wview.isDaytime()) &&
                            (!wview.weatherView.mweather_widget_square_icon.getTag().toString().contains("n") || wview.isDaytime())){
                        // Example: a tag containing d while isDaytime is true makes the first
                        // clause false, so there is no reload. The same tag at night makes both
                        // clauses true and reloads. A tag with neither letter always reloads, and
                        // a null tag never does.
                        wview.refreshWeather(wview.context);
                    }
                    break;
                case 39:
                    // The name from msg.obj, sent by CityNameLoaderThread, only picks the branch;
                    // the value written to settings is read again with getCityName below.
                    String cityname = (String) msg.obj;
                    if (cityname != null && !TextUtils.isEmpty(cityname)) {
                        wview.log("update logcal city name " + cityname);
                        // Loads weather details synchronously on this thread. A non-empty list
                        // shows the info panel, and a null or empty list shows the empty panel.
                        List weatherDetails  = WeatherUtilites.getWeatherDetails(wview.context);
                        if(weatherDetails!= null && weatherDetails.size()>0){
                            wview.weatherView.mweather_widget_square_empty.setVisibility(View.GONE);
                            wview.weatherView.mweather_widget_square_info.setVisibility(View.VISIBLE);
                        }else{
                            wview.weatherView.mweather_widget_square_empty.setVisibility(View.VISIBLE);
                            wview.weatherView.mweather_widget_square_info.setVisibility(View.GONE);
                        }
                        cityname = WeatherUtilites.getCityName(wview.context,0);
                        wview.log("update logcal city name 22 " + cityname);
                        // Stores the name in the system setting city_name; the else branch below
                        // writes an empty string there.
                        Settings.System.putString(wview.context.getContentResolver(), "city_name", cityname);
                    }else{
                        wview.weatherView.mweather_widget_square_empty.setVisibility(View.VISIBLE);
                        wview.weatherView.mweather_widget_square_info.setVisibility(View.GONE);
                        Settings.System.putString(wview.context.getContentResolver(), "city_name", "");
                    }
                    break;
                case 38:
                    // May be null when WeatherFetchThread found no city; it is passed to
                    // updateWeatherDetails unchanged.
                    List weatherDetailslist = (List) msg.obj;
                    wview.updateWeatherDetails(context,weatherDetailslist);
                    break;
                case 34:
                    List ignoredList = (List) msg.obj;
                    break;
                case 36:
                    // Picks the panel from the city name alone, without loading weather: a
                    // non-empty name shows info, and null or empty shows the empty panel.
                    String cityNameValue = (String) msg.obj;
                    if(cityNameValue != null && !TextUtils.isEmpty(cityNameValue)){
                        wview.weatherView.mweather_widget_square_empty.setVisibility(View.GONE);
                        wview.weatherView.mweather_widget_square_info.setVisibility(View.VISIBLE);
                    }else{
                        wview.weatherView.mweather_widget_square_empty.setVisibility(View.VISIBLE);
                        wview.weatherView.mweather_widget_square_info.setVisibility(View.GONE);
                    }
                    break;
                
                case 41: 
                    // Restores the weather view unconditionally, unlike case 1, which first checks
                    // whether the placeholder is attached.
                    wview.container.removeAllViews();
                    wview.container.addView(wview.weatherView,wview.layoutParams);
                    wview.refreshViews();
                    wview.refreshWidget();
                    break;
        }
    }
}
