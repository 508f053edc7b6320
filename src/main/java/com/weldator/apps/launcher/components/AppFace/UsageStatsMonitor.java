/*
 * Counts app launches in a private preferences file, storing a count and a last-launch time under
 * keys built from each component's short name.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Records app launches: for each component, how often and when it was last started.
 */
public class UsageStatsMonitor {
    static final String PREFS = "usage_stats";
    private final SharedPreferences mPrefs;

    UsageStatsMonitor(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void add(Intent intent) {
        ComponentName component = intent.getComponent();
        // Intents with no explicit component are not recorded.
        if (component == null) {
            return;
        }
        String key = component.flattenToShortString();
        // A missing count reads as 0, so the first launch stores 1; apply() writes in the
        // background.
        mPrefs.edit().putInt(key + ".count", mPrefs.getInt(key + ".count", 0) + 1)
                .putLong(key + ".last", System.currentTimeMillis()).apply();
    }
}
