package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;

/**
 * Draws the pages as they are and, in edit mode, lays the add icon over the add page and the
 * delete icon over an empty page.
 */
class NormalDrawAdapter {
    final XEditPagedView view;

    NormalDrawAdapter(XEditPagedView v) {
        view = v;
    }

    void drawOver(IDisplayProcess process) {
        if (!view.isEditMode()) {
            return;
        }
        if (view.isAddPage()) {
            view.mAddDrawable.draw(process);
        } else if (view.canShowDeleteBtn(view.getCurrentPage())) {
            view.mDelDrawable.draw(process);
        }
    }
}
