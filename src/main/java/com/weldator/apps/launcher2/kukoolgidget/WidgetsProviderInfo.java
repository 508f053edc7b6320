package com.weldator.apps.launcher2.kukoolgidget;

import com.weldator.apps.launcher2.gidget.weather.settings.LenovoExWidgetsProviderInfo;

/**
 * One built-in gidget of the widget picker: widgetView is the class name of its view, x and y its
 * span in cells.
 */
public class WidgetsProviderInfo extends LenovoExWidgetsProviderInfo {
}
