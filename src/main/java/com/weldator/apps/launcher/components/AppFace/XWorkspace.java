package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.launcher2.gidget.manager.GadgetUtilities;
import com.weldator.apps.plus.launcher.R;

/**
 * The desktop: its pages of items and, under them, the page indicator. An item dropped on it goes
 * to the cell under the finger on the current page: into the folder there, into a new folder with
 * the app there, or, when the cell is taken otherwise, to the first free cell of the page.
 */
public class XWorkspace extends BaseDrawableGroup implements XDropTarget, DragScroller, XDragSource {
    final XScreenPagedView pagedView;
    /** The countdowns still counting, and who hears when one ends. */
    static final java.util.ArrayList<CountdownCallback> countdowns = new java.util.ArrayList<CountdownCallback>();
    OnCountdownFinishedListener finishCallback;
    /** The view that shows the workspace's messages, and the one toast it reuses. */
    final XContext view;
    android.widget.Toast mToast;
    private final PageIndicator mPageIndicator;
    private final IconCache mIconCache;

    public XWorkspace(XContext context, IconCache iconCache, int pageCount, int cellCountX, int cellCountY) {
        super(context);
        view = context;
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

    public int getCellCountPerScreen() {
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

    /** Shows an app, a shortcut, a folder or a widget at its page and cell. */
    public XPagedViewItem addInScreen(ItemInfo info) {
        DrawableItem view;
        if (info instanceof LauncherAppWidgetInfo) {
            view = new XViewContainer(launcher(), (LauncherAppWidgetInfo) info);
        } else if (info instanceof WeldatorWidgetViewInfo) {
            WeldatorWidgetViewInfo gadget = (WeldatorWidgetViewInfo) info;
            android.view.View gadgetView = GadgetUtilities.fetchView(launcher(),
                    new android.content.ComponentName(gadget.packageName, gadget.className));
            if (gadgetView == null) {
                return null;
            }
            view = new XViewContainer(launcher(), info, gadgetView);
        } else if (info instanceof FolderInfo) {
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
            if (item.getDrawingTarget() instanceof XViewContainer) {
                ((XViewContainer) item.getDrawingTarget()).removeWidgetView();
            }
        }
    }

    /** A widget deleted with its delete button leaves the page with its view. */
    public void removeDeletedWidget(ItemInfo info) {
        removePagedViewItem(info);
        invalidate();
    }

    /** The containers of the widgets on all pages. */
    java.util.ArrayList<XViewContainer> getWidgetContainers() {
        java.util.ArrayList<XViewContainer> containers = new java.util.ArrayList<XViewContainer>();
        for (XPagedViewItem item : pagedView.getPageItems()) {
            if (item.getDrawingTarget() instanceof XViewContainer) {
                containers.add((XViewContainer) item.getDrawingTarget());
            }
        }
        return containers;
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

    private XLauncher launcher() {
        return (XLauncher) getContext();
    }

    /** The cell of the current page under (x, y) of the drag layer. */
    private int[] cellAt(int x, int y) {
        int[] loc = new int[2];
        launcher().getDragLayer().getLocationInDragLayer(pagedView, loc);
        int cellX = (int) ((x - loc[0]) / (pagedView.getWidth() / getPageCellCountX()));
        int cellY = (int) ((y - loc[1]) / (pagedView.getHeight() / getPageCellCountY()));
        return new int[] {Math.max(0, Math.min(cellX, getPageCellCountX() - 1)),
                Math.max(0, Math.min(cellY, getPageCellCountY() - 1))};
    }

    /** The first cell of the page where the item, with its span, fits beside the others, or null. */
    int[] findVacantCell(int page, ItemInfo item) {
        boolean[][] occupied = new boolean[getPageCellCountX()][getPageCellCountY()];
        for (XPagedViewItem other : pagedView.getPageItems()) {
            ItemInfo info = other.getInfo();
            if (info.screen != page || info == item) {
                continue;
            }
            for (int x = info.cellX; x < Math.min(info.cellX + Math.max(1, info.spanX), getPageCellCountX()); x++) {
                for (int y = info.cellY; y < Math.min(info.cellY + Math.max(1, info.spanY), getPageCellCountY()); y++) {
                    occupied[x][y] = true;
                }
            }
        }
        int[] vacant = new int[2];
        return XCellLayout.findVacantCell(vacant, Math.max(1, item.spanX), Math.max(1, item.spanY),
                getPageCellCountX(), getPageCellCountY(), occupied)
                ? vacant : null;
    }

    /** What lies in the cell under the drag, unless it is the dragged item itself. */
    private XPagedViewItem itemUnder(XDropTarget$XDragObject d) {
        int[] cell = cellAt(d.x, d.y);
        XPagedViewItem under = pagedView.findPageItemAt(getCurrentPage(), cell[0], cell[1]);
        return under == null || under.getInfo() == d.dragInfo ? null : under;
    }

    @Override
    public boolean isDropEnabled() {
        return isVisible();
    }

    /** The span on the desktop of an item from edit mode's panel: a widget's or a gidget's, else 1x1. */
    private static int[] panelSpan(ItemInfo info) {
        if (info instanceof WeldatorWidgetViewInfo) {
            return new int[] {((WeldatorWidgetViewInfo) info).minWidth, ((WeldatorWidgetViewInfo) info).minHeight};
        } else if (info.itemType == 104) {
            return ((SimpleItemInfo) info).spanXY;
        }
        return new int[] {1, 1};
    }

    /**
     * Where an item from edit mode's panel goes: the cell under the finger when the span fits
     * there, else the first free cell of the page, else nowhere (null).
     */
    private int[] panelDropCell(XDropTarget$XDragObject d) {
        int[] span = panelSpan((ItemInfo) d.dragInfo);
        int[] cell = cellAt(d.x, d.y);
        int page = getCurrentPage();
        boolean fits = cell[0] + span[0] <= getPageCellCountX() && cell[1] + span[1] <= getPageCellCountY();
        for (int x = cell[0]; fits && x < cell[0] + span[0]; x++) {
            for (int y = cell[1]; fits && y < cell[1] + span[1]; y++) {
                fits = pagedView.findPageItemAt(page, x, y) == null;
            }
        }
        if (fits) {
            return cell;
        }
        int[] vacant = pagedView.findFirstVacantCell(page, span[0], span[1]);
        return vacant[0] < 0 ? null : vacant;
    }

    @Override
    public boolean acceptDrop(XDropTarget$XDragObject d) {
        if (d.dragSource instanceof XScreenContentTabHost) {
            if (panelDropCell(d) != null) {
                return true;
            }
            launcher().showNoSpaceMessage();
            return false;
        }
        if (!(d.dragInfo instanceof ShortcutInfo || d.dragInfo instanceof FolderInfo)) {
            return false;
        }
        XPagedViewItem under = itemUnder(d);
        if (under == null) {
            return true;
        }
        if (d.dragInfo instanceof ShortcutInfo) {
            if (under.getDrawingTarget() instanceof XFolderIcon) {
                return ((XFolderIcon) under.getDrawingTarget()).acceptDrop((ShortcutInfo) d.dragInfo);
            }
            if (under.getInfo() instanceof ShortcutInfo) {
                return true;
            }
        }
        if (findVacantCell(getCurrentPage(), (ItemInfo) d.dragInfo) != null) {
            return true;
        }
        launcher().showNoSpaceMessage();
        return false;
    }

    @Override
    public void onDrop(XDropTarget$XDragObject d) {
        XLauncher launcher = launcher();
        XDragLayer layer = launcher.getDragLayer();
        ItemInfo item = (ItemInfo) d.dragInfo;
        int page = getCurrentPage();
        int[] cell = cellAt(d.x, d.y);
        if (d.dragSource instanceof XScreenContentTabHost) {
            int[] target = panelDropCell(d);
            launcher.addItemFromContentPanel(item, page, target);
            // What stands there at once takes the dropped picture into its place, once drawn.
            XPagedViewItem added = pagedView.findPageItemAt(page, target[0], target[1]);
            if (added != null) {
                int[] loc = new int[2];
                layer.getLocationInDragLayer(added.getDrawingTarget(), loc);
                mContext.post(new ViewAnimateRunnable(layer, d.dragView, added.getDrawingTarget(), -1, true,
                        loc[0], loc[1]));
            }
            return;
        }
        XPagedViewItem under = itemUnder(d);
        if (under != null && item instanceof ShortcutInfo && under.getDrawingTarget() instanceof XFolderIcon) {
            XFolderIcon folderIcon = (XFolderIcon) under.getDrawingTarget();
            launcher.removeItemFromScreen(item);
            folderIcon.onDrop((ShortcutInfo) item, true);
            mContext.post(new FolderDropRunnable(layer, under.mCell, folderIcon, true, null, false, 0,
                    d.dragView, -1, null));
            return;
        }
        if (under != null && item instanceof ShortcutInfo && under.getInfo() instanceof ShortcutInfo) {
            ShortcutInfo target = (ShortcutInfo) under.getInfo();
            launcher.removeItemFromScreen(item);
            pagedView.removePagedViewItem(under);
            FolderInfo folder = new FolderInfo();
            folder.title = getContext().getString(R.string.folder_name);
            XLauncherModel.addItemToDatabase(launcher, folder, -100, page, target.cellX, target.cellY, false);
            XLauncher.folders.put(folder.id, folder);
            XPagedViewItem added = addInScreen(folder);
            XFolderIcon folderIcon = (XFolderIcon) added.getDrawingTarget();
            folderIcon.onDrop(target, false);
            folderIcon.onDrop((ShortcutInfo) item, true);
            int[] loc = new int[2];
            layer.getLocationInDragLayer(folderIcon, loc);
            mContext.post(new FolderAnimRunnable(layer, d.dragView, folderIcon, added.mCell, loc[0], loc[1], false));
            return;
        }
        int[] target = under == null ? cell : findVacantCell(page, item);
        launcher.removeItemFromScreen(item);
        item.container = -100;
        item.screen = page;
        item.cellX = target[0];
        item.cellY = target[1];
        if (item.id == ItemInfo.NO_ID) {
            // an app from the drawer is a new row
            XLauncherModel.addItemToDatabase(launcher, item, -100, page, target[0], target[1], false);
        } else {
            XLauncherModel.updateItemInDatabase(launcher, item);
        }
        XPagedViewItem added = addInScreen(item);
        // The cell slides from where the picture was let go to its place.
        int[] loc = new int[2];
        layer.getLocationInDragLayer(added.mCell, loc);
        slide(added, loc[0] - d.dragView.currentX, loc[1] - d.dragView.currentY, null);
    }

    /**
     * The item's cell slides to its place from (deltaX, deltaY) before it; the countdown, if any,
     * counts the slide's end.
     */
    void slide(XPagedViewItem item, float deltaX, float deltaY, final CountdownCallback countdown) {
        ValueAnimator slide = ValueAnimator.ofFloat(0f, 1f);
        slide.setDuration(250);
        slide.addUpdateListener(new CellTranslateListener(item, item.mCell, deltaX, deltaY));
        if (countdown != null) {
            slide.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    countdown.countDown();
                }
            });
        }
        mContext.getRenderer().injectAnimation(slide, false);
    }

