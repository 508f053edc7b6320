/*
 * onCreate creates the torch, registers for screen-off and shows the notification; onDestroy
 * undoes the last two. The torch and the last toggle time sit in static fields, so other code
 * reads them through the getters while the service exists. Each start is dispatched on its control
 * string, and a missing or unknown string does nothing. START_STICKY asks the system to restart
 * the service after it is killed.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.weldator.apps.launcher2.quicknotify.AllToolsActivity;
import com.weldator.apps.launcher2.quicknotify.MemoryClean;
import com.weldator.apps.launcher2.quicknotify.ToolsNotificationsForLive;
import com.weldator.apps.launcher2.quicknotify.TorchView;
import com.weldator.apps.plus.launcher.R;

import java.lang.reflect.Method;

/**
 * Shows the quick-tools notification while it runs, holds the torch, and serves the
 * notification's buttons: each sends it a start with extra "control_notify".
 */
public class BackgroundService extends Service {
    /**
     * Set only in onCreate, so this is null until the service has been created once.
     */
    private static TorchView sTorchView;
    private static long sTorchTime;
    private ToolsNotificationsForLive mToolsNotification;

    /** The screen going off restarts a lit torch where the device needs it. */
    private final BroadcastReceiver mScreenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            sTorchView.handleScreenOffEvent();
        }
    };

    public static TorchView getTorchView() {
        return sTorchView;
    }

    /** When the notification last toggled the torch. */
    public static long getTorchTime() {
        return sTorchTime;
    }

    /** Mobile data on or off, through the hidden getter; false where it can't be read. */
    public static boolean getMobileDataStatus(ConnectivityManager connectivityManager) {
        try {
            Method getter = ConnectivityManager.class.getMethod("getMobileDataEnabled");
            // The reflective call's result is unboxed from a Boolean; any failure in the lookup or
            // the call falls through to the catch.
            return (Boolean) getter.invoke(connectivityManager);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sTorchView = new TorchView(this);
        registerReceiver(mScreenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        mToolsNotification = new ToolsNotificationsForLive(this);
        mToolsNotification.updateNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent; the control is then null and no branch runs.
        String control = intent == null ? null : intent.getStringExtra("control_notify");
        if ("btn_torch".equals(control)) {
            sTorchTime = System.currentTimeMillis();
            if (sTorchView.isTorchOn())
                sTorchView.turnOff();
            else
                sTorchView.turnOn();
            // The broadcast carries the torch state read after the toggle.
            sendBroadcast(new Intent("com.weldator.notify.light")
                    .putExtra("com.weldator.notify.light.value", sTorchView.isTorchOn()));
        } else if ("btn_wifi".equals(control)) {
            WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
            wifiManager.setWifiEnabled(!wifiManager.isWifiEnabled());
        } else if ("btn_mobiledata".equals(control)) {
            // The current state is read first, and the opposite is then set.
            boolean enabled = getMobileDataStatus((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setDataEnabled(!enabled);
            sendBroadcast(new Intent("com.weldator.notify.data.state"));
        } else if ("btn_more".equals(control)) {
            // Closing the system dialogs collapses the notification shade before the activity
            // opens; NEW_TASK is required when starting an activity from a service.
            sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            startActivity(new Intent(this, AllToolsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if ("btn_clean".equals(control)) {
            // The percentages are taken before and after the release. For 40 then 55, the toast
            // shows a gain of 15 and 55 free; if it falls to 38, the gain shows as 0.
            int before = MemoryClean.getAvailMemoryPercent(this);
            MemoryClean.releaseMemory(this);
            int after = MemoryClean.getAvailMemoryPercent(this);
            Toast.makeText(this, getString(R.string.notify_clean_complete, Math.max(0, after - before), after),
                    Toast.LENGTH_SHORT).show();
        } else if ("btn_batt".equals(control)) {
            sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            startActivity(new Intent(Intent.ACTION_POWER_USAGE_SUMMARY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(mScreenOffReceiver);
        mToolsNotification.cancelNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not offered; the service is used only through starts.
        return null;
    }
}
