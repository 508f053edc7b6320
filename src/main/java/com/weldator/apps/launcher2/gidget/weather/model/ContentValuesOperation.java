/*
 * Copies one row of a city weather table from a Cursor into a ContentValues map keyed by the same
 * column names, so one city's record can be passed around apart from the query. The single static
 * method picks the row by zero-based position and reads identity, display settings, times, current
 * conditions, six days of icons and text, and six days of Celsius highs and lows. It closes the
 * cursor after any in-range call, so the caller must not reuse that cursor afterwards.
 */
package com.weldator.apps.launcher2.gidget.weather.model;

import android.content.ContentValues;
import android.database.Cursor;

public class ContentValuesOperation {
	/**
	 * 根据当前要操作城市的顺序来得到ContentValues保存的东西
	 * @param cursor 城市数据的游标，读取后会被关闭
	 * @param currentdisplayCity 城市在游标中的位置
	 * @return 该城市的数据，位置无效时为 null
	 */
	public  static ContentValues getContentValuesByPos(Cursor cursor,int currentdisplayCity){
		// Stays null when the position is out of range, which is how callers can tell a missing
		// city from a found one.
		ContentValues item=null;
		// Valid positions run from 0 to getCount()-1; for a cursor of 3 rows, position 3 or -1
		// fails this test, so the method returns null and leaves the cursor open.
		if(currentdisplayCity>=0&&currentdisplayCity<cursor.getCount()){
		// The map is created before the row check, so a failed move below yields an empty map
		// rather than null.
		item=new ContentValues();
		// Moves to an absolute row, whatever position the caller left the cursor at.
		cursor.moveToPosition(currentdisplayCity);
		if(!cursor.isAfterLast()){
			// Every column read below must exist in the cursor's projection, because
			// getColumnIndex returns -1 for a name it does not find.
			int id=cursor.getInt(cursor.getColumnIndex("_id"));
			item.put("_id",id);
			String city=cursor.getString(cursor.getColumnIndex("city"));
			item.put("city", city);

			String state=cursor.getString(cursor.getColumnIndex("state"));
			item.put("state", state);

			String location=cursor.getString(cursor.getColumnIndex("location"));
			item.put("location", location);

			String cn_city=cursor.getString(cursor.getColumnIndex("city_cn"));
			item.put("city_cn", cn_city);

			int metric=cursor.getInt(cursor.getColumnIndex("metric"));
			item.put("metric", metric);

			int position=cursor.getInt(cursor.getColumnIndex("position"));
			item.put("position",position);
			
			
		    // Refresh and local times are copied as stored strings, with no parsing or formatting.
		    String refreshTime=cursor.getString(cursor.getColumnIndex("refresh_time"));
		    item.put("refresh_time", refreshTime);
		
			String localTime=cursor.getString(cursor.getColumnIndex("local_time"));
			item.put("local_time", localTime);

			int currentWeatherIcon=cursor.getInt(cursor.getColumnIndex("current_weathericon"));
			item.put("current_weathericon",currentWeatherIcon );

			String currentWeatherContent=cursor.getString(cursor.getColumnIndex("current_weather_content"));
			item.put("current_weather_content", currentWeatherContent);

			String currentWeatherWinddirec=cursor.getString(cursor.getColumnIndex("current_weather_winddirec"));
			item.put("current_weather_winddirec", currentWeatherWinddirec);

			String currentWeatherSpeed=cursor.getString(cursor.getColumnIndex("current_weather_speed"));
			item.put("current_weather_speed", currentWeatherSpeed);

			String currentWeatherHumidity=cursor.getString(cursor.getColumnIndex("current_weather_humidity"));
			item.put("current_weather_humidity", currentWeatherHumidity);

			/**
			 * 六天的天气状况图标
			 */
			int weatherIconDay1=cursor.getInt(cursor.getColumnIndex("weather_icon_day1"));
			// Forecast keys are numbered day1 to day6 and reuse the column names unchanged, so
			// readers of the map use the same names as the table.
			item.put("weather_icon_day1",weatherIconDay1);

			int weatherIconDay2=cursor.getInt(cursor.getColumnIndex("weather_icon_day2"));
			item.put("weather_icon_day2",weatherIconDay2);

			int weatherIconDay3=cursor.getInt(cursor.getColumnIndex("weather_icon_day3"));
			item.put("weather_icon_day3",weatherIconDay3);

			int weatherIconDay4=cursor.getInt(cursor.getColumnIndex("weather_icon_day4"));
			item.put("weather_icon_day4",weatherIconDay4);

			int weatherIconDay5=cursor.getInt(cursor.getColumnIndex("weather_icon_day5"));
			item.put("weather_icon_day5",weatherIconDay5);

			int weatherIconDay6=cursor.getInt(cursor.getColumnIndex("weather_icon_day6"));
			item.put("weather_icon_day6",weatherIconDay6);

			/**
			 * 六天的天气状况文字内容
			 */
			String weatherContentDay1=cursor.getString(cursor.getColumnIndex("weather_content_day1"));
			item.put("weather_content_day1", weatherContentDay1);

			String weatherContentDay2=cursor.getString(cursor.getColumnIndex("weather_content_day2"));
			item.put("weather_content_day2", weatherContentDay2);

			String weatherContentDay3=cursor.getString(cursor.getColumnIndex("weather_content_day3"));
			item.put("weather_content_day3", weatherContentDay3);

			String weatherContentDay4=cursor.getString(cursor.getColumnIndex("weather_content_day4"));
			item.put("weather_content_day4", weatherContentDay4);

			String weatherContentDay5=cursor.getString(cursor.getColumnIndex("weather_content_day5"));
			item.put("weather_content_day5", weatherContentDay5);

			String weatherContentDay6=cursor.getString(cursor.getColumnIndex("weather_content_day6"));
			item.put("weather_content_day6", weatherContentDay6);


			cursor.getInt(cursor.getColumnIndex("metric"));
			// Temperatures are copied only from the columns ending in _c, the Celsius values per
			// the comment below, while metric is carried as its own integer entry.
			int currentTemperature=cursor.getInt(cursor.getColumnIndex("current_temperature_c"));
			item.put("current_temperature_c",currentTemperature);
			/**
			 * 存储摄氏多天的温度
			 */
			/***
			 * 1 天
			 */
			int highTemperatureDay1C=cursor.getInt(cursor.getColumnIndex("high_temperature_day1_c"));
			// Each day adds a high and low pair, giving twelve forecast temperature entries across
			// days 1 to 6.
			item.put("high_temperature_day1_c",highTemperatureDay1C);
			int lowTemperatureDay1C=cursor.getInt(cursor.getColumnIndex("low_temperature_day1_c"));
			item.put("low_temperature_day1_c",lowTemperatureDay1C);	
			
			//day2
			int highTemperatureDay2C=cursor.getInt(cursor.getColumnIndex("high_temperature_day2_c"));
			item.put("high_temperature_day2_c",highTemperatureDay2C);
			int lowTemperatureDay2C=cursor.getInt(cursor.getColumnIndex("low_temperature_day2_c"));
			item.put("low_temperature_day2_c",lowTemperatureDay2C);	
			//day3
			int highTemperatureDay3C=cursor.getInt(cursor.getColumnIndex("high_temperature_day3_c"));
			item.put("high_temperature_day3_c",highTemperatureDay3C);
			int lowTemperatureDay3C=cursor.getInt(cursor.getColumnIndex("low_temperature_day3_c"));
			item.put("low_temperature_day3_c",lowTemperatureDay3C);	
			//day4
			int highTemperatureDay4C=cursor.getInt(cursor.getColumnIndex("high_temperature_day4_c"));
			item.put("high_temperature_day4_c",highTemperatureDay4C);
			int lowTemperatureDay4C=cursor.getInt(cursor.getColumnIndex("low_temperature_day4_c"));
			item.put("low_temperature_day4_c",lowTemperatureDay4C);	
			//day5
			int highTemperatureDay5C=cursor.getInt(cursor.getColumnIndex("high_temperature_day5_c"));
			item.put("high_temperature_day5_c",highTemperatureDay5C);
			int lowTemperatureDay5C=cursor.getInt(cursor.getColumnIndex("low_temperature_day5_c"));
			item.put("low_temperature_day5_c",lowTemperatureDay5C);	
			//day6
			int highTemperatureDay6C=cursor.getInt(cursor.getColumnIndex("high_temperature_day6_c"));
			item.put("high_temperature_day6_c",highTemperatureDay6C);
			int lowTemperatureDay6C=cursor.getInt(cursor.getColumnIndex("low_temperature_day6_c"));
			item.put("low_temperature_day6_c",lowTemperatureDay6C);	
			

		}
		// Closing runs whenever the position was in range, even if the row check failed, so the
		// returned map, not the cursor, carries the data onward.
		cursor.close();
		}
		// Returns null for an out-of-range position, an empty map if the moved cursor was after
		// the last row, and otherwise the filled map.
		return item;
	}
	
}