    @Override
    public void onDragEnter(XDropTarget$XDragObject d) {
    }

    @Override
    public void onDragOver(XDropTarget$XDragObject d) {
    }

    @Override
    public void onDragExit(XDropTarget$XDragObject d) {
    }

    @Override
    public XDropTarget getDropTargetDelegate(XDropTarget$XDragObject d) {
        return null;
    }

    @Override
    public void getHitRect(Rect outRect) {
        launcher().getDragLayer().getHitRect(this, outRect);
    }

    @Override
    public void getLocationInDragLayer(int[] loc) {
        launcher().getDragLayer().getLocationInDragLayer(this, loc);
    }

    /** A drag at the left edge turns to the page before; on the first page the pages swing. */
    @Override
    public void scrollLeft() {
        if (getCurrentPage() > 0) {
            setCurrentPage(getCurrentPage() - 1);
        } else {
            launcher().getDragLayer().startPendulum(this, false);
        }
    }

    /** A drag at the right edge turns to the page after; on the last page the pages swing. */
    @Override
    public void scrollRight() {
        if (getCurrentPage() < getPageCount() - 1) {
            setCurrentPage(getCurrentPage() + 1);
        } else {
            launcher().getDragLayer().startPendulum(this, true);
        }
    }

    @Override
    public void onExitScrollArea() {
    }

