/*
 * Creates and versions the SQLite file behind the weather provider. onCreate builds the weather
 * table with columns named as in Weather.Weather_Column and the cities table named as in
 * Cities.Cities_Column; onUpgrade throws both away and rebuilds them. The class is
 * package-private, so only code in the model package can open it.
 */
package com.weldator.apps.launcher2.gidget.weather.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of WeatherProvider: tables weather and cities. Its own file, apart from the
 * gadget's weather.db.
 */
class WeatherDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "weather_provider.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on an existing file, which erases
     * all stored rows.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * A null cursor factory gives default cursors; the file is opened or created only on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    WeatherDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This column list must stay in step with the Weather_Column constants: icons, metric,
        // position, refresh time and temperatures are INTEGER, the rest TEXT. AUTOINCREMENT keeps
        // SQLite from reusing an _id after rows are deleted.
        db.execSQL("CREATE TABLE weather (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "city TEXT," +
                "state TEXT," +
                "location TEXT," +
                "city_cn TEXT," +
                "metric INTEGER," +
                "position INTEGER," +
                "refresh_time INTEGER," +
                "local_time TEXT," +
                "current_weathericon INTEGER," +
                "current_weather_content TEXT," +
                "current_weather_winddirec TEXT," +
                "current_weather_speed TEXT," +
                "current_weather_humidity TEXT," +
                "current_temperature_f INTEGER," +
                "current_temperature_c INTEGER," +
                "weather_icon_day1 INTEGER," +
                "weather_content_day1 TEXT," +
                "high_temperature_day1_f INTEGER," +
                "high_temperature_day1_c INTEGER," +
                "low_temperature_day1_f INTEGER," +
                "low_temperature_day1_c INTEGER," +
                "weather_icon_day2 INTEGER," +
                "weather_content_day2 TEXT," +
                "high_temperature_day2_f INTEGER," +
                "high_temperature_day2_c INTEGER," +
                "low_temperature_day2_f INTEGER," +
                "low_temperature_day2_c INTEGER," +
                "weather_icon_day3 INTEGER," +
                "weather_content_day3 TEXT," +
                "high_temperature_day3_f INTEGER," +
                "high_temperature_day3_c INTEGER," +
                "low_temperature_day3_f INTEGER," +
                "low_temperature_day3_c INTEGER," +
                "weather_icon_day4 INTEGER," +
                "weather_content_day4 TEXT," +
                "high_temperature_day4_f INTEGER," +
                "high_temperature_day4_c INTEGER," +
                "low_temperature_day4_f INTEGER," +
                "low_temperature_day4_c INTEGER," +
                "weather_icon_day5 INTEGER," +
                "weather_content_day5 TEXT," +
                "high_temperature_day5_f INTEGER," +
                "high_temperature_day5_c INTEGER," +
                "low_temperature_day5_f INTEGER," +
                "low_temperature_day5_c INTEGER," +
                "weather_icon_day6 INTEGER," +
                "weather_content_day6 TEXT," +
                "high_temperature_day6_f INTEGER," +
                "high_temperature_day6_c INTEGER," +
                "low_temperature_day6_f INTEGER," +
                "low_temperature_day6_c INTEGER);");
        // Each city row pairs the English city and state string with its Chinese name.
        db.execSQL("CREATE TABLE cities (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "city_state_en TEXT, city_cn TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the upgrade from failing when a table was never created.
        db.execSQL("DROP TABLE IF EXISTS weather");
        db.execSQL("DROP TABLE IF EXISTS cities");
        // No data is migrated: after the drops, onCreate builds empty tables again.
        onCreate(db);
    }
}
