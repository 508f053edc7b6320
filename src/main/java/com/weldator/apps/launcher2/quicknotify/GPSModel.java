/*
 * Quick-settings tile for location that shows whether GPS is on and opens the system location
 * settings on a tap or a long press. The state is read from LocationManager only when resume is
 * called, because nothing here listens for provider changes.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.weldator.apps.plus.launcher.R;

public class GPSModel extends ToolsModel{

	public GPSModel(Context context) {
		super(context);
	}

	@Override
	public void click() {
		Intent intent = new Intent(
				android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		context.startActivity(intent);
	}

	@Override
	public void resume() {
		updateState();
	}

	private void updateState() {
		// Each of the three lines asks LocationManager for the "gps" provider again, so the name,
		// icon and colour come from three separate queries.
		setName(isGpsEnabled(context) ? R.string.notify_gps_on
				: R.string.notify_gps_off);
		setIconID(isGpsEnabled(context)?R.drawable.tool_locate_on:R.drawable.tool_locate_off);
		setColor(isGpsEnabled(context) ?R.color.notify_txt_on_color: R.color.notify_txt_off_color);
	}

	private boolean isGpsEnabled(Context context) {
		return ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled("gps");
	}

	@Override
	public void destroy() {

	}

	@Override
	public void longClick() {
		Intent intent = new Intent(
				"android.settings.LOCATION_SOURCE_SETTINGS");
		context.startActivity(intent);
	}

}
