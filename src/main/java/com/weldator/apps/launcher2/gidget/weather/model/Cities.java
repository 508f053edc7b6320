package com.weldator.apps.launcher2.gidget.weather.model;

import android.net.Uri;
import android.provider.BaseColumns;

/** The cities table of WeatherProvider: cities by English name and state, with the Chinese name. */
public class Cities {

    public static final class Cities_Column implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + Weather.AUTHORITY + "/cities");
        public static final String CITY_STATE_EN = "city_state_en";
        public static final String CITY_CN = "city_cn";
    }
}
