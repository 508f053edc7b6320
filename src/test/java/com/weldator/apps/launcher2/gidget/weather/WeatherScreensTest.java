/*
 * Robolectric tests for what a tap on the square weather gadget starts. The gadget is registered
 * in the favorites table, Beijing is stored as the city, and the test reads the intent each tap
 * starts and then builds that activity from it. With the network off, the network alert leads to
 * the charge alert, whose OK turns the network on. With no stored weather, the no-details screen
 * shows the date and city. After four days of weather are saved, the details screen shows today
 * and the three days after. A second test checks that one kind of network alert opens an https
 * link.
 */
package com.weldator.apps.launcher2.gidget.weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.gidget.weather.settings.WeatherDetails;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The gadget's taps on the weather area: details, no details, and the network alerts. */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreensTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Reads the network setting with the application context before any test body enables or
        // disables it.
        SettingsValue.isNetworkEnabled(app);
    }

    /**
     * Polls up to 250 times, running main-looper tasks and sleeping 20 ms each round, so
     * background loading can finish. It asserts the condition at the end.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    /**
     * Builds one day of weather dated offset days from today. The arguments are the weather id,
     * current, high and low temperature, wind direction and humidity. The second wind value and
     * the status are fixed. In the details test, "21.4", "25", "12", "200" and "40" show up as
     * "21°C", "12 ~ 25°C", "S" and "40%".
     */
    private static WeatherDetails day(int offset, String id, String now, String high, String low, String deg, String hum) {
        WeatherDetails d = new WeatherDetails();
        d.mcityDate = WeatherUtilites.getDate(offset);
        d.mWeatherId = id;
        d.mcityTemperature = now;
        d.mcityTemperature1 = high;
        d.mcityTemperature2 = low;
        d.mcityDirection1 = deg;
        d.mcityDirection2 = "3.5";
        d.mcityChyL = hum;
        d.mcityStatus1 = "x";
        return d;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree for a Button whose text equals label. It returns the
     * first match, or null when there is none.
     */
    private static Button button(View root, String label) {
        if (root instanceof Button && label.equals(((Button) root).getText().toString())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = button(((ViewGroup) root).getChildAt(i), label);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Waiting for a click listener on weatherView makes sure the gadget has finished setting up
     * its tap handling before any test clicks it.
     */
    private WeatherWidgetSquareView gadget() throws Exception {
        WeatherWidgetSquareView view = new WeatherWidgetSquareView(app);
        view.onAttachedToWindow();
        await(() -> view.weatherView.hasOnClickListeners());
        return view;
    }

    @Test
    public void aTapOnTheWeatherShowsTheDetailsOrTheDateAndCityOrAsksForTheNetwork() throws Exception {
        ContentValues row = new ContentValues();
        row.put("_id", 900);
        row.put("itemType", 7);
        row.put("title", "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView");
        row.put("container", -100);
        app.getContentResolver().insert(LauncherSettings.Favorites.CONTENT_URI, row);
        // "Beijing" is stored in the CITY_PREFS preferences under a key with the same name; the
        // no-details and details screens expect to show it.
        app.getSharedPreferences(WeatherUtilites.CITY_PREFS, Context.MODE_PRIVATE).edit()
                .putString(WeatherUtilites.CITY_PREFS, "Beijing").commit();

        // network off: the alert, then the charge alert, whose OK turns the network on
        SettingsValue.enableNetwork(false);
        final WeatherWidgetSquareView view = gadget();
        view.weatherView.performClick();
        // With the network disabled, a tap starts NetworkAlertActivity rather than any weather
        // screen.
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(NetworkAlertActivity.class.getName(), alert.getComponent().getClassName());
        Robolectric.buildActivity(NetworkAlertActivity.class, alert).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(button(dialog.getWindow().getDecorView(), app.getString(R.string.weather_button_ok)));
        // OK in the network alert starts ChargeAlertActivity; only OK in that second dialog turns
        // the network on.
        button(dialog.getWindow().getDecorView(), app.getString(R.string.weather_button_ok)).performClick();
        Intent charge = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargeAlertActivity.class.getName(), charge.getComponent().getClassName());
        Robolectric.buildActivity(ChargeAlertActivity.class, charge).setup();
        dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView(), app.getString(R.string.weather_button_ok)).performClick();
        assertTrue(SettingsValue.isNetworkEnabled(app));
        // The gadget's own mNetworkEnabled flag follows the setting asynchronously, so the test
        // waits for it.
        await(() -> view.mNetworkEnabled);

        // no stored weather: date and city
        shadowOf(app).clearNextStartedActivities();
        // Started activities were cleared just before, so the next one read comes from this tap.
        view.weatherView.performClick();
        Intent none = shadowOf(app).getNextStartedActivity();
        assertEquals(WeatherSquareNoDetailsActivity.class.getName(), none.getComponent().getClassName());
        WeatherSquareNoDetailsActivity noDetails = Robolectric.buildActivity(WeatherSquareNoDetailsActivity.class, none).setup().get();
        // The city text is filled asynchronously. The date line ends with today's weekday from
        // getWeek(app, 0).
        await(() -> text(noDetails.dialog.getWindow().getDecorView(), R.id.weather_widget_nodetails_city).equals("Beijing"));
        assertTrue(text(noDetails.dialog.getWindow().getDecorView(), R.id.weather_widget_nodetails_date)
                .endsWith(WeatherUtilites.getWeek(app, 0)));

        // stored weather: today and three days
        List<WeatherDetails> days = new ArrayList<WeatherDetails>();
        days.add(day(0, "800", "21.4", "25", "12", "200", "40"));
        days.add(day(1, "500", "15", "18", "11", "90", "80"));
        days.add(day(2, "601", "0", "2", "-3", "10", "85"));
        days.add(day(3, "804", "9", "10", "7", "300", "70"));
        // Saves four days for Beijing. Index 0 is today and indexes 1 to 3 are the following days.
        WeatherUtilites.saveWeather(app, days, "Beijing");
        // These values reach the details screen as the intent extras widget_dialog_x and
        // widget_cell_h, as the next asserts check.
        view.setMposx(30);
        view.setMcellh(120);
        view.weatherView.performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(WeatherSquareDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(30, details.getIntExtra("widget_dialog_x", -1));
        assertEquals(120, details.getIntExtra("widget_cell_h", -1));
        WeatherSquareDetailsActivity screen = Robolectric.buildActivity(WeatherSquareDetailsActivity.class, details).setup().get();
        // Weather id "800" is shown as "clear sky". The test waits for it because the screen fills
        // its views asynchronously.
        await(() -> "clear sky".equals(screen.contentText.getText().toString()));
        assertEquals("21\u00b0C", screen.tempCurrentText.getText().toString());
        assertEquals("12 ~ 25\u00b0C", screen.tempText.getText().toString());
        assertEquals("S", screen.windDirText.getText().toString());
        assertEquals("40%", screen.humidityText.getText().toString());
        assertEquals("Beijing", screen.cityText.getText().toString());
        // The per-day arrays start at tomorrow: index 0 holds offset 1 ("500", "light rain", "11 ~
        // 18°C") and index 2 holds offset 3 ("804", "overcast clouds").
        assertEquals(WeatherUtilites.getWeek(app, 1), screen.dayWeekTexts[0].getText().toString());
        assertEquals("light rain", screen.dayContentTexts[0].getText().toString());
        assertEquals("11 ~ 18\u00b0C", screen.dayTempTexts[0].getText().toString());
        assertEquals("overcast clouds", screen.dayContentTexts[2].getText().toString());
        assertNotNull(screen.dayIcons[1].getDrawable());
    }

    @Test
    public void theMissingAnimationPackageIsDownloadedOverHttps() {
        // Dialog type 1 selects the alert whose OK starts an ACTION_VIEW intent; the test only
        // checks that the link uses the https scheme.
        Intent alert = new Intent(app, NetworkAlertActivity.class).putExtra("extra_dialog_type", 1);
        Robolectric.buildActivity(NetworkAlertActivity.class, alert).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        button(dialog.getWindow().getDecorView(), app.getString(R.string.weather_button_ok)).performClick();
        Intent download = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https", download.getData().getScheme());
    }
}
