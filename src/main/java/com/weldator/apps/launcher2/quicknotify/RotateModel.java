/*
 * Tile for auto-rotate, which is stored as ACCELEROMETER_ROTATION in system settings, where 1
 * means on. click flips the value and redraws at once. resume registers a content observer on that
 * setting and redraws, and destroy unregisters the observer.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import com.weldator.apps.plus.launcher.R;

public class RotateModel extends ToolsModel {

	private RotationObserver settingsObserver;

	public RotateModel(Context context) {
		super(context);
		settingsObserver = new RotationObserver(this, new Handler());
	}

	@Override
	public void click() {
		// Any value other than 1 counts as off and is switched to 1, including the 0 returned when
		// the setting is missing.
		int rotate = getRotationSetting(context);
		if (rotate == 1) {
			setRotationSetting(context.getContentResolver(), 0);
		} else {
			setRotationSetting(context.getContentResolver(), 1);
		}
		refreshView();
	}

	@Override
	public void resume() {
		context.getContentResolver().registerContentObserver(
				Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), false, settingsObserver);
		refreshView();
	}

	@Override
	public void destroy() {
		context.getContentResolver().unregisterContentObserver(settingsObserver);
	}

	final void refreshView() {
		// The cast at the end needs the context to be an AllToolsActivity.
		if (getRotationSetting(context) == 1) {
			setName(R.string.notify_rotate_on);
			setIconID(R.drawable.tool_rotate_on);
			setColor(R.color.notify_txt_on_color);
		} else {
			setName(R.string.notify_rotate_off);
			setIconID(R.drawable.tool_rotate_off);
			setColor(R.color.notify_txt_off_color);
		}
		((AllToolsActivity) context).updateViews();
	}

	private int getRotationSetting(Context context) {
		try {
			return Settings.System.getInt(context.getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		// Falls back to 0, meaning off, when the setting does not exist.
		return 0;

	}

	private void setRotationSetting(ContentResolver resolver, int state) {
		Uri uri = Settings.System
				.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
		Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION,
				state);
		// notifyChange alerts the observers of this setting's URI, and these include the observer
		// registered in resume.
		resolver.notifyChange(uri, null);
	}

	@Override
	public void longClick() {
		Intent intent = new Intent();
		// Opens the display settings screen through an explicit component.
		ComponentName componentname = new ComponentName("com.android.settings",
				"com.android.settings.DisplaySettings");
		intent.setComponent(componentname);
		intent.setAction(Intent.ACTION_VIEW);
		context.startActivity(intent);
	}

}
