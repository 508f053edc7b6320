/*
 * Button listener for a settings dialog that closes any progress dialog still open and then
 * dismisses its own dialog.
 */
package com.weldator.apps.launcher2.settings;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyDialog;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
	final ProfileSettings settings;
	final MyDialog dialog;

	CancelDialogListener(ProfileSettings profilesettings, MyDialog mydialog) {
		dialog = mydialog;
		settings = profilesettings;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		// The null check covers the case where no progress dialog has been created yet.
		if (settings.mProgressDialog != null)
			settings.mProgressDialog.dismiss();
		dialog.dismiss();
	}

}
