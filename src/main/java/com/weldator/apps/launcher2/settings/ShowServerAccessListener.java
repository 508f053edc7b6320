/*
 * Dialog button listener that calls showProgress with the server-access message when a progress
 * dialog already exists, then dismisses its own dialog.
 */
package com.weldator.apps.launcher2.settings;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyDialog;
import com.weldator.apps.plus.launcher.R;

class ShowServerAccessListener implements
		android.content.DialogInterface.OnClickListener {

	final ProfileSettings settings;
	final MyDialog dialog;

	ShowServerAccessListener(ProfileSettings profilesettings, MyDialog mydialog) {
		super();
		settings = profilesettings;
		dialog = mydialog;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		if (settings.mProgressDialog != null) {
			settings.showProgress(R.string.accessing_server);
		}
		dialog.dismiss();
	}
}
