/*
 * An Activity subclass with no methods that only holds a private ComponentName naming the launcher
 * package and this class.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.app.Activity;
import android.content.ComponentName;

public class WeatherWidgetSquareWidgetProvider extends Activity {
    private static final ComponentName providerComponent = new ComponentName(
            "com.weldator.apps.plus.launcher",
            "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareWidgetProvider");
}
