/*
 * Dialog button listener that opens the MoreSettings activity from the given context and then
 * dismisses the dialog that was clicked.
 */
package com.weldator.apps.launcher2.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

class OpenMoreSettingsListener implements android.content.DialogInterface.OnClickListener {
	final ProfileSettings settings;
	final Context context;

	OpenMoreSettingsListener(ProfileSettings profilesettings, Context context) {
		this.context = context;
		settings = profilesettings;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		// An explicit intent names the target class directly, so no intent filter has to match.
		Intent intent = new Intent();
		intent.setClass(context, MoreSettings.class);
		context.startActivity(intent);
		dialoginterface.dismiss();
	}

}
