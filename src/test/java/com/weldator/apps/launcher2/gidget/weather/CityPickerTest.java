/*
 * End-to-end Robolectric test for choosing a weather city. A local WeatherServer built from
 * stubs/weatherserver/cities.txt answers the weather requests, and WeatherUtilites finds it
 * through a system property. A square weather gadget is registered in the favorites table and
 * attached, then ProvinceActivityNew is driven twice, first by text search and then by the
 * hot-city grid. After each pick the test checks the stored city name, the weather row's location,
 * the order of views added to the gadget's container, and the number of forecast requests the
 * server saw. tearDown stops the server and clears the property after the test.
 */
package com.weldator.apps.launcher2.gidget.weather;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.gidget.weather.model.Weather.Weather_Column;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;
import com.weldator.apps.launcher2.settings.ProvinceActivityNew;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import weatherserver.WeatherServer;

/** The city picker: a searched or a hot city is stored and the gadget shows its weather. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerTest {
    /**
     * Assigned inside the test, so tearDown can stop the same instance after the test body ends.
     */
    private WeatherServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(WeatherUtilites.SERVER_PROPERTY);
    }

    /**
     * Polls the condition up to 250 times. Each round runs pending main-looper tasks and sleeps 20
     * ms, so background work such as HTTP calls can finish, which gives roughly 5 seconds in all.
     * The final assertTrue fails the test if the condition never held.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.call());
    }

    private static String city(WeatherWidgetSquareView view) {
        return ((TextView) view.weatherView.findViewById(R.id.weather_widget_square_city_name)).getText().toString();
    }

    @Test
    public void aSearchedOrHotCityIsStoredAndTheGadgetShowsThePlaceholderThenItsWeather() throws Exception {
        server = new WeatherServer(0, new java.io.File("stubs/weatherserver/cities.txt"));
        // The server URL is built from the loopback address and the port reported by
        // server.port().
        System.setProperty(WeatherUtilites.SERVER_PROPERTY, "http://127.0.0.1:" + server.port());
        Application app = RuntimeEnvironment.getApplication();
        SettingsValue.isNetworkEnabled(app);
        SettingsValue.enableNetwork(true);
        // Registers the square weather gadget in the launcher's favorites table under _id 900,
        // with the gadget's class name as its title, before the view is created.
        ContentValues row = new ContentValues();
        row.put("_id", 900);
        row.put("itemType", 7);
        row.put("title", "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView");
        app.getContentResolver().insert(LauncherSettings.Favorites.CONTENT_URI, row);
        final WeatherWidgetSquareView view = new WeatherWidgetSquareView(app);
        // Called directly because the view is never added to a window.
        view.onAttachedToWindow();
        final List<View> shown = new ArrayList<View>();
        // Records each child added to the container, in order, so the test can later check that
        // the placeholder appeared before the weather view.
        view.container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        final ProvinceActivityNew picker = Robolectric.buildActivity(ProvinceActivityNew.class).setup().get();
        ((android.widget.EditText) picker.findViewById(R.id.weaher_city_search_edit)).setText("osl");
        await(() -> ((android.widget.ListView) picker.findViewById(R.id.weaher_city_seartch_list)).getVisibility() == View.VISIBLE);
        assertEquals(1, ((android.widget.ListView) picker.findViewById(R.id.weaher_city_seartch_list)).getAdapter().getCount());
        // The row text joins the city and state with "--", which gives "Oslo--Oslo" for this
        // single match.
        assertEquals("Oslo--Oslo", ((TextView) ((android.widget.ListView) picker.findViewById(R.id.weaher_city_seartch_list)).getAdapter().getView(0, null, ((android.widget.ListView) picker.findViewById(R.id.weaher_city_seartch_list))))
                .getText().toString());
        ((android.widget.ListView) picker.findViewById(R.id.weaher_city_seartch_list)).performItemClick(null, 0, 0);
        // Picking a row stores the city and finishes the picker, so isFinishing marks the end of
        // the pick.
        await(() -> picker.isFinishing());
        assertEquals("Oslo", WeatherUtilites.getCityName(app, 0));
        Cursor c = app.getContentResolver().query(Weather_Column.CONTENT_URI, null, null, null, null);
        assertTrue(c.moveToFirst());
        // The stored weather row carries the location id "254946" for the picked city.
        assertEquals("254946", c.getString(c.getColumnIndexOrThrow("location")));
        c.close();
        // Waits until the gadget shows the new city and its weather view is attached again.
        await(() -> "Oslo".equals(city(view)) && view.weatherView.getParent() != null);
        // The container first received the placeholder and then the weather view, which is the
        // order in which the gadget swaps them.
        assertEquals(view.placeholderView, shown.get(0));
        assertEquals(view.weatherView, shown.get(1));
        assertEquals("Oslo", WeatherUtilites.getWeatherDetails(app).isEmpty() ? null
                : ((com.weldator.apps.launcher2.gidget.weather.settings.WeatherDetails) WeatherUtilites.getWeatherDetails(app).get(0)).mcityName);

        // a hot city
        final ProvinceActivityNew hot = Robolectric.buildActivity(ProvinceActivityNew.class).setup().get();
        // Position 2 of the hot-city grid is "London", and the click below uses that same
        // position.
        assertEquals("London", ((android.widget.GridView) hot.findViewById(R.id.weaher_city_search_hot_city)).getAdapter().getItem(2));
        ((android.widget.GridView) hot.findViewById(R.id.weaher_city_search_hot_city)).performItemClick(null, 2, 2);
        await(() -> hot.isFinishing());
        assertEquals("London", WeatherUtilites.getCityName(app, 0));
        await(() -> "London".equals(city(view)));
        // One forecast request per pick, two in all.
        assertEquals(2, server.forecastRequests());
    }
}
