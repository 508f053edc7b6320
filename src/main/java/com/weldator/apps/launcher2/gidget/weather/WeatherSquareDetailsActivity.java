/*
 * Shows a weather details screen with today's conditions (icon, description, temperature range,
 * current temperature, wind, humidity, city) and three forecast slots for the following days.
 * onCreate reads the widget cell height from the intent, builds the views in initViews, then
 * creates a SquareDetailsHandler and starts a SquareDetailsRefreshThread, both given this
 * activity. While the activity is resumed, a WeatherUpdateReceiver is registered for two update
 * actions and is unregistered in onPause. updateWeather fills the views from the stored
 * WeatherDetails list by matching entries to date strings. displayDate fills the weekday labels;
 * both methods depend on initViews having resolved every view.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher2.gidget.weather.settings.WeatherDetails;
import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;
import com.weldator.apps.plus.launcher.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class WeatherSquareDetailsActivity extends FragmentActivity {
	
	/**
	 * Pattern "0" prints no fraction digits, so a speed of 12.7 is formatted as "13".
	 */
	private static final DecimalFormat integerFormat = new DecimalFormat("0");

	LauncherApplication launcherApp;
	
	Context context;
	private Resources resources;
	View contentView;
	

	private LinearLayout detailsLayout;
	ImageView iconView;
	View contentLayoutOne;
	TextView tempText,tempCurrentText,contentText,updateTimeText,cityText,windDirText,windSpeedText,humidityText;

	/**
	 * The four arrays are parallel: index k holds the views for the day at offset k + 1 from
	 * today, so slot 0 is tomorrow.
	 */
	LinearLayout[] dayLayouts = new LinearLayout[3];
	ImageView[] dayIcons = new ImageView[3];	
	TextView[] dayWeekTexts = new TextView[3];
	TextView[] dayTempTexts = new TextView[3];
	TextView[] dayContentTexts = new TextView[3];
	
	LinearLayout locationLayout;
	
	/**
	 * contentIds and contentIdNames name the same three slots in the same order; initViews uses
	 * the ids for the bundled layout and the names for the themed one.
	 */
	private int[] contentIds = {
			R.id.weather_widget_details_content_weather_num0,
			R.id.weather_widget_details_content_weather_num1,
			R.id.weather_widget_details_content_weather_num2
	};
	private String[] contentIdNames = {
			"weather_widget_details_content_weather_num0",
			"weather_widget_details_content_weather_num1",
			"weather_widget_details_content_weather_num2"
	};

	Handler handler = null;
	
	private int screenHeight = 0;
	private int screenWidth = 0;
	private int statusBarHeight = 0;
	private int extraSize = 0;
	
	private int defaultCellHeight = 0;
	
	/**
	 * Set from the "widget_cell_h" intent extra and copied into defaultCellHeight; both are 0 when
	 * the extra is absent.
	 */
	private int cellHeight = 0;
	
	Dialog dialog = null;

	
	
	
	/**
	 * Non-null only between registerReceiver in onResume and the unregister in onPause.
	 */
	private BroadcastReceiver updateReceiver = null;
	
	
	View.OnClickListener locationClickListener = new SquareDetailsSettingsClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		launcherApp = (LauncherApplication) getApplicationContext();

		context = WeatherSquareDetailsActivity.this;

		
		resources = this.getResources();
		cellHeight = getIntent().getIntExtra("widget_cell_h", 0);
		defaultCellHeight = cellHeight;
		

		
		// initViews must run first because it calls setContentView and resolves the fields that
		// the handler, the thread and the update methods write to.
		initViews(context);
		initHandler(context);
		
		// A new thread is started on every onCreate, including re-creation after a configuration
		// change.
		new SquareDetailsRefreshThread(this).start();
		
	}

	

    @Override
    protected void onResume() {
        super.onResume();

        //注册广播
        registerReceiver();
    }
    
    @Override
    protected void onPause() {
        // each resume registers anew
        if (updateReceiver != null) {
            context.unregisterReceiver(updateReceiver);
            // Clearing the field stops onDestroy from unregistering the same receiver a second
            // time.
            updateReceiver = null;
        }
        super.onPause();
    }

    /**
     * A fresh receiver is created on every resume; it listens for both the detailed-weather action
     * and the general weather update action.
     */
    private void registerReceiver() {
    	updateReceiver = new WeatherUpdateReceiver(this);
    	IntentFilter intentFilter = new IntentFilter();
    	intentFilter.addAction("com.weldator.apps.leos.widgets.weather.update_defaild_weather");
    	intentFilter.addAction("com.weldator.apps.plus.launcher.widgets.weather.update_weather");
    	
    	context.registerReceiver(updateReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
    	if(context != null) {
	    	try {
		    	// After a normal onPause this is null, so unregistering here only happens when
		    	// onPause did not clear the field.
		    	if(null != updateReceiver) {
		    		Log.i("sq", "square details activity unregister broadcast receiver");
		    		context.unregisterReceiver(updateReceiver);
		    	}
	    	} catch(IllegalArgumentException e) {
	    		e.printStackTrace();
	    	}
    	}
		super.onDestroy();
    }    

	private void initHandler(final Context context) {
		handler = new SquareDetailsHandler(this);
	}
    
    protected void setWeatherListener(Context context) {
	}
    
/*** 刷新天气**/
    protected void updateWeather(final Context context) {
		
		String cityName;
		List<WeatherDetails> list;
		// The city at index 0 is always shown; when it is null or empty no list is loaded and
		// every weather view keeps its previous content.
		cityName = WeatherUtilites.getCityName(context, 0);
		cityText.setText(cityName);
		if (cityName != null && cityName.length() > 0) {
			list = WeatherUtilites.getWeatherDetails(context);
		} else {
			list = null;
		}
		if (list != null && list.size() > 0) {
			resources.getConfiguration().locale.toString();
			// i is the day offset: 0 fills today's panel and 1 to 3 fill the forecast slots, with
			// at most as many offsets as there are list entries.
			for (int i=0; i<4 && i<list.size(); i++) {
				Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
				Date date = calendar.getTime();
				// Date.setDate rolls over month ends, so for the 31st with i = 1 the date becomes
				// the 1st of the next month.
				date.setDate(date.getDate()+i);
				String dateStr = DateFormat.format("yyyy-MM-dd", date).toString();
				WeatherDetails wd = null;
				for(int j=0; j<list.size(); j++) {
					// The first entry whose mcityDate equals the formatted date wins; when no
					// entry matches, that day's views are left unchanged.
					if (dateStr.equals(list.get(j).mcityDate)) {
						wd = list.get(j);
						break;
					}
				}
				if (wd != null) {
					String weatherId = wd.mWeatherId;
					String description = "";
					try {
						// When weatherId has no entry in the map, unboxing null throws
						// NullPointerException, and the catch falls back to mcityStatus1.
						description = getResources().getString(
								((Integer) WeatherUtilites.WEATHER_ID_XML_MAP.get(weatherId)).intValue());
						if(description == null || TextUtils.isEmpty(description)) {
							description = wd.mcityStatus1;
						}
					} catch (Exception e) {
						e.printStackTrace();
						description = wd.mcityStatus1;
					}
					
					// wind and humidity are today's
					if (i == 0) {
						if (!TextUtils.isEmpty(wd.mcityDirection1)) {
							// The direction string is parsed as degrees and truncated, for example
							// "202.9" becomes 202, which maps to south.
							windDirText
									.setText(getWindDirection((int) Float.parseFloat(wd.mcityDirection1)));
						}
						windSpeedText.setText(wd.mcityDirection2);
						// Humidity is shown as raw text with "%" appended, so a null value is
						// displayed as "null%".
						humidityText.setText(wd.mcityChyL + "%");
					}

					Integer imgId = (Integer) WeatherUtilites.WEATHER_ID_IMG_MAP.get(weatherId);
					// -1 marks a weather id with no image; a day slot with -1 is skipped entirely
					// below.
					int img = imgId == null ? -1 : imgId;
					if (i == 0) {
						if (img != -1 && WeatherUtilites.isInDefaultTheme(context)) {
							try {
								iconView.setImageDrawable(launcherApp.mLauncherContext.getDrawable(img));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						if (WeatherUtilites.isInDefaultTheme(context)) {
							try {
								contentText.setText(description);
								updateTimeText.setText(wd.mcityLastupdate);
								updateTimeText.setVisibility(View.GONE);
								String range = null;
								// The range is built as mcityTemperature2, then mcityTemperature1,
								// each truncated by intValue, so 21.8 is shown as 21; in
								// Fahrenheit both values go through C2F.
								if (WeatherUtilites.isC) {
									range = Float.valueOf(wd.mcityTemperature2).intValue() + " ~ " + Float.valueOf(wd.mcityTemperature1).intValue() + this.context.getResources().getString(R.string.weather_unit_C);
								} else {
									range = WeatherUtilites.C2F(Float.valueOf(wd.mcityTemperature2)) + " ~ " + WeatherUtilites.C2F(Float.valueOf(wd.mcityTemperature1)) + this.context.getResources().getString(R.string.weather_unit_F);
								}
								tempText.setText(range);

								String currentTemperature = null;
								if (WeatherUtilites.isC) {
									// The current temperature is rounded rather than truncated, so
									// 21.5 is shown as 22 while the range above would show 21.
									currentTemperature = Math.round(Float.valueOf(wd.mcityTemperature))
											+ this.context
													.getResources()
													.getString(
															R.string.weather_unit_C);
								} else {
									currentTemperature = WeatherUtilites.C2F(Float
											.valueOf(wd.mcityTemperature))
											+ this.context
													.getResources()
													.getString(
															R.string.weather_unit_F);
								}
								// The font is loaded from assets on every update; a missing asset
								// throws, and the catch below then skips the remaining steps.
								Typeface tf = Typeface.createFromAsset(getAssets(), "RobotoCondensed-Regular.ttf");
								tempCurrentText.setTypeface(tf);
								tempCurrentText.setText(currentTemperature);
								if (wd.mcityZwxL == null || TextUtils.isEmpty(wd.mcityZwxL)) {
									wd.mcityZwxL = "";
									}

							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					// Forecast offset i writes to slot i - 1, and only when the default theme is
					// active and the weather id has an image.
					if (i>0 && WeatherUtilites
							.isInDefaultTheme(context)&& img != -1) {
						try {
							dayIcons[i-1].setImageDrawable(launcherApp.mLauncherContext.getDrawable(img));
							dayContentTexts[i-1].setText(description);
							String range = null;
							if (WeatherUtilites.isC) {
								range = Float.valueOf(wd.mcityTemperature2).intValue() + " ~ " + Float.valueOf(wd.mcityTemperature1).intValue() + this.context.getResources().getString(R.string.weather_unit_C);
							} else {
								range = WeatherUtilites.C2F(Float.valueOf(wd.mcityTemperature2)) + " ~ " + WeatherUtilites.C2F(Float.valueOf(wd.mcityTemperature1)) + this.context.getResources().getString(R.string.weather_unit_F);
							}
							dayTempTexts[i-1].setText(range);							
						} catch(Exception e) {
							e.printStackTrace();
						}						
					}
				}
			}
			// Offsets from the list size up to 3 are cleared; for example, with 2 entries, offsets
			// 2 and 3, which are slots 1 and 2, are emptied. Because the enclosing check requires
			// a size above 0, i - 1 is never negative.
			if (list!=null && list.size() < 4) {
				for(int i=list.size(); i<4; i++) {
					try {
						dayIcons[i-1].setImageDrawable(null);
						dayContentTexts[i-1].setText("");
						dayTempTexts[i-1].setText("");						
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
    
	/*** 刷新日期 **/
	protected void displayDate(final Context context) {
		Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
		// Only the language part of the locale is passed on, such as "zh" or "en".
		String locale = resources.getConfiguration().locale.getLanguage();
		String date = formatDate(calendar, locale);

		DateUtils.formatDateTime(context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_WEEKDAY);

		if (WeatherUtilites.isInDefaultTheme(context)) {
			try {
				// Week labels use offsets 1 to 3 so they line up with the forecast slots that
				// updateWeather fills for i = 1 to 3.
				for(int i=0; i<3; i++) {
					dayWeekTexts[i].setText(WeatherUtilites.getWeek(context,
							(i + 1)));
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
    
	private String formatDate(final Calendar calendar, final String locale) {
		int date = calendar.get(Calendar.DATE);
		int month = calendar.get(Calendar.MONTH) + 1;
		// With March 5 in a Chinese locale this returns "3月5日"; otherwise the month number 3 is
		// looked up in WeatherUtilites.MONTH and followed by " 5".
		if (locale.startsWith("zh")) {
			return month + "月" + date + "日";
		} else {
			return WeatherUtilites.MONTH.get(month) + " " + date;
		}
	}  

    public String getWindDirection(int windDir) {
    	Resources r = this.getResources();
    	// Negative degrees return an empty string; callers pass the truncated parse of
    	// mcityDirection1.
    	if (windDir < 0) return "";
    	int id = R.string.weather_N;
    	// Each compass point covers a 45-degree sector centered on its heading, for example 23 to
    	// 67 gives NE. Values from 338 upward match no branch and keep the initial N, so 350 gives
    	// N.
    	if(windDir < 23){
        	id = R.string.weather_N;
        }else if(windDir < 68){
        	id = R.string.weather_NE;
        }else if(windDir < 113){
        	id = R.string.weather_E;
        }else if(windDir < 158){
        	id = R.string.weather_SE;
        }else if(windDir < 203){
        	id = R.string.weather_S;
        }else if(windDir < 248){
        	id = R.string.weather_SW;
        }else if(windDir < 293){
        	id = R.string.weather_W;
        }else if(windDir < 338){
        	id = R.string.weather_NW;
        }
    	return r.getString(id);
    }
    
    public String getFormattedWindSpeed(String wind_speed, String wind_speed_units) {
        return formatWindSpeed(wind_speed, wind_speed_units);
    }
    
    /**
     * Float.parseFloat throws NumberFormatException for non-numeric text and NullPointerException
     * for null; neither is caught here.
     */
    private String formatWindSpeed(String wind_speed, String wind_speed_units) {
    	float speed = Float.parseFloat(wind_speed);
    	return integerFormat.format(speed) + wind_speed_units;
    }
    
    private void initViews(Context context) {
		// Status bar height and screen size are stored in fields; nothing else in this class reads
		// them.
		statusBarHeight = WeatherUtilites.getStatusHeights(context);
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;


		// The layout is first requested by name from the launcher context; when that returns null
		// the bundled layout is inflated.
		contentView =   launcherApp.mLauncherContext.getLayoutViewByName(true,"weather_widget_square_details_content_layout",null);
		if(contentView ==null){
			contentView = View.inflate(context, R.layout.weather_widget_square_details_content_layout, null);
		}

		// A non-null result means the themed layout is used, and every child view is then looked
		// up by its id name instead of by R.id.
		detailsLayout = (LinearLayout) launcherApp.mLauncherContext.getLayoutViewByName(true,"weather_widget_square_details_layout_version_one",null);
		if(detailsLayout!=null){
			try {
				contentLayoutOne = (LinearLayout) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_layout_one");
				iconView = (ImageView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_icon");
				tempText = (TextView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_temp");
				tempCurrentText = (TextView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_temp_current");
				contentText = (TextView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_content");
				updateTimeText = (TextView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_updatetime");
				windDirText = (TextView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_winddir");
				windSpeedText = (TextView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_windspeed");
				humidityText = (TextView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_hum");
				cityText = (TextView) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_city");
				locationLayout = (LinearLayout)launcherApp.mLauncherContext.findViewByIdName(detailsLayout,"weather_widget_details_content_location_layout");
				// Each slot's children are found inside that slot's own layout, because all three
				// slots reuse the same child id names.
				for(int i=0; i<3; i++) {
					dayLayouts[i] = (LinearLayout) launcherApp.mLauncherContext.findViewByIdName(detailsLayout,contentIdNames[i]);
					dayTempTexts[i] = (TextView) launcherApp.mLauncherContext.findViewByIdName(dayLayouts[i],"weather_widget_details_content_layout_temp");
					dayWeekTexts[i] = (TextView) launcherApp.mLauncherContext.findViewByIdName(dayLayouts[i],"weather_widget_details_content_layout_week");
					dayIcons[i] = (ImageView) launcherApp.mLauncherContext.findViewByIdName(dayLayouts[i],"weather_widget_details_content_layout_icon");
					dayContentTexts[i] = (TextView) launcherApp.mLauncherContext.findViewByIdName(dayLayouts[i],"weather_widget_details_content_layout_content");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}else{
			// The fallback inflates the bundled layout, and each child is looked up by the R.id
			// constant that matches the name used in the themed branch.
			detailsLayout = (LinearLayout) View.inflate(context, R.layout.weather_widget_square_details_layout_version_one, null);
			contentLayoutOne = (LinearLayout) detailsLayout.findViewById(R.id.weather_widget_details_content_layout_one);
			iconView = (ImageView) detailsLayout.findViewById(R.id.weather_widget_details_content_icon);
			tempText = (TextView) detailsLayout.findViewById(R.id.weather_widget_details_content_temp);
			tempCurrentText = (TextView) detailsLayout.findViewById(R.id.weather_widget_details_content_temp_current);
			contentText = (TextView) detailsLayout.findViewById(R.id.weather_widget_details_content_content);
			updateTimeText = (TextView) detailsLayout.findViewById(R.id.weather_widget_details_content_updatetime);
			windDirText = (TextView) detailsLayout.findViewById(R.id.weather_widget_details_content_winddir);
			windSpeedText = (TextView) detailsLayout.findViewById(R.id.weather_widget_details_content_windspeed);
			humidityText = (TextView) detailsLayout.findViewById(R.id.weather_widget_details_content_hum);
			cityText = (TextView) detailsLayout.findViewById(R.id.weather_widget_details_content_city);
			locationLayout = (LinearLayout) detailsLayout.findViewById(R.id.weather_widget_details_content_location_layout);			
			for(int i=0; i<3; i++) {
				dayLayouts[i] = (LinearLayout) detailsLayout.findViewById(contentIds[i]);
				dayTempTexts[i] = (TextView) dayLayouts[i].findViewById(R.id.weather_widget_details_content_layout_temp);
				dayWeekTexts[i] = (TextView) dayLayouts[i].findViewById(R.id.weather_widget_details_content_layout_week);
				dayIcons[i] = (ImageView) dayLayouts[i].findViewById(R.id.weather_widget_details_content_layout_icon);
				dayContentTexts[i] = (TextView) dayLayouts[i].findViewById(R.id.weather_widget_details_content_layout_content);
			}

		}
		// Every view field must be resolved before this point, because updateWeather and
		// displayDate write to them without null checks.
		setContentView(detailsLayout);
		
		// The top content area is made clickable so that a tap on it goes to
		// SquareDetailsCloseListener.
		contentLayoutOne.setClickable(true);
		contentLayoutOne.setOnClickListener(new SquareDetailsCloseListener(this));
		
		locationLayout.setOnClickListener(locationClickListener);
	}
 
    
}
