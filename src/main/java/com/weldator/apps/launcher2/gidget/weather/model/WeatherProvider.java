/*
 * Content provider over a SQLite database opened through WeatherDatabaseHelper, exposing a weather
 * table and a cities table. The static UriMatcher maps each request URI to one of four codes, and
 * every method switches on that code. query accepts all four codes, while insert accepts only the
 * two table URIs and fills unset columns with defaults first. delete and update accept only the
 * weather URIs. Every write sends a content-resolver notification, and every cursor returned by
 * query is registered on its URI so that notifications reach its observers. All methods use
 * dbHelper, so onCreate must run first.
 */
package com.weldator.apps.launcher2.gidget.weather.model;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import com.weldator.apps.launcher2.gidget.weather.model.Cities.Cities_Column;
import com.weldator.apps.launcher2.gidget.weather.model.Weather.Weather_Column;

public class WeatherProvider extends ContentProvider
{
    /**
     * The matcher is keyed on this authority. A URI with any other authority matches nothing, and
     * every method throws IllegalArgumentException for it.
     */
    public static final String AUTHORITY = "com.weldator.new.provider.weather";

    /**
     * Column maps handed to SQLiteQueryBuilder. Each entry maps a column to itself, so no column
     * is renamed; the maps only limit which columns a query may request. With a null projection,
     * all listed columns are returned.
     */
    private static HashMap weatherProjectionMap;
    private static HashMap citiesProjectionMap;
    private static final UriMatcher uriMatcher;

