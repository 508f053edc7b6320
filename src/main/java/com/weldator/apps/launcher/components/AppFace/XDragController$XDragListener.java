package com.weldator.apps.launcher.components.AppFace;

/**
 * Told when a drag starts and ends.
 */
public interface XDragController$XDragListener {
    void onDragStart(XDragSource source, Object info, int dragAction);

    void onDragEnd();
}
