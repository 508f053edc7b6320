package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

/**
 * Source of a drag, told when a drop finishes and whether it succeeded.
 */
public interface XDragSource {
    /**
     * Called after a drop of the given item has completed.
     */
    void onDropCompleted(DrawableItem target, XDropTarget$XDragObject d, boolean success);
}
