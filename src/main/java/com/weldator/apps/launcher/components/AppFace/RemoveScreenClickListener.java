/*
 * Handles a click to remove the current screen in edit mode. On the default page, it shows a
 * message and returns early. Otherwise, it posts RemoveScreenPostRunnable, then
 * RemoveScreenDelayedRunnable with the page index 200 ms later.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class RemoveScreenClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {
	final XEditPagedView view;
	
	RemoveScreenClickListener(XEditPagedView v) {
		super();
		this.view = v;
	}

	@Override
    public void onClick(DrawableItem item) {
        if (view.isEditMode()) {
            view.addPageShowing = true;
            // The page is read before anything is posted, so the delayed runnable acts on the page
            // that was current at the click.
            int currentPage = view.getCurrentPage();
            XLauncher launcher = (XLauncher) view.mContext.getContext();
            if (currentPage == launcher.getWorkspace().getDefaultPage()) {
                launcher.getXScreenMngView().showRemoveMainMessage();
                return;
            }
            
            // At the screen limit, the flag is cleared and a screen is appended before the removal
            // is scheduled.
            if (view.isScreenMax()) {
                view.setIsScreenMax(false);
                view.addNewScreen(view.getPageCount());
            }
            
            view.handler.post(new RemoveScreenPostRunnable(this));  
            view.handler.postDelayed(new RemoveScreenDelayedRunnable(this, currentPage), 200);  
        }
    }
}
