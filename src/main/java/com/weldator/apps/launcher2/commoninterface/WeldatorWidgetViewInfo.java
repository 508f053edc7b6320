package com.weldator.apps.launcher2.commoninterface;

import android.content.ComponentName;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A built-in gadget (itemType 7): its view class is stored in the title column and its package in
 * the uri column.
 */
public class WeldatorWidgetViewInfo extends ItemInfo {
    public String className;
    public String packageName;
    public ComponentName componentName;
    public int minWidth;
    public int minHeight;
    public int previewImage;
    public Drawable iconDrawable;
    public Bitmap iconBitmap;

    public WeldatorWidgetViewInfo() {
        itemType = 7;
    }

    @Override
    public void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("title", className);
        values.put("uri", packageName);
        writeBitmap(values, iconBitmap);
    }
}
