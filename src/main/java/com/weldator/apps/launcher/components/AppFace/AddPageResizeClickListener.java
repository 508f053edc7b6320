package com.weldator.apps.launcher.components.AppFace;

/**
 * The add-page tap that resize() installs: the same as the one setup() installs.
 */
class AddPageResizeClickListener extends AddPageClickListener {
    AddPageResizeClickListener(XEditPagedView v) {
        super(v);
    }
}
