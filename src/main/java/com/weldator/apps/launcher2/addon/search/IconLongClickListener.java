package com.weldator.apps.launcher2.addon.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.weldator.apps.plus.launcher.R;

/**
 * A long press on a search result offers to open the app or to locate it on the desktop; either
 * closes the screen first and then acts (messages 13 and 14 of SearchHandler).
 */
public class IconLongClickListener implements View.OnLongClickListener {
	final SearchActivityNew activity;

	public IconLongClickListener(SearchActivityNew activity) {
		this.activity = activity;
	}

	public boolean onLongClick(View v) {
		final int index = (Integer) v.getTag();
		CharSequence[] actions = { activity.getText(R.string.ime_number_open_app),
				activity.getText(R.string.ime_number_location_app) };
		new AlertDialog.Builder(activity).setItems(actions, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if (which == 0) {
					IconClickListener.recordLaunch(activity, index);
					activity.openAfterClose(index);
				} else {
					activity.locateAfterClose(index);
				}
			}
		}).show();
		return true;
	}
}
