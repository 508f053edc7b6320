/*
 * Handles a tap on a shortcut's delete control. For item type 1 it removes the item from the
 * workspace, cancels pending folder closes, deletes the database row and refreshes the item's
 * container. For any other type it opens the system uninstall screen for the package named by the
 * shortcut's intent.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;
import android.net.Uri;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;

class ShortcutDeleteClickListener implements com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {
    final XShortcutIconView shortcutIcon;

    ShortcutDeleteClickListener(XShortcutIconView xicon) {
        shortcutIcon = xicon;
    }

    public void onClick(DrawableItem drawableitem) { 
      String packageName;
        // In this branch the view-side removal and folder cancels run before the database delete.
        // The drag layer refresh then uses the container id still held in the item.
        if (shortcutIcon.itemInfo.itemType == 1) {
            ((XLauncher) shortcutIcon.hostView.getContext()).getWorkspace()
                    .removePagedViewItem(shortcutIcon.itemInfo);
            ((XLauncher) shortcutIcon.hostView.getContext()).getWorkspace()
                    .cancelCloseFolderDelayed();
            ((XLauncher) shortcutIcon.hostView.getContext()).getHotseat()
                    .cancelCloseFolderDelayed();
            XLauncherModel.deleteItemFromDatabase((XLauncher) shortcutIcon.hostView
                    .getContext(), shortcutIcon.itemInfo);
            ((XLauncher) shortcutIcon.hostView.getContext()).getDragLayer()
                    .updateContainer(shortcutIcon.itemInfo.container);
        }
       else {
             // A null intent, or an intent with no component, leaves packageName null.
             if (shortcutIcon.intent != null) {
                packageName = shortcutIcon.intent.getComponent()
                        !=null?shortcutIcon.intent.getComponent().getPackageName():null;
            } else {
                packageName = null;
            }
             // ACTION_DELETE with a package URI asks the system to uninstall that package. The
             // NEW_TASK flag lets the request start from any context.
             Intent intent = new Intent(Intent.ACTION_DELETE);
             intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             intent.setData(Uri.parse("package:" + packageName));
             shortcutIcon.getXContext().getContext().startActivity(intent);
        }
  
    }
}
