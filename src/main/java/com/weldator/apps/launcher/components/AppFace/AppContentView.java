package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app drawer's grid: the apps (or, in the "APPRUNNING" state, the running apps) as icons in
 * pages of cellXCount by cellYCount; a tap starts one, a long press drags it.
 */
class AppContentView implements XDragSource {
    static final String STATE_APPS = "APPLIST";
    static final String STATE_RUNNING = "APPRUNNING";

    final View containerView;
    final XPagedView pagedView;
    final ActivityManager activityManager;
    XDragController dragController;
    String state = STATE_APPS;
    boolean editMode;
    /** how far the grid is pulled aside; a tap while it is pulled only brings it back */
    float offset;
    final ValueAnimator animHelper = ValueAnimator.ofFloat(1f, 0f);
    int cellXCount = 4;
    int cellYCount = 5;
    ArrayList<ApplicationInfo> apps = new ArrayList<ApplicationInfo>();
    ArrayList<ApplicationInfo> runningApps = new ArrayList<ApplicationInfo>();
    boolean dragArmed;
    boolean dragging;
    DrawableItem dragItem;
    /** the icon of the app that ACTION_APP_TO_POSITION pointed at, shown highlighted */
    XIconView locatedView;
    final AllAppSortHelper sortHelper;
    XApplistView applist;

    AppContentView(XContext context, RectF rect) {
        containerView = context;
        pagedView = new XPagedView(context, rect);
        activityManager = (ActivityManager) context.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        sortHelper = new AllAppSortHelper(context.getContext());
        android.content.SharedPreferences prefs =
                android.preference.PreferenceManager.getDefaultSharedPreferences(context.getContext());
        cellXCount = prefs.getInt("cellx_count_of_allapp", cellXCount);
        cellYCount = prefs.getInt("celly_count_of_allapp", cellYCount);
    }

    void setApps(List<ApplicationInfo> list) {
        apps = new ArrayList<ApplicationInfo>(list);
        refreshList();
    }

    /** Shows the apps or the running apps; the running ones are read off the main thread. */
    void showState(String newState) {
        state = newState;
        editMode = false;
        refreshList();
        if (STATE_RUNNING.equals(newState)) {
            final ArrayList<ApplicationInfo> all = new ArrayList<ApplicationInfo>(apps);
            new Thread("running-apps") {
                @Override
                public void run() {
                    containerView.post(new RefreshListRunnable(AppContentView.this, runningOf(all)));
                }
            }.start();
        }
    }