    /** An item not taken anywhere shows again where it was. */
    @Override
    public void onDropCompleted(DrawableItem target, XDropTarget$XDragObject d, boolean success) {
        if (!success) {
            XPagedViewItem item = pagedView.mItemIDMap.get(((ItemInfo) d.dragInfo).id);
            if (item != null) {
                item.getDrawingTarget().setVisibility(true);
            }
        }
    }

    public void cancelCloseFolderDelayed() {
        launcher().cancelCloseFolderDelayed();
    }

    void clearItems() {
        for (XViewContainer container : getWidgetContainers()) {
            container.removeWidgetView();
        }
        pagedView.clearAllItems();
        pagedView.mItemIDMap.clear();
    }

    public void setLoop(boolean loop) {
        pagedView.setLoop(loop);
    }

    /** The labels of the desktop's icons get a dark band behind them, or lose it. */
    public void setIconTextBackgroundEnable(boolean enable) {
        for (XPagedViewItem item : pagedView.getPageItems()) {
            if (item.getDrawingTarget() instanceof XIconView) {
                ((XIconView) item.getDrawingTarget()).setTextBackgroundEnable(enable);
            }
        }
    }

    /** The icon views of the desktop, folders' icons included. */
    java.util.ArrayList<XIconView> getIconViews() {
        java.util.ArrayList<XIconView> views = new java.util.ArrayList<XIconView>();
        for (XPagedViewItem item : pagedView.getPageItems()) {
            if (item.getDrawingTarget() instanceof XIconView) {
                views.add((XIconView) item.getDrawingTarget());
            }
        }
        return views;
    }

    /** The phone and messaging icons take the numbers of missed calls and unread messages. */
    void updateMissedNum() {
        new MissedNumTask(this).execute(new Void[0]);
    }

    /** The app of the component on the desktop, or in a folder there; null when there is none. */
    LocateItem getItemByComponent(android.content.ComponentName component) {
        for (XPagedViewItem item : pagedView.getPageItems()) {
            LocateItem found = LocateItem.find(item.getDrawingTarget(), component);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
