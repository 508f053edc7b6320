package com.weldator.apps.launcher.components.AppFace;

/**
 * Turns pages while a drag is held at a screen edge.
 */
interface DragScroller {
    void scrollLeft();

    void scrollRight();

    /** The drag has left the edge, or a scroll was done. */
    void onExitScrollArea();
}
