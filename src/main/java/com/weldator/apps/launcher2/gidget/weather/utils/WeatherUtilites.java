/*
 * Static helpers behind the weather gadget, whose only shared state is the mutable isC flag and
 * the lookup tables filled once at class load. updateWeatherData builds a daily-forecast request
 * from serverBase and the city, reads the whole reply, and parseForecast turns each entry of its
 * list array into one WeatherDetails; that list, or null, goes to the callback. saveWeather stores
 * such a list through WeatherDetails.replaceAll and stamps the WEATHER_PREFS file, which
 * getupdatetime and saveWeatherIconUpdate also use. The remaining methods read device state for
 * the gadget (connectivity, launcher favorites, locale, theme, status-bar height) and turn day
 * offsets into dates or week day names.
 */
package com.weldator.apps.launcher2.gidget.weather.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.gidget.weather.settings.WeatherDetails;
import com.weldator.apps.plus.launcher.R;

/**
 * The weather gadget's store and helpers: the chosen city, the stored days, the update time,
 * condition ids to texts and icons, and the unit.
 */
public class WeatherUtilites {
    /** Same file and key as WeatherNewUtils, which the city picker writes. */
    public static final String CITY_PREFS = "weather_current_weather_city_info";
    /**
     * Private preferences file that holds update_time, update_city and the last icon fields;
     * saveWeather and saveWeatherIconUpdate write it and getupdatetime reads it.
     */
    static final String WEATHER_PREFS = "weather_widget_prefs";
    public static final String SINA_PACKAGENAME = "sina.mobile.tianqitong";

    /** System property that points the weather server's base address elsewhere, e.g. at a local server. */
    public static final String SERVER_PROPERTY = "weather.server";
    /**
     * Default base that serverBase returns when the system property is unset; updateWeatherData
     * appends the forecast path and query to it.
     */
    static final String SERVER = "http://apidev.accuweather.com";

    /** Hands over the days fetched for a city: null or empty when the fetch failed. */
    public interface WeatherDataCallback {
        /**
         * Runs exactly once per updateWeatherData call, synchronously on the calling thread, after
         * the connection has been closed.
         */
        void doWeatherCallback(List list);
    }

    /** Shows temperatures in Celsius; Fahrenheit when false. */
    public static boolean isC = true;

