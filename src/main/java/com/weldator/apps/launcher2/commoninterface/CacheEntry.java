package com.weldator.apps.launcher2.commoninterface;

import android.graphics.Bitmap;

/** IconCache's entry for one component. */
class CacheEntry {
    public String title;
    public Bitmap bitmap;
    public String themeResourceName;
}
