/*
 * Static helpers for the weather feature: a network check, saving a chosen city both to shared
 * preferences and as a database row, and a location search over HTTP. requestLocationSearch
 * performs the GET and returns the raw body or null. getLocationId takes the first result's key
 * from that body, while searchCities turns every result into a City. saveCityInfo writes the
 * saved-city values and getCityInfo reads them back one key at a time from the same preferences
 * file. The other helpers clear the weather table through the content resolver and test text for
 * CJK ideographs.
 */
package com.weldator.apps.launcher2.gidget.weather.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.ConnectException;

import com.weldator.apps.launcher2.gidget.weather.model.Weather.Weather_Column;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import com.weldator.apps.launcher2.gidget.weather.settings.City;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherNewUtils {

    /**
     * Returns 0 when neither network is connected, 1 when only Wi-Fi is, and 2 when mobile data is
     * connected. The mobile check runs second and overwrites the Wi-Fi result, so with both up the
     * result is 2. A null NetworkInfo, which a device without that network type returns, counts as
     * not connected.
     */
    public static int getNetworkConnectState(Context context) {
        int netstates = 0;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileInfo = cm
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifiInfo != null && wifiInfo.isConnected()) {
            netstates = 1;
        }
        if (mobileInfo != null && mobileInfo.isConnected()) {
            netstates = 2;
        }

        return netstates;
    }

    /**
     * Deletes every row under Weather_Column.CONTENT_URI by passing a null selection. Any
     * exception from the resolver is printed and swallowed, so callers get no signal of failure.
     */
    public static void deleteWeatherDetails(Context context) {
        try {
            context.getContentResolver().delete(Weather_Column.CONTENT_URI,
                    null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preference keys shared by saveCityInfo and getCityInfo. getCityInfo looks up only these
     * three; any other key yields an empty string.
     */
    public static final String WEATHER_WIDGET_CITYNAME = "weather_current_weather_city_info";
    public static final String WEATHER_WIDGET_CITYLOCATION = "weather_current_weather_city_location_info";
    public static final String WEATHER_WIDGET_STATENAME = "weather_current_weather_state_info";

    /**
     * Stores the city as a new row through DatabaseAction and returns the URI that doInsert gives
     * back. deleteAll runs before getCurrentMetric and getMaxPosition, so both reads see the table
     * as it is after that call. The position is one past the reported maximum, so a maximum of 0
     * gives position 1. citycn is cut at its first comma before it is stored.
     */
    public static Uri getWeatherLocationUri(Context context,
            String citycn,
            String cityname,
            String statename,
            String cityLocation
    ) {
        DatabaseAction action = new DatabaseAction(context);
        action.deleteAll();
        int current_metric = action.getCurrentMetric();
        ContentValues cv = new ContentValues();
        cv.put("city", cityname);
        cv.put("state", statename);
        cv.put("location", cityLocation);
        cv.put("city_cn", truncateAtComma(citycn));
        cv.put("metric", current_metric);
        int position = action.getMaxPosition() + 1;
        cv.put("position", position);
        return action.doInsert(cv);
    }

    /**
     * Returns the text before the first comma, or the whole string when it has no comma. Null
     * gives an empty string. For example "ab,cd" gives "ab" and ",x" gives "".
     */
    private static String truncateAtComma(String citycn) {
        String city_cn = citycn;
        if (city_cn != null) {
            int city_cn_length = city_cn.length();
            for (int i = 0; i < city_cn_length; i++) {
                if (city_cn.charAt(i) == ',') {
                    city_cn = city_cn.substring(0, i);
                    break;
                }

            }
        } else {
            city_cn = "";
        }
        return city_cn;
    }

    /**
     * Puts all three values into one editor and commits synchronously, so a following getCityInfo
     * sees them. Passing null to putString removes that key, so getCityInfo then returns an empty
     * string for it.
     */
    public static void saveCityInfo(Context context,
            String cityname,
            String state_name,
            String location_info) {
        SharedPreferences prefs = context.getSharedPreferences(
                STORAGED_WEATHER_CITY_INFO, Context.MODE_APPEND);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(WEATHER_WIDGET_CITYNAME, cityname);
        editor.putString(WEATHER_WIDGET_STATENAME, state_name);
        editor.putString(WEATHER_WIDGET_CITYLOCATION, location_info);
        editor.commit();
    }

    /**
     * Reads the preference only when key equals one of the three city constants; any other key, or
     * a key never saved, gives an empty string. key must not be null, because equals is called on
     * it.
     */
    public static String getCityInfo(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(
                STORAGED_WEATHER_CITY_INFO, Context.MODE_APPEND);
        String info = "";
        if (key.equals(WEATHER_WIDGET_CITYNAME)) {
            info = prefs.getString(WEATHER_WIDGET_CITYNAME, "");
        } else if (key.equals(WEATHER_WIDGET_STATENAME)) {
            info = prefs.getString(WEATHER_WIDGET_STATENAME, "");
        } else if (key.equals(WEATHER_WIDGET_CITYLOCATION)) {
            info = prefs.getString(WEATHER_WIDGET_CITYLOCATION, "");
        }
        return info;
    }

    /**
     * Name of the preferences file used by both saveCityInfo and getCityInfo; the read only sees
     * the write because both use this name.
     */
    public static final String STORAGED_WEATHER_CITY_INFO = "weather_current_weather_city_info";

    /**
     * Searches the location service for the given text and returns the raw
     * response body, or null on failure.
     */
    private static String requestLocationSearch(String var_search) {
        // The result stays null unless the server answers 200 with a body, so every failure path,
        // including each exception caught below, returns null.
        String http_result = null;
        HttpClient client = null;
        try {
            // Both the connection timeout and the socket read timeout are 8000 ms, so an
            // unreachable or silent server gives up after about 8 seconds and the call falls into
            // the catch blocks. Redirects are followed automatically.
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, 8000);
            HttpConnectionParams.setSoTimeout(httpParams, 8000);
            HttpClientParams.setRedirecting(httpParams, true);
            client = new DefaultHttpClient(httpParams);
            String search_var_url = WeatherUtilites.serverBase() + "/locations/v1/search?q=$&apikey=YOUR_API_KEY";
            // String.replace is literal, so "$" is not read as a regex anchor, and every "$" in
            // the template is replaced by the URL-encoded search text.
            String search_url = search_var_url.replace(
                    PLACEHOLDER, java.net.URLEncoder.encode(var_search, "UTF-8"));
            HttpUriRequest method = new HttpGet(search_url);
            HttpResponse httpResponse = client.execute(method);
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                HttpEntity entity = httpResponse.getEntity();
                if (entity != null) {
                    http_result = EntityUtils.toString(entity, "utf-8");
                }
            }
        } catch (ConnectException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try on every path, so the client's connections are released whether or
        // not the request worked.
        if (client != null) {
            client.getConnectionManager().shutdown();
        }
        Log.i("WEATHER_DEBUG", ">>>>>>>>>>> request = " + http_result);
        return http_result;
    }

    /**
     * Returns the "Key" field of the first search result, or an empty string when the request
     * fails or the body does not parse.
     */
    public static String getLocationId(String var_search) {
        String http_result = requestLocationSearch(var_search);
        return parseLocationId(http_result);
    }

    private static String locationKeyName = "Key";

    /**
     * A null body returns an empty string without any parsing. The body must be a JSON array. An
     * empty array makes getJSONObject(0) throw, which is caught and also gives an empty string.
     */
    private static String parseLocationId(String http_result) {
        String info = "";
        if (http_result == null) {
            return info;
        }
        try {
            JSONArray jsonArray = new JSONArray(http_result);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            Log.i("WEATHER_DEBUG", ">>>>>>>>>>> parse = " + jsonObject.toString());
            info = (String) jsonObject.get(locationKeyName);
            Log.i("WEATHER_DEBUG", ">>>>>>>>>>> info = " + info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * True only for characters in the CJK Unified Ideographs range U+4E00 to U+9FA5; other CJK
     * blocks and CJK punctuation give false.
     */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * Returns false for null, empty or whitespace-only input. Otherwise it returns true at the
     * first character that passes isChinese, without scanning the rest.
     */
    public static boolean containsChinese(String source) {
        boolean result = false;
        if (null == source || "".equals(source.trim()))
            return result;
        int length = source.length();
        for (int i = 0; i < length; i++) {
            if (isChinese(source.charAt(i)))
                return true;
        }
        return result;
    }

    public final static String PLACEHOLDER = "$";

    /** The cities the location search finds for the text; empty when it finds none or fails. */
    public static java.util.ArrayList<City> searchCities(String var_search) {
        java.util.ArrayList<City> cities = new java.util.ArrayList<City>();
        String http_result = requestLocationSearch(var_search);
        if (http_result == null) {
            return cities;
        }
        try {
            JSONArray jsonArray = new JSONArray(http_result);
            // A JSONException on any element stops the loop but keeps the cities already added.
            // optString turns missing fields into empty strings, and a result without
            // AdministrativeArea gets an empty state.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject city = jsonArray.getJSONObject(i);
                JSONObject area = city.optJSONObject("AdministrativeArea");
                cities.add(new City(city.optString("LocalizedName"),
                        area == null ? "" : area.optString("LocalizedName"), city.optString("Key")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cities;
    }
}
