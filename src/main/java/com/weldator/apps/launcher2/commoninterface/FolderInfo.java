/*
 * A folder item: the constructor sets itemType 2, contents keeps its shortcuts in insertion order,
 * and its row adds the title to the common item columns.
 */
package com.weldator.apps.launcher2.commoninterface;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * A folder (itemType 2); its contents are the rows whose container is the folder's id.
 */
public class FolderInfo extends ItemInfo {
    public ArrayList<ShortcutInfo> contents = new ArrayList<ShortcutInfo>();

    public FolderInfo() {
        itemType = 2;
    }

    @Override
    public void onAddToDatabase(ContentValues values) {
        super.onAddToDatabase(values);
        values.put("title", title == null ? null : title.toString());
    }

    public void add(ShortcutInfo item) {
        contents.add(item);
    }

    public void remove(ShortcutInfo item) {
        // Removes only the first match, found by identity since ShortcutInfo does not override
        // equals.
        contents.remove(item);
    }

    public int getItemCount() {
        return contents.size();
    }
}
