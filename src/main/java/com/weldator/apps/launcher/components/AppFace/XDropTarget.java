package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Rect;

/**
 * A place that takes dropped items: it is told when a drag enters, moves over and leaves it, and
 * decides whether to take the drop.
 */
public interface XDropTarget {
    boolean isDropEnabled();

    void onDrop(XDropTarget$XDragObject d);

    void onDragEnter(XDropTarget$XDragObject d);

    void onDragOver(XDropTarget$XDragObject d);

    void onDragExit(XDropTarget$XDragObject d);

    /** Another target to hand the drag to, or null. */
    XDropTarget getDropTargetDelegate(XDropTarget$XDragObject d);

    boolean acceptDrop(XDropTarget$XDragObject d);

    /** Its bounds in the drag layer. */
    void getHitRect(Rect outRect);

    void getLocationInDragLayer(int[] loc);
}
