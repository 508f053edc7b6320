/*
 * Deletes the item stored in the container's tag. It first removes the item from the workspace. A
 * LauncherAppWidgetInfo then has its database row deleted and its widget id freed on a background
 * thread. The launcher's own widget view type instead has its row deleted, is dropped from the
 * model's static list, and is announced by broadcast. Finally the workspace is reordered.
 */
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

    public void onClick(DrawableItem drawableitem) {

        // The tag must hold an ItemInfo; any other object makes this cast throw
        // ClassCastException.
        ItemInfo itemInfo = (ItemInfo) container.getTag();

        // Workspace removal runs for every tag type, including one that matches neither branch
        // below.
        container.launcher.getWorkspace().removeDeletedWidget(itemInfo);
        if ((itemInfo instanceof LauncherAppWidgetInfo)) {
            XLauncherModel.deleteItemFromDatabase(container.launcher,
                    itemInfo);
            LauncherAppWidgetInfo widgetInfo = (LauncherAppWidgetInfo) itemInfo;
            final LauncherAppWidgetHost appWidgetHost = container.launcher
                    .getAppWidgetHost();
            // With no widget host, the id is not released, but the database row has already been
            // deleted.
            if (appWidgetHost != null) {
                // Releasing the id on its own thread lets the click handler return without waiting
                // for the host call.
                new DeleteAppWidgetThread(this, "deleteAppWidgetId",
                        appWidgetHost,
                        widgetInfo).start();
            }
        } else {
            if ((itemInfo instanceof WeldatorWidgetViewInfo)) {
                XLauncherModel.deleteItemFromDatabase(container.launcher,
                        itemInfo);
                XLauncherModel.sWeldatorGidgets.remove(itemInfo);
                // The broadcast carries the widget's class name under WELDATOR_GIDGET_VIEW.
                Intent intent = new Intent(
                        "com.weldator.apps.plus.launcher.WELDATOR_GIDGET_DELETE_ALL");
                intent
                        .putExtra(
                                "WELDATOR_GIDGET_VIEW",
                                ((WeldatorWidgetViewInfo) itemInfo).className);
                // The broadcast goes out through the launcher after the row and list entry are
                // gone.
                container.launcher.sendBroadcast(intent);
            }
            
        }
        // Reordering runs after either branch, and also when the item matched neither type.
        container.launcher.autoReorder();
    }

}
