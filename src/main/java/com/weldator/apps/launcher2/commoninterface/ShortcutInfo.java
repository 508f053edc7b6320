package com.weldator.apps.launcher2.commoninterface;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;

/**
 * An app (itemType 0) or shortcut (itemType 1) on the desktop, in the dock or in a folder.
 */
public class ShortcutInfo extends ItemInfo {
    public Intent intent;
    public boolean isSystem;
    public String replaceTitle;
    /** Text of the badge drawn on the icon, such as a count of new messages. */
    public String mNewString;
    private Bitmap mIcon;

    public ShortcutInfo() {
        itemType = 1;
    }

    public void setIcon(Bitmap icon) {
        mIcon = icon;
    }

    /** The icon set on the item, else the one the cache holds for its intent. */
    public Bitmap getIcon(IconCache iconCache) {
        if (mIcon == null) {
            mIcon = iconCache.getIcon(intent);
        }
        return mIcon;
    }

    /** Makes this item launch the given activity. */
    public final void setActivity(ComponentName component, int launchFlags) {
        intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(component);
        intent.setFlags(launchFlags);
        itemType = 0;
    }

    @Override
    public void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("title", title == null ? null : title.toString());
        values.put("intent", intent == null ? null : intent.toUri(0));
        if (replaceTitle != null && replaceTitle.trim().length() > 0) {
            values.put("titleReplace", replaceTitle);
        }
        writeBitmap(values, mIcon);
    }

    public boolean equalsPosition(ShortcutInfo other) {
        return other != null && container == other.container && screen == other.screen
                && cellX == other.cellX && cellY == other.cellY;
    }

    public void updateInfo(String newString) {
        mNewString = newString;
    }

    @Override
    public String toString() {
        return "ShortcutInfo(title=" + title + " intent=" + intent + " " + super.toString() + ")";
    }
}
