package com.weldator.apps.launcher2.cache;

import android.content.Intent;

import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

/**
 * A row of the cache table: where an app stood before it was taken off the desktop.
 */
public class CacheInfo {
    public long id = -1;
    public String title;
    public Intent intent;
    public int container;
    public int screen;
    public int cellX;
    public int cellY;

    /** The key by which an app's cache row is found: its intent's filter hash. */
    public static int filterIntentHashCode(ShortcutInfo info) {
        return info.intent == null ? 0 : info.intent.filterHashCode();
    }
}
