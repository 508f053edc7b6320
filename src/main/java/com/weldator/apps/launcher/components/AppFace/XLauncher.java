package com.weldator.apps.launcher.components.AppFace;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The home screen: the desktop pages with their apps and folders, the page indicator and the
 * dock. The model loads the items on its worker thread and binds them here; a tap on an app
 * starts it.
 */
public class XLauncher extends Activity implements XLauncherModel.Callbacks,
        com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener,
        com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnLongClickListener {
    /** How long an open folder stays after an app is dragged out of it. */
    private static final int FOLDER_CLOSE_DELAY = 300;

    private static final String TAG = "XLauncher";

    static HashMap<Long, FolderInfo> folders = new HashMap<Long, FolderInfo>();
    private static boolean sEditMode;

    XLauncherModel model;
    XWorkspace workspace;
    XSmartDock hotseat;
    LauncherState state = LauncherState.WORKSPACE;
    Dialog loadingDialog;
    private XLauncherView mLauncherView;
    private XDragLayer mDragLayer;
    private XDeleteDropTarget mDeleteDropTarget;
    private XFolder mOpenFolder;
    private final Runnable mCloseFolder = new Runnable() {
        @Override
        public void run() {
            closeFolder();
        }
    };
    private IconCache mIconCache;
    private SystemDialogReceiver mSystemDialogReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApplication app = (LauncherApplication) getApplication();
        mIconCache = app.getIconCache();
        model = app.setLauncher(this);
        mLauncherView = new XLauncherView(this);
        setContentView(mLauncherView);

        mSystemDialogReceiver = new SystemDialogReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction("com.weldator.apps.plus.launcher.Intent.ACIONT_REMOVE_LOADING_DIALOG");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mSystemDialogReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSystemDialogReceiver, filter);
        }
        model.startLoader(true);
        startService(new Intent(this, BackgroundService.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mSystemDialogReceiver);
        model.stopLoader();
    }

    /** Home while the home screen shows goes back to its default page. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (Intent.ACTION_MAIN.equals(intent.getAction()) && workspace != null) {
            showWorkspace(true);
            workspace.setCurrentPage(workspace.getDefaultPage());
        }
    }

    /** Back closes an open folder; the home screen itself is the bottom of the task. */
    @Override
    public void onBackPressed() {
        if (mOpenFolder != null) {
            closeFolder();
        } else if (state != LauncherState.WORKSPACE) {
            showWorkspace(true);
        }
    }

    /** The system asked for its dialogs to close: the launcher closes its panels. */
    @Override
    public void closeSystemDialogs() {
        getWindow().closeAllPanels();
    }

    public XLauncherModel getModel() {
        return model;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public XWorkspace getWorkspace() {
        return workspace;
    }

    public XSmartDock getHotseat() {
        return hotseat;
    }

    public XLauncherView getXLauncherView() {
        return mLauncherView;
    }

    public android.view.View getMainView() {
        return mLauncherView;
    }

    void showWorkspace(boolean animated) {
        state = LauncherState.WORKSPACE;
    }

    static boolean isInEditMode() {
        return sEditMode;
    }

    void stopEditMode() {
        sEditMode = false;
    }

    /** The dock's action: back to the desktop, then the dock's app. */
    void performDockAction() {
        mLauncherView.post(new PostShowWorkspaceRunnable(hotseat));
        mLauncherView.post(new StartIntentRunnable(hotseat));
    }

    /** Starts the activity in a new task; one that is missing or refused shows a message. */
    void startActivitySafely(Intent intent, Object tag) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Unable to launch. tag=" + tag + " intent=" + intent, e);
        } catch (SecurityException e) {
            Toast.makeText(this, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Launcher does not have the permission to launch " + intent, e);
        }
    }

    /** A tapped app starts, and the launch is counted; a tapped folder opens. */
    @Override
    public void onClick(DrawableItem item) {
        Object tag = item.getTag();
        if (tag instanceof ShortcutInfo) {
            Intent intent = new Intent(((ShortcutInfo) tag).intent);
            startActivitySafely(intent, tag);
            model.getUsageStatsMonitor().add(intent);
            closeFolder();
        } else if (tag instanceof FolderInfo) {
            openFolder((FolderInfo) tag);
        }
    }

    /** A long press picks the item up and drags it. */
    @Override
    public boolean onLongClick(DrawableItem item) {
        ItemInfo info = (ItemInfo) item.getTag();
        XDragSource source = info.container == -100 ? workspace : info.container == -101 ? hotseat : mOpenFolder;
        if (source == null) {
            return false;
        }
        int[] loc = new int[2];
        mDragLayer.getLocationInDragLayer(item, loc);
        android.graphics.Bitmap picture = item.getSnapshot(1f);
        item.setVisibility(false);
        if (source == mOpenFolder) {
            mLauncherView.postDelayed(mCloseFolder, FOLDER_CLOSE_DELAY);
        }
        mDragLayer.getDragController().startDrag(picture, loc[0], loc[1], source, info, 0, null, null);
        return true;
    }

    public XDragLayer getDragLayer() {
        return mDragLayer;
    }

    public boolean isDragging() {
        return mDragLayer != null && (mDragLayer.getDragController().isDragging() || !mDragLayer.animFinished);
    }

    public XDeleteDropTarget getDeleteDropTarget() {
        return mDeleteDropTarget;
    }

    void showNoSpaceMessage() {
        showMessage(R.string.out_of_space);
    }

    void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    void openFolder(FolderInfo info) {
        closeFolder();
        mOpenFolder = new XFolder(mLauncherView, this, info, mIconCache);
        mLauncherView.showFolder(mOpenFolder, mDeleteDropTarget);
    }

    void closeFolder() {
        mLauncherView.removeCallbacks(mCloseFolder);
        if (mOpenFolder != null) {
            mLauncherView.hideFolder(mOpenFolder);
            mOpenFolder = null;
        }
    }

    XFolder getOpenFolder() {
        return mOpenFolder;
    }

    void cancelcloseFolderDelayed() {
        mLauncherView.removeCallbacks(mCloseFolder);
    }

    FolderInfo getFolderInfoById(long id) {
        return folders.get(id);
    }

    /** The icon of the folder on the desktop or in the dock. */
    XFolderIcon findFolderIcon(long folderId) {
        for (XPagedViewItem item : workspace.getPagedView().getPageItems()) {
            if (item.getDrawingTarget() instanceof XFolderIcon
                    && ((XFolderIcon) item.getDrawingTarget()).mInfo.id == folderId) {
                return (XFolderIcon) item.getDrawingTarget();
            }
        }
        for (DrawableItem view : hotseat.getItems()) {
            if (view instanceof XFolderIcon && ((XFolderIcon) view).mInfo.id == folderId) {
                return (XFolderIcon) view;
            }
        }
        return null;
    }

    /** Takes the item off the desktop, out of the dock or out of its folder. */
    void removeItemFromScreen(ItemInfo item) {
        if (item.container == -100) {
            workspace.removePagedViewItem(item);
        } else if (item.container == -101) {
            hotseat.removeInfo(item);
        } else {
            FolderInfo folder = folders.get(item.container);
            if (folder != null && item instanceof ShortcutInfo) {
                folder.remove((ShortcutInfo) item);
                mDragLayer.updateContainer(folder.id);
                if (mOpenFolder != null && mOpenFolder.mInfo == folder) {
                    mOpenFolder.refresh();
                }
            }
        }
        if (item instanceof FolderInfo && mOpenFolder != null && mOpenFolder.mInfo == item) {
            closeFolder();
        }
    }

    // ---- XLauncherModel.Callbacks

    @Override
    public XLauncher getLauncherInstance() {
        return this;
    }

    /** On the first start the apps are read first: the desktop is made from them. */
    @Override
    public boolean isAllAppsVisible() {
        return state == LauncherState.APPS_CUSTOMIZE || XLauncherModel.isFirstInstall;
    }

    @Override
    public int getCurrentWorkspaceScreen() {
        return workspace != null ? workspace.getCurrentPage()
                : getSharedPreferences("DefaultPage", MODE_PRIVATE).getInt("DefaultPage", 1);
    }

    /** Makes the desktop and the dock, once. */
    @Override
    public void startCreateViews() {
        if (workspace != null) {
            return;
        }
        workspace = new XWorkspace(mLauncherView, mIconCache, model.mScreenConfig.mScreenCount,
                XLauncherModel.sCellCountX, XLauncherModel.sCellCountY);
        hotseat = new XSmartDock(mLauncherView, mIconCache);
        mDragLayer = new XDragLayer(mLauncherView);
        mDeleteDropTarget = new XDeleteDropTarget(mLauncherView, this);
        XDragController controller = mDragLayer.getDragController();
        controller.addDropTarget(workspace);
        controller.addDropTarget(hotseat);
        controller.addDropTarget(mDeleteDropTarget);
        controller.addDragListener(mDeleteDropTarget);
        controller.setDragScroller(workspace);
        mLauncherView.setContent(workspace, hotseat, mDeleteDropTarget, mDragLayer);
        workspace.setCurrentPage(workspace.getDefaultPage());
    }

    @Override
    public void startBinding() {
        startCreateViews();
        workspace.clearItems();
        hotseat.clearItems();
    }

    @Override
    public void bindItems(ArrayList items, int start, int end) {
        for (int i = start; i < end && i < items.size(); i++) {
            ItemInfo item = (ItemInfo) items.get(i);
            if (item.container == -100) {
                workspace.addInScreen(item);
            } else if (item.container == -101) {
                hotseat.addInDock(item);
            }
        }
    }

    @Override
    public void bindFolders(HashMap loaded) {
        folders.clear();
        folders.putAll(loaded);
    }

    @Override
    public void bindAppWidget(LauncherAppWidgetInfo info) {
        info.onBindAppWidget(this);
    }

    @Override
    public void bindGidget(WeldatorWidgetViewInfo info) {
    }

    @Override
    public void initDockAddIcons() {
    }

    // The app list, the widget picker, the gadgets and the themes are not part of this screen yet:
    // what the loader hands them below is not shown.

    @Override
    public void bindOtherApps(LinkedList shortcuts) {
    }

    @Override
    public void finishBindingItems() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        mLauncherView.invalidate();
    }

    @Override
    public void bindAllApplications(ArrayList apps) {
    }

    @Override
    public void bindAppsAdded(ArrayList apps) {
    }

    @Override
    public void bindAppsUpdated(ArrayList apps) {
    }

    @Override
    public void bindAppsRemoved(ArrayList apps, boolean permanent) {
    }

    @Override
    public void bindAppsHidden(ArrayList apps) {
    }

    @Override
    public void bindAllWidgets() {
    }

    @Override
    public void initThemeElements() {
    }

    @Override
    public void autoReorder() {
    }

    @Override
    public void onHistoryChanage() {
    }

    @Override
    public void changeIconStyle(boolean textChanged, boolean sizeChanged, boolean styleChanged,
            int width, int height) {
    }

    @Override
    public void removeGidgetInOtherPackage(ArrayList packages) {
    }

    @Override
    public void removeWidgets(ArrayList widgets) {
    }

    @Override
    public void addGidgets(String packageName) {
    }

    @Override
    public void endThemeAppling(ArrayList icons, String themeName) {
    }
}
