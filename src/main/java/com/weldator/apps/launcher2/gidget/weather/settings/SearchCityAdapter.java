/*
 * Shows city search results as single-TextView rows reading "name--province" from a list of City
 * objects. Each new row is sized by the screen's shorter side, measured once in the constructor.
 * getItem returns only the city name, while getItemId is the position.
 */
package com.weldator.apps.launcher2.gidget.weather.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;

public class SearchCityAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Raw list; every element must be a City, since getView and getItem cast it.
	 */
	private ArrayList cities;
	private LayoutInflater inflater;
	private int minSide = 0;
	private int screenHeight = 0;

	public SearchCityAdapter(Context context, ArrayList cities) {
		this.context = context;
		this.cities = cities;
		minSide = context.getResources().getDisplayMetrics().widthPixels;
		screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		// minSide becomes the smaller of width and height, so orientation doesn't change the row
		// size; a 1080x1920 screen gives 1080.
		minSide = (minSide < screenHeight) ? minSide : screenHeight;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TextView tv;
		if (convertView == null) {
			tv = (TextView) inflater.inflate(R.layout.weather_citys_item, null);
			// Heights are in pixels: 100 for a shorter side of 1080 or more, 60 for 720 to 1079,
			// 40 below. They are set only on inflation, which is enough because minSide never
			// changes after construction.
			if (minSide >= 1080) {
				tv.setHeight(100);
			} else if (minSide < 1080 && minSide >= 720) {
				tv.setHeight(60);
			} else {
				tv.setHeight(40);
			}
		} else {
			tv = (TextView) convertView;
		}
		tv.setText(((City) cities.get(position)).getcityname() + "--"
				+ ((City) cities.get(position)).getcityprovince());
		return tv;
	}

	@Override
	public int getCount() {
		return cities.size();
	}

	@Override
	public Object getItem(int position) {
		return ((City) cities.get(position)).getcityname();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
