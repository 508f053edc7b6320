package com.weldator.apps.launcher2.commoninterface;

import android.content.ContentValues;
import android.graphics.Bitmap;

import com.weldator.apps.launcher2.customizer.Utilities;

/**
 * An item on the desktop, in the dock or in a folder, as one row of the favorites table.
 * container is -100 for the desktop, -101 for the dock, else the id of the folder.
 */
public class ItemInfo {
    public static final int NO_ID = -1;

    public long id = NO_ID;
    public int itemType;
    public long container = NO_ID;
    public int screen = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int dockCellX = -1;
    public CharSequence title;
    public int icon;
    public String uri;
    public int[] attachedIndexArray;

    public ItemInfo() {
    }

    /** Writes the fields that every row has. */
    public void onAddToDatabase(ContentValues values) {
        values.put("itemType", itemType);
        values.put("container", container);
        values.put("screen", screen);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        values.put("spanX", spanX);
        values.put("spanY", spanY);
    }

    public void updateValuesWithCoordinates(ContentValues values, int cellX, int cellY) {
        values.put("cellX", cellX);
        values.put("cellY", cellY);
    }

    /** Stores the bitmap as PNG bytes in the icon column; a null bitmap writes nothing. */
    public static void writeBitmap(ContentValues values, Bitmap bitmap) {
        if (bitmap != null) {
            values.put("icon", Utilities.newInstance().bitmap2ByteArray(bitmap));
        }
    }

    /** Drops the references to views once the item is no longer shown. */
    public void unbind() {
    }

    @Override
    public String toString() {
        return "Item(id=" + id + " type=" + itemType + " container=" + container + " screen="
                + screen + " cellX=" + cellX + " cellY=" + cellY + " spanX=" + spanX + " spanY="
                + spanY + ")";
    }
}
