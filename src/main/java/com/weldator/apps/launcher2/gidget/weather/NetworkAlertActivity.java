/*
 * Shows a title-less reminder dialog whose message depends on the launching intent: a network
 * alert or an animation alert. The dialog type read from the intent is also passed to the OK
 * listener, while the cancel and dismiss listeners receive only the activity and the dialog.
 * getIsInstalledApp reports whether a package is present on the device.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;
import com.weldator.apps.plus.launcher.R;

import java.util.List;

public class NetworkAlertActivity extends Activity {

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A missing extra defaults to 0, which selects the network message.
		int type = this.getIntent().getIntExtra("extra_dialog_type", 0);
		String message = null;
		// Any type other than 0 or 1 leaves message null, and that null is passed to the dialog.
		switch (type) {
		case 0:
			message = getResources().getString(R.string.weather_network_alert_message);
			break;
		case 1:
			message = getResources().getString(R.string.weather_animation_alert_message);
			break;
		}
		String ok = getResources().getString(R.string.weather_button_ok);
		String cancel = getResources().getString(R.string.weather_button_cancel);
		String title = getResources().getString(R.string.weather_reminder);
		MyAlertDialog mAlertDialog = new MyAlertDialog(this,R.style.Theme_KuLauncher_Dialog_Shortcut);
		mAlertDialog.setLeMessage(message);
		mAlertDialog.setMyTitle(title);
		
		mAlertDialog.setNegativeButton(cancel,new NetworkAlertCancelListener(this,mAlertDialog));
		// Unlike the cancel listener, this listener also receives the type value chosen above.
		mAlertDialog.setPositiveButton(ok, new NetworkAlertActionListener(this, type,mAlertDialog));
		mAlertDialog.setOnDismissListener(new NetworkAlertDismissListener(this,mAlertDialog));
		// All three listeners are attached before the dialog is shown.
		mAlertDialog.show();
	}

	

	/**
	 * A null or empty name counts as installed. Otherwise the method scans every installed package
	 * for an exact package-name match (a label never matches). The cost
	 * grows with the number of installed packages.
	 */
	public boolean getIsInstalledApp(String packageName) {
		if (packageName == null || packageName.equals("")) {
			return true;
		} else {
			PackageManager pm = this.getPackageManager();
			final List<PackageInfo> packages = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS);
			boolean isInstall=false;
			// Stops at the first package whose name equals the argument exactly, so a name that
			// differs only in case does not match.
			for (PackageInfo pak : packages) {
				if (packageName.equals(pak.packageName)) {
					isInstall = true;
					break;
				}
			}
			return isInstall;
		}

	}
}
