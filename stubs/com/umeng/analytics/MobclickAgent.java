// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent), which no registry
// serves. It sends nothing: every call is written to the Android log under the tag
// "MobclickAgent", and nothing else is kept.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + name(context));
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + name(context));
    }

    public static void openActivityDurationTrack(boolean track) {
        Log.d(TAG, "openActivityDurationTrack " + track);
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "onPageStart " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "onPageEnd " + page);
    }

    public static void onEvent(Context context, String eventId) {
        Log.d(TAG, "onEvent " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        Log.d(TAG, "onEvent " + eventId + " label=" + label);
    }

    public static void onEvent(Context context, String eventId, Map params) {
        Log.d(TAG, "onEvent " + eventId + " " + params);
    }

    public static void onEventValue(Context context, String eventId, Map params, int value) {
        Log.d(TAG, "onEventValue " + eventId + " " + params + " value=" + value);
    }

    public static void onEventBegin(Context context, String eventId) {
        Log.d(TAG, "onEventBegin " + eventId);
    }

    public static void onEventEnd(Context context, String eventId) {
        Log.d(TAG, "onEventEnd " + eventId);
    }

    public static void reportError(Context context, String error) {
        Log.d(TAG, "reportError " + error);
    }

    public static void reportError(Context context, Throwable e) {
        Log.d(TAG, "reportError", e);
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName();
    }
}
