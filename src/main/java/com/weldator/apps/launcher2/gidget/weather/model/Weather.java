/*
 * Names the content URI and column keys of the weather table served under AUTHORITY.
 * DatabaseAction builds its deletes, inserts and position query from these constants, so each
 * string must equal a column created in WeatherDatabaseHelper.onCreate. Current conditions and
 * each forecast day keep every temperature twice, once in Fahrenheit and once in Celsius.
 */
package com.weldator.apps.launcher2.gidget.weather.model;

import android.net.Uri;
import android.provider.BaseColumns;

/** The weather table of WeatherProvider: one row per city with its current and six days' weather. */
public class Weather {
    /**
     * Shared by Weather_Column.CONTENT_URI and Cities_Column.CONTENT_URI, so changing it moves the
     * URIs of both tables at once; it must match the authority the provider answers to, or every
     * resolver call misses.
     */
    public static final String AUTHORITY = "com.weldator.new.provider.weather";

    /**
     * BaseColumns adds _ID, which maps to the AUTOINCREMENT primary key _id of the weather table.
     */
    public static final class Weather_Column implements BaseColumns {
        public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/weather");
        public static final String CITY = "city";
        public static final String STATE = "state";
        public static final String LOCATION = "location";
        public static final String CITY_CN = "city_cn";
        /**
         * Stored as INTEGER; DatabaseAction.getCurrentMetric writes 1 for Celsius and 0 for
         * Fahrenheit.
         */
        public static final String METRIC = "metric";
        /**
         * DatabaseAction.getMaxPosition sorts on this column descending and reads the first row,
         * giving -1 when the table is empty.
         */
        public static final String POSITION = "position";
        /**
         * REFRESH_TIME is an INTEGER column, while LOCAL_TIME is TEXT, so the two cannot be
         * compared without conversion.
         */
        public static final String REFRESH_TIME = "refresh_time";
        public static final String LOCAL_TIME = "local_time";
        public static final String CURRENT_WEATHERICON = "current_weathericon";
        public static final String CURRENT_WEATHER_CONTENT = "current_weather_content";
        public static final String CURRENT_WEATHER_WINDDIREC = "current_weather_winddirec";
        public static final String CURRENT_WEATHER_SPEED = "current_weather_speed";
        public static final String CURRENT_WEATHER_HUMIDITY = "current_weather_humidity";
        /**
         * Both scales are stored side by side as INTEGER, so the row holds either reading without
         * converting.
         */
        public static final String CURRENT_TEMPERATURE_F = "current_temperature_f";
        public static final String CURRENT_TEMPERATURE_C = "current_temperature_c";
        /**
         * Days 1 to 6 repeat one pattern of six columns: icon (INTEGER), content (TEXT), then high
         * and low temperatures, each in _f and _c form; adding a day means new constants here and
         * new columns in the CREATE TABLE.
         */
        public static final String WEATHER_ICON_DAY1 = "weather_icon_day1";
        public static final String WEATHER_CONTENT_DAY1 = "weather_content_day1";
        public static final String HIGH_TEMPERATURE_DAY1_F = "high_temperature_day1_f";
        public static final String HIGH_TEMPERATURE_DAY1_C = "high_temperature_day1_c";
        public static final String LOW_TEMPERATURE_DAY1_F = "low_temperature_day1_f";
        public static final String LOW_TEMPERATURE_DAY1_C = "low_temperature_day1_c";
        public static final String WEATHER_ICON_DAY2 = "weather_icon_day2";
        public static final String WEATHER_CONTENT_DAY2 = "weather_content_day2";
        public static final String HIGH_TEMPERATURE_DAY2_F = "high_temperature_day2_f";
        public static final String HIGH_TEMPERATURE_DAY2_C = "high_temperature_day2_c";
        public static final String LOW_TEMPERATURE_DAY2_F = "low_temperature_day2_f";
        public static final String LOW_TEMPERATURE_DAY2_C = "low_temperature_day2_c";
        public static final String WEATHER_ICON_DAY3 = "weather_icon_day3";
        public static final String WEATHER_CONTENT_DAY3 = "weather_content_day3";
        public static final String HIGH_TEMPERATURE_DAY3_F = "high_temperature_day3_f";
        public static final String HIGH_TEMPERATURE_DAY3_C = "high_temperature_day3_c";
        public static final String LOW_TEMPERATURE_DAY3_F = "low_temperature_day3_f";
        public static final String LOW_TEMPERATURE_DAY3_C = "low_temperature_day3_c";
        public static final String WEATHER_ICON_DAY4 = "weather_icon_day4";
        public static final String WEATHER_CONTENT_DAY4 = "weather_content_day4";
        public static final String HIGH_TEMPERATURE_DAY4_F = "high_temperature_day4_f";
        public static final String HIGH_TEMPERATURE_DAY4_C = "high_temperature_day4_c";
        public static final String LOW_TEMPERATURE_DAY4_F = "low_temperature_day4_f";
        public static final String LOW_TEMPERATURE_DAY4_C = "low_temperature_day4_c";
        public static final String WEATHER_ICON_DAY5 = "weather_icon_day5";
        public static final String WEATHER_CONTENT_DAY5 = "weather_content_day5";
        public static final String HIGH_TEMPERATURE_DAY5_F = "high_temperature_day5_f";
        public static final String HIGH_TEMPERATURE_DAY5_C = "high_temperature_day5_c";
        public static final String LOW_TEMPERATURE_DAY5_F = "low_temperature_day5_f";
        public static final String LOW_TEMPERATURE_DAY5_C = "low_temperature_day5_c";
        public static final String WEATHER_ICON_DAY6 = "weather_icon_day6";
        public static final String WEATHER_CONTENT_DAY6 = "weather_content_day6";
        public static final String HIGH_TEMPERATURE_DAY6_F = "high_temperature_day6_f";
        public static final String HIGH_TEMPERATURE_DAY6_C = "high_temperature_day6_c";
        public static final String LOW_TEMPERATURE_DAY6_F = "low_temperature_day6_f";
        public static final String LOW_TEMPERATURE_DAY6_C = "low_temperature_day6_c";
    }
}
