/*
 * Shows a dialog-styled window, not a content view of its own, with today's date, week day and
 * city. onCreate builds the dialog, attaches dismiss and key listeners, shows it and then starts a
 * refresh thread. The display and listener methods look their views up in the dialog, so they only
 * work once its content view is set. onDestroy closes the dialog if it is still up.
 */
package com.weldator.apps.launcher2.gidget.weather;

import java.util.Calendar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.weldator.apps.launcher2.gidget.weather.utils.WeatherUtilites;
import com.weldator.apps.plus.launcher.R;

/**
 * The gadget's screen when no weather is stored: today's date and week day and the city (or the
 * default text); a tap on them opens the city picker.
 */
public class WeatherSquareNoDetailsActivity extends Activity {
    Context context;
    Handler handler;
    Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Created before the refresh thread starts, so it already exists when that thread runs.
        handler = new SquareNoDetailsHandler(this);
        dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.setContentView(R.layout.weather_widget_square_nodetails_layout);
        dialog.setOnDismissListener(new SquareNoDetailsDismissListener(this));
        dialog.setOnKeyListener(new SquareNoDetailsKeyListener(this));
        dialog.show();
        new SquareNoDetailsRefreshThread(this).start();
    }

    @Override
    protected void onDestroy() {
        // The dismiss listener is removed first so closing the dialog during teardown does not
        // trigger it.
        if (dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
        super.onDestroy();
    }

    void displayDate(Context ctx) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, e.g. March gives 3. The same
        // number serves in the zh text and as the key into WeatherUtilites.MONTH.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // A locale language starting with "zh" gets the numeric month-and-day form, and any other
        // gets the month name, e.g. MONTH.get(3) + " 5".
        String date = getResources().getConfiguration().locale.getLanguage().startsWith("zh")
                ? month + "\u6708" + day + "\u65e5" : WeatherUtilites.MONTH.get(month) + " " + day;
        ((TextView) dialog.findViewById(R.id.weather_widget_nodetails_date)).setText(
                date + " " + WeatherUtilites.getWeek(ctx, 0));
    }

    void displayCityname(Context ctx) {
        // A null or empty city shows the weather_default_location text.
        String city = WeatherUtilites.getCityName(ctx, 0);
        ((TextView) dialog.findViewById(R.id.weather_widget_nodetails_city)).setText(
                TextUtils.isEmpty(city) ? ctx.getString(R.string.weather_default_location) : city);
    }

    void setWeatherListener(Context ctx) {
        // The click target is the whole date-and-city group, not each text.
        dialog.findViewById(R.id.weather_widget_nodetails_date_city).setOnClickListener(
                new SquareNoDetailsSettingsClickListener(this, ctx));
    }
}