    /**
     * Code 1 is the whole weather table, 2 a single weather row, 3 the cities table and 4 a single
     * city row. The # wildcard matches only a numeric segment, so the id that query, delete and
     * update splice into SQL is always digits.
     */
    static
    {
	uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
	uriMatcher.addURI(AUTHORITY, "weather", 1);
	uriMatcher.addURI(AUTHORITY, "weather/#", 2);
	uriMatcher.addURI(AUTHORITY, "cities", 3);
	uriMatcher.addURI(AUTHORITY, "cities/#", 4);
	
	// After the current-condition columns, the same six per-day columns repeat for day1 through
	// day6. A column added to the weather table must also be added here, or query rejects requests
	// for it.
	weatherProjectionMap = new HashMap();
	weatherProjectionMap.put("_id", "_id");
	weatherProjectionMap.put("city", "city");
	weatherProjectionMap.put("state", "state");
	weatherProjectionMap.put("location", "location");
	weatherProjectionMap.put("city_cn", "city_cn");
	weatherProjectionMap.put("metric", "metric");
	weatherProjectionMap.put("position", "position");
	weatherProjectionMap.put("refresh_time", "refresh_time");
	weatherProjectionMap.put("local_time", "local_time");
	
	weatherProjectionMap.put("current_weathericon", "current_weathericon");
	weatherProjectionMap.put("current_weather_content", "current_weather_content");
	weatherProjectionMap.put("current_weather_winddirec", "current_weather_winddirec");
	weatherProjectionMap.put("current_weather_speed", "current_weather_speed");
	weatherProjectionMap.put("current_weather_humidity", "current_weather_humidity");
	
	weatherProjectionMap.put("current_temperature_f", "current_temperature_f");
	weatherProjectionMap.put("current_temperature_c", "current_temperature_c");
	weatherProjectionMap.put("weather_icon_day1", "weather_icon_day1");
	
	weatherProjectionMap.put("weather_content_day1", "weather_content_day1");
	weatherProjectionMap.put("high_temperature_day1_f", "high_temperature_day1_f");
	weatherProjectionMap.put("high_temperature_day1_c", "high_temperature_day1_c");
	weatherProjectionMap.put("low_temperature_day1_f", "low_temperature_day1_f");
	weatherProjectionMap.put("low_temperature_day1_c", "low_temperature_day1_c");
	
	weatherProjectionMap.put("weather_icon_day2", "weather_icon_day2");
	weatherProjectionMap.put("weather_content_day2", "weather_content_day2");
	weatherProjectionMap.put("high_temperature_day2_f", "high_temperature_day2_f");
	weatherProjectionMap.put("high_temperature_day2_c", "high_temperature_day2_c");
	weatherProjectionMap.put("low_temperature_day2_f", "low_temperature_day2_f");
	weatherProjectionMap.put("low_temperature_day2_c", "low_temperature_day2_c");
	
	weatherProjectionMap.put("weather_icon_day3", "weather_icon_day3");
	weatherProjectionMap.put("weather_content_day3", "weather_content_day3");
	weatherProjectionMap.put("high_temperature_day3_f", "high_temperature_day3_f");
	weatherProjectionMap.put("high_temperature_day3_c", "high_temperature_day3_c");
	weatherProjectionMap.put("low_temperature_day3_f", "low_temperature_day3_f");
	weatherProjectionMap.put("low_temperature_day3_c", "low_temperature_day3_c");
	
	weatherProjectionMap.put("weather_icon_day4", "weather_icon_day4");
	weatherProjectionMap.put("weather_content_day4", "weather_content_day4");
	weatherProjectionMap.put("high_temperature_day4_f", "high_temperature_day4_f");
	weatherProjectionMap.put("high_temperature_day4_c", "high_temperature_day4_c");
	weatherProjectionMap.put("low_temperature_day4_f", "low_temperature_day4_f");
	weatherProjectionMap.put("low_temperature_day4_c", "low_temperature_day4_c");
	
	weatherProjectionMap.put("weather_icon_day5", "weather_icon_day5");
	weatherProjectionMap.put("weather_content_day5", "weather_content_day5");
	weatherProjectionMap.put("high_temperature_day5_f", "high_temperature_day5_f");
	weatherProjectionMap.put("high_temperature_day5_c", "high_temperature_day5_c");
	weatherProjectionMap.put("low_temperature_day5_f", "low_temperature_day5_f");
	weatherProjectionMap.put("low_temperature_day5_c", "low_temperature_day5_c");
	
	weatherProjectionMap.put("weather_icon_day6", "weather_icon_day6");
	weatherProjectionMap.put("weather_content_day6", "weather_content_day6");
	weatherProjectionMap.put("high_temperature_day6_f", "high_temperature_day6_f");
	weatherProjectionMap.put("high_temperature_day6_c", "high_temperature_day6_c");
	weatherProjectionMap.put("low_temperature_day6_f", "low_temperature_day6_f");
	weatherProjectionMap.put("low_temperature_day6_c", "low_temperature_day6_c");

	// Queries on codes 3 and 4 can return only these three columns.
	citiesProjectionMap = new HashMap();
	citiesProjectionMap.put("_id", "_id");
	citiesProjectionMap.put("city_state_en", "city_state_en");
	citiesProjectionMap.put("city_cn", "city_cn");
    }

    /**
     * Created in onCreate and shared by every request. The helper opens the database only when
     * getReadableDatabase or getWritableDatabase is first called.
     */
    private WeatherDatabaseHelper dbHelper;

    @Override
    public boolean onCreate()
    {
	dbHelper = new WeatherDatabaseHelper(getContext());
	return true;
    }

