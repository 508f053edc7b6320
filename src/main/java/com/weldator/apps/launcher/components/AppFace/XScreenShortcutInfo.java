package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;

import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

/** An app of the panel's apps tab: a copy of the model's shortcut, placed in the panel's grid. */
class XScreenShortcutInfo extends ShortcutInfo {
    private final ShortcutInfo mSource;

    XScreenShortcutInfo(ShortcutInfo info) {
        mSource = info;
        intent = info.intent;
        title = info.title;
        replaceTitle = info.replaceTitle;
        itemType = info.itemType;
        isSystem = info.isSystem;
        mNewString = info.mNewString;
        screen = info.screen;
        cellX = info.cellX;
        cellY = info.cellY;
        spanX = info.spanX;
        spanY = info.spanY;
    }

    @Override
    public Bitmap getIcon(IconCache iconCache) {
        return mSource.getIcon(iconCache);
    }
}
