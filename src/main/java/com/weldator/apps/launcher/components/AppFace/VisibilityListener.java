/*
 * Keeps the thumb's controller registered only while the watched item is visible. Hiding the item
 * unregisters the controller and showing it registers it again; nothing happens while
 * thumb.controller is null.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class VisibilityListener implements DrawableItem.OnVisibilityChangeListener {
    final XWorkspaceThumb thumb;

    VisibilityListener(XWorkspaceThumb workspaceThumb) {
        thumb = workspaceThumb;
    }

    public void onVisibilityChange(DrawableItem drawableitem, boolean visible)
    {
        if (thumb.controller != null) {
            if (!visible) {
                thumb.unregisterIController(thumb.controller);
                return;
            }
            thumb.registerIController(thumb.controller);
        }
    }
}
