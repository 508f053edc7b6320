/*
 * Exercises the weather content provider through ContentResolver.
 * WeatherNewUtils.getWeatherLocationUri inserts a weather row for a picked city and returns its
 * URI, which the test then queries, updates and deletes. The checks show that the weather table
 * holds at most one row, since a second pick replaces the first. Insert fills columns that the
 * caller did not pass. Rows of the cities table can be inserted and read back but not deleted.
 */
package com.weldator.apps.launcher2.gidget.weather;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.weldator.apps.launcher2.gidget.weather.model.Cities.Cities_Column;
import com.weldator.apps.launcher2.gidget.weather.model.Weather.Weather_Column;
import com.weldator.apps.launcher2.gidget.weather.model.WeatherNewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weather content provider under its URIs, as the city store uses it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherProviderTest {

    @Test
    public void citiesAndWeatherRowsAreInsertedQueriedUpdatedAndDeleted() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri row = WeatherNewUtils.getWeatherLocationUri(RuntimeEnvironment.getApplication(),
                "Haidian, Beijing", "Haidian", "China(Beijing)", "ASI|CN|CH002|HAIDIAN|");
        // Dropping the last path segment from the returned URI must leave the weather table's
        // content URI, so the result is that URI plus a row segment.
        assertEquals(Weather_Column.CONTENT_URI.toString(), row.toString().substring(0, row.toString().lastIndexOf('/')));
        Cursor c = resolver.query(row, null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("Haidian", c.getString(c.getColumnIndexOrThrow("city")));
        // city_cn equals the city value here, since only one city name was passed.
        assertEquals("Haidian", c.getString(c.getColumnIndexOrThrow("city_cn")));
        // position 0 and local_time "12:00" were not passed by the caller, so insert filled them.
        assertEquals(0, c.getInt(c.getColumnIndexOrThrow("position")));
        assertEquals("12:00", c.getString(c.getColumnIndexOrThrow("local_time")));
        c.close();

        ContentValues update = new ContentValues();
        update.put("current_temperature_c", 17);
        // An update through the row URI must touch exactly one row. The full-table query below
        // then reads back 17.
        assertEquals(1, resolver.update(row, update, null, null));
        c = resolver.query(Weather_Column.CONTENT_URI, new String[] { "current_temperature_c" }, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(17, c.getInt(0));
        c.close();

        // a second pick replaces the stored city
        Uri second = WeatherNewUtils.getWeatherLocationUri(RuntimeEnvironment.getApplication(),
                "Oslo", "Oslo", "Norway", "EUR|NO|NO012|OSLO|");
        // Still one row after the second pick, so the new city replaced the old row instead of
        // adding one.
        c = resolver.query(Weather_Column.CONTENT_URI, null, null, null, null);
        assertEquals(1, c.getCount());
        c.close();
        // Deleting through the second pick's URI removes that row, leaving the table empty.
        assertEquals(1, resolver.delete(second, null, null));
        c = resolver.query(Weather_Column.CONTENT_URI, null, null, null, null);
        assertEquals(0, c.getCount());
        c.close();

        ContentValues city = new ContentValues();
        city.put("city_state_en", "OsloNorway");
        // Only city_state_en is supplied. The id parsed from the returned URI is used for the
        // lookup, and the non-null city_cn shows that insert filled it.
        Uri cityRow = resolver.insert(Cities_Column.CONTENT_URI, city);
        c = resolver.query(ContentUris.withAppendedId(Cities_Column.CONTENT_URI, ContentUris.parseId(cityRow)),
                null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals("OsloNorway", c.getString(c.getColumnIndexOrThrow("city_state_en")));
        assertNotNull(c.getString(c.getColumnIndexOrThrow("city_cn")));
        c.close();
        // Deleting a cities row must throw IllegalArgumentException; fail ends the test if the
        // delete returns instead.
        try {
            resolver.delete(cityRow, null, null);
            fail("cities rows are kept");
        } catch (IllegalArgumentException expected) {
        }
    }
}
