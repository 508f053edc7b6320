/*
 * Caches a list row's city-name TextView, stored as that row's tag.
 */
package com.weldator.apps.launcher2.gidget.weather.settings;

import android.widget.TextView;

class CityViewHolder {
	TextView cityName;
}
