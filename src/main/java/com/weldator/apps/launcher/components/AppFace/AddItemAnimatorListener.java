package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;

/**
 * At the end of the flight from the panel the flying copy leaves the drag layer and the item is
 * added at its cell of the current page; the panel takes taps again.
 */
class AddItemAnimatorListener extends AnimatorListenerAdapter {
    final XScreenContentTabHost host;
    final int[] cell;
    final XWorkspace workspace;
    final ItemInfo itemInfo;
    final XDragLayer dragLayer;
    final DrawableItem newItem;
    final boolean isWidget;
    final Bitmap bitmap;

    AddItemAnimatorListener(XScreenContentTabHost contentTabHost, int[] cell, XWorkspace workspace, ItemInfo itemInfo,
            XDragLayer dragLayer, DrawableItem newItem, boolean isWidget, Bitmap bitmap) {
        this.host = contentTabHost;
        this.cell = cell;
        this.workspace = workspace;
        this.itemInfo = itemInfo;
        this.dragLayer = dragLayer;
        this.newItem = newItem;
        this.isWidget = isWidget;
        this.bitmap = bitmap;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dragLayer.removeItem(newItem);
        host.launcher.addItemFromContentPanel(itemInfo, workspace.getCurrentPage(), cell);
        host.animating = false;
        dragLayer.invalidate();
    }
}
