/*
 * Holds a widget provider waiting to be placed, with itemType 4, its mime type and configuration
 * data; the component name is taken from the provider only when one is given.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.appwidget.AppWidgetProviderInfo;
import android.os.Parcelable;

/**
 * An app widget about to be added or configured.
 */
public class PendingAddWidgetInfo extends PendingAddItemInfo {
    public AppWidgetProviderInfo info;
    public String mimeType;
    public Parcelable configurationData;

    public PendingAddWidgetInfo(AppWidgetProviderInfo info, String mimeType, Parcelable data) {
        itemType = 4;
        this.info = info;
        if (info != null) {
            componentName = info.provider;
        }
        this.mimeType = mimeType;
        this.configurationData = data;
    }
}
