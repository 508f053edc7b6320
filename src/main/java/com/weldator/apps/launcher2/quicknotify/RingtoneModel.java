/*
 * Tile that steps the ringer through silent, vibrate and normal and shows the current mode. While
 * the tile is resumed, a receiver built with this model is registered for the system ringer-mode
 * broadcast. refreshView reads the mode back from AudioManager and redraws the tile.
 */
package com.weldator.apps.launcher2.quicknotify;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.weldator.apps.plus.launcher.R;

public class RingtoneModel extends ToolsModel {
	private AudioManager audioManager;
	private RingerModeReceiver ringerReceiver;
	private IntentFilter filter;
	/**
	 * Same value as AudioManager.RINGER_MODE_CHANGED_ACTION.
	 */
	public static final String RINGER_MODE_CHANGED = "android.media.RINGER_MODE_CHANGED";

	public RingtoneModel(Context context) {
		super(context);
		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		ringerReceiver = new RingerModeReceiver(this);
		filter = new IntentFilter();
		filter.addAction(RINGER_MODE_CHANGED);
	}

	@Override
	public void click() {
		// click changes the mode but does not redraw; the tile shows the new mode only after
		// refreshView runs.
		cycleRingerMode();
	}

	private void cycleRingerMode() {
		// The cycle goes silent, then vibrate, then normal, then silent again, so three clicks
		// return to the starting mode. Any other value leaves the mode unchanged.
		switch (getRingerMode()) {
		case AudioManager.RINGER_MODE_SILENT:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			break;
		case AudioManager.RINGER_MODE_NORMAL:
			audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
			break;
		default:
			break;
		}
	}

	final void refreshView() {
		// All three modes use the "on" text colour. A mode outside the three keeps the previous
		// name, icon and colour, and the final cast still needs the context to be an
		// AllToolsActivity.
		switch (getRingerMode()) {
		case AudioManager.RINGER_MODE_NORMAL:
			setName(R.string.notify_ringtone);
			setIconID(R.drawable.tool_ringtone_on);
			setColor(R.color.notify_txt_on_color);
			break;
		case AudioManager.RINGER_MODE_SILENT:
			setName(R.string.notify_ringtone_slince);
			setIconID(R.drawable.tool_ringtone_off);
			setColor(R.color.notify_txt_on_color);
			break;
		case AudioManager.RINGER_MODE_VIBRATE:
			setName(R.string.notify_ringtone_vibrator);
			setIconID(R.drawable.tool_vibrate_on);
			setColor(R.color.notify_txt_on_color);
			break;
		default:
			break;
		}
		((AllToolsActivity)context).updateViews();
	}

	private int getRingerMode() {
		return audioManager.getRingerMode();
	}

	@Override
	public void resume() {
		// Registered here and unregistered in destroy, so each resume needs a matching destroy.
		context.registerReceiver(ringerReceiver, filter);
		refreshView();
	}

	@Override
	public void destroy() {
		context.unregisterReceiver(ringerReceiver);
	}

	@Override
	public void longClick() {
		Intent intent = new Intent();
		 // Opens the sound settings screen through an explicit component, so it relies on the
		 // settings app having that class.
		 ComponentName componentname = new ComponentName("com.android.settings", "com.android.settings.SoundSettings");
		 intent.setComponent(componentname);
		intent.setAction(Intent.ACTION_VIEW);
		context.startActivity(intent);
	}

}
