/*
 * Builds the square clock-and-weather gadget. init inflates the clock layout, puts a
 * SquareWeatherView into its weather container and then sends message 20 to
 * WeatherSquareViewHandler. While attached to a window, one receiver takes time, network, screen,
 * weather, theme and city broadcasts, and a content observer watches the system city_name setting.
 * Detaching removes both. The weather comes from weatherData, a List of WeatherDetails; today()
 * picks the day shown, and loadWeatherIcon must run before applyWeatherIcon, which draws and saves
 * its choice.
 */
package com.weldator.apps.launcher2.gidget.weather;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.gidget.weather.settings.WeatherDetails;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;
import com.weldator.apps.plus.launcher.R;

/**
 * The square weather and clock gadget of the desktop: the time, date and week day above, the
 * stored weather of today below. Its work runs through WeatherSquareViewHandler's messages.
 */
public class WeatherWidgetSquareView extends LinearLayout {
    static final String TAG = "WeatherWidgetSquare";
    Context context;
    Handler mHandler;
    BroadcastReceiver mReceiver;
    WeatherWidgetObserver mObserver;
    /**
     * Read once in init; nothing in this class refreshes it.
     */
    boolean mNetworkEnabled;
    /**
     * Elements are cast to WeatherDetails; null or empty means no weather to show.
     */
    List weatherData;
    ViewGroup container;
    SquareWeatherView weatherView;
    View placeholderView;
    /**
     * Shared match-parent params for views put into container.
     */
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private View layoutView;
    private TextView[] timeDigits;
    private int posX;
    private int posY;
    private int cellHeight;
    /**
     * -1 means no icon to draw; iconCode is null when there is no day.
     */
    private int iconRes = -1;
    private String iconCode;

    public WeatherWidgetSquareView(Context context) {
        super(context);
        init(context);
    }

