/*
 * Long-click listener whose handler always returns false, so the long-press event is reported as
 * not consumed.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.view.View;

class NoOpLongClickListener implements android.view.View.OnLongClickListener {
    final XViewContainer container;

    NoOpLongClickListener(XViewContainer xviewcontainer) {
        container = xviewcontainer;
    }

    public boolean onLongClick(View view) {
        return false;
    }
}
