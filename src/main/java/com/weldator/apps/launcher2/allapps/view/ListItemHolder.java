package com.weldator.apps.launcher2.allapps.view;

import android.view.View;

/**
 * item holder of list
 *
 */
class ListItemHolder {
    /** the item view */
    public View view;
    /** the item position in the list */
    public int  position;
    /** the item id in the list */
    public long itemId;
}