    public WeatherWidgetSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeatherWidgetSquareView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context ctx) {
        context = ctx;
        mHandler = new WeatherSquareViewHandler(this, context);
        mReceiver = new SquareWidgetReceiver(this);
        mNetworkEnabled = SettingsValue.isNetworkEnabled(context);
        // The layout is inflated without attaching and then added with explicit MATCH_PARENT
        // params, so it fills this view whatever its root's own params say.
        layoutView = LayoutInflater.from(context).inflate(R.layout.weather_widget_square_layout, this, false);
        addView(layoutView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Order is hour tens, hour ones, minute tens, minute ones, matching the digits array in
        // refreshTime.
        timeDigits = new TextView[] { (TextView) findViewById(R.id.weather_widget_square_time_0),
                (TextView) findViewById(R.id.weather_widget_square_time_1),
                (TextView) findViewById(R.id.weather_widget_square_time_2),
                (TextView) findViewById(R.id.weather_widget_square_time_3) };
        container = (ViewGroup) findViewById(R.id.weather_widget_square_weather);
        weatherView = new SquareWeatherView(context);
        placeholderView = LayoutInflater.from(context).inflate(R.layout.weather_widget_square_progress_layout, null);
        container.addView(weatherView, layoutParams);
        // Sent only after every view field is set.
        mHandler.sendEmptyMessage(20);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_weather_widget_time_tick");
        filter.addAction("com.weldator.apps.leos.widgets.weather.LOCATION_CHANGED");
        filter.addAction("com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED");
        filter.addAction(android.content.Intent.ACTION_SCREEN_ON);
        filter.addAction("com.weldator.apps.plus.launcher.widgets.weather.update_weather");
        filter.addAction("com.weldator.apps.plus.launcher.widgets.weather.update_weather_failed");
        filter.addAction("action_tiem_change");
        filter.addAction("action.theme.apply");
        filter.addAction("sina.mobile.tianqitong.INTENT_BC_ACTION_WIDGETCITY_CHANGED");
        filter.addAction("sina.mobile.tianqitong.INTENT_BC_ACTION_CITYWEATHERINFO_ADDED");
        filter.addAction("sina.mobile.tianqitong.INTENT_BC_ACTION_CITYWEATHERINFO_DELETED");
        filter.addAction("sina.mobile.tianqitong.INTENT_BC_ACTION_CITYWEATHERINFO_UPDATE");
        filter.addAction("com.weldator.apps.action.package.update");
        filter.addAction("com.weldator.apps.leos.widgets.weather.stop");
        // Registered on every attach and paired with the unregister in onDetachedFromWindow.
        context.registerReceiver(mReceiver, filter);
        WidgetReceiver.register(context);
        // A new observer each attach; with notifyForDescendants false it fires only for the exact
        // city_name URI.
        mObserver = new WeatherWidgetObserver(this);
        context.getContentResolver().registerContentObserver(Settings.System.getUriFor("city_name"), false, mObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            context.unregisterReceiver(mReceiver);
        } catch (IllegalArgumentException e) {
            // already taken off by SquareWidgetReceiver
        }
        WidgetReceiver.unregister(context);
        // Null when the view was never attached.
        if (mObserver != null) {
            context.getContentResolver().unregisterContentObserver(mObserver);
        }
    }

    void log(String text) {
        Log.d(TAG, text);
    }

    void saveCityName(Context ctx) {
        // Each call starts a separate thread; nothing here stops two from running at once.
        new CityNameLoaderThread(this, ctx).start();
    }

    void refreshWeather(Context ctx) {
        new WeatherFetchThread(this, ctx).start();
    }

    /** Time as four digits (12 or 24 hours as the device is set), the date and the week day. */
    void refreshTime(Context ctx) {
        Calendar now = Calendar.getInstance();
        boolean is24 = DateFormat.is24HourFormat(ctx);
        int hour = now.get(is24 ? Calendar.HOUR_OF_DAY : Calendar.HOUR);
        // Calendar.HOUR gives 0 at noon and midnight, shown as 12. E.g. 13:05 in 12-hour mode
        // gives digits 0,1,0,5 with PM; 09:07 in 24-hour mode gives 0,9,0,7.
        if (!is24 && hour == 0) {
            hour = 12;
        }
        int minute = now.get(Calendar.MINUTE);
        int[] digits = { hour / 10, hour % 10, minute / 10, minute % 10 };
        for (int i = 0; i < 4; i++) {
            timeDigits[i].setText(String.valueOf(digits[i]));
        }
        TextView amPm = (TextView) findViewById(R.id.weather_widget_square_am_pm);
        // Hidden in 24-hour mode, though its text is still set.
        amPm.setVisibility(is24 ? View.GONE : View.VISIBLE);
        amPm.setText(now.get(Calendar.AM_PM) == Calendar.AM ? R.string.widget_time_am : R.string.widget_time_pm);
        ((TextView) findViewById(R.id.weather_widget_square_time_date)).setText(
                new SimpleDateFormat("MMM d", Locale.getDefault()).format(now.getTime()));
        ((TextView) findViewById(R.id.weather_widget_square_time_week)).setText(WeatherUtilites.getWeek(ctx, 0));
    }

    /** Shows today's stored weather; no days show the empty view. */
    void updateWeatherDetails(Context ctx, List list) {
        // Stored first because today() reads weatherData.
        weatherData = list;
        WeatherDetails today = today();
        if (today == null) {
            // clearWeatherInfo also resets weatherData to null, so an empty list ends up the same
            // as none.
            clearWeatherInfo();
            weatherView.mweather_widget_square_empty.setVisibility(View.VISIBLE);
            weatherView.mweather_widget_square_info.setVisibility(View.GONE);
            return;
        }
        // Must run before applyWeatherIcon, which reads iconRes and iconCode.
        loadWeatherIcon(ctx);
        applyWeatherIcon(ctx);
        // A weather id missing from WEATHER_ID_XML_MAP falls back to the day's own mcityStatus1
        // text.
        Integer text = (Integer) WeatherUtilites.WEATHER_ID_XML_MAP.get(today.mWeatherId);
        weatherView.mweather_widget_square_description.setText(text != null ? ctx.getString(text) : today.mcityStatus1);
        weatherView.mweather_widget_square_temperature_current.setText(degrees(today.mcityTemperature));
        // The range is mcityTemperature2, then "~", then mcityTemperature1, each formatted by
        // degrees.
        weatherView.mweather_widget_square_temperature.setText(degrees(today.mcityTemperature2) + "~" + degrees(today.mcityTemperature1));
        // The saved city at index 0 wins, and the day's mcityName is used only when it is empty.
        String city = WeatherUtilites.getCityName(ctx, 0);
        weatherView.mweather_widget_square_city_name.setText(TextUtils.isEmpty(city) ? today.mcityName : city);
        weatherView.mweather_widget_square_empty.setVisibility(View.GONE);
        weatherView.mweather_widget_square_info.setVisibility(View.VISIBLE);
    }

    void updateWeather(List list) {
        updateWeatherDetails(context, list);
    }

    /** Today's day among the stored ones, else the first; null when there are none. */
    private WeatherDetails today() {
        if (weatherData == null || weatherData.isEmpty()) {
            return null;
        }
        // Days are matched by exact string equality of getDate(0) with mcityDate.
        String date = WeatherUtilites.getDate(0);
        for (Object o : weatherData) {
            if (date.equals(((WeatherDetails) o).mcityDate)) {
                return (WeatherDetails) o;
            }
        }
        return (WeatherDetails) weatherData.get(0);
    }

    private String degrees(String celsius) {
        // With isC on, "21.6" gives "22°C"; otherwise C2F converts first. A null or non-numeric
        // value throws inside the try and shows "--".
        try {
            float c = Float.parseFloat(celsius);
            return (WeatherUtilites.isC ? Math.round(c) + "\u00b0C" : WeatherUtilites.C2F(c) + "\u00b0F");
        } catch (RuntimeException e) {
            return "--";
        }
    }

    void setTimeLayoutListener(Context ctx) {
        findViewById(R.id.weather_widget_square_time_layout).setOnClickListener(new SquareViewClockClickListener(this, ctx));
    }

    void setWeatherInfoListener(Context ctx) {
        weatherView.setOnClickListener(new WeatherWidgetClickListener(this, ctx));
        weatherView.mweather_widget_square_city_name.setOnClickListener(new SquareViewSettingsClickListener(this, ctx));
    }

    /** Shows the info or the empty view as the loaded days say. */
    void refreshViews() {
        // Uses the same test as updateWeatherDetails but leaves the texts and icon as they are.
        boolean has = today() != null;
        weatherView.mweather_widget_square_empty.setVisibility(has ? View.GONE : View.VISIBLE);
        weatherView.mweather_widget_square_info.setVisibility(has ? View.VISIBLE : View.GONE);
    }

    void refreshWidget() {
        requestLayout();
        invalidate();
    }

    void clearWeatherInfo() {
        weatherData = null;
        iconRes = -1;
        iconCode = null;
        // The icon's tag is cleared too; visibility is left to the caller.
        weatherView.mweather_widget_square_icon.setImageDrawable(null);
        weatherView.mweather_widget_square_icon.setTag(null);
        weatherView.mweather_widget_square_temperature_current.setText("");
        weatherView.mweather_widget_square_description.setText("");
        weatherView.mweather_widget_square_temperature.setText("");
        weatherView.mweather_widget_square_city_name.setText("");
    }

    void changeCityWeather(Context ctx) {
        refreshWeather(ctx);
    }

    /** Picks today's icon, with a day or night code such as "800d". */
    void loadWeatherIcon(Context ctx) {
        WeatherDetails today = today();
        if (today == null) {
            iconRes = -1;
            iconCode = null;
            return;
        }
        Integer res = (Integer) WeatherUtilites.WEATHER_ID_IMG_MAP.get(today.mWeatherId);
        // An id missing from WEATHER_ID_IMG_MAP draws no icon, yet iconCode is still built from
        // the id.
        iconRes = res == null ? -1 : res;
        iconCode = today.mWeatherId + (isDaytime() ? "d" : "n");
    }

    void applyWeatherIcon(Context ctx) {
        if (iconRes == -1) {
            weatherView.mweather_widget_square_icon.setImageDrawable(null);
        } else {
            weatherView.mweather_widget_square_icon.setImageResource(iconRes);
        }
        weatherView.mweather_widget_square_icon.setTag(iconCode);
        // Stores "" for the code when there is no day, never null.
        WeatherUtilites.saveWeatherIconUpdate(ctx, iconCode == null ? "" : iconCode, iconRes, true);
    }

    boolean isDaytime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Daytime is 06:00 through 17:59 local time, so 05:30 gets an "n" code.
        return hour >= 6 && hour < 18;
    }

    void updateTheme(Context ctx) {
        // Picks and draws the icon again from the current weatherData.
        loadWeatherIcon(ctx);
        applyWeatherIcon(ctx);
    }

    /**
     * Position and cell height are only stored for callers; nothing in this class reads them.
     */
    public int getMposx() {
        return posX;
    }

    public void setMposx(int mposx) {
        posX = mposx;
    }

    public int getMposy() {
        return posY;
    }

    public void setMposy(int mposy) {
        posY = mposy;
    }

    public int getMcellh() {
        return cellHeight;
    }

    public void setMcellh(int mcellh) {
        cellHeight = mcellh;
    }
}
