/*
 * Moves days of weather between WeatherDetails objects and a SQLite table through one shared
 * database helper. queryAll reads every row into a new list sorted by date; replaceAll deletes
 * every row and inserts the given days inside a single transaction. Each field is copied to and
 * from a column of matching name, so both methods must list the same 29 columns with the same
 * spelling. All values, temperatures included, are kept as strings.
 */
package com.weldator.apps.launcher2.gidget.weather.settings;

import java.util.ArrayList;
import java.util.List;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * One day of the stored weather: a row of weather_widget_details. Temperatures are in degrees
 * Celsius; citytemperature1 is the high, citytemperature2 the low, citydate is yyyy-MM-dd.
 */
public class WeatherDetails {
    public String mcityChy;
    public String mcityChyL;
    public String mcityDate;
    public String mcityDirection;
    public String mcityDirection1;
    public String mcityDirection2;
    public String mcityId;
    public String mcityKtk;
    public String mcityKtkL;
    public String mcityKtkS;
    public String mcityLastupdate;
    public String mcityName;
    public String mcityPollution;
    public String mcityPollutionL;
    public String mcityPollutionS;
    public String mcityPower;
    public String mWeatherId;
    public String mcityStatus;
    public String mcityStatus1;
    public String mcityStatus2;
    public String mcityTemperature;
    public String mcityTemperature1;
    public String mcityTemperature2;
    public String mcityXcz;
    public String mcityXczL;
    public String mcityXczS;
    public String mcityZwx;
    public String mcityZwxL;
    public String mcityZwxS;

    /**
     * Cached helper and the application context it was built for; both change only together, under
     * the class lock in helper().
     */
    private static WeatherDatabaseHelper sHelper;
    private static Context sContext;

    /** One helper for all threads, so the table is made once. */
    private static synchronized WeatherDatabaseHelper helper(Context context) {
        // Compared by identity: a different application context yields a new helper, otherwise
        // every caller shares the same one.
        if (sHelper == null || sContext != context.getApplicationContext()) {
            sContext = context.getApplicationContext();
            sHelper = new WeatherDatabaseHelper(sContext);
        }
        return sHelper;
    }

    /** Every stored day, oldest date first; an empty list when nothing is stored. */
    public static List<WeatherDetails> queryAll(Context context) {
        List<WeatherDetails> list = new ArrayList<WeatherDetails>();
        // The first call may create the database file through the helper.
        SQLiteDatabase db = helper(context).getReadableDatabase();
        // citydate sorts as text; zero-padded yyyy-MM-dd strings sort in calendar order, so a
        // month written as 9 instead of 09 would fall after 10.
        Cursor c = db.query(WeatherDatabaseHelper.WEATHER_TABLE, null, null, null, null, null, "citydate asc");
        try {
            // The cursor starts before the first row, so moveToNext visits each row once; an empty
            // table skips the loop and returns an empty list.
            while (c.moveToNext()) {
                WeatherDetails d = new WeatherDetails();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent,
                // instead of returning -1 and reading the wrong column.
                d.mcityChy = c.getString(c.getColumnIndexOrThrow("citychy"));
                d.mcityChyL = c.getString(c.getColumnIndexOrThrow("citychyl"));
                d.mcityDate = c.getString(c.getColumnIndexOrThrow("citydate"));
                d.mcityDirection = c.getString(c.getColumnIndexOrThrow("citydirection"));
                d.mcityDirection1 = c.getString(c.getColumnIndexOrThrow("citydirection1"));
                d.mcityDirection2 = c.getString(c.getColumnIndexOrThrow("citydirection2"));
                d.mcityId = c.getString(c.getColumnIndexOrThrow("cityid"));
                d.mcityKtk = c.getString(c.getColumnIndexOrThrow("cityktk"));
                d.mcityKtkL = c.getString(c.getColumnIndexOrThrow("cityktkl"));
                d.mcityKtkS = c.getString(c.getColumnIndexOrThrow("cityktks"));
                d.mcityLastupdate = c.getString(c.getColumnIndexOrThrow("citylastupdate"));
                d.mcityName = c.getString(c.getColumnIndexOrThrow("cityname"));
                d.mcityPollution = c.getString(c.getColumnIndexOrThrow("citypollution"));
                d.mcityPollutionL = c.getString(c.getColumnIndexOrThrow("citypollutionl"));
                d.mcityPollutionS = c.getString(c.getColumnIndexOrThrow("citypollutions"));
                d.mcityPower = c.getString(c.getColumnIndexOrThrow("citypower"));
                d.mWeatherId = c.getString(c.getColumnIndexOrThrow("weatherid"));
                d.mcityStatus = c.getString(c.getColumnIndexOrThrow("citystatus"));
                d.mcityStatus1 = c.getString(c.getColumnIndexOrThrow("citystatus1"));
                d.mcityStatus2 = c.getString(c.getColumnIndexOrThrow("citystatus2"));
                d.mcityTemperature = c.getString(c.getColumnIndexOrThrow("citytemperature"));
                d.mcityTemperature1 = c.getString(c.getColumnIndexOrThrow("citytemperature1"));
                d.mcityTemperature2 = c.getString(c.getColumnIndexOrThrow("citytemperature2"));
                d.mcityXcz = c.getString(c.getColumnIndexOrThrow("cityxcz"));
                d.mcityXczL = c.getString(c.getColumnIndexOrThrow("cityxczl"));
                d.mcityXczS = c.getString(c.getColumnIndexOrThrow("cityxczs"));
                d.mcityZwx = c.getString(c.getColumnIndexOrThrow("cityzwx"));
                d.mcityZwxL = c.getString(c.getColumnIndexOrThrow("cityzwxl"));
                d.mcityZwxS = c.getString(c.getColumnIndexOrThrow("cityzwxs"));
                list.add(d);
            }
        } finally {
            // Closed in finally, so a failing column lookup still releases the cursor.
            c.close();
        }
        return list;
    }