    /** The apps with a running process, but this launcher. */
    List<ApplicationInfo> runningOf(List<ApplicationInfo> all) {
        java.util.HashSet<String> packages = new java.util.HashSet<String>();
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList != null) {
                    java.util.Collections.addAll(packages, process.pkgList);
                }
            }
        }
        packages.remove(containerView.getContext().getPackageName());
        ArrayList<ApplicationInfo> running = new ArrayList<ApplicationInfo>();
        for (ApplicationInfo app : all) {
            if (packages.contains(app.componentName.getPackageName())) {
                running.add(app);
            }
        }
        return running;
    }

    /** the apps of the current state */
    List<ApplicationInfo> shownApps() {
        return STATE_RUNNING.equals(state) ? runningApps : apps;
    }

    /** Lays the apps of the current state out again, page by page. */
    void refreshList() {
        pagedView.clearAllItems();
        List<ApplicationInfo> list = shownApps();
        sortHelper.sort(list);
        int perPage = cellXCount * cellYCount;
        pagedView.setup((list.size() + perPage - 1) / perPage, cellXCount, cellYCount);
        for (int i = 0; i < list.size(); i++) {
            ApplicationInfo app = list.get(i);
            ShortcutInfo info = app.makeShortcut();
            info.screen = i / perPage;
            info.cellX = i % perPage % cellXCount;
            info.cellY = i % perPage / cellXCount;
            // the app is the icon's local info; the tag is the shortcut that a drag places
            XIconView icon = new XIconView((XContext) containerView, app.iconBitmap, app.title, app);
            icon.setTag(info);
            icon.setOnClickListener(new AppClickListener(this, icon, app, i));
            icon.setOnLongClickListener(new AppLongClickListener(this, icon));
            pagedView.addPagedViewItem(new XPagedViewItem((XContext) containerView, icon, info));
        }
        pagedView.invalidate();
    }

    void updateRunningApps(List list) {
        runningApps = new ArrayList<ApplicationInfo>(list);
    }

    /** Lays the grid out again and keeps its size for the next start. */
    void updateGrid() {
        refreshList();
        containerView.post(new SaveGridCountTask(this));
    }

    /** Where each icon of the current page is on the screen. */
    java.util.Map<ComponentName, int[]> iconPlaces() {
        java.util.Map<ComponentName, int[]> places = new java.util.HashMap<ComponentName, int[]>();
        XDragLayer layer = ((XLauncher) containerView.getContext()).getDragLayer();
        for (XPagedViewItem item : pagedView.getPageItems()) {
            int[] loc = new int[2];
            layer.getLocationInDragLayer(item.getDrawingTarget(), loc);
            places.put(((ShortcutInfo) item.getInfo()).intent.getComponent(), loc);
        }
        return places;
    }

    /** The icons that moved slide from their old places to their cells. */
    void slideFrom(java.util.Map<ComponentName, int[]> before) {
        java.util.Map<ComponentName, int[]> after = iconPlaces();
        for (XPagedViewItem item : pagedView.getPageItems()) {
            ComponentName component = ((ShortcutInfo) item.getInfo()).intent.getComponent();
            int[] from = before.get(component);
            int[] to = after.get(component);
            if (from != null && (from[0] != to[0] || from[1] != to[1])) {
                DrawableItem icon = item.getDrawingTarget();
                float dx = from[0] - to[0];
                float dy = from[1] - to[1];
                ValueAnimator move = ValueAnimator.ofFloat(0f, 1f);
                move.setDuration(200);
                move.addUpdateListener(new ItemMoveListener(this, icon, icon.getRelativeX() + dx, -dx,
                        icon.getRelativeY() + dy, -dy));
                ((XContext) containerView).getRenderer().injectAnimation(move, false);
            }
        }
    }

    /** Edit mode; in the apps tab a drag can also go to a desktop page through the thumbnails. */
    void startEditMode(boolean editApps) {
        editMode = true;
        if (editApps && applist != null) {
            applist.showThumbs();
        }
    }

    void stopEditMode(String fromState) {
        editMode = false;
        dragArmed = false;
    }

    void resetAnim() {
        offset = 0f;
        pagedView.invalidate();
    }

    /** Before an app starts (or is picked up) it is no longer marked new. */
    void launchApp(Context context, Object info, XIconView iconView) {
        if (info instanceof ApplicationInfo) {
            ((ApplicationInfo) info).mNewAdd = 0;
            ((ApplicationInfo) info).mNewString = null;
        }
    }

    /** The page of the app with this component, or -1. */
    int locate(ComponentName component) {
        clearAppToPositionView();
        for (XPagedViewItem item : pagedView.getPageItems()) {
            ShortcutInfo info = (ShortcutInfo) item.getInfo();
            if (info.intent != null && component.equals(info.intent.getComponent())) {
                locatedView = (XIconView) item.getDrawingTarget();
                locatedView.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0x6633B5E5));
                pagedView.setCurrentPage(info.screen);
                return info.screen;
            }
        }
        return -1;
    }

    int indexOf(ComponentName component) {
        for (int i = 0; i < apps.size(); i++) {
            if (apps.get(i).componentName.equals(component)) {
                return i;
            }
        }
        return -1;
    }

    /** The shortcut of the icon at (x, y) of the launcher view on the current page, or null. */
    ShortcutInfo shortcutAt(int x, int y) {
        XDragLayer layer = ((XLauncher) containerView.getContext()).getDragLayer();
        android.graphics.Rect rect = new android.graphics.Rect();
        for (XPagedViewItem item : pagedView.getPageItems()) {
            if (item.getInfo().screen == pagedView.getCurrentPage()) {
                layer.getHitRect(item.getDrawingTarget(), rect);
                if (rect.contains(x, y)) {
                    return (ShortcutInfo) item.getInfo();
                }
            }
        }
        return null;
    }

    void clearAppToPositionView() {
        if (locatedView != null) {
            locatedView.setBackgroundDrawable(null);
            locatedView = null;
        }
    }

    @Override
    public void onDropCompleted(DrawableItem target, XDropTarget$XDragObject d, boolean success) {
        dragging = false;
        if (applist != null) {
            applist.hideThumbs();
        }
        if (dragItem != null) {
            dragItem.setVisibility(true);
            ((XIconView) dragItem).getIconDrawable().setAlpha(1f);
            dragItem = null;
        }
    }
}
