/*
 * Reacts to two broadcast actions for the launcher. CLOSE_SYSTEM_DIALOGS calls
 * launcher.closeSystemDialogs. The loading-dialog removal action dismisses launcher.loadingDialog
 * if it is showing and clears the reference. Any other action does nothing.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class SystemDialogReceiver extends BroadcastReceiver {

	final XLauncher launcher;

	SystemDialogReceiver(XLauncher xlauncher) {
		super();
		launcher = xlauncher;
	}

	public void onReceive(Context context, Intent intent) {
		boolean closeFlag = "android.intent.action.CLOSE_SYSTEM_DIALOGS"
				.equals(intent.getAction());
		if (closeFlag) {
			launcher.closeSystemDialogs();
		} else {
			if (intent.getAction().equals("com.weldator.apps.plus.launcher.Intent.ACIONT_REMOVE_LOADING_DIALOG")) {
				Log.d("XLauncher",
						"CloseSystemDialogsIntentReceiver  Load Worksapce dialog remove1111111");
				Log.d("XLauncher", "CloseSystemDialogsIntentReceiver  Load Worksapce " + launcher + "     pid = " + android.os.Process.myPid());
				// There are three cases: a showing dialog is dismissed and cleared, a hidden one
				// is only cleared, and a null one is just logged. Because the reference is
				// cleared, a repeated broadcast lands in the null branch.
				if (launcher.loadingDialog != null && launcher.loadingDialog.isShowing()) {
					Log.d("XLauncher",
							"CloseSystemDialogsIntentReceiver  Load Worksapce dialog remove  "
									+ launcher.loadingDialog);
					launcher.loadingDialog.dismiss();
					launcher.loadingDialog = null;
				} else if (launcher.loadingDialog != null && !launcher.loadingDialog.isShowing()) {
					Log.d("XLauncher",
							"CloseSystemDialogsIntentReceiver  Load Worksapce dialog  not showing "
									+ launcher.loadingDialog);
					launcher.loadingDialog = null;
				} else {
					Log.d("XLauncher",
						"CloseSystemDialogsIntentReceiver  Load Worksapce dialog  is null");
				}
			}
		}
	}
}