    /** Replaces all stored days by the given ones. */
    public static void replaceAll(Context context, List<WeatherDetails> days) {
        SQLiteDatabase db = helper(context).getWritableDatabase();
        // Delete and inserts share one transaction, so they take effect together or not at all.
        db.beginTransaction();
        try {
            // A null where clause removes every row; given an empty list, the method leaves the
            // table empty.
            db.delete(WeatherDatabaseHelper.WEATHER_TABLE, null, null);
            for (WeatherDetails d : days) {
                ContentValues values = new ContentValues();
            // A fresh ContentValues per day, so no value carries over from the previous day; keys
            // must match the names read in queryAll.
            values.put("citychy", d.mcityChy);
            values.put("citychyl", d.mcityChyL);
            values.put("citydate", d.mcityDate);
            values.put("citydirection", d.mcityDirection);
            values.put("citydirection1", d.mcityDirection1);
            values.put("citydirection2", d.mcityDirection2);
            values.put("cityid", d.mcityId);
            values.put("cityktk", d.mcityKtk);
            values.put("cityktkl", d.mcityKtkL);
            values.put("cityktks", d.mcityKtkS);
            values.put("citylastupdate", d.mcityLastupdate);
            values.put("cityname", d.mcityName);
            values.put("citypollution", d.mcityPollution);
            values.put("citypollutionl", d.mcityPollutionL);
            values.put("citypollutions", d.mcityPollutionS);
            values.put("citypower", d.mcityPower);
            values.put("weatherid", d.mWeatherId);
            values.put("citystatus", d.mcityStatus);
            values.put("citystatus1", d.mcityStatus1);
            values.put("citystatus2", d.mcityStatus2);
            values.put("citytemperature", d.mcityTemperature);
            values.put("citytemperature1", d.mcityTemperature1);
            values.put("citytemperature2", d.mcityTemperature2);
            values.put("cityxcz", d.mcityXcz);
            values.put("cityxczl", d.mcityXczL);
            values.put("cityxczs", d.mcityXczS);
            values.put("cityzwx", d.mcityZwx);
            values.put("cityzwxl", d.mcityZwxL);
            values.put("cityzwxs", d.mcityZwxS);
                // A null nullColumnHack is allowed because values is never empty; the returned row
                // id, -1 on failure, is not checked.
                db.insert(WeatherDatabaseHelper.WEATHER_TABLE, null, values);
            }
            // Reached only after every insert has run; endTransaction then commits.
            db.setTransactionSuccessful();
        } finally {
            // In finally: if anything threw before the commit mark, endTransaction rolls back, and
            // the deleted rows stay.
            db.endTransaction();
        }
    }
}
