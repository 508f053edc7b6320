/*
 * Opens or creates the SQLite file weather.db, which holds one table of cached widget weather
 * details. The table has an integer _id and text columns for a city's name, id, date, status,
 * temperatures and other readings. On an upgrade the table is dropped and recreated, so stored
 * rows do not survive a version increase.
 */
package com.weldator.apps.launcher2.gidget.weather.settings;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class WeatherDatabaseHelper extends SQLiteOpenHelper{
	private Context context;
	/**
	 * Package-visible so code in this package can name the table in queries.
	 */
	static final String WEATHER_TABLE = "weather_widget_details";
    private static final String DATABASE_NAME = "weather.db";
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases, which here
     * discards all cached rows.
     */
    private static final int DATABASE_VERSION = 4;

    public WeatherDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every column but _id is TEXT, so readings such as temperatures are stored as strings;
		// _id INTEGER PRIMARY KEY aliases the rowid and is assigned automatically when an insert
		// omits it.
		db.execSQL("CREATE TABLE " + WEATHER_TABLE + " (" +
				"_id INTEGER PRIMARY KEY," +
				"citychy TEXT ," +
                "citychyl TEXT ," +
                "citydate TEXT ," +
                "citydirection TEXT ," +
                "citydirection1 TEXT ," +
                "citydirection2 TEXT ," +
                "cityid TEXT ," +
                "cityktk TEXT ," +
                "cityktkl TEXT ," +
                "cityktks TEXT ," +
                "citylastupdate TEXT ," +
                "cityname TEXT ," +
                "citypollution TEXT ," +
                "citypollutionl TEXT ," +
                "citypollutions TEXT ," +
                "citypower TEXT ," +
                "weatherid TEXT ," +
                "citystatus TEXT ," +
                "citystatus1 TEXT ," +
                "citystatus2 TEXT ," +
                "citytemperature TEXT ," +
                "citytemperature1 TEXT ," +
                "citytemperature2 TEXT ," +
                "cityxcz TEXT ," +
                "cityxczl TEXT ," +
                "cityxczs TEXT ," +
                "cityzwx TEXT ," +
                "cityzwxl TEXT ," +
                "cityzwxs TEXT " +
               ");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the drop from failing when the table is absent, and onCreate then
        // rebuilds the current schema; downgrades go to onDowngrade instead, not here.
        db.execSQL("DROP TABLE IF EXISTS " + WEATHER_TABLE);
        onCreate(db);
	}

}
