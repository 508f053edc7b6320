/*
 * Handles a click on the add-page item while the paged view is in edit mode. It sets
 * addPageShowing, adds a screen, and then either posts a left scroll or, at the configured screen
 * limit, sets the screen-max flag and removes the last edit-mode page.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.customizer.SettingsValue;

class AddPageClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {
	
	/**
	 * The edit-mode paged view whose flags, pages and handler this click changes.
	 */
	final XEditPagedView view;

	AddPageClickListener(XEditPagedView v) {
		super();
		this.view = v;
	}

	@Override
    public void onClick(DrawableItem item) {
        // Clicks made outside edit mode are ignored.
        if (view.isEditMode()) {
            view.addPageShowing = true;
            int currentPage = 0;
            XLauncher launcher = (XLauncher) view.mContext.getContext();
            // At or above the limit from SettingsValue, the screen is added at index
            // getPageCount(), and then the page at the new last index is removed.
            if (view.getPageCount() >= SettingsValue.getLauncherScreenMaxCount(launcher)) {
                view.setIsScreenMax(true);
                view.addNewScreen(view.getPageCount());
                view.removeEditModePageAt(view.getPageCount() - 1);
            }
            else{                
                // Below the limit, the new screen goes in at the last index; with 5 pages that is
                // index 4. The left scroll is posted, so it runs after this click returns.
                currentPage = view.getPageCount() - 1;
                view.addNewScreen(currentPage);
                view.handler.post(new ScrollLeftRunnable(this));  
            }
		}
    }
}
