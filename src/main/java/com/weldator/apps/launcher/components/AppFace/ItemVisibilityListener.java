/*
 * Registers the drag view's matrix controller when the view becomes visible and unregisters it
 * when the view is hidden, so the controller's updates run only while the view is shown.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class ItemVisibilityListener implements DrawableItem.OnVisibilityChangeListener {
	final XDragView view;
	
	ItemVisibilityListener(XDragView view) {
		super();
		this.view = view;
	}

	@Override
    public void onVisibilityChange(DrawableItem t, boolean visibility) {
        // If the view has no matrix controller, visibility changes do nothing.
        if (view.matrixController != null) {
            if (!visibility) {
                view.unregisterIController(view.matrixController);
            } else {
                view.registerIController(view.matrixController);
            }
        }
    }
}
