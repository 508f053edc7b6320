/*
 * Robolectric tests for the gadgets stored as rows on the launcher's first page: the weather and
 * clock square and the search bar. Each test starts the launcher through XLauncherTest, inserts a
 * gadget row with storeGadget, reloads the model, and finds the resulting view in the widget layer
 * with gadget. The weather tests then drive the view with broadcasts and stored preferences, or
 * with a local WeatherServer. The await helper alternates between idling the main looper and real
 * sleeps, because results come from other threads and are posted back to the main thread.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.launcher2.gidget.search.RoSearchView;
import com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView;
import com.weldator.apps.launcher2.gidget.weather.settings.WeatherDetails;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import com.weldator.apps.launcher2.customizer.SettingsValue;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;
import weatherserver.WeatherServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The built-in gadgets (item type 7) on the desktop: the weather and clock square, the search bar. */
@RunWith(RobolectricTestRunner.class)
public class XGadgetTest {
    private LauncherApplication app;
    /**
     * Only set by the refresh test; tearDown stops it when it is still non-null, and the test
     * clears it after stopping it itself.
     */
    private WeatherServer server;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        // Installs the test packages before each launcher start, so the loader has apps to sort.
        Start.installApps(app);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Removes the server address that the refresh test puts in a system property, so later
        // tests in the same JVM do not see it.
        System.clearProperty(WeatherUtilites.SERVER_PROPERTY);
    }

    private void storeGadget(XLauncher launcher, String viewClass) throws Exception {
        WeldatorWidgetViewInfo info = new WeldatorWidgetViewInfo();
        // A fresh id from the provider, written into the "_id" column below, so the inserted row
        // gets a known key.
        info.id = app.getLauncherProvider().generateNewId();
        info.className = viewClass;
        info.packageName = "com.weldator.apps.plus.launcher";
        // Container -100 with screen 1 is the same selection that XLauncherTest reads as the
        // first-start page; the gadget takes a 2 by 2 block of cells from column 0, row 3.
        info.container = -100;
        info.screen = 1;
        info.cellX = 0;
        info.cellY = 3;
        info.spanX = 2;
        info.spanY = 2;
        ContentValues values = new ContentValues();
        values.put("_id", info.id);
        info.onAddToDatabase(values);
        launcher.getContentResolver().insert(LauncherSettings.Favorites.CONTENT_URI, values);
        // Inserting the row alone changes nothing on screen; the model reload rebinds the desktop,
        // and awaitLoaded waits until the gadget's view exists.
        new ModelReloadRunnable(launcher.getModel()).run();
        XLauncherTest.awaitLoaded(launcher);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T gadget(XLauncher launcher, Class<T> type) {
        // Returns the first child of the widget layer that is an instance of type, or null if
        // there is none; the delete test relies on the null.
        FrameLayout layer = launcher.getWidgetLayer();
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (type.isInstance(layer.getChildAt(i))) {
                return (T) layer.getChildAt(i);
            }
        }
        return null;
    }

    /** Lets the gadget's threads post their results until the condition holds. */
    private static void await(Callable<Boolean> condition) throws Exception {
        // At most 250 rounds of a looper idle plus a 20 ms sleep, roughly five seconds, leaving
        // the loop as soon as the condition holds.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checks the condition once more, so a timeout fails here as an assertion and not later
        // with a misleading error.
        assertTrue(condition.call());
    }

    /** The view is in the gadget's tree and shows. */
    private static boolean shown(View root, int id) {
        View v = root.findViewById(id);
        // Uses isShown, which is false when the view or any of its ancestors is not visible,
        // unlike a check of the view's own visibility.
        return v != null && v.isShown();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Builds one stored day for the city "Oslo"; the test passes the temperatures as strings, in
     * the order now, high, low.
     */
    private static WeatherDetails day(String date, String id, String now, String high, String low) {
        WeatherDetails d = new WeatherDetails();
        d.mcityDate = date;
        d.mWeatherId = id;
        d.mcityTemperature = now;
        d.mcityTemperature1 = high;
        d.mcityTemperature2 = low;
        d.mcityName = "Oslo";
        return d;
    }

    @Test
    public void theWeatherGadgetShowsTheClockAndTheStoredWeatherOfItsCity() throws Exception {
        // Forces the system's 12/24 setting to 24 before the launcher starts, so the clock digits
        // match the "HHmm" pattern used below.
        Settings.System.putInt(app.getContentResolver(), Settings.System.TIME_12_24, 24);
        XLauncher launcher = XLauncherTest.startLauncher();
        storeGadget(launcher, "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView");
        final WeatherWidgetSquareView view = gadget(launcher, WeatherWidgetSquareView.class);
        assertNotNull(view);
        // A positive width shows that the gadget was given real layout params from its span, not a
        // wrap or match value.
        assertTrue(view.getLayoutParams().width > 0);
        // no city yet: the empty view
        await(() -> view.findViewById(R.id.weather_widget_square_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.weather_widget_square_info).getVisibility());
        String hm = new java.text.SimpleDateFormat("HHmm").format(new java.util.Date());
        String shown = text(view, R.id.weather_widget_square_time_0) + text(view, R.id.weather_widget_square_time_1)
                + text(view, R.id.weather_widget_square_time_2) + text(view, R.id.weather_widget_square_time_3);
        // Compares only the first three of the four digits, because the last minute digit can
        // change between drawing and this check.
        assertEquals(hm.substring(0, 3), shown.substring(0, 3));
        assertEquals(WeatherUtilites.getWeek(app, 0), text(view, R.id.weather_widget_square_time_week));
        assertFalse(text(view, R.id.weather_widget_square_time_date).isEmpty());

        // a city with stored days; the update broadcast redraws
        app.getSharedPreferences(WeatherUtilites.CITY_PREFS, Context.MODE_PRIVATE).edit()
                .putString(WeatherUtilites.CITY_PREFS, "Oslo").commit();
        List<WeatherDetails> days = new ArrayList<WeatherDetails>();
        // Three days around today, built from getDate offsets -1, 0 and 1; only today's entry
        // (offset 0) is expected on the face.
        days.add(day(WeatherUtilites.getDate(-1), "500", "3", "5", "1"));
        days.add(day(WeatherUtilites.getDate(0), "800", "21.4", "25", "12"));
        days.add(day(WeatherUtilites.getDate(1), "601", "0", "2", "-3"));
        WeatherUtilites.saveWeather(app, days, "Oslo");
        // Without this broadcast the view would keep showing the empty state, because the saved
        // days alone do not redraw it.
        app.sendBroadcast(new Intent("com.weldator.apps.plus.launcher.widgets.weather.update_weather"));
        await(() -> view.findViewById(R.id.weather_widget_square_info).getVisibility() == View.VISIBLE
                && "clear sky".equals(text(view, R.id.weather_widget_square_description)));
        assertEquals(View.GONE, view.findViewById(R.id.weather_widget_square_empty).getVisibility());
        // Today's current value "21.4" is expected to be shown as a whole number with a degree
        // sign: "21°C".
        assertEquals("21\u00b0C", text(view, R.id.weather_widget_square_temperature_current));
        // The range puts the low value first: high "25" and low "12" give "12°C~25°C".
        assertEquals("12\u00b0C~25\u00b0C", text(view, R.id.weather_widget_square_temperature));
        assertEquals("Oslo", text(view, R.id.weather_widget_square_city_name));
        Object tag = view.findViewById(R.id.weather_widget_square_icon).getTag();
        // The icon's tag is today's id "800" followed by either "d" or "n"; either one passes, and
        // the message prints the actual tag.
        assertTrue(String.valueOf(tag), "800d".equals(tag) || "800n".equals(tag));
    }

    @Test
    public void theSearchBarGadgetOpensTheSearchAfterItsDelay() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        storeGadget(launcher, "com.weldator.apps.launcher2.gidget.search.RoSearchView");
        RoSearchView bar = gadget(launcher, RoSearchView.class);
        assertNotNull(bar);
        // Clears earlier starts, so the null check below covers only this click.
        shadowOf(app).clearNextStartedActivities();
        bar.getChildAt(0).performClick();
        // 300 ms after the click nothing has been started yet; after another 400 ms, 700 ms in
        // all, the search action has been started, so the delay falls between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("com.weldator.halo.app.SearchActivity", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aTapOnTheClockOpensTheDateSettingsWhenNoClockAppIsThere() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        storeGadget(launcher, "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView");
        final WeatherWidgetSquareView view = gadget(launcher, WeatherWidgetSquareView.class);
        // The click listener on the time block is attached asynchronously, so the test waits for
        // it before clicking.
        await(() -> view.findViewById(R.id.weather_widget_square_time_layout).hasOnClickListeners());
        shadowOf(app).clearNextStartedActivities();
        view.findViewById(R.id.weather_widget_square_time_layout).performClick();
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aRefreshStoresTheServersDaysAndAFailureIsToldOnceAfterTheRetries() throws Exception {
        // Port 0 lets the server take any free port, which port() reports for the address below.
        server = new WeatherServer(0, new java.io.File("stubs/weatherserver/cities.txt"));
        // The weather utilities read their server base URL from this system property, which points
        // them at the local server.
        System.setProperty(WeatherUtilites.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
        SettingsValue.isNetworkEnabled(app);
        SettingsValue.enableNetwork(true);
        app.getSharedPreferences(WeatherUtilites.CITY_PREFS, Context.MODE_PRIVATE).edit()
                .putString(WeatherUtilites.CITY_PREFS, "Beijing").commit();
        XLauncher launcher = XLauncherTest.startLauncher();
        storeGadget(launcher, "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView");
        final WeatherWidgetSquareView view = gadget(launcher, WeatherWidgetSquareView.class);

        app.sendBroadcast(new Intent("com.weldator.apps.leos.widgets.weather.LOCATION_CHANGED"));
        await(() -> shown(view, R.id.weather_widget_square_info));
        // After the location broadcast, four days are expected from the server, with today's date
        // and the stored city on the first one.
        List days = WeatherUtilites.getWeatherDetails(app);
        assertEquals(4, days.size());
        WeatherDetails today = (WeatherDetails) days.get(0);
        assertEquals(WeatherUtilites.getDate(0), today.mcityDate);
        assertEquals("Beijing", today.mcityName);
        // the view redraws after the days are stored
        await(() -> today.mcityStatus1.equals(text(view, R.id.weather_widget_square_description)));
        assertEquals(1, server.forecastRequests());

        // an automatic update waits two hours after the last one
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // A time tick shortly after a refresh must not fetch again; the real sleep gives any
        // background request a chance to reach the server before the count is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.forecastRequests());
        // Moving "update_time" back three hours (3 × 3600000 = 10800000 ms), which is past the
        // two-hour gap, makes the next tick fetch again, so the count rises to 2.
        app.getSharedPreferences("weather_widget_prefs", Context.MODE_PRIVATE).edit()
                .putLong("update_time", System.currentTimeMillis() - 3 * 3600000L).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        await(() -> server.forecastRequests() == 2);

        // the server fails: retried forced, then once more, then the toast, once
        await(() -> WeatherUtilites.getupdatetime(app) > System.currentTimeMillis() - 60000L);
        server.stop();
        // Set to null after stopping, so tearDown does not stop it a second time.
        server = null;
        app.sendBroadcast(new Intent("com.weldator.apps.leos.widgets.weather.LOCATION_CHANGED"));
        // Three rounds of a real 500 ms sleep plus five seconds of looper time let the background
        // attempts fail and their retries come due.
        for (int i = 0; i < 3; i++) {
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // The failure is expected to produce exactly one toast, with the network-failure string,
        // after all retries.
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(app.getString(R.string.weaher_city_search_net_faild), ShadowToast.getTextOfLatestToast());
        // the failure puts the weather view back in place of the placeholder
        await(() -> shown(view, R.id.weather_widget_square_info) || shown(view, R.id.weather_widget_square_empty));
        // More real time and ten more seconds of looper time, so a second toast from a late retry
        // would be counted by the last assertion.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void aLongPressShowsTheDeleteButtonThatRemovesTheGadget() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        storeGadget(launcher, "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView");
        WeatherWidgetSquareView view = gadget(launcher, WeatherWidgetSquareView.class);
        // Before the delete there is one gadget row (itemType 7) and one entry in the model's
        // static gadget list; both must be empty afterwards.
        assertEquals(1, XLauncherTest.rows("itemType=7").size());
        assertEquals(1, XLauncherModel.sWeldatorGidgets.size());

        // a long press where nothing of the gadget takes the touch: its date
        View date = view.findViewById(R.id.weather_widget_square_time_date);
        int[] at = new int[2];
        int[] origin = new int[2];
        date.getLocationInWindow(at);
        view.getLocationInWindow(origin);
        // Touch coordinates are relative to the gadget: the date view's window position minus the
        // gadget's, 2 px in from its left edge and at half its height.
        float x0 = at[0] - origin[0] + 2;
        float y0 = at[1] - origin[1] + date.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x0, y0, 0));
        // 800 ms of looper time between down and up lets the long-press callback run while the
        // finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 800, android.view.MotionEvent.ACTION_UP, x0, y0, 0));
        Start.settle();

        // the delete button is drawn in the top right corner of the gadget's cells
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // 5 px in from the gadget's right edge and 5 px below its top, in the widget layer's
        // coordinates taken from the layout margins.
        float x = params.leftMargin + params.width - 5;
        float y = params.topMargin + 5;
        // Goes through XLauncherTest.touch, which dispatches to the launcher view's parent, so the
        // tap reaches the widget layer rather than the gadget's own handler.
        XLauncherTest.touch(launcher, x, y, x, y);
        assertEquals(0, XLauncherTest.rows("itemType=7").size());
        assertNull(gadget(launcher, WeatherWidgetSquareView.class));
        assertTrue(XLauncherModel.sWeldatorGidgets.isEmpty());
    }
}
