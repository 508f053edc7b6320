/*
 * Handles a long press on an app item: either it snaps an offset view back, or it enters edit mode
 * and starts dragging the pressed icon.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class AppLongClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnLongClickListener {

    final AppContentView view;
    final XIconView iconView;

    AppLongClickListener(AppContentView appcontentview, XIconView xiconview)
    {
        view = appcontentview;
        iconView=xiconview;
    }

    public boolean onLongClick(DrawableItem drawableitem)
    {
        view.launchApp(view.containerView.getContext(), iconView.getLocalInfo(), iconView);
        view.clearAppToPositionView();
        // While the view is offset, dragging is disarmed and the reset animation starts, and no
        // drag begins.
        if (view.offset != 0.0F) {
            view.dragArmed = false;
            view.resetAnim();
        } else {
            if (!view.editMode) {
                view.editMode = true;
                // The XOR with true negates the equals result, so startEditMode gets true unless
                // the state is "APPRUNNING".
                view.startEditMode("APPRUNNING".equals(view.state) ^ true);
            }
            // The icon's position in the drag layer becomes the drag's starting x and y.
            int location[] = new int[2];
            (( XLauncher) view.containerView.getContext()).getDragLayer().getLocationInDragLayer(
                    iconView, location);
            int x = location[0];
            int y = location[1];
            view.dragging = true;
            view.dragItem = drawableitem;
            view.dragItem.setVisibility(false);
            // Alpha is set to full before the snapshot is taken for the drag image, then dropped
            // to 0.6 once the drag has started.
            iconView.getIconDrawable().setAlpha(1.0F);
            view.dragController.startDrag(iconView.getSnapshot(1.0F), x, y,
                    view, iconView.getTag(), 0, null, null);
            iconView.getIconDrawable().setAlpha(0.6F);
            return true;
        }
        return true;
    }
}
