package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.R;

/**
 * The desktop: its pages of items and, under them, the page indicator.
 */
public class XWorkspace extends BaseDrawableGroup {
    final XScreenPagedView pagedView;
    private final PageIndicator mPageIndicator;
    private final IconCache mIconCache;

    public XWorkspace(XContext context, IconCache iconCache, int pageCount, int cellCountX, int cellCountY) {
        super(context);
        mIconCache = iconCache;
        pagedView = new XScreenPagedView(context, new RectF());
        pagedView.setup(pageCount, cellCountX, cellCountY);
        mPageIndicator = new PageIndicator(context);
        mPageIndicator.setPageCount(pageCount);
        pagedView.addPageSwitchListener(mPageIndicator);
        addItem(pagedView);
        addItem(mPageIndicator);
    }

    /**
     * Cell width and height (left, top) and the gaps between cells (right, bottom) of a desktop
     * page in landscape (orientation 0) or portrait (1): the screen less the dock and the page
     * indicator, shared by the cells.
     */
    public static Rect getCellLayoutMetrics(XLauncher launcher, int orientation) {
        android.util.DisplayMetrics dm = launcher.getResources().getDisplayMetrics();
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        int width = orientation == 0 ? longSide : shortSide;
        int height = (orientation == 0 ? shortSide : longSide)
                - launcher.getResources().getDimensionPixelSize(R.dimen.dock_height)
                - launcher.getResources().getDimensionPixelSize(R.dimen.page_indicator_height);
        return new Rect(width / XLauncherModel.sCellCountX, height / XLauncherModel.sCellCountY, 0, 0);
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        float indicator = getContext().getResources().getDimension(R.dimen.page_indicator_height);
        pagedView.resize(new RectF(0, 0, rect.width(), rect.height() - indicator));
        mPageIndicator.resize(new RectF(0, rect.height() - indicator, rect.width(), rect.height()));
    }

    public XScreenPagedView getPagedView() {
        return pagedView;
    }

    public PageIndicator getPageIndicator() {
        return mPageIndicator;
    }

    public int getCurrentPage() {
        return pagedView.getCurrentPage();
    }

    public void setCurrentPage(int page) {
        pagedView.setCurrentPage(page);
        mPageIndicator.setCurrentPage(pagedView.getCurrentPage());
    }

    public int getPageCount() {
        return pagedView.getPageCount();
    }

    public int getPageCellCountX() {
        return pagedView.getCellCountX();
    }

    public int getPageCellCountY() {
        return pagedView.getCellCountY();
    }

    public int getCellCountPreScreen() {
        return getPageCellCountX() * getPageCellCountY();
    }

    /** The page shown first, the same one LoaderTask keeps on top: 1 unless set. */
    public int getDefaultPage() {
        return getContext().getSharedPreferences("DefaultPage", Context.MODE_PRIVATE).getInt("DefaultPage", 1);
    }

    public void addNewScreen() {
        pagedView.addNewScreen();
        mPageIndicator.setPageCount(pagedView.getPageCount());
    }

    /** Shows an app, a shortcut or a folder at its page and cell. */
    public XPagedViewItem addInScreen(ItemInfo info) {
        DrawableItem view;
        if (info instanceof FolderInfo) {
            view = new XFolderIcon(mContext, (FolderInfo) info, mIconCache);
        } else if (info instanceof ShortcutInfo) {
            view = new XShortcutIconView(mContext, (ShortcutInfo) info, mIconCache);
        } else {
            return null;
        }
        XPagedViewItem item = new XPagedViewItem(mContext, view, info);
        pagedView.addPagedViewItem(item);
        return item;
    }

    public void removePagedViewItem(ItemInfo info) {
        XPagedViewItem item = pagedView.mItemIDMap.get(info.id);
        if (item != null) {
            pagedView.removePagedViewItem(item);
        }
    }

    public XFolderIcon getFolderIconByTitle(String title) {
        for (XPagedViewItem item : pagedView.getPageItems()) {
            if (item.getDrawingTarget() instanceof XFolderIcon
                    && title.equals(String.valueOf(((XFolderIcon) item.getDrawingTarget()).mInfo.title))) {
                return (XFolderIcon) item.getDrawingTarget();
            }
        }
        return null;
    }

    void clearItems() {
        pagedView.clearAllItems();
        pagedView.mItemIDMap.clear();
    }
}
