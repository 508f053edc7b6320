/*
 * Handles a click on the remove-page item in edit mode. The default page is never removed: a
 * message is shown instead. Otherwise, a right scroll is posted, and RemovePageRunnable removes
 * the page 200 ms later.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class RemovePageClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {
	
	final XEditPagedView view;
	
	RemovePageClickListener(XEditPagedView v) {
		super();
		this.view = v;
	}

	@Override
    public void onClick(DrawableItem item) {
        if (view.isEditMode()) {
            view.addPageShowing = true;
            // The index is captured now, so the delayed removal targets the page that was current
            // at the click, even after the scroll.
            int index = view.getCurrentPage();
            XLauncher launcher = (XLauncher) view.mContext.getContext();
            if (index == launcher.getWorkspace().getDefaultPage()) {
                launcher.getXScreenMngView().showRemoveMainMessage();
            }
            else{            	
            	// If the screen limit had been reached, the flag is cleared and a screen is
            	// appended before the removal is scheduled.
            	if (view.isScreenMax()) {
                    view.setIsScreenMax(false);
                    view.addNewScreen(view.getPageCount());
                }
            	
                view.handler.post(new ScrollRightRunnable(this));
                view.handler.postDelayed(new RemovePageRunnable(this, index), 200);                
            }
        }
    }
}
