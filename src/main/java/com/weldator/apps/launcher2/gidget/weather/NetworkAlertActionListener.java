/*
 * Handles the action button of the network alert dialog. It branches on the action type fixed at
 * construction, then always dismisses the dialog and finishes its activity.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;
import com.weldator.apps.plus.launcher.R;

class NetworkAlertActionListener implements DialogInterface.OnClickListener {
	final int actionType;
	final NetworkAlertActivity activity ;
	final MyAlertDialog dialog ;

	NetworkAlertActionListener(NetworkAlertActivity activity, int actionType , MyAlertDialog dialog) {
		this.activity = activity;
		this.actionType = actionType;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// Type 1 checks whether the weather animation app is installed: if it is, it only shows a
		// prompt toast, otherwise it opens a download link in a viewer. Type 0 opens the charge
		// alert screen, and any other type just closes.
		switch (this.actionType) {
		case 1:
			boolean installed = activity.getIsInstalledApp("com.weldator.apps.leos.weatheranimation");
			String promptInfo = activity.getResources().getString(R.string.promptInfo);
			if (installed) {
				Toast.makeText(activity, promptInfo, Toast.LENGTH_SHORT).show();
			} else {
				Intent downloadIntent = new Intent("android.intent.action.VIEW",
						Uri.parse("https://launcher.example/launcher/data/attachment/app/WeatherAnimation.apk"));
				// If no viewer exists, the failure is only logged, and the dialog still closes
				// below.
				try {
					activity.startActivity(downloadIntent);

				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
			}
			break;
		case 0:
			Intent chargeIntent = new Intent(activity,
					ChargeAlertActivity.class);
			activity.startActivity(chargeIntent);
		}
		dialog.dismiss();
		activity.finish();
	}
}