    /** Condition id (the server's weather id) to its description. */
    public static final Map WEATHER_ID_XML_MAP = new HashMap();
    /** Condition id to its icon. */
    public static final Map WEATHER_ID_IMG_MAP = new HashMap();
    static {
        // Keys are strings, so a numeric id must go through String.valueOf first, as parseForecast
        // does for mWeatherId; an id missing from the table makes get return null. Values are
        // autoboxed Integer resource ids.
        WEATHER_ID_XML_MAP.put("200", R.string.weather_id_200);
        WEATHER_ID_XML_MAP.put("201", R.string.weather_id_201);
        WEATHER_ID_XML_MAP.put("202", R.string.weather_id_202);
        WEATHER_ID_XML_MAP.put("210", R.string.weather_id_210);
        WEATHER_ID_XML_MAP.put("211", R.string.weather_id_211);
        WEATHER_ID_XML_MAP.put("212", R.string.weather_id_212);
        WEATHER_ID_XML_MAP.put("221", R.string.weather_id_221);
        WEATHER_ID_XML_MAP.put("230", R.string.weather_id_230);
        WEATHER_ID_XML_MAP.put("231", R.string.weather_id_231);
        WEATHER_ID_XML_MAP.put("232", R.string.weather_id_232);
        WEATHER_ID_XML_MAP.put("300", R.string.weather_id_300);
        WEATHER_ID_XML_MAP.put("301", R.string.weather_id_301);
        WEATHER_ID_XML_MAP.put("302", R.string.weather_id_302);
        WEATHER_ID_XML_MAP.put("310", R.string.weather_id_310);
        WEATHER_ID_XML_MAP.put("311", R.string.weather_id_311);
        WEATHER_ID_XML_MAP.put("312", R.string.weather_id_312);
        WEATHER_ID_XML_MAP.put("321", R.string.weather_id_321);
        WEATHER_ID_XML_MAP.put("500", R.string.weather_id_500);
        WEATHER_ID_XML_MAP.put("501", R.string.weather_id_501);
        WEATHER_ID_XML_MAP.put("502", R.string.weather_id_502);
        WEATHER_ID_XML_MAP.put("503", R.string.weather_id_503);
        WEATHER_ID_XML_MAP.put("504", R.string.weather_id_504);
        WEATHER_ID_XML_MAP.put("511", R.string.weather_id_511);
        WEATHER_ID_XML_MAP.put("520", R.string.weather_id_520);
        WEATHER_ID_XML_MAP.put("521", R.string.weather_id_521);
        WEATHER_ID_XML_MAP.put("522", R.string.weather_id_522);
        WEATHER_ID_XML_MAP.put("600", R.string.weather_id_600);
        WEATHER_ID_XML_MAP.put("601", R.string.weather_id_601);
        WEATHER_ID_XML_MAP.put("602", R.string.weather_id_602);
        WEATHER_ID_XML_MAP.put("611", R.string.weather_id_611);
        WEATHER_ID_XML_MAP.put("621", R.string.weather_id_621);
        WEATHER_ID_XML_MAP.put("701", R.string.weather_id_701);
        WEATHER_ID_XML_MAP.put("711", R.string.weather_id_711);
        WEATHER_ID_XML_MAP.put("721", R.string.weather_id_721);
        WEATHER_ID_XML_MAP.put("731", R.string.weather_id_731);
        WEATHER_ID_XML_MAP.put("741", R.string.weather_id_741);
        WEATHER_ID_XML_MAP.put("800", R.string.weather_id_800);
        WEATHER_ID_XML_MAP.put("801", R.string.weather_id_801);
        WEATHER_ID_XML_MAP.put("802", R.string.weather_id_802);
        WEATHER_ID_XML_MAP.put("803", R.string.weather_id_803);
        WEATHER_ID_XML_MAP.put("804", R.string.weather_id_804);
        WEATHER_ID_XML_MAP.put("900", R.string.weather_id_900);
        WEATHER_ID_XML_MAP.put("901", R.string.weather_id_901);
        WEATHER_ID_XML_MAP.put("902", R.string.weather_id_902);
        WEATHER_ID_XML_MAP.put("903", R.string.weather_id_903);
        WEATHER_ID_XML_MAP.put("904", R.string.weather_id_904);
        WEATHER_ID_XML_MAP.put("905", R.string.weather_id_905);
        WEATHER_ID_XML_MAP.put("906", R.string.weather_id_906);
        // Several ids share one icon: the 2xx ids are storm, 3xx and 5xx rain, 6xx snow, 7xx fog,
        // 800 sun and 801 to 804 cloud; among the 9xx ids most are storm, but 903 is snow and 904
        // is sun.
        WEATHER_ID_IMG_MAP.put("200", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("201", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("202", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("210", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("211", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("212", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("221", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("230", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("231", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("232", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("300", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("301", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("302", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("310", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("311", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("312", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("321", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("500", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("501", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("502", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("503", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("504", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("511", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("520", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("521", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("522", R.drawable.weather_icon_rain);
        WEATHER_ID_IMG_MAP.put("600", R.drawable.weather_icon_snow);
        WEATHER_ID_IMG_MAP.put("601", R.drawable.weather_icon_snow);
        WEATHER_ID_IMG_MAP.put("602", R.drawable.weather_icon_snow);
        WEATHER_ID_IMG_MAP.put("611", R.drawable.weather_icon_snow);
        WEATHER_ID_IMG_MAP.put("621", R.drawable.weather_icon_snow);
        WEATHER_ID_IMG_MAP.put("701", R.drawable.weather_icon_fog);
        WEATHER_ID_IMG_MAP.put("711", R.drawable.weather_icon_fog);
        WEATHER_ID_IMG_MAP.put("721", R.drawable.weather_icon_fog);
        WEATHER_ID_IMG_MAP.put("731", R.drawable.weather_icon_fog);
        WEATHER_ID_IMG_MAP.put("741", R.drawable.weather_icon_fog);
        WEATHER_ID_IMG_MAP.put("800", R.drawable.weather_icon_sun);
        WEATHER_ID_IMG_MAP.put("801", R.drawable.weather_icon_cloud);
        WEATHER_ID_IMG_MAP.put("802", R.drawable.weather_icon_cloud);
        WEATHER_ID_IMG_MAP.put("803", R.drawable.weather_icon_cloud);
        WEATHER_ID_IMG_MAP.put("804", R.drawable.weather_icon_cloud);
        WEATHER_ID_IMG_MAP.put("900", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("901", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("902", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("903", R.drawable.weather_icon_snow);
        WEATHER_ID_IMG_MAP.put("904", R.drawable.weather_icon_sun);
        WEATHER_ID_IMG_MAP.put("905", R.drawable.weather_icon_storm);
        WEATHER_ID_IMG_MAP.put("906", R.drawable.weather_icon_storm);
    }

    /** English month abbreviations by month number, 1 to 12. */
    public static final Map<Integer, String> MONTH = new HashMap<Integer, String>();
    static {
        // Index i is stored under i + 1, so MONTH.get(1) is "Jan" and MONTH.get(12) is "Dec"; a
        // zero-based Calendar.MONTH value needs 1 added before lookup.
        String[] names = { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
        for (int i = 0; i < 12; i++) {
            MONTH.put(i + 1, names[i]);
        }
    }

    private WeatherUtilites() {
    }

    /**
     * Only slot 0 has a stored city; any other index returns "" without touching preferences. The
     * city is read under the key CITY_PREFS inside the file of the same name, and is "" when none
     * was chosen.
     */
    public static String getCityName(Context context, int index) {
        if (index != 0) {
            return "";
        }
        return context.getSharedPreferences(CITY_PREFS, Context.MODE_PRIVATE).getString(CITY_PREFS, "");
    }

    /** The stored days, oldest first; empty when nothing is stored. */
    public static List getWeatherDetails(Context context) {
        return WeatherDetails.queryAll(context);
    }

    /**
     * Runs the full queryAll on every call, so it costs as much as loading all the days.
     */
    public static boolean hasWeatherData(Context context) {
        return !getWeatherDetails(context).isEmpty();
    }

    /** Stores the days fetched for the city and the time of this update. */
    public static void saveWeather(Context context, List list, String cityName) {
        // The days are replaced first and the time stamped after; commit writes synchronously, so
        // the caller blocks until the preferences are on disk. The stamp is the time of saving,
        // not of the fetch.
        WeatherDetails.replaceAll(context, list);
        context.getSharedPreferences(WEATHER_PREFS, Context.MODE_PRIVATE).edit()
                .putLong("update_time", System.currentTimeMillis())
                .putString("update_city", cityName).commit();
    }

    /** The time of the last stored update, 0 when there was none. */
    public static long getupdatetime(Context context) {
        // With the default of 0, subtracting this value from the current time exceeds any refresh
        // interval, so a device that never updated looks stale.
        return context.getSharedPreferences(WEATHER_PREFS, Context.MODE_PRIVATE).getLong("update_time", 0);
    }

    /** Records the icon last shown (code, resource, whether it was updated). */
    public static void saveWeatherIconUpdate(Context context, String icon, int res, boolean updated) {
        // Uses the same file as saveWeather but separate keys, so neither call overwrites the
        // other's values.
        context.getSharedPreferences(WEATHER_PREFS, Context.MODE_PRIVATE).edit()
                .putString("icon_code", icon).putInt("icon_res", res)
                .putBoolean("icon_updated", updated).commit();
    }

    /** 0 when offline, 1 on Wi-Fi, 2 on a mobile network. */
    public static int getNetworkConnectState(Context context) {
        // A missing connectivity service and a missing or disconnected active network both count
        // as offline.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, also returns 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    /** True while the desktop holds a gadget row (item type 7) of this view class. */
    public static boolean hasInstances(Context context, String viewClassName) {
        // Only _id is requested because only the row count matters; the view class name is matched
        // against the title column as a bound argument.
        Cursor c = null;
        try {
            c = context.getContentResolver().query(LauncherSettings.Favorites.CONTENT_URI,
                    new String[] { "_id" }, "itemType=7 AND title=?", new String[] { viewClassName }, null);
            return c != null && c.getCount() > 0;
        } catch (RuntimeException e) {
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /** Starts the package's launcher activity; false when it has none or the start fails. */
    public static boolean launchPackage(Context context, String pkg) {
        // Null when the package is not installed or has no launcher activity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            return false;
        }
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Example: 25 °C gives 25 * 9 / 5 + 32 = 77; 36.6 °C gives 97.88, which rounds to 98.
     */
    public static int C2F(float c) {
        return Math.round(c * 9 / 5 + 32);
    }

    /**
     * Example: 100 °F gives 68 * 5 / 9 = 37.78, which rounds to 38, so converting back and forth
     * can drift by a degree.
     */
    public static int F2C(float f) {
        return Math.round((f - 32) * 5 / 9);
    }

    /** The week day name of today plus the given days. */
    public static String getWeek(Context context, int dayOffset) {
        // Calendar.add carries across month and year ends, and a negative offset counts back;
        // "EEEE" gives the full day name in the device language.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, dayOffset);
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(cal.getTime());
    }

    /** Today plus the given days, as the stored days name it (yyyy-MM-dd). */
    public static String getDate(int dayOffset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, dayOffset);
        // Locale.US keeps ASCII digits whatever the device language, so these strings compare
        // equal to the mcityDate values that parseForecast writes with the same pattern and
        // default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
    }

    /** The weather server's base address: the SERVER_PROPERTY setting, else the code's own host. */
    public static String serverBase() {
        // The property is read on every call, so changing it takes effect at the next fetch.
        return System.getProperty(SERVER_PROPERTY, SERVER);
    }

    /**
     * Fetches today and the next days of the city from the weather server, on the caller's
     * thread, and hands them to the callback (null when the fetch or its answer fails).
     */
    public static void updateWeatherData(Context context, String cityName, WeatherDataCallback callback) {
        List<WeatherDetails> days = null;
        try {
            // cnt=4 asks for four days, and units=metric makes every stored temperature Celsius.
            // URLEncoder turns a space into "+", so "New York" is sent as New+York.
            URL url = new URL(serverBase() + "/data/2.5/forecast/daily?q="
                    + URLEncoder.encode(cityName, "UTF-8") + "&cnt=4&units=metric");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // These timeouts bound how long the calling thread blocks, 8 seconds for connecting
            // and 8 seconds for each read.
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            try {
                // Any status other than 200 leaves days null without an exception, so the callback
                // sees it exactly like a failure.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    days = parseForecast(read(conn.getInputStream()));
                }
            } finally {
                // Releases the connection even when reading or parsing throws.
                conn.disconnect();
            }
        } catch (Exception e) {
            Log.w("WeatherUtilites", "weather fetch failed for " + cityName, e);
            days = null;
        }
        callback.doWeatherCallback(days);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Buffers the whole body in memory before decoding it as UTF-8; the loop ends when read
        // returns -1.
        for (int n; (n = in.read(buf)) > 0;) {
            out.write(buf, 0, n);
        }
        // The stream is closed only after a full read; if reading throws, the disconnect in
        // updateWeatherData still closes the connection.
        in.close();
        return out.toString("UTF-8");
    }

    /** One WeatherDetails a day of the forecast answer; today's current temperature is its day value. */
    static List<WeatherDetails> parseForecast(String body) throws org.json.JSONException {
        // The get calls throw JSONException when city, list, temp or weather is missing, so one
        // malformed day fails the whole list; the opt calls fall back to "" or 0 instead.
        JSONObject json = new JSONObject(body);
        String city = json.getJSONObject("city").optString("name");
        JSONArray list = json.getJSONArray("list");
        List<WeatherDetails> days = new ArrayList<WeatherDetails>();
        // Both formatters use the default time zone, so each day's date follows the device's local
        // calendar.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new java.util.Date());
        for (int i = 0; i < list.length(); i++) {
            JSONObject day = list.getJSONObject(i);
            JSONObject temp = day.getJSONObject("temp");
            // Only the first entry of the weather array supplies the id and description.
            JSONObject weather = day.getJSONArray("weather").getJSONObject(0);
            WeatherDetails d = new WeatherDetails();
            d.mcityName = city;
            // dt is in Unix seconds; multiplying by 1000 gives the milliseconds Date expects, in
            // long arithmetic.
            d.mcityDate = date.format(new java.util.Date(day.getLong("dt") * 1000));
            d.mWeatherId = String.valueOf(weather.getInt("id"));
            d.mcityStatus1 = weather.optString("description");
            // String.valueOf(double) always keeps a decimal point, e.g. "21.5" or "21.0".
            d.mcityTemperature = String.valueOf(temp.getDouble("day"));
            d.mcityTemperature1 = String.valueOf(temp.getDouble("max"));
            d.mcityTemperature2 = String.valueOf(temp.getDouble("min"));
            d.mcityChyL = String.valueOf(day.optInt("humidity"));
            // Wind direction is rounded to whole degrees, e.g. 247.6 becomes "248", while the
            // speed keeps its decimal form.
            d.mcityDirection1 = String.valueOf(Math.round(day.optDouble("deg", 0)));
            d.mcityDirection2 = String.valueOf(day.optDouble("speed", 0));
            // Every day of one parse gets the same timestamp, taken before the loop.
            d.mcityLastupdate = now;
            days.add(d);
        }
        return days;
    }

    public static int getStatusHeights(Context context) {
        return com.weldator.apps.launcher2.customizer.SettingsValue.getStatusBarHeight(context);
    }

    /** True while the launcher shows its default theme. */
    public static boolean isInDefaultTheme(Context context) {
        return com.weldator.apps.launcher2.customizer.SettingsValue.getDefaultThemeValue(context)
                .equals(com.weldator.apps.launcher2.customizer.SettingsValue.getThemeValue(context));
    }

    /** The language of the city names: 0 others, 1 simplified Chinese, 2 traditional Chinese. */
    public static int getLan() {
        // Language "zh" with country TW, HK or MO gives 2; zh with any other country, or with
        // none, gives 1; every other language gives 0.
        Locale locale = Locale.getDefault();
        if (!"zh".equals(locale.getLanguage())) {
            return 0;
        }
        String country = locale.getCountry();
        return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? 2 : 1;
    }
}
