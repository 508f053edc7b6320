package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.ResolveInfo;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;

/**
 * A panel entry: a shortcut activity (103, with its resolve info), an app widget provider (104,
 * with its span) or an extra entry (101, 102).
 */
class SimpleItemInfo extends ItemInfo {
    ResolveInfo resolveInfo;
    AppWidgetProviderInfo widgetProviderInfo;
    int[] spanXY;
    boolean hasPreviewImage;

    SimpleItemInfo(int itemType, ResolveInfo info) {
        this.itemType = itemType;
        resolveInfo = info;
    }

    SimpleItemInfo(AppWidgetProviderInfo info, int itemType, int[] spanXY) {
        this.itemType = itemType;
        widgetProviderInfo = info;
        this.spanXY = spanXY;
    }

    void setHasPreviewImage(boolean has) {
        hasPreviewImage = has;
    }
}
