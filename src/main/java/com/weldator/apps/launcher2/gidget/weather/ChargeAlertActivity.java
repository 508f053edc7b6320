/*
 * Shows a title-less activity whose only content is a two-button charge reminder dialog, with all
 * of its texts read from resources. The OK, cancel and dismiss listeners each receive this
 * activity and the dialog, and their actions are defined in their own classes.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;
import com.weldator.apps.plus.launcher.R;

public class ChargeAlertActivity extends Activity {

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be called before any content is set, or requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		String title = getResources().getString(R.string.weather_reminder);
		String message = getResources().getString(
				R.string.weather_charge_alert_message);
		String ok = getResources().getString(R.string.weather_button_ok);
		String cancel = getResources().getString(R.string.weather_button_cancel);

		MyAlertDialog mAlertDialog = new MyAlertDialog(
				this,
				R.style.Theme_KuLauncher_Dialog_Shortcut);
		
		
		mAlertDialog.setMyTitle(title);
		mAlertDialog.setLeMessage(message);
		
		mAlertDialog.setPositiveButton(ok,new ChargeAlertOkListener(this,mAlertDialog));
		mAlertDialog.setNegativeButton(cancel, new ChargeAlertCancelListener(this,mAlertDialog));
		mAlertDialog.show();
		// The dismiss listener is attached after show(), but it still covers the later dismissal.
		mAlertDialog.setOnDismissListener(new ChargeAlertDismissListener(this,mAlertDialog));
		
			
	}

	

}
