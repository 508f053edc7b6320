package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;

import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.List;

/**
 * The app drawer over the desktop: a dark plate with the tabs and the app grid. While an app is
 * dragged, the desktop's page thumbnails show at its foot; an app let go over another one takes
 * its place in the user's own order.
 */
public class XApplistView extends XSlidingDrawer implements XDropTarget {
    final AppContentView appContentView;
    final AppContentTabHost tabHost;
    final XWorkspaceThumb workspaceThumb;
    /** whether the drag is held over a thumbnail */
    boolean dwelling;

    public XApplistView(XLauncher launcher, RectF rect) {
        super(launcher.getXLauncherView());
        setBackgroundDrawable(new ColorDrawable(0xF2101820));
        appContentView = new AppContentView(mContext, new RectF(0, 0, rect.width(), rect.height()));
        tabHost = new AppContentTabHost(mContext, appContentView);
        addItem(tabHost);
        workspaceThumb = new XWorkspaceThumb(launcher);
        workspaceThumb.setBackgroundDrawable(new ColorDrawable(0xC0000000));
        workspaceThumb.setVisibility(false);
        addItem(workspaceThumb);
        appContentView.applist = this;
        resize(rect);
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        tabHost.resize(new RectF(0, 0, rect.width(), rect.height()));
        float thumbHeight = 80 * getContext().getResources().getDisplayMetrics().density;
        workspaceThumb.resize(new RectF(0, rect.height() - thumbHeight, rect.width(), rect.height()));
    }

    /** Slides up while the tabs spin in. */
    void open() {
        open(null);
        tabHost.spinIn();
    }

    /** A drag from the grid shows the thumbnails and dims the grid. */
    void showThumbs() {
        workspaceThumb.refresh();
        workspaceThumb.setVisibility(true);
        tabHost.fadeTo(0.5f);
    }

    /** The drag is over: the thumbnails go, the grid is bright again. */
    void hideThumbs() {
        workspaceThumb.setVisibility(false);
        tabHost.fadeTo(1f);
    }

    void stopEditMode() {
        workspaceThumb.controller.stopDwell();
        hideThumbs();
        appContentView.stopEditMode(appContentView.state);
    }

    @Override
    public boolean isDropEnabled() {
        return getParent() != null && isVisible();
    }

    @Override
    public boolean acceptDrop(XDropTarget$XDragObject d) {
        return d.dragSource == appContentView;
    }

    /** Over a thumbnail the dwell runs; elsewhere it stops. */
    @Override
    public void onDragOver(XDropTarget$XDragObject d) {
        XWorkspaceThumb thumb = workspaceThumb;
        thumb.touchX = d.x - thumb.localRect.left;
        thumb.touchY = d.y - thumb.localRect.top;
        boolean over = thumb.isVisible() && thumb.pageAt(thumb.touchX, thumb.touchY) >= 0;
        if (over && !dwelling) {
            thumb.controller.startDwell();
            dwelling = true;
        } else if (!over && dwelling) {
            thumb.controller.stopDwell();
            thumb.relax();
            dwelling = false;
        }
    }

    @Override
    public void onDragEnter(XDropTarget$XDragObject d) {
        onDragOver(d);
    }

    @Override
    public void onDragExit(XDropTarget$XDragObject d) {
        workspaceThumb.controller.stopDwell();
        dwelling = false;
    }

    /** In the apps tab, the app takes the place of the app it is let go on: the user's own order. */
    @Override
    public void onDrop(XDropTarget$XDragObject d) {
        AppContentView content = appContentView;
        if (!AppContentView.STATE_APPS.equals(content.state) || !(d.dragInfo instanceof ShortcutInfo)) {
            return;
        }
        ShortcutInfo under = content.shortcutAt(d.x, d.y);
        List<ApplicationInfo> apps = content.apps;
        int from = content.indexOf(((ShortcutInfo) d.dragInfo).intent.getComponent());
        int to = under == null ? -1 : content.indexOf(under.intent.getComponent());
        if (from < 0 || to < 0 || from == to) {
            return;
        }
        apps.add(to, apps.remove(from));
        content.sortHelper.saveCustomOrder(apps);
        content.sortHelper.setSortMode(AllAppSortHelper.SORT_CUSTOM);
        java.util.Map<android.content.ComponentName, int[]> before = content.iconPlaces();
        content.refreshList();
        content.slideFrom(before);
        tabHost.updateTabs();
    }

    @Override
    public XDropTarget getDropTargetDelegate(XDropTarget$XDragObject d) {
        return null;
    }

    @Override
    public void getHitRect(Rect outRect) {
        outRect.set(0, 0, (int) getWidth(), (int) getHeight());
    }

    @Override
    public void getLocationInDragLayer(int[] loc) {
        loc[0] = 0;
        loc[1] = 0;
    }

    /** The rows of a page changed: the grid is laid out again. */
    void appsCellYChanged() {
        appContentView.refreshList();
    }

    void setIconTextBackgroundEnable(boolean enable) {
        for (XPagedViewItem item : appContentView.pagedView.getPageItems()) {
            if (item.getDrawingTarget() instanceof XIconView) {
                ((XIconView) item.getDrawingTarget()).setTextBackgroundEnable(enable);
            }
        }
    }

    void setLoop(boolean loop) {
        appContentView.pagedView.setLoop(loop);
    }
}
