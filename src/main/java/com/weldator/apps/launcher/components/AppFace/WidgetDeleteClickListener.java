package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHost;

class WidgetDeleteClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {
    final XViewContainer container;

    WidgetDeleteClickListener(XViewContainer xviewcontainer) {
        container = xviewcontainer;
    }

    /**
     * Removes the tagged item from the workspace, clears its stored state by type, then reorders.
     * Other item types are only removed and reordered.
     */
    public void onClick(DrawableItem drawableitem) {

        ItemInfo localItemInfo1 = (ItemInfo) container.getTag();

        container.launcher.getWorkspace().removeDeletedWidget(localItemInfo1);
        if ((localItemInfo1 instanceof LauncherAppWidgetInfo)) {
            XLauncherModel.deleteItemFromDatabase(container.launcher,
                    localItemInfo1);
            LauncherAppWidgetInfo localLauncherAppWidgetInfo = (LauncherAppWidgetInfo) localItemInfo1;
            final LauncherAppWidgetHost appWidgetHost = container.launcher
                    .getAppWidgetHost();
            if (appWidgetHost != null) {
                // The widget id is released on its own thread, off the click thread. This is
                // skipped when there is no widget host.
                new DeleteAppWidgetThread(this, "deleteAppWidgetId",
                        appWidgetHost,
                        localLauncherAppWidgetInfo).start();
            }
        } else {
            if ((localItemInfo1 instanceof WeldatorWidgetViewInfo)) {
                XLauncherModel.deleteItemFromDatabase(container.launcher,
                        localItemInfo1);
                XLauncherModel.sWeldatorGidgets.remove(localItemInfo1);
                // The broadcast carries the widget's class name under WELDATOR_GIDGET_VIEW.
                Intent localIntent = new Intent(
                        "com.weldator.apps.plus.launcher.WELDATOR_GIDGET_DELETE_ALL");
                localIntent
                        .putExtra(
                                "WELDATOR_GIDGET_VIEW",
                                ((WeldatorWidgetViewInfo) localItemInfo1).className);
                container.launcher.sendBroadcast(localIntent);
            }
            
        }
        // Reordering runs for every item type, after removal.
        container.launcher.autoReorder();
    }

}
