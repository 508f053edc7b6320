/*
 * Lets the user choose the weather city. An empty search box shows the hot-city grid, typed text
 * runs a search on a worker and lists the matches, and a tap in either view stores the city.
 * mSearchSeq numbers each search, so only the newest one may update the views and mResults. Saving
 * the city, the location lookup and the LOCATION_CHANGED broadcast run on a worker, and the
 * activity then finishes on the UI thread.
 */
package com.weldator.apps.launcher2.settings;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.weldator.apps.launcher2.gidget.weather.model.WeatherNewUtils;
import com.weldator.apps.launcher2.gidget.weather.settings.City;
import com.weldator.apps.launcher2.gidget.weather.settings.HotCityAdapter;
import com.weldator.apps.launcher2.gidget.weather.settings.SearchCityAdapter;
import com.weldator.apps.plus.launcher.R;

/**
 * The weather city picker: the hot cities, and a search of the weather server's cities by the
 * typed name. A picked city is stored and the weather gadget is told that its location changed.
 */
public class ProvinceActivityNew extends Activity {
    private static final String LOCATION_CHANGED = "com.weldator.apps.leos.widgets.weather.LOCATION_CHANGED";
    EditText mSearchEdit;
    GridView mHotCities;
    ListView mSearchList;
    ArrayList<City> mResults = new ArrayList<City>();
    /**
     * Raised on the UI thread for each text change, and a search result carrying an older number
     * is dropped; typing "a" then "ab" gives 1 then 2, so a late answer for "a" is ignored.
     */
    private int mSearchSeq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_city_select);
        mSearchEdit = (EditText) findViewById(R.id.weaher_city_search_edit);
        mHotCities = (GridView) findViewById(R.id.weaher_city_search_hot_city);
        mSearchList = (ListView) findViewById(R.id.weaher_city_seartch_list);
        findViewById(R.id.weather_city_search_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The location ids line up by position with the hot-city adapter, so both must list the
        // cities in the same order.
        final String[] locations = getResources().getStringArray(R.array.international_city_location_id);
        final HotCityAdapter hot = new HotCityAdapter(this);
        mHotCities.setAdapter(hot);
        mHotCities.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hot cities carry no province, so an empty string is stored as the state.
                pick((String) hot.getItem(position), "", locations[position]);
            }
        });
        mSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // mResults is the list behind the adapter on screen, so position picks the tapped
                // city.
                City city = mResults.get(position);
                pick(city.getcityname(), city.getcityprovince(), city.getcitylocation());
            }
        });
        mSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    /** Searches on a worker thread; only the answer to the latest text is shown. */
    void search(final String text) {
        // Counted before the empty check, so clearing the box also voids any search still running.
        final int seq = ++mSearchSeq;
        if (TextUtils.isEmpty(text)) {
            mSearchList.setVisibility(View.GONE);
            mHotCities.setVisibility(View.VISIBLE);
            return;
        }
        new Thread("CitySearch") {
            @Override
            public void run() {
                final ArrayList<City> found = WeatherNewUtils.searchCities(text);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A newer search began after this one, so this answer is stale.
                        if (seq != mSearchSeq) {
                            return;
                        }
                        mResults = found;
                        // With no match a toast is shown, the list is hidden and the hot cities
                        // stay.
                        if (found.isEmpty()) {
                            Toast.makeText(ProvinceActivityNew.this, R.string.weaher_city_search_null,
                                    Toast.LENGTH_SHORT).show();
                        }
                        mSearchList.setAdapter(new SearchCityAdapter(ProvinceActivityNew.this, found));
                        mSearchList.setVisibility(found.isEmpty() ? View.GONE : View.VISIBLE);
                        mHotCities.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }.start();
    }

    /** Stores the city as the weather's city and tells the gadget. */
    void pick(final String name, final String state, final String location) {
        new Thread("CityPick") {
            @Override
            public void run() {
                WeatherNewUtils.saveCityInfo(ProvinceActivityNew.this, name, state, location);
                WeatherNewUtils.getWeatherLocationUri(ProvinceActivityNew.this, name, name, state, location);
                // Broadcast only after the city is saved; finish then runs on the UI thread, so
                // the activity closes only after the save.
                sendBroadcast(new Intent(LOCATION_CHANGED));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }.start();
    }
}
