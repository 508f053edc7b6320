package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

/**
 * Registers the view's matrix controller only while the item is visible, and unregisters it when
 * hidden. Does nothing when there is no controller.
 */
class ItemVisibilityListener implements DrawableItem.OnVisibilityChangeListener {
	final XDragView View;
	
	ItemVisibilityListener(XDragView view) {
		super();
		View = view;
	}

	@Override
    public void onVisibilityChange(DrawableItem t, boolean visibility) {
        if (View.matrixController != null) {
            if (!visibility) {
                View.unregisterIController(View.matrixController);
            } else {
                View.registerIController(View.matrixController);
            }
        }
    }
}
