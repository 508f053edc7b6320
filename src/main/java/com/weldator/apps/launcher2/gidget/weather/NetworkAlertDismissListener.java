/*
 * When the network alert dialog is dismissed, this dismisses the stored dialog reference and
 * finishes the hosting activity, so closing the dialog by any means also closes its screen.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;

class NetworkAlertDismissListener implements DialogInterface.OnDismissListener {

	final MyAlertDialog dialog;
	final NetworkAlertActivity activity ;

	NetworkAlertDismissListener(NetworkAlertActivity activity,MyAlertDialog dialog) {
		super();
		this.dialog = dialog;
		this.activity = activity ;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		dialog.dismiss();
		activity.finish();
	}
}