    @Override
    public String getType(Uri uri) 
    {
        // Codes 1 and 3 report directory MIME types and codes 2 and 4 report item types, matching
        // the table and single-row URIs.
        switch (uriMatcher.match(uri))
        {
            case 1:
                return "vnd.android.cursor.dir/vnd.google.weather";
            case 2:
                return "vnd.android.cursor.item/vnd.google.weather";
            case 3:
                return "vnd.android.cursor.dir/vnd.google.cities";
            case 4:
                return "vnd.android.cursor.item/vnd.google.cities";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }
    
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
	    String[] selectionArgs, String sortOrder)
    {
	SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
	switch (uriMatcher.match(uri))
	{
	    case 1:
		qb.setTables("weather");
		qb.setProjectionMap(weatherProjectionMap);
		break;
	    case 2:
		qb.setTables("weather");
		qb.setProjectionMap(weatherProjectionMap);
		// For a single row, the id from the second path segment is appended as a WHERE term that
		// the builder ANDs with any caller selection. For example, weather/7 with the selection
		// "city=?" returns row 7 only if it also matches.
		qb.appendWhere("_id" + " = " + uri.getPathSegments().get(1));
        break;
	    case 3:
		qb.setTables("cities");
		qb.setProjectionMap(citiesProjectionMap);
		break;
	    case 4:
		qb.setTables("cities");
		qb.setProjectionMap(citiesProjectionMap);
		qb.appendWhere("_id" + " = " + uri.getPathSegments().get(1));
		break;

	    default:
		throw new IllegalArgumentException("Unknown URI " + uri);
	}

	String orderBy;
	// A null or empty sortOrder falls back to ascending _id order.
	if (TextUtils.isEmpty(sortOrder))
	{
	    orderBy = "_id asc";
	} else
	{
	    orderBy = sortOrder;
	}
	SQLiteDatabase db = dbHelper.getReadableDatabase();
	Cursor c = qb
		.query(db, projection, selection, selectionArgs, null, null, orderBy);

	// Registering the cursor on the request URI lets the notifications sent by insert, update and
	// delete reach its observers.
	c.setNotificationUri(getContext().getContentResolver(), uri);
	return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initialValues)
    {
    	// Only the table URIs (codes 1 and 3) can be inserted into. A row URI such as weather/5
    	// throws before the database is opened.
    	if(uriMatcher.match(uri)!=1&&uriMatcher.match(uri)!=3){
		    throw new IllegalArgumentException("Unknown URI " + uri);
        }
	
	long rowId = 0;
	ContentValues values;
	// The caller's values are copied, so the defaults filled in below never appear in the caller's
	// object. Null values start an empty set, which is then filled entirely with defaults.
	if (initialValues != null)
	{
	    values = new ContentValues(initialValues);
	} else
	{
	    values = new ContentValues();
	}

	if(uriMatcher.match(uri)==1)
	    fillWeatherDefaults(values);
	else if(uriMatcher.match(uri)==3)
	    fillCitiesDefaults(values);
	
	SQLiteDatabase db = dbHelper.getWritableDatabase();
	
	if(uriMatcher.match(uri)==1)
	    rowId = db.insert("weather", null, values);
	else if(uriMatcher.match(uri)==3)
	    rowId = db.insert("cities", null, values);
	
	// SQLiteDatabase.insert returns -1 on failure, so any non-positive id ends in SQLException. On
	// success, the new row's URI is the table's CONTENT_URI with the id appended, so id 12 in
	// weather gives the weather CONTENT_URI followed by /12.
	if (rowId > 0)
	{
	    Uri newUrl = null;
	    if(uriMatcher.match(uri)==1)
		newUrl = ContentUris.withAppendedId(Weather_Column.CONTENT_URI, rowId);
	    else if(uriMatcher.match(uri)==3)
		newUrl = ContentUris.withAppendedId(Cities_Column.CONTENT_URI, rowId);

	    // Observers are notified on the new row's URI, not on the request URI.
	    getContext().getContentResolver().notifyChange(newUrl, null);
	    return newUrl;
	}

	throw new SQLException("Failed to insert row into " + uri);
    }


