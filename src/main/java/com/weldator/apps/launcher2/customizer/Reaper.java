package com.weldator.apps.launcher2.customizer;

import java.util.HashMap;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Usage statistics: one event per user action, handed to the analytics agent.
 */
public class Reaper {

    private Reaper() {
    }

    /**
     * Records that the user did {@code action} in {@code category}, with a label and a value
     * (-1 when the action has none).
     */
    public static void processReaper(Context context, String category, String action, String label, int value) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("action", action);
        params.put("label", label);
        MobclickAgent.onEventValue(context, category, params, value);
    }
}
