package com.weldator.apps.launcher.components.AppFace;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.PendingAddWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHost;
import com.weldator.apps.launcher2.LauncherProvider;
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

    static final int APPWIDGET_HOST_ID = 1024;
    static final int REQUEST_CREATE_APPWIDGET = 5;
    static final int REQUEST_PICK_APPWIDGET = 9;
    static final int REQUEST_BIND_APPWIDGET = 11;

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
    private LauncherAppWidgetHost mAppWidgetHost;
    private FrameLayout mWidgetLayer;
    private WidgetRefreshObserver mWidgetRefreshObserver;
    /** The widget being added: its provider, the page, and the id once one is allocated. */
    private PendingAddWidgetInfo mPendingAddInfo;
    private int mPendingAddWidgetId = -1;

    /** Message 1: the app widgets are refreshed. */
    final Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && workspace != null) {
                mAppWidgetHost.startListening();
                for (XViewContainer container : workspace.getWidgetContainers()) {
                    container.refreshWidget();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherApplication app = (LauncherApplication) getApplication();
        mIconCache = app.getIconCache();
        model = app.setLauncher(this);
        mLauncherView = new XLauncherView(this);
        mAppWidgetHost = new LauncherAppWidgetHost(this, APPWIDGET_HOST_ID);
        mWidgetLayer = new FrameLayout(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(mLauncherView);
        root.addView(mWidgetLayer);
        setContentView(root);
        mWidgetRefreshObserver = new WidgetRefreshObserver(this);
        getContentResolver().registerContentObserver(LauncherProvider.appWidgetResetUri, true,
                mWidgetRefreshObserver);

        mSystemDialogReceiver = new SystemDialogReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction("com.weldator.apps.plus.launcher.Intent.ACIONT_REMOVE_LOADING_DIALOG");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mSystemDialogReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSystemDialogReceiver, filter);
        }
        mAppToPositionReceiver = new XLauncher$AppToPositionReceiver(this);
        IntentFilter positionFilter = new IntentFilter("com.weldator.apps.action.ACTION_APP_TO_POSITION");
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mAppToPositionReceiver, positionFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mAppToPositionReceiver, positionFilter);
        }
        model.startLoader(true);
        startService(new Intent(this, BackgroundService.class));
    }

    /** The widgets get their updates while the launcher is started. */
    @Override
    protected void onStart() {
        super.onStart();
        mAppWidgetHost.startListening();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mAppWidgetHost.stopListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mSystemDialogReceiver);
        unregisterReceiver(mAppToPositionReceiver);
        getContentResolver().unregisterContentObserver(mWidgetRefreshObserver);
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

    /**
     * Back closes an open folder or hides the widgets' buttons; the home screen itself is the
     * bottom of the task.
     */
    @Override
    public void onBackPressed() {
        if (mOpenFolder != null) {
            closeFolder();
        } else if (hideWidgetButtons()) {
            return;
        } else if (sEditMode) {
            stopEditMode();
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

    public LauncherAppWidgetHost getAppWidgetHost() {
        return mAppWidgetHost;
    }

    FrameLayout getWidgetLayer() {
        return mWidgetLayer;
    }

    public XLauncherView getXLauncherView() {
        return mLauncherView;
    }

    public android.view.View getMainView() {
        return mLauncherView;
    }

    void showWorkspace(boolean animated) {
        state = LauncherState.WORKSPACE;
        if (appListView != null) {
            appListView.stopEditMode();
            mLauncherView.hideAppList(appListView);
        }
    }

    // ---- edit mode: the pages with the add page at the end, the screen manager

    private XScreenMngView mScreenMngView;

    static boolean isInEditMode() {
        return sEditMode;
    }

    XScreenMngView getXScreenMngView() {
        if (mScreenMngView == null) {
            mScreenMngView = new XScreenMngView(this);
        }
        return mScreenMngView;
    }

    /** A long press on an empty part of the desktop: the pages take the add page at their end. */
    void startEditMode(boolean animated) {
        if (sEditMode || workspace == null) {
            return;
        }
        closeFolder();
        sEditMode = true;
        XScreenPagedView pagedView = workspace.getPagedView();
        pagedView.setEditMode(true);
        pagedView.setIsScreenMax(pagedView.getPageCount()
                >= com.weldator.apps.launcher2.customizer.SettingsValue.getLauncherScreenMaxCount(this));
        if (!pagedView.isScreenMax()) {
            pagedView.addAddPageScreen();
        }
        pagedView.initEditModeDrawAdapter();
        pagedView.setBGAlpha(1f);
        workspace.getPageIndicator().setPageCount(pagedView.getPageCount());
        mLauncherView.invalidate();
    }

    /** Back to the desktop: the add page goes, the items take touches again. */
    void stopEditMode() {
        if (!sEditMode) {
            return;
        }
        sEditMode = false;
        XScreenPagedView pagedView = workspace.getPagedView();
        // At the maximum count there is no add page: the last page is a real one.
        if (pagedView.isAddPageScreenShow() && !pagedView.isScreenMax()) {
            pagedView.removeAddPageScreen();
        }
        pagedView.addPageShowing = false;
        pagedView.setEditMode(false);
        pagedView.setBGAlpha(0f);
        for (int i = 0; i < pagedView.getChildCount(); i++) {
            pagedView.getChildAt(i).setTouchable(true);
        }
        workspace.getPageIndicator().setPageCount(pagedView.getPageCount());
        workspace.setCurrentPage(pagedView.getCurrentPage());
        mLauncherView.invalidate();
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
        if (tag instanceof ShortcutInfo && ApplicationFilter.isAllApps(this, componentOf((ShortcutInfo) tag))) {
            showAppList(true);
        } else if (tag instanceof ShortcutInfo) {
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
        if (item == workspace.getPagedView()) {
            startEditMode(true);
            return true;
        }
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
        for (XViewContainer container : workspace.getWidgetContainers()) {
            container.hideView(true);
        }
    }

    void closeFolder() {
        mLauncherView.removeCallbacks(mCloseFolder);
        if (mOpenFolder != null) {
            mLauncherView.hideFolder(mOpenFolder);
            mOpenFolder = null;
            for (XViewContainer container : workspace.getWidgetContainers()) {
                container.showView(true);
            }
        }
    }

    /** Hides the buttons of the widgets that show them; false when none did. */
    private boolean hideWidgetButtons() {
        boolean hidden = false;
        if (workspace != null) {
            for (XViewContainer container : workspace.getWidgetContainers()) {
                if (container.isButtonsShown()) {
                    container.setButtonsShown(false);
                    hidden = true;
                }
            }
        }
        return hidden;
    }

    // ---- adding an app widget: pick, bind, configure, place

    /** Forgets a widget that was being added. */
    void resetAddInfo() {
        mPendingAddInfo = null;
        mPendingAddWidgetId = -1;
    }

    /** Lets the user pick a system widget for a new id. */
    void pickupOtherWidgets() {
        mPendingAddWidgetId = mAppWidgetHost.allocateAppWidgetId();
        Intent pick = new Intent(AppWidgetManager.ACTION_APPWIDGET_PICK);
        pick.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mPendingAddWidgetId);
        startActivityForResult(pick, REQUEST_PICK_APPWIDGET);
    }

    /** Starts the widget's configure activity for the id; its result places or updates the widget. */
    void configureWidget(int appWidgetId, PendingAddWidgetInfo info) {
        mPendingAddInfo = info;
        mPendingAddWidgetId = appWidgetId;
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
        configure.setComponent(info.info.configure);
        configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        try {
            startActivityForResult(configure, REQUEST_CREATE_APPWIDGET);
        } catch (ActivityNotFoundException e) {
            showMessage(R.string.activity_not_found);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int appWidgetId = data != null ? data.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                mPendingAddWidgetId) : mPendingAddWidgetId;
        if (requestCode != REQUEST_PICK_APPWIDGET && requestCode != REQUEST_BIND_APPWIDGET
                && requestCode != REQUEST_CREATE_APPWIDGET) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        boolean placed = findWidgetInfo(appWidgetId) != null;
        if (resultCode != RESULT_OK) {
            // A new id that was not placed is given back; a placed widget keeps its id.
            if (appWidgetId != -1 && !placed) {
                mAppWidgetHost.deleteAppWidgetId(appWidgetId);
            }
            resetAddInfo();
            return;
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        AppWidgetProviderInfo provider = manager.getAppWidgetInfo(appWidgetId);
        if (requestCode == REQUEST_PICK_APPWIDGET && provider == null) {
            ComponentName picked = data.getParcelableExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER);
            if (picked == null) {
                mAppWidgetHost.deleteAppWidgetId(appWidgetId);
                resetAddInfo();
                return;
            }
            mPendingAddWidgetId = appWidgetId;
            if (!manager.bindAppWidgetIdIfAllowed(appWidgetId, picked)) {
                Intent bind = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
                bind.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                bind.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, picked);
                startActivityForResult(bind, REQUEST_BIND_APPWIDGET);
                return;
            }
            provider = manager.getAppWidgetInfo(appWidgetId);
        }
        if (placed) {
            refreshHandler.sendEmptyMessage(1);
            resetAddInfo();
        } else if (provider != null && provider.configure != null
                && requestCode != REQUEST_CREATE_APPWIDGET) {
            configureWidget(appWidgetId, new PendingAddWidgetInfo(provider, null, null));
        } else if (provider != null) {
            completeAddAppWidget(appWidgetId, provider);
        }
    }

    /** Places the new widget on a free cell of the current page and stores its row. */
    private void completeAddAppWidget(int appWidgetId, AppWidgetProviderInfo provider) {
        resetAddInfo();
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(appWidgetId);
        info.providerName = provider.provider;
        info.intent = new Intent().setComponent(provider.provider);
        XScreenPagedView pagedView = workspace.getPagedView();
        info.spanX = Math.max(1, Math.min(workspace.getPageCellCountX(),
                (provider.minWidth + pagedView.getCellWidth() - 1) / Math.max(1, pagedView.getCellWidth())));
        info.spanY = Math.max(1, Math.min(workspace.getPageCellCountY(),
                (provider.minHeight + pagedView.getCellHeight() - 1) / Math.max(1, pagedView.getCellHeight())));
        int page = workspace.getCurrentPage();
        int[] cell = workspace.findVacantCell(page, info);
        if (cell == null) {
            mAppWidgetHost.deleteAppWidgetId(appWidgetId);
            showNoSpaceMessage();
            return;
        }
        XLauncherModel.addItemToDatabase(this, info, -100, page, cell[0], cell[1], false);
        bindAppWidget(info);
    }

    /** The widget on the desktop with this id, or null. */
    private LauncherAppWidgetInfo findWidgetInfo(int appWidgetId) {
        for (XViewContainer container : workspace.getWidgetContainers()) {
            LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) container.getTag();
            if (info.itemType == 4 && info.appWidgetId == appWidgetId) {
                return info;
            }
        }
        return null;
    }

    /** A recommended widget's picture opens its link, where the widget can be had. */
    void onCommendViewClick(LauncherAppWidgetInfo info) {
        if (info.uri != null) {
            startActivitySafely(new Intent(Intent.ACTION_VIEW, Uri.parse(info.uri)), info);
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
        // The widget views lie over the drawn desktop: they step aside while a picture is dragged.
        controller.addDragListener(new XDragController$XDragListener() {
            @Override
            public void onDragStart(XDragSource source, Object info, int dragAction) {
                for (XViewContainer container : workspace.getWidgetContainers()) {
                    container.hideView(false);
                }
            }

            @Override
            public void onDragEnd() {
                for (XViewContainer container : workspace.getWidgetContainers()) {
                    container.showView(false);
                }
            }
        });
        controller.setDragScroller(workspace);
        sEditMode = false;
        workspace.getPagedView().setOnLongClickListener(this);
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

    /** Shows the widget, or a recommended widget's picture, at its page and cell. */
    @Override
    public void bindAppWidget(LauncherAppWidgetInfo info) {
        if (info.container != -100) {
            return;
        }
        workspace.addInScreen(info);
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

    // ---- the app drawer: the All apps entry opens it, ACTION_APP_TO_POSITION shows an app in it

    XApplistView appListView;
    ComponentName locateComponentName;
    String locateSortKey;
    final Handler launcherHandler = new Handler(Looper.getMainLooper());
    private XLauncher$AppToPositionReceiver mAppToPositionReceiver;

    /** Shows the drawer with the installed apps over the desktop. */
    void showAppList(boolean animated) {
        if (workspace == null) {
            return;
        }
        closeFolder();
        if (appListView == null) {
            appListView = new XApplistView(this,
                    new android.graphics.RectF(0, 0, mLauncherView.getWidth(), mLauncherView.getHeight()));
            appListView.appContentView.dragController = mDragLayer.getDragController();
            // after the desktop's targets, so that a drop over the drawer stays in it
            mDragLayer.getDragController().addDropTarget(appListView);
        }
        if (state != LauncherState.APPS_CUSTOMIZE) {
            appListView.appContentView.setApps(model.getAllAppsList().data);
            mLauncherView.showAppList(appListView);
            if (animated) {
                appListView.open();
            }
        }
        state = LauncherState.APPS_CUSTOMIZE;
    }

    /** The drawer turns to the page of the app to locate, and marks it. */
    void handleAppToPosition() {
        locateAppInAppList();
    }

    /** Once a page of the desktop is chosen for a dragged app, the desktop is redrawn. */
    void setLauncherWindowStatus(boolean desktop) {
        mLauncherView.invalidate();
    }

    void locateAppInAppList() {
        if (appListView != null && locateComponentName != null) {
            if (!AppContentView.STATE_APPS.equals(appListView.appContentView.state)) {
                appListView.tabHost.showTab(AppContentView.STATE_APPS);
            }
            appListView.appContentView.locate(locateComponentName);
        }
    }

    /** The apps on the desktop, in the dock and in the folders. */
    private ArrayList<ShortcutInfo> shortcutsOnScreen() {
        ArrayList<ShortcutInfo> shortcuts = new ArrayList<ShortcutInfo>();
        for (XPagedViewItem item : workspace.getPagedView().getPageItems()) {
            if (item.getInfo() instanceof ShortcutInfo) {
                shortcuts.add((ShortcutInfo) item.getInfo());
            }
        }
        for (DrawableItem view : hotseat.getItems()) {
            if (view.getTag() instanceof ShortcutInfo) {
                shortcuts.add((ShortcutInfo) view.getTag());
            }
        }
        for (FolderInfo folder : folders.values()) {
            shortcuts.addAll(folder.contents);
        }
        return shortcuts;
    }

    private static ComponentName componentOf(ShortcutInfo info) {
        return info.intent == null ? null : info.intent.getComponent();
    }

    /** A newly installed app gets the first free cell of the desktop, from the current page on. */
    @Override
    public void bindAppsAdded(ArrayList apps) {
        ArrayList<ShortcutInfo> shown = shortcutsOnScreen();
        for (Object o : apps) {
            com.weldator.apps.launcher2.commoninterface.ApplicationInfo app =
                    (com.weldator.apps.launcher2.commoninterface.ApplicationInfo) o;
            boolean present = false;
            for (ShortcutInfo info : shown) {
                present |= app.componentName.equals(componentOf(info));
            }
            if (present) {
                continue;
            }
            ShortcutInfo info = app.makeShortcut();
            int pages = workspace.getPageCount();
            int[] cell = null;
            int page = workspace.getCurrentPage();
            for (int i = 0; i < pages && cell == null; i++) {
                page = (workspace.getCurrentPage() + i) % pages;
                cell = workspace.findVacantCell(page, info);
            }
            if (cell == null) {
                showNoSpaceMessage();
                continue;
            }
            XLauncherModel.addItemToDatabase(this, info, -100, page, cell[0], cell[1], false);
            workspace.addInScreen(info);
        }
        mLauncherView.invalidate();
    }

    /** An updated app shows its new label and icon wherever it is. */
    @Override
    public void bindAppsUpdated(ArrayList apps) {
        for (Object o : apps) {
            com.weldator.apps.launcher2.commoninterface.ApplicationInfo app =
                    (com.weldator.apps.launcher2.commoninterface.ApplicationInfo) o;
            for (ShortcutInfo info : shortcutsOnScreen()) {
                if (app.componentName.equals(componentOf(info))) {
                    info.title = app.title;
                    info.setIcon(app.iconBitmap);
                    removeItemFromScreen(info);
                    if (info.container == -100) {
                        workspace.addInScreen(info);
                    } else if (info.container == -101) {
                        hotseat.addInDock(info);
                    } else if (folders.containsKey(info.container)) {
                        folders.get(info.container).add(info);
                        mDragLayer.updateContainer(info.container);
                    }
                }
            }
        }
        mLauncherView.invalidate();
    }

    /**
     * A removed app's icons leave the desktop, the dock and the folders, with their rows. Apps
     * that only went with the SD card (not permanent) stay where they are.
     */
    @Override
    public void bindAppsRemoved(ArrayList apps, boolean permanent) {
        if (!permanent) {
            return;
        }
        for (Object o : apps) {
            ComponentName component =
                    ((com.weldator.apps.launcher2.commoninterface.ApplicationInfo) o).componentName;
            for (ShortcutInfo info : shortcutsOnScreen()) {
                if (component.equals(componentOf(info))) {
                    removeItemFromScreen(info);
                    XLauncherModel.deleteItemFromDatabase(this, info);
                }
            }
        }
        mLauncherView.invalidate();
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
