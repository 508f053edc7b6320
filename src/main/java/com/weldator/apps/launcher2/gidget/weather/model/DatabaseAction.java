package com.weldator.apps.launcher2.gidget.weather.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.weldator.apps.launcher2.gidget.weather.model.Weather.Weather_Column;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

/** The weather rows of WeatherProvider, as WeatherNewUtils stores a picked city. */
public class DatabaseAction {
    private final Context mContext;

    public DatabaseAction(Context context) {
        mContext = context;
    }

    public void deleteAll() {
        mContext.getContentResolver().delete(Weather_Column.CONTENT_URI, null, null);
    }

    /** 1 when temperatures show in Celsius, 0 in Fahrenheit. */
    public int getCurrentMetric() {
        return WeatherUtilites.isC ? 1 : 0;
    }

    /** The highest position of the stored rows, -1 when there are none. */
    public int getMaxPosition() {
        Cursor c = mContext.getContentResolver().query(Weather_Column.CONTENT_URI,
                new String[] { Weather_Column.POSITION }, null, null, Weather_Column.POSITION + " desc");
        try {
            return c != null && c.moveToFirst() ? c.getInt(0) : -1;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public Uri doInsert(ContentValues values) {
        return mContext.getContentResolver().insert(Weather_Column.CONTENT_URI, values);
    }
}
