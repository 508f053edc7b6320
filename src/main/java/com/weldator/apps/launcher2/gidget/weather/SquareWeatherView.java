/*
 * Inflates the square gadget's weather layout into this FrameLayout and keeps a field for each
 * child view, so WeatherWidgetSquareView can fill and toggle them without looking them up again.
 * The owner shows either the empty text or the info view at a time, filling the icon,
 * temperatures, description and city inside the info view.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.apps.plus.launcher.R;

/**
 * The weather part of the square gadget: the empty view (no city or no data) or today's icon,
 * temperature, description, low~high and city.
 */
class SquareWeatherView extends FrameLayout {
    final TextView mweather_widget_square_empty;
    /**
     * Held as a plain View because only its visibility is ever switched.
     */
    final android.view.View mweather_widget_square_info;
    final ImageView mweather_widget_square_icon;
    final TextView mweather_widget_square_temperature_current;
    final TextView mweather_widget_square_description;
    final TextView mweather_widget_square_temperature;
    final TextView mweather_widget_square_city_name;

    SquareWeatherView(Context context) {
        super(context);
        // With attachToRoot true the inflated views become children of this view, so the
        // findViewById calls below can only find them after this line.
        LayoutInflater.from(context).inflate(R.layout.weather_widget_square_weather_layout, this, true);
        mweather_widget_square_empty = (TextView) findViewById(R.id.weather_widget_square_empty);
        mweather_widget_square_info = findViewById(R.id.weather_widget_square_info);
        mweather_widget_square_icon = (ImageView) findViewById(R.id.weather_widget_square_icon);
        mweather_widget_square_temperature_current = (TextView) findViewById(R.id.weather_widget_square_temperature_current);
        mweather_widget_square_description = (TextView) findViewById(R.id.weather_widget_square_description);
        mweather_widget_square_temperature = (TextView) findViewById(R.id.weather_widget_square_temperature);
        mweather_widget_square_city_name = (TextView) findViewById(R.id.weather_widget_square_city_name);
    }
}
