package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.utilities.Utilities;

import java.util.ArrayList;

/**
 * The unread messages (kind 0) or missed calls (kind 1) shown as a number on the messaging or
 * phone icons of one part of the home screen: the desktop or the dock.
 */
class MissedView {
    private final XLauncher launcher;
    private final boolean dock;

    MissedView(XLauncher launcher, boolean dock) {
        this.launcher = launcher;
        this.dock = dock;
    }

    void updateMissedView(int kind, int count) {
        Utilities.missedNum[kind] = count;
        ApplicationFilter.getInstance(launcher);
        for (DrawableItem view : icons()) {
            if (view instanceof XShortcutIconView
                    && Utilities.getShowMissedNum(((XShortcutIconView) view).itemInfo, kind, 1) > 0) {
                if (count > 0) {
                    ((XShortcutIconView) view).showTipForNewAdded(count);
                } else {
                    ((XShortcutIconView) view).dismissTip();
                }
            }
        }
    }

    private ArrayList<? extends DrawableItem> icons() {
        if (dock) {
            return launcher.hotseat == null ? new ArrayList<DrawableItem>() : launcher.hotseat.getItems();
        }
        return launcher.workspace == null ? new ArrayList<DrawableItem>() : launcher.workspace.getIconViews();
    }
}