    @Override
    public int delete(Uri uri, String where, String[] whereArgs)
    {
	int count;
	SQLiteDatabase db = dbHelper.getWritableDatabase();
	// Only the weather URIs are handled here; the cities URIs fall through to the default branch
	// and throw.
	switch (uriMatcher.match(uri))
	{
	    case 1:
		// A null where deletes every weather row; deleteWeatherDetails depends on this.
		count = db.delete("weather", where, whereArgs);
		break;
	    case 2:
		// Combines the row id with any caller condition: weather/5 with the where "city=?" becomes
		// "_id=5 AND (city=?)". The parentheses stop an OR inside the caller's clause from
		// bypassing the id test.
		String rowId = uri.getPathSegments().get(1);
		String mWhere = "_id" + "=" + rowId
		        + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : "");
		count = db.delete("weather", mWhere, whereArgs);
		break;
	    default:
		throw new IllegalArgumentException("Unknown URI " + uri);
	}
	// The notification is sent on the request URI even when no row was deleted.
	getContext().getContentResolver().notifyChange(uri, null);
	return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String where,
	    String[] whereArgs)
    {
	int count;
	ContentValues mValues;
	if (values != null)
	{
	    mValues = new ContentValues(values);
	} else
	{
	    mValues = new ContentValues();
	}
	SQLiteDatabase db = dbHelper.getWritableDatabase();
	// As in delete, only the weather URIs are accepted, and a row URI limits the update to that id
	// ANDed with the caller's where.
	switch (uriMatcher.match(uri))
	{
	    case 1:
		count = db.update("weather", mValues, where, whereArgs);
		break;
	    case 2:
		String rowId = uri.getPathSegments().get(1);
		 String mWhere = "_id" + "=" + rowId
		        + (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : "");
		count = db.update("weather", mValues, mWhere, whereArgs);
		break;
	    default:
		throw new IllegalArgumentException("Unknown URI " + uri);
	}
	// Observers of the request URI are notified whatever count the update returns.
	getContext().getContentResolver().notifyChange(uri, null);
	return count;
    }

    /**
     * Adds a default only for each column the caller left out, so supplied values are kept,
     * including explicit nulls, since containsKey is true for them. refresh_time defaults to the
     * current time in milliseconds. current_weather_content, current_weather_winddirec,
     * current_weather_speed, current_weather_humidity and weather_content_day1 to
     * weather_content_day6 get no default here.
     */
    private void fillWeatherDefaults(ContentValues values)
    {
	Long now = Long.valueOf(System.currentTimeMillis());

	// Rows inserted through getWeatherLocationUri already supply city, state, location, city_cn,
	// metric and position, so only the defaults from refresh_time onward apply to them.
	if (values.containsKey("city") == false)
	{
	    values.put("city", "Beijing");
	}

	if (values.containsKey("state") == false)
	{
	    values.put("state", "China(Beijing)");
	}

	if (values.containsKey("location") == false)
	{
	    values.put("location", "ASI|CN|CH002|BEIJING|");
	}

	if (values.containsKey("city_cn") == false)
	{
	    values.put("city_cn", "no_chinise_city");
	}

	if (values.containsKey("metric") == false)
	{
	    // The metric and position defaults are stored as the strings "1" and "-1", not as numbers.
	    values.put("metric", "1");
	}

	if (values.containsKey("position") == false)
	{
	    values.put("position", "-1");
	}

	if (values.containsKey("refresh_time") == false)
	{
	    values.put("refresh_time", now);
	}

	if (values.containsKey("local_time") == false)
	{
	    values.put("local_time", "12:00");
	}
	
	
	// Every icon default is "1" and every temperature default is "0", for the current conditions
	// and for each of the six days alike.
	if (values.containsKey("current_weathericon") == false)
	{
	    values.put("current_weathericon", "1");
	}

	if (values.containsKey("current_temperature_f") == false)
	{
	    values.put("current_temperature_f", "0");
	}
	if (values.containsKey("current_temperature_c") == false)
	{
	    values.put("current_temperature_c", "0");
	}
	
	
	
	
	if (values.containsKey("weather_icon_day1") == false)
	{
	    values.put("weather_icon_day1", "1");
	}

	if (values.containsKey("high_temperature_day1_f") == false)
	{
	    values.put("high_temperature_day1_f", "0");
	}

	if (values.containsKey("high_temperature_day1_c") == false)
	{
	    values.put("high_temperature_day1_c", "0");
	}

	if (values.containsKey("low_temperature_day1_f") == false)
	{
	    values.put("low_temperature_day1_f", "0");
	}

	if (values.containsKey("low_temperature_day1_c") == false)
	{
	    values.put("low_temperature_day1_c", "0");
	}

	if (values.containsKey("weather_icon_day2") == false)
	{
	    values.put("weather_icon_day2", "1");
	}

	if (values.containsKey("high_temperature_day2_f") == false)
	{
	    values.put("high_temperature_day2_f", "0");
	}

	if (values.containsKey("high_temperature_day2_c") == false)
	{
	    values.put("high_temperature_day2_c", "0");
	}

	if (values.containsKey("low_temperature_day2_f") == false)
	{
	    values.put("low_temperature_day2_f", "0");
	}
	if (values.containsKey("low_temperature_day2_c") == false)
	{
	    values.put("low_temperature_day2_c", "0");
	}
	
	if (values.containsKey("weather_icon_day3") == false)
	{
	    values.put("weather_icon_day3", "1");
	}

	if (values.containsKey("high_temperature_day3_f") == false)
	{
	    values.put("high_temperature_day3_f", "0");
	}
	if (values.containsKey("high_temperature_day3_c") == false)
	{
	    values.put("high_temperature_day3_c", "0");
	}
	if (values.containsKey("low_temperature_day3_f") == false)
	{
	    values.put("low_temperature_day3_f", "0");
	}
	if (values.containsKey("low_temperature_day3_c") == false)
	{
	    values.put("low_temperature_day3_c", "0");
	}
	
	if (values.containsKey("weather_icon_day4") == false)
	{
	    values.put("weather_icon_day4", "1");
	}
	if (values.containsKey("high_temperature_day4_f") == false)
	{
	    values.put("high_temperature_day4_f", "0");
	}
	if (values.containsKey("high_temperature_day4_c") == false)
	{
	    values.put("high_temperature_day4_c", "0");
	}
	if (values.containsKey("low_temperature_day4_f") == false)
	{
	    values.put("low_temperature_day4_f", "0");
	}
	if (values.containsKey("low_temperature_day4_c") == false)
	{
	    values.put("low_temperature_day4_c", "0");
	}
	
	if (values.containsKey("weather_icon_day5") == false)
	{
	    values.put("weather_icon_day5", "1");
	}

	if (values.containsKey("high_temperature_day5_f") == false)
	{
	    values.put("high_temperature_day5_f", "0");
	}
	if (values.containsKey("high_temperature_day5_c") == false)
	{
	    values.put("high_temperature_day5_c", "0");
	}
	if (values.containsKey("low_temperature_day5_f") == false)
	{
	    values.put("low_temperature_day5_f", "0");
	}
	if (values.containsKey("low_temperature_day5_c") == false)
	{
	    values.put("low_temperature_day5_c", "0");
	}
	
	if (values.containsKey("weather_icon_day6") == false)
	{
	    values.put("weather_icon_day6", "1");
	}
	if (values.containsKey("high_temperature_day6_f") == false)
	{
	    values.put("high_temperature_day6_f", "0");
	}
	if (values.containsKey("high_temperature_day6_c") == false)
	{
	    values.put("high_temperature_day6_c", "0");
	}
	if (values.containsKey("low_temperature_day6_f") == false)
	{
	    values.put("low_temperature_day6_f", "0");
	}
	if (values.containsKey("low_temperature_day6_c") == false)
	{
	    values.put("low_temperature_day6_c", "0");
	}
    }

    /**
     * Fills city_state_en and city_cn only when they are absent; the cities table has no other
     * defaults, so other columns stay as given.
     */
    private void fillCitiesDefaults(ContentValues values)
    {
	
	if (values.containsKey("city_state_en") == false)
	{
	    values.put("city_state_en", "BeijingChina(Beijing)");
	}

	if (values.containsKey("city_cn") == false)
	{
	    values.put("city_cn", "北京(北京)");
	}
    }

}
