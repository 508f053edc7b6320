/*
 * Button listener that closes only its own dialog and leaves any progress dialog as it is.
 */
package com.weldator.apps.launcher2.settings;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyDialog;

class DismissOnlyDialogListener implements android.content.DialogInterface.OnClickListener {

   final ProfileSettings settings;
   final MyDialog dialog;

   DismissOnlyDialogListener(ProfileSettings profilesettings, MyDialog mydialog) {
      super();
      settings = profilesettings;
      dialog = mydialog;
   }

   public void onClick(DialogInterface dialoginterface, int i) {
      dialog.dismiss();
   }
}
