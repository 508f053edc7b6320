package com.weldator.apps.launcher.components.AppFace;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;

/**
 * An item of a paged view: its info (page, cell and span) and the cell holding its view.
 */
public class XPagedViewItem {
    private final ItemInfo mInfo;
    private final DrawableItem mTarget;
    final XCell mCell;

    public XPagedViewItem(XContext context, DrawableItem target, ItemInfo info) {
        mInfo = info;
        mTarget = target;
        mCell = new XCell(context, target);
    }

    public DrawableItem getDrawingTarget() {
        return mTarget;
    }

    public ItemInfo getInfo() {
        return mInfo;
    }

    public long getId() {
        return mInfo.id;
    }
}
