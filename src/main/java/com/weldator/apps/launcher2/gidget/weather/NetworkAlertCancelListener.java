package com.weldator.apps.launcher2.gidget.weather;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;

/**
 * Cancel button of the network alert: closes the dialog and its activity.
 */
class NetworkAlertCancelListener implements DialogInterface.OnClickListener {
	final MyAlertDialog dialog;
	final NetworkAlertActivity activity ;

	NetworkAlertCancelListener(NetworkAlertActivity activity , MyAlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialog.dismiss();
		activity.finish();
	}
}
