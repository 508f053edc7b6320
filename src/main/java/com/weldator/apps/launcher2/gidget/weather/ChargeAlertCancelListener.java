package com.weldator.apps.launcher2.gidget.weather;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;

/**
 * Cancel button of the charge alert: closes the dialog and then its activity.
 */
class ChargeAlertCancelListener implements  DialogInterface.OnClickListener{
    final  MyAlertDialog  dialog;
    final  ChargeAlertActivity activity;
   
    ChargeAlertCancelListener(ChargeAlertActivity activity , MyAlertDialog dialog){
    	this.activity = activity;
    	this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
