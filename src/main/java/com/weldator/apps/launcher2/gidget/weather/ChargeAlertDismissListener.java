/*
 * When the charge alert dialog is dismissed, this dismisses that dialog and finishes its hosting
 * activity, so the activity never stays open without its dialog.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;

class ChargeAlertDismissListener implements
		DialogInterface.OnDismissListener {
	final MyAlertDialog dialog;
	final ChargeAlertActivity activity ;
	
	ChargeAlertDismissListener(ChargeAlertActivity activity , MyAlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onDismiss(DialogInterface dialogInterface) {
		dialog.dismiss();
		activity.finish();
	}
}
