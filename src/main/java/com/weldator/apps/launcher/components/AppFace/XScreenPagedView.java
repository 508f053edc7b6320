package com.weldator.apps.launcher.components.AppFace;

import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

import java.util.HashMap;

/**
 * The desktop's pages. Its slides and drags are eased by PageScrollAnimController.
 */
public class XScreenPagedView extends XPagedView {
    boolean customOffsetAnim = true;
    HashMap<Object, XPagedViewItem> mItemIDMap = new HashMap<Object, XPagedViewItem>();

    public XScreenPagedView(XContext context, RectF rect) {
        super(context, rect);
        mAnimController = new PageScrollAnimController(this);
    }

    @Override
    public void addPagedViewItem(XPagedViewItem item) {
        super.addPagedViewItem(item);
        mItemIDMap.put(item.getId(), item);
    }

    @Override
    public void removePagedViewItem(XPagedViewItem item) {
        super.removePagedViewItem(item);
        mItemIDMap.remove(item.getId());
    }

    /** The item whose cells cover (cellX, cellY) on the page, or null. */
    public XPagedViewItem findPageItemAt(int page, int cellX, int cellY) {
        for (XPagedViewItem item : mPageItems) {
            com.weldator.apps.launcher2.commoninterface.ItemInfo info = item.getInfo();
            if (info.screen == page && cellX >= info.cellX && cellX < info.cellX + Math.max(1, info.spanX)
                    && cellY >= info.cellY && cellY < info.cellY + Math.max(1, info.spanY)) {
                return item;
            }
        }
        return null;
    }
}
