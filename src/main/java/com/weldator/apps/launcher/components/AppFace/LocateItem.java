package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

/**
 * An app found on the desktop or in the dock: its item, the folder that holds it (or null), and
 * the icon that shows it there (the folder's icon for an app in a folder).
 */
class LocateItem {
    private final ItemInfo itemInfo;
    private final FolderInfo folderInfo;
    final DrawableItem view;

    LocateItem(ItemInfo itemInfo, FolderInfo folderInfo, DrawableItem view) {
        this.itemInfo = itemInfo;
        this.folderInfo = folderInfo;
        this.view = view;
    }

    ItemInfo getItemInfo() {
        return itemInfo;
    }

    ItemInfo getFolderInfo() {
        return folderInfo;
    }

    /** The item for the component among the view's app or the apps of its folder, or null. */
    static LocateItem find(DrawableItem view, android.content.ComponentName component) {
        Object tag = view.getTag();
        if (tag instanceof ShortcutInfo && matches((ShortcutInfo) tag, component)) {
            return new LocateItem((ShortcutInfo) tag, null, view);
        }
        if (tag instanceof FolderInfo) {
            for (ShortcutInfo info : ((FolderInfo) tag).contents) {
                if (matches(info, component)) {
                    return new LocateItem(info, (FolderInfo) tag, view);
                }
            }
        }
        return null;
    }

    private static boolean matches(ShortcutInfo info, android.content.ComponentName component) {
        return info.intent != null && component.equals(info.intent.getComponent());
    }
}
