package com.weldator.apps.launcher.components.AppFace;

import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

import java.util.HashMap;

/**
 * The desktop's pages. Its slides and drags are eased by PageScrollAnimController.
 */
public class XScreenPagedView extends XEditPagedView {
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

    /** A page added in edit mode: moved rows are stored, the page count is kept. */
    @Override
    public void addNewScreen(int index) {
        XLauncher launcher = (XLauncher) getContext();
        super.addNewScreen(index);
        for (XPagedViewItem item : mPageItems) {
            if (item.getInfo().screen > index) {
                XLauncherModel.updateItemInDatabase(launcher, item.getInfo());
            }
        }
        if (index <= launcher.getWorkspace().getDefaultPage()) {
            saveDefaultPage(launcher.getWorkspace().getDefaultPage() + 1);
        }
        onPageCountChanged();
    }

    /** A page removed in edit mode: rows on later pages move down (ScreenTransferTask). */
    @Override
    public void removeEditModePageAt(int index) {
        XLauncher launcher = (XLauncher) getContext();
        super.removeEditModePageAt(index);
        XLauncherModel.sWorker.post(new ScreenTransferTask(launcher.getModel(), launcher, index));
        if (index < launcher.getWorkspace().getDefaultPage()) {
            saveDefaultPage(launcher.getWorkspace().getDefaultPage() - 1);
        }
        onPageCountChanged();
    }

    private void saveDefaultPage(int page) {
        getContext().getSharedPreferences("DefaultPage", android.content.Context.MODE_PRIVATE).edit()
                .putInt("DefaultPage", page).commit();
    }

    /** Stores the count of real pages, the add page left out, and shows it on the indicator. */
    private void onPageCountChanged() {
        XLauncher launcher = (XLauncher) getContext();
        int count = getPageCount() - (isAddPageScreenShow() && !isScreenMax() ? 1 : 0);
        String pref = "com.weldator.apps.launcher2.celllayoutCount";
        launcher.getSharedPreferences(pref, android.content.Context.MODE_PRIVATE).edit().putInt(pref, count).commit();
        launcher.getModel().mScreenConfig.mScreenCount = count;
        launcher.getWorkspace().getPageIndicator().setPageCount(getPageCount());
        launcher.getWorkspace().getPageIndicator().setCurrentPage(getCurrentPage());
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

    /** The wallpaper takes the offset of the current page; it stays centred when its slide is off. */
    public void syncWallpaperOffset() {
        android.content.Context context = getContext();
        boolean slide = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("pref_wallpaper_slide", true);
        float x = !slide || mPageCount < 2 ? 0.5f : (float) mCurrentPage / (mPageCount - 1);
        android.os.IBinder token = ((android.app.Activity) context).getWindow().getDecorView().getWindowToken();
        if (token != null) {
            android.app.WallpaperManager.getInstance(context).setWallpaperOffsets(token, x, 0.5f);
        }
    }
}
