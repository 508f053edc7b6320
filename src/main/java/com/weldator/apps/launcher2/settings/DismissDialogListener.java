/*
 * Button listener that closes any open progress dialog first and then dismisses the dialog it was
 * built with.
 */
package com.weldator.apps.launcher2.settings;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyDialog;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

   final ProfileSettings settings;
   final MyDialog dialog;

   DismissDialogListener(ProfileSettings profilesettings, MyDialog mydialog) {
      settings = profilesettings;
      dialog = mydialog;
   }

   public void onClick(DialogInterface dialoginterface, int i) {
      // Guarded because a progress dialog may never have been shown.
      if (settings.mProgressDialog != null) {
         settings.mProgressDialog.dismiss();
      }

      dialog.dismiss();
   }
}
