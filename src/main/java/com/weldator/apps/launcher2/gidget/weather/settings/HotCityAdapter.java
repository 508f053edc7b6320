/*
 * Backs a list of popular city names taken from a string-array resource chosen by language. Each
 * row is a TextView with a hot-city background, and recycled rows keep their view lookup in a
 * CityViewHolder tag.
 */
package com.weldator.apps.launcher2.gidget.weather.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;
import com.weldator.apps.plus.launcher.R;

public class HotCityAdapter extends BaseAdapter {
	private Context context;
	private String[] cityNames;
	private LayoutInflater inflater;

	public HotCityAdapter(Context context) {
		this.context = context;
		// Codes 0 and 2 load the same default array and 1 loads the zh array; any other code
		// leaves cityNames null.
		switch(WeatherUtilites.getLan()){
		case 0:
			cityNames = context.getResources().getStringArray(R.array.international_city);
			break;
		case 1:
			cityNames = context.getResources().getStringArray(R.array.international_city_zh);
			break;
		case 2:
			cityNames = context.getResources().getStringArray(R.array.international_city);
			break;
		}
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityViewHolder viewHolder = null;
		// Only new rows are inflated and looked up; recycled rows get their holder back from the
		// tag, so setTag and getTag must stay paired.
		if (convertView == null) {
			viewHolder = new CityViewHolder();
			convertView = inflater.inflate(R.layout.weldator_weather_city_item, null);
			viewHolder.cityName = (TextView) convertView.findViewById(R.id.city_name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (CityViewHolder) convertView.getTag();
		}
		// Text and background are set on every call because a recycled row may still show another
		// city.
		viewHolder.cityName.setText(cityNames[position]);
		viewHolder.cityName.setBackgroundResource(R.drawable.hot_city);
		return convertView;
	}

	@Override
	public int getCount() {
		// The count and the positions map one-to-one onto the loaded array.
		return cityNames.length;
	}

	@Override
	public Object getItem(int position) {
		return cityNames[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
