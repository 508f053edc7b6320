/*
 * Handles OK on the data-charge alert by turning network use on, announcing it by broadcast, and
 * then closing the dialog and its activity.
 */
package com.weldator.apps.launcher2.gidget.weather;

import android.content.DialogInterface;
import android.content.Intent;

import com.weldator.apps.launcher2.commonui.MyAlertDialog;
import com.weldator.apps.launcher2.customizer.SettingsValue;

/** OK on the data-charge alert: turns the network on and tells the launcher and the gadget. */
class ChargeAlertOkListener implements DialogInterface.OnClickListener {
    final ChargeAlertActivity activity;
    final MyAlertDialog dialog;

    ChargeAlertOkListener(ChargeAlertActivity activity, MyAlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // SettingsValue.enableNetwork commits the flag only once isNetworkEnabled has kept an
        // application context, so this earlier call makes sure the new value is stored and not
        // only held in memory.
        SettingsValue.isNetworkEnabled(activity);
        SettingsValue.enableNetwork(true);
        // WeatherWidgetSquareView's receiver listens for this action; the extras carry the new
        // state and mark it as coming from the weather alert.
        Intent intent = new Intent("com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED");
        intent.putExtra("network_enabled", true);
        intent.putExtra("isfrom_weather", true);
        activity.sendBroadcast(intent);
        dialog.dismiss();
        activity.finish();
    }
}
