/*
 * Handles a tap on one app item in an AppContentView, holding the view, the tapped icon, its
 * ApplicationInfo and its position in the running list. If the view is not offset and not in edit
 * mode, it posts a LaunchAppRunnable to the launcher's main view. In the "APPRUNNING" state it
 * kills the app's background processes and drops the app from the list. In edit mode with nonzero
 * flags, it posts an EditModeClickRunnable to the container.
 */
package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;

class AppClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {

    final AppContentView view;
    final XIconView iconView;
    final ApplicationInfo info;
    /**
     * Position of this item in view.runningApps, used only to remove the entry after its processes
     * are killed.
     */
    final int index;

    AppClickListener(AppContentView appcontentview, XIconView xiconview,
                     ApplicationInfo appinfo, int i) {
        view = appcontentview;
        iconView=xiconview;
        info=appinfo;
        index=i;
    }

    /**
     * launchApp and clearAppToPositionView run on every click before any check. While the view is
     * offset, the click only starts the reset animation if none is running.
     */
    public void onClick(DrawableItem drawableitem)
    {
        view.launchApp(view.containerView.getContext(), iconView.getLocalInfo(), iconView);
        view.clearAppToPositionView();
        if (view.offset != 0.0F) {
            if (!view.animHelper.isRunning()) {
                view. resetAnim();
            }
            return;
        }
        if (!view.editMode) {
            // The launch happens only when the container's context is an XLauncher. It is posted,
            // so it runs after this handler returns.
            if (view.containerView.getContext() instanceof XLauncher)
            {
                (( XLauncher) view.containerView.getContext()).getMainView().post(new LaunchAppRunnable(this));
            }
            return;
        }
        if ("APPRUNNING".equals(view.state)) {
            view.activityManager.killBackgroundProcesses(info.componentName.getPackageName());
            // An index at or past the list size leaves the list unchanged instead of throwing.
            if (index < view.runningApps.size()) {
                view.runningApps.remove(index);
            }
            view.refreshList();
            // refreshList runs before stopEditMode, so the list no longer holds the killed app
            // when edit mode ends.
            view.stopEditMode(view.state);
            return;
        }
        if (info.flags != 0 && view.editMode) {
            view.containerView.post(new EditModeClickRunnable(this));
            return;
        } else {
            return;
        }
    }
}
