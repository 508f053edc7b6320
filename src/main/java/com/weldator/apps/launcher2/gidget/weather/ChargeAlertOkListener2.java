package com.weldator.apps.launcher2.gidget.weather;

import android.content.DialogInterface;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;

/**
 * OK button of the charge alert: closes the dialog and then its activity.
 */
class ChargeAlertOkListener2 implements  DialogInterface.OnClickListener{
    final  MyAlertDialog  dialog;
    final  ChargeAlertActivity activity;
   
    ChargeAlertOkListener2(ChargeAlertActivity activity , MyAlertDialog dialog){
    	this.activity = activity;
    	this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog2, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
