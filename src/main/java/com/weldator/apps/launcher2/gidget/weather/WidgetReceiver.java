package com.weldator.apps.launcher2.gidget.weather;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.widget.Toast;

/**
 * Starts the weather updates: a picked city or the network turned on refreshes at once, the time
 * ticks, screen on, connectivity and boot start the automatic update (every two hours at most).
 * It also relays the time ticks and time changes to the gadget. Whatever instance the system
 * makes hands the work to one long-lived receiver, whose handler and threads outlive onReceive.
 */
public class WidgetReceiver extends BroadcastReceiver {
    static boolean sRefreshing;
    private static WidgetReceiver sInstance;
    Handler mHandler;
    Context mContext;
    /** Set when the user asked for the update: its failure is told once. */
    boolean mShowFailureToast;

    /** The long-lived receiver; its handler runs on the main thread. */
    static synchronized WidgetReceiver getInstance(Context context) {
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new WidgetReceiver();
            sInstance.mContext = context.getApplicationContext();
            sInstance.mHandler = new WidgetMessageHandler(sInstance);
        }
        return sInstance;
    }

    /** Registers the receiver for the broadcasts that only a running app gets. */
    static void register(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        context.getApplicationContext().registerReceiver(getInstance(context), filter);
    }

    static void unregister(Context context) {
        try {
            context.getApplicationContext().unregisterReceiver(getInstance(context));
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        WidgetReceiver receiver = getInstance(context);
        String action = intent.getAction();
        if (Intent.ACTION_TIME_TICK.equals(action)) {
            context.sendBroadcast(new Intent("action_weather_widget_time_tick"));
            new WeatherAutoUpdateThread(receiver, context).start();
        } else if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
            context.sendBroadcast(new Intent("action_tiem_change"));
        } else if ("com.weldator.apps.leos.widgets.weather.LOCATION_CHANGED".equals(action)) {
            receiver.mShowFailureToast = true;
            receiver.refreshWeather(context);
        } else if ("com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED".equals(action)) {
            if (intent.getBooleanExtra("network_enabled", false)) {
                receiver.refreshWeather(context);
            }
        } else {
            // screen on, connectivity change, boot
            new WeatherAutoUpdateThread(receiver, context).start();
        }
    }

    void refreshWeather(Context context) {
        new WeatherRefreshThread(this, context).start();
    }

    void updateWeather(Context context, boolean forced) {
        if (!sRefreshing) {
            new WeatherForceRefreshThread(this, context, forced).start();
        }
    }

    void sendWeatherBroadcast(Context context, String action) {
        context.sendBroadcast(new Intent(action));
    }

    void showToast(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }
}
