package com.weldator.apps.launcher.components.AppFace;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.PendingAddWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutActivityPicker;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHost;
import com.weldator.apps.launcher2.commonui.MyDialog;
import com.weldator.apps.launcher2.LauncherProvider;
import com.weldator.apps.launcher2.customizer.SettingsValue;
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
    ScreenConfig screenConfig;
    /** The free cells of the page that a new category folder goes to. */
    java.util.List vacantCells;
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
    private FolderHistory mFolderHistory;
    /** The widget being added: its provider, the page, and the id once one is allocated. */
    private PendingAddWidgetInfo mPendingAddInfo;
    private int mPendingAddWidgetId = -1;

    /** Message 0: the icons take the cache's icons again; message 1: the app widgets are refreshed. */
    final Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                refreshIcons();
            } else if (msg.what == 1 && workspace != null) {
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
        screenConfig = model.mScreenConfig;
        mLauncherView = new XLauncherView(this);
        mAppWidgetHost = new LauncherAppWidgetHost(this, APPWIDGET_HOST_ID);
        mWidgetLayer = new FrameLayout(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(mLauncherView);
        root.addView(mWidgetLayer);
        setContentView(root);
        mFolderHistory = new FolderHistory(this);
        new WorkspaceLoadTask(this).execute();
        mWidgetRefreshObserver = new WidgetRefreshObserver(this);
        getContentResolver().registerContentObserver(LauncherProvider.appWidgetResetUri, true,
                mWidgetRefreshObserver);

        mSystemDialogReceiver = new SystemDialogReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        filter.addAction("com.weldator.apps.plus.launcher.Intent.ACIONT_REMOVE_LOADING_DIALOG");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mSystemDialogReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mSystemDialogReceiver, filter);
        }
        mAppToPositionReceiver = new XLauncher$AppToPositionReceiver(this);
        IntentFilter positionFilter = new IntentFilter("com.weldator.apps.action.ACTION_APP_TO_POSITION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mAppToPositionReceiver, positionFilter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mAppToPositionReceiver, positionFilter);
        }
        model.startLoader(true);
        startService(new Intent(this, BackgroundService.class));
        registerSettingsReceivers();
        showThemeDialog(getIntent());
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
        unregisterSettingsReceivers();
        model.stopLoader();
    }

    /** Home while the home screen shows goes back to its default page. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showThemeDialog(intent);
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

    FolderHistory getFolderHistory() {
        return mFolderHistory;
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
        showContentTabHost();
        // The dock folds away as the panel folds in.
        mLauncherView.getRenderer().injectAnimation(new XLauncherAnimUtil(this, workspace).triangularAnimUp(
                mContentTabHost, hotseat, new EditFoldEndListener(this, hotseat, mContentTabHost, true)), false);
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
        if (mContentTabHost != null) {
            // The panel folds away as the dock folds back; then the panel goes.
            mLauncherView.getRenderer().injectAnimation(new XLauncherAnimUtil(this, workspace).triangularAnimDown(
                    hotseat, mContentTabHost, new EditFoldEndListener(this, hotseat, mContentTabHost, false)), false);
        }
        mLauncherView.invalidate();
    }

    // ---- edit mode's screen-content panel: widgets, shortcuts and apps to put on the desktop

    static final int REQUEST_CREATE_SHORTCUT = 1;

    private XScreenContentTabHost mContentTabHost;
    private XDockBackground mDockBackground;
    private XGifDrawable mGifDrawable;
    private boolean mDockBGShowing;
    /** The page and cell (page, column, row) that a widget or shortcut being added goes to. */
    private int[] mPendingAddCell;

    XScreenContentTabHost getContentTabHost() {
        return mContentTabHost;
    }

    /** The panel rises at the bottom, its widgets tab first. */
    private void showContentTabHost() {
        hideContentTabHost();
        RectF screen = new RectF(0, 0, mLauncherView.getWidth(), mLauncherView.getHeight());
        mContentTabHost = new XScreenContentTabHost(mLauncherView, screen, new RectF(0, 0, screen.width(), 0), true);
        mDockBackground = new XDockBackground(mLauncherView, screen);
        mDockBackground.resize(screen);
        mDockBackground.setVisibility(false);
        mContentTabHost.resize(screen);
        mGifDrawable = new XGifDrawable(mLauncherView, android.graphics.BitmapFactory.decodeResource(getResources(),
                R.drawable.xscreen_tab_widget_arrow_up), null);
        mGifDrawable.resize(screen);
        mGifDrawable.setVisibility(false);
        mLauncherView.showContentPanel(mDockBackground, mContentTabHost);
        mLauncherView.showContentPanel(mGifDrawable, mGifDrawable);
        mContentTabHost.setup(this, mDragLayer.getDragController(), true);
        mGifDrawable.setup(this, mDragLayer.getDragController(), mContentTabHost);
        mContentTabHost.setVisibility(true);
        mContentTabHost.setIsShowing(true);
        // After the widgets tab has filled its first page: its items rise with the panel.
        mLauncherView.post(new Runnable() {
            @Override
            public void run() {
                if (mContentTabHost != null) {
                    mContentTabHost.widgetUp();
                }
            }
        });
    }

    void hideContentTabHost() {
        if (mContentTabHost != null) {
            mLauncherView.hideContentPanel(mDockBackground, mContentTabHost);
            mLauncherView.hideContentPanel(mGifDrawable, mGifDrawable);
            mGifDrawable.stopFrame(false);
            mGifDrawable = null;
            mContentTabHost.clean();
            mContentTabHost = null;
            mDockBackground = null;
            mDockBGShowing = false;
        }
    }

    /** The arrow at the bottom centre plays its open or its close frames. */
    void animGifDrawable(boolean open) {
        if (mGifDrawable != null) {
            mGifDrawable.setVisibility(true, open);
            mGifDrawable.startFrame(open);
        }
    }

    boolean isDockBGShowing() {
        return mDockBGShowing;
    }

    /** The dock's soft copy under the panel slides up into view, or down out of it. */
    void animDockBG(boolean show, boolean animate) {
        if (mDockBackground == null) {
            return;
        }
        mDockBGShowing = show;
        float height = getResources().getDimensionPixelSize(R.dimen.xscreen_mng_widgets_host_height_edit);
        mDockBackground.setVisibility(true);
        android.animation.ValueAnimator anim = android.animation.ValueAnimator.ofFloat(show ? 0f : 1f, show ? 1f : 0f);
        anim.setDuration(animate ? 400 : 0);
        anim.addUpdateListener(new DockBackgroundUpdateListener(mDockBackground, mLauncherView.getHeight(), height));
        mLauncherView.getRenderer().injectAnimation(anim, false);
    }

    /**
     * A drag from the panel or the drawer is under way (true) or ended: the screen stays on
     * meanwhile, and the desktop is redrawn.
     */
    void setLauncherWindowStatus(boolean dragging) {
        mLauncherView.invalidate();
        if (dragging) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** An app taken from the panel is no longer new: its mark goes. */
    void clearAndShowNewBg(String flattenedComponent) {
        model.getAllAppsList().clearNewAddApk(this, flattenedComponent);
    }

    /** The cells (columns, rows) a widget of the provider takes on a desktop page. */
    int[] getWidgetSpan(AppWidgetProviderInfo provider, int[] out) {
        if (out == null) {
            out = new int[2];
        }
        XScreenPagedView pagedView = workspace.getPagedView();
        out[0] = Math.max(1, Math.min(workspace.getPageCellCountX(),
                (provider.minWidth + pagedView.getCellWidth() - 1) / Math.max(1, pagedView.getCellWidth())));
        out[1] = Math.max(1, Math.min(workspace.getPageCellCountY(),
                (provider.minHeight + pagedView.getCellHeight() - 1) / Math.max(1, pagedView.getCellHeight())));
        return out;
    }

    /**
     * Puts what the panel gives on the cell of the page and stores its row: an app, a gidget, a new
     * folder (101); the system widget picker (102), a shortcut activity (103) and an app widget (104) go
     * their add paths with the cell kept for them.
     */
    void addItemFromContentPanel(ItemInfo info, int page, int[] cell) {
        if (info instanceof ShortcutInfo) {
            ShortcutInfo source = (ShortcutInfo) info;
            ShortcutInfo item = new ShortcutInfo();
            item.itemType = source.itemType;
            item.title = source.title;
            item.intent = new Intent(source.intent);
            item.mNewString = source.mNewString;
            item.setIcon(source.getIcon(mIconCache));
            XLauncherModel.addItemToDatabase(this, item, -100, page, cell[0], cell[1], false);
            workspace.addInScreen(item);
        } else if (info instanceof WeldatorWidgetViewInfo) {
            WeldatorWidgetViewInfo source = (WeldatorWidgetViewInfo) info;
            WeldatorWidgetViewInfo gidget = new WeldatorWidgetViewInfo();
            gidget.className = source.className;
            gidget.packageName = source.packageName;
            gidget.componentName = source.componentName;
            gidget.spanX = gidget.minWidth = source.minWidth;
            gidget.spanY = gidget.minHeight = source.minHeight;
            XLauncherModel.addItemToDatabase(this, gidget, -100, page, cell[0], cell[1], false);
            bindGidget(gidget);
        } else if (info.itemType == 101) {
            FolderInfo folder = new FolderInfo();
            folder.title = getString(R.string.folder_name);
            XLauncherModel.addItemToDatabase(this, folder, -100, page, cell[0], cell[1], false);
            folders.put(folder.id, folder);
            workspace.addInScreen(folder);
        } else if (info.itemType == 102) {
            pickupOtherWidgets();
        } else if (info.itemType == 103) {
            android.content.pm.ActivityInfo activity = ((SimpleItemInfo) info).resolveInfo.activityInfo;
            mPendingAddCell = new int[] {page, cell[0], cell[1]};
            Intent create = new Intent(Intent.ACTION_CREATE_SHORTCUT);
            create.setComponent(new ComponentName(activity.packageName, activity.name));
            try {
                startActivityForResult(create, REQUEST_CREATE_SHORTCUT);
            } catch (ActivityNotFoundException e) {
                mPendingAddCell = null;
                showMessage(R.string.activity_not_found);
            }
        } else if (info.itemType == 104) {
            AppWidgetProviderInfo provider = ((SimpleItemInfo) info).widgetProviderInfo;
            int appWidgetId = mAppWidgetHost.allocateAppWidgetId();
            mPendingAddWidgetId = appWidgetId;
            mPendingAddCell = new int[] {page, cell[0], cell[1]};
            if (!AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(appWidgetId, provider.provider)) {
                Intent bind = new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND);
                bind.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                bind.putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, provider.provider);
                startActivityForResult(bind, REQUEST_BIND_APPWIDGET);
            } else if (provider.configure != null) {
                configureWidget(appWidgetId, new PendingAddWidgetInfo(provider, null, null));
            } else {
                completeAddAppWidget(appWidgetId, provider);
            }
        }
        mLauncherView.invalidate();
    }

    /** The shortcut that a shortcut activity gave goes to the kept cell, with its row. */
    private void completeAddShortcut(Intent data) {
        int[] target = mPendingAddCell;
        mPendingAddCell = null;
        Intent intent = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        if (target == null || intent == null) {
            return;
        }
        ShortcutInfo info = new ShortcutInfo();
        info.intent = intent;
        info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        android.graphics.Bitmap icon = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        info.setIcon(icon != null ? icon : mIconCache.getIcon(intent));
        XLauncherModel.addItemToDatabase(this, info, -100, target[0], target[1], target[2], false);
        workspace.addInScreen(info);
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
        } else if (tag instanceof ShortcutInfo && item instanceof XShortcutIconView && ((ShortcutInfo) tag).intent != null
                && XShortcutIconView.ACTION_MEMORY_CLEAN.equals(((ShortcutInfo) tag).intent.getAction())) {
            ((XShortcutIconView) item).cleanMemory();
        } else if (tag instanceof ShortcutInfo) {
            Intent intent = new Intent(((ShortcutInfo) tag).intent);
            startActivitySafely(intent, tag);
            model.getUsageStatsMonitor().add(intent);
            ContentValues used = new ContentValues();
            used.put("lastUseTime", System.currentTimeMillis());
            XLauncherModel.updateItemInDatabaseHelper(this, used, (ShortcutInfo) tag, "onClick");
            closeFolder();
        } else if (tag instanceof FolderInfo) {
            openFolder((FolderInfo) tag);
        }
    }

    /** The desktop icon that a long press picked up, for the quick actions if it does not move. */
    private ItemInfo mLongPressedInfo;

    /** A long press picks the item up and drags it; let go where it was, it shows its quick actions. */
    @Override
    public boolean onLongClick(DrawableItem item) {
        if (item == workspace.getPagedView()) {
            startEditMode(true);
            return true;
        }
        ItemInfo info = (ItemInfo) item.getTag();
        mLongPressedInfo = info.container == -100 && item instanceof XShortcutIconView ? info : null;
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

    /** A full page says so with the workspace's one toast, so repeated drops don't queue toasts. */
    void showNoSpaceMessage() {
        if (workspace == null) {
            showMessage(R.string.out_of_space);
        } else {
            new ToastTask(workspace, R.string.out_of_space).run();
        }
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

    // ---- the Add dialog and its picks: apps, a folder of apps, shortcuts

    static final int REQUEST_PICK_APPLICATION = 6;
    static final int REQUEST_PICK_SHORTCUT = 7;
    static final int REQUEST_PICK_APPLICATION_FOLDER = 12;
    /** Launch flags of an app put on the desktop: new task, reset the task if needed. */
    private static final int APP_LAUNCH_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED;

    MyDialog addItemDialog;
    /** True while the Add dialog shows. */
    boolean mWaitingForResult;

    /** Dialog 1 is the Add dialog. */
    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 1) {
            return new AddItemDialogController(this).createDialog();
        }
        return super.onCreateDialog(id);
    }

    /** One grid cell a title, with its icon above it. */
    ListAdapter getMenuAdapter(final int[] titleIds, final int[] iconIds, boolean menuStyle) {
        return new BaseAdapter() {
            public int getCount() {
                return titleIds.length;
            }

            public Object getItem(int position) {
                return titleIds[position];
            }

            public long getItemId(int position) {
                return position;
            }

            public android.view.View getView(int position, android.view.View view, ViewGroup parent) {
                TextView cell = (TextView) (view != null ? view : getLayoutInflater().inflate(
                        R.layout.menu_add_griditem, parent, false));
                cell.setText(titleIds[position]);
                cell.setCompoundDrawablesWithIntrinsicBounds(0, iconIds[position], 0, 0);
                return cell;
            }
        };
    }

    /** Lets the user pick an app for the desktop, or for a new folder; the apps shown are ticked. */
    void workspacePickApplication(boolean intoFolder) {
        ArrayList<String> added = new ArrayList<String>();
        for (ShortcutInfo info : shortcutsOnScreen()) {
            ComponentName component = componentOf(info);
            if (component != null) {
                added.add(component.getPackageName() + component.getClassName());
            }
        }
        Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        Intent pick = new Intent(this, ShortcutActivityPicker.class);
        pick.putExtra(Intent.EXTRA_INTENT, main);
        pick.putStringArrayListExtra("APPCLASSNAME", added);
        startActivityForResult(pick, intoFolder ? REQUEST_PICK_APPLICATION_FOLDER : REQUEST_PICK_APPLICATION);
    }

    /** Lets the user pick an app's shortcut maker; its shortcut comes back to the desktop. */
    void pickShortcut() {
        Intent pick = new Intent(Intent.ACTION_PICK_ACTIVITY);
        pick.putExtra(Intent.EXTRA_INTENT, new Intent(Intent.ACTION_CREATE_SHORTCUT));
        pick.putExtra(Intent.EXTRA_TITLE, getText(R.string.group_shortcuts));
        startForResult(pick, REQUEST_PICK_SHORTCUT);
    }

    private void startForResult(Intent intent, int requestCode) {
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            showMessage(R.string.activity_not_found);
        }
    }

    /** The results of the Add dialog's picks; false for other requests. */
    private boolean onAddResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_APPLICATION && requestCode != REQUEST_PICK_APPLICATION_FOLDER
                && requestCode != REQUEST_PICK_SHORTCUT && requestCode != REQUEST_CREATE_SHORTCUT) {
            return false;
        }
        mWaitingForResult = false;
        if (resultCode != RESULT_OK || data == null) {
            return true;
        }
        if (requestCode == REQUEST_PICK_SHORTCUT) {
            startForResult(data, REQUEST_CREATE_SHORTCUT);
            return true;
        }
        ShortcutInfo info = requestCode == REQUEST_CREATE_SHORTCUT ? shortcutFromResult(data) : appFromResult(data);
        int[] place = info == null ? null : findFreeCell(info);
        if (info == null) {
            return true;
        } else if (place == null) {
            showNoSpaceMessage();
            return true;
        }
        if (requestCode == REQUEST_PICK_APPLICATION_FOLDER) {
            FolderInfo folder = new FolderInfo();
            folder.title = getText(R.string.folder_name);
            XLauncherModel.addItemToDatabase(this, folder, -100, place[0], place[1], place[2], false);
            folders.put(folder.id, folder);
            XLauncherModel.addItemToDatabase(this, info, folder.id, 0, 0, 0, false);
            folder.add(info);
            workspace.addInScreen(folder);
            mFolderHistory.updateFolder(folder);
        } else {
            XLauncherModel.addItemToDatabase(this, info, -100, place[0], place[1], place[2], false);
            if (info.itemType == 1) {
                ContentValues values = new ContentValues();
                values.put("iconType", 1);
                XLauncherModel.updateItemInDatabaseHelper(this, values, info, "completeAddShortcut");
            }
            workspace.addInScreen(info);
        }
        mLauncherView.invalidate();
        return true;
    }

    /** The picked app's entry, or null when it is not installed. */
    private ShortcutInfo appFromResult(Intent data) {
        if (data.getComponent() == null) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(data.getComponent());
        intent.setFlags(APP_LAUNCH_FLAGS);
        return model.getShortcutInfo(getPackageManager(), intent, this);
    }

    /** The shortcut an app made: its intent, name and icon (a bitmap, or a resource of the app). */
    private ShortcutInfo shortcutFromResult(Intent data) {
        Intent target = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        if (target == null) {
            return null;
        }
        ShortcutInfo info = new ShortcutInfo();
        info.intent = target;
        info.title = data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
        android.graphics.Bitmap icon = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
        Intent.ShortcutIconResource resource = data.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        if (icon == null && resource != null) {
            try {
                android.content.res.Resources resources = getPackageManager()
                        .getResourcesForApplication(resource.packageName);
                int id = resources.getIdentifier(resource.resourceName, null, null);
                android.graphics.Bitmap fallback = model.getFallbackIcon();
                icon = id == 0 ? null : model.createWidgetIcon(mIconCache.getFullResIcon(resources, id),
                        fallback.getWidth(), fallback.getHeight());
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                icon = null;
            }
        }
        info.setIcon(icon != null ? icon : model.getFallbackIcon());
        return info;
    }

    /** {page, cellX, cellY} of the first free cell from the current page on, or null. */
    private int[] findFreeCell(ItemInfo info) {
        int pages = workspace.getPageCount();
        for (int i = 0; i < pages; i++) {
            int page = (workspace.getCurrentPage() + i) % pages;
            int[] cell = workspace.findVacantCell(page, info);
            if (cell != null) {
                return new int[] {page, cell[0], cell[1]};
            }
        }
        return null;
    }

    // ---- adding an app widget: pick, bind, configure, place

    /** Forgets a widget that was being added. */
    void resetAddInfo() {
        mPendingAddInfo = null;
        mPendingAddWidgetId = -1;
        mPendingAddCell = null;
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
        // A shortcut made for a cell of the panel's drop goes there; others go through the Add dialog's path.
        if (requestCode == REQUEST_CREATE_SHORTCUT && mPendingAddCell != null) {
            if (resultCode == RESULT_OK && data != null) {
                completeAddShortcut(data);
            }
            mPendingAddCell = null;
            return;
        }
        if (onAddResult(requestCode, resultCode, data)) {
            return;
        }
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
        int[] target = mPendingAddCell;
        resetAddInfo();
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(appWidgetId);
        info.providerName = provider.provider;
        info.intent = new Intent().setComponent(provider.provider);
        XScreenPagedView pagedView = workspace.getPagedView();
        info.spanX = Math.max(1, Math.min(workspace.getPageCellCountX(),
                (provider.minWidth + pagedView.getCellWidth() - 1) / Math.max(1, pagedView.getCellWidth())));
        info.spanY = Math.max(1, Math.min(workspace.getPageCellCountY(),
                (provider.minHeight + pagedView.getCellHeight() - 1) / Math.max(1, pagedView.getCellHeight())));
        int page = target != null ? target[0] : workspace.getCurrentPage();
        int[] cell = target != null ? new int[] {target[1], target[2]} : workspace.findVacantCell(page, info);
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

    void cancelCloseFolderDelayed() {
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
                removeFromFolder(folder, (ShortcutInfo) item);
                mFolderHistory.updateFolder(folder);
            }
        }
        if (item instanceof FolderInfo && mOpenFolder != null && mOpenFolder.mInfo == item) {
            closeFolder();
        }
    }

    private void removeFromFolder(FolderInfo folder, ShortcutInfo item) {
        folder.remove(item);
        mDragLayer.updateContainer(folder.id);
        if (mOpenFolder != null && mOpenFolder.mInfo == folder) {
            mOpenFolder.refresh();
        }
    }

    /** The app on the desktop that starts the component, or null. */
    ItemInfo findItemInfoByComponent(ComponentName component) {
        for (XPagedViewItem item : workspace.getPagedView().getPageItems()) {
            if (item.getInfo() instanceof ShortcutInfo
                    && component.equals(componentOf((ShortcutInfo) item.getInfo()))) {
                return item.getInfo();
            }
        }
        return null;
    }

    /**
     * WORKSPACE_CLEANUP's desktop apps (their row URIs): 1101 gathers them into a new folder on the
     * first free cell, 1102 takes them off the desktop and out of the database.
     */
    private boolean cleanupWorkspace(Message msg) {
        if (msg.what != 1101 && msg.what != 1102) {
            return false;
        }
        ArrayList<ShortcutInfo> apps = new ArrayList<ShortcutInfo>();
        for (Object uri : msg.obj == null ? new ArrayList<Object>() : (ArrayList<?>) msg.obj) {
            XPagedViewItem item = workspace.getPagedView().mItemIDMap.get(android.content.ContentUris.parseId((Uri) uri));
            if (item != null && item.getInfo() instanceof ShortcutInfo) {
                apps.add((ShortcutInfo) item.getInfo());
            }
        }
        FolderInfo folder = new FolderInfo();
        int[] place = findFreeCell(folder);
        if (apps.isEmpty()) {
            showMessage(R.string.workspace_cleanup_empty_msg);
        } else if (msg.what == 1102) {
            for (ShortcutInfo app : apps) {
                removeItemFromScreen(app);
                XLauncherModel.deleteItemFromDatabase(this, app);
            }
            showMessage(R.string.workspace_cleanup_done);
        } else if (place == null) {
            showMessage(R.string.workspace_cleanup_cannot_create_folder);
        } else {
            folder.title = getText(R.string.pref_workspace_cleanup_unused_folder);
            XLauncherModel.addItemToDatabase(this, folder, -100, place[0], place[1], place[2], false);
            folders.put(folder.id, folder);
            XFolderIcon icon = (XFolderIcon) workspace.addInScreen(folder).getDrawingTarget();
            for (ShortcutInfo app : apps) {
                removeItemFromScreen(app);
                icon.onDrop(app, false);
            }
            showMessage(R.string.workspace_cleanup_create_folder_done_workspace);
        }
        mLauncherView.invalidate();
        return true;
    }

    /** Forgets a folder that is deleted. */
    void removeFolder(FolderInfo folder) {
        if (mOpenFolder != null && mOpenFolder.mInfo == folder) {
            closeFolder();
        }
        folders.remove(folder.id);
        mFolderHistory.deleteFolder(folder.id);
    }

    private static final int MENU_CLASSIFY_APPS = 1;
    private static final int MENU_ADD = 2;

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        menu.add(0, MENU_ADD, 0, R.string.menu_add);
        menu.add(0, MENU_CLASSIFY_APPS, 0, R.string.workspace_classifyapps_title);
        return true;
    }

    /** The window shows a closed options panel again only once it is rebuilt. */
    @Override
    public void onOptionsMenuClosed(android.view.Menu menu) {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == MENU_ADD) {
            showDialog(1);
            return true;
        }
        if (item.getItemId() == MENU_CLASSIFY_APPS) {
            classifyApps();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One tap: the apps on the desktop go into the folders of their category (the category stored
     * for their package, else the one the app table gives), existing or new.
     */
    void classifyApps() {
        com.weldator.apps.launcher2.addon.classification.AppsClassificationData data =
                new com.weldator.apps.launcher2.addon.classification.AppsClassificationData(this);
        for (XPagedViewItem item : workspace.getPagedView().getPageItems()) {
            ComponentName component = item.getInfo() instanceof ShortcutInfo && item.getInfo().itemType == 0
                    ? componentOf((ShortcutInfo) item.getInfo()) : null;
            if (component == null) {
                continue;
            }
            if (data.getCategory(component.getPackageName()) == null) {
                String title = categoryTitle(CategoryManager.classifyFromAssets(component.getPackageName(), this, true));
                if (title != null) {
                    data.setCategory(component.getPackageName(), title);
                }
            }
            data.addApp(component.getPackageName(), component.getClassName());
        }
        new CategoryFolderController(this, this, data).classify();
        mLauncherView.invalidate();
    }

    /** The title of the first start's folder of the category; none for an unknown app. */
    private String categoryTitle(CategoryManager.AppCategory category) {
        switch (category) {
        case COMMON:
            return getString(R.string.category_common);
        case GAME:
            return getString(R.string.category_game);
        case SOCIALITY:
            return getString(R.string.category_sociality);
        case MEDIA:
            return getString(R.string.category_media);
        case LIFE:
            return getString(R.string.category_life);
        case TOOL:
            return getString(R.string.category_tool);
        default:
            return null;
        }
    }

    /** Shows a known item again at its own place. */
    private void showItem(ShortcutInfo info) {
        if (info.container == -100) {
            workspace.addInScreen(info);
        } else if (info.container == -101) {
            hotseat.addInDock(info);
        } else if (folders.containsKey(info.container)) {
            folders.get(info.container).add(info);
            mDragLayer.updateContainer(info.container);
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
        workspace.finishCallback = new OnCountdownFinishedListener() {
            @Override
            public void onCountdownFinished() {
                handlePendingRunnable();
            }
        };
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
                setLauncherWindowStatus(false);
                if (mLongPressedInfo != null && !mDragLayer.getDragController().hasMoved()) {
                    mLauncherView.post(new QuickActionRunnable(XLauncher.this, mLongPressedInfo));
                }
                mLongPressedInfo = null;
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
        // A recommended widget's picture (item type 5) has no host view to size.
        if (info.hostView != null) {
            info.onBindAppWidget(this);
        }
    }

    @Override
    public void bindGidget(WeldatorWidgetViewInfo info) {
        if (info.container == -100) {
            workspace.addInScreen(info);
        }
    }

    @Override
    public void initDockAddIcons() {
    }

    /** The apps without a desktop row: the drawer lists every app itself, so nothing more shows. */
    @Override
    public void bindOtherApps(LinkedList shortcuts) {
    }

    @Override
    public void finishBindingItems() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        workspace.updateMissedNum();
        hotseat.updateBlurSnapShot();
        mLauncherView.invalidate();
    }

    @Override
    public void bindAllApplications(ArrayList apps) {
        refreshAppList();
    }

    /** An open app drawer shows the installed apps as they are now. */
    private void refreshAppList() {
        if (appListView != null) {
            appListView.appContentView.setApps(visibleApps());
        }
    }

    // ---- the app drawer: the All apps entry opens it, ACTION_APP_TO_POSITION shows an app in it

    XApplistView appListView;
    ComponentName locateComponentName;
    String locateSortKey;
    final Handler launcherHandler = new Handler(Looper.getMainLooper(), this::cleanupWorkspace);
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
            appListView.appContentView.setApps(visibleApps());
            mLauncherView.showAppList(appListView);
            if (animated) {
                appListView.open();
            }
        }
        state = LauncherState.APPS_CUSTOMIZE;
    }

    /** The installed apps but the hidden ones. */
    private ArrayList<com.weldator.apps.launcher2.commoninterface.ApplicationInfo> visibleApps() {
        ArrayList<com.weldator.apps.launcher2.commoninterface.ApplicationInfo> apps =
                new ArrayList<com.weldator.apps.launcher2.commoninterface.ApplicationInfo>();
        for (com.weldator.apps.launcher2.commoninterface.ApplicationInfo app : model.getAllAppsList().data) {
            if (!Boolean.TRUE.equals(app.hidden)) {
                apps.add(app);
            }
        }
        return apps;
    }

    /** The drawer turns to the page of the app to locate, and marks it. */
    void handleAppToPosition() {
        locateAppInAppList();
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

    /**
     * An app that comes: one whose icons are known but hidden (its SD card is back) shows them
     * again; a new one goes to its cached place, or to the folder it was last in, or else to the
     * first free cell of the desktop from the current page on.
     */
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
            ArrayList<ShortcutInfo> hidden = new ArrayList<ShortcutInfo>();
            synchronized (XLauncherModel.sItemsIdMap) {
                for (Object item : XLauncherModel.sItemsIdMap.values()) {
                    if (item instanceof ShortcutInfo && !shown.contains(item)
                            && app.componentName.equals(componentOf((ShortcutInfo) item))) {
                        hidden.add((ShortcutInfo) item);
                    }
                }
            }
            for (ShortcutInfo info : hidden) {
                showItem(info);
            }
            if (present || !hidden.isEmpty()) {
                continue;
            }
            ShortcutInfo info = app.makeShortcut();
            com.weldator.apps.launcher2.cache.CacheInfo cached = XLauncherModel.mCacheList.getCacheInfo(info.intent);
            long folderId = mFolderHistory.findFolder(info.intent);
            int[] cell = null;
            int page = workspace.getCurrentPage();
            if (cached != null) {
                XLauncherModel.mCacheList.removeCache(cached);
                XLauncherModel.sWorker.post(new CacheRemoveTask(getContentResolver(),
                        com.weldator.apps.launcher2.commoninterface.LauncherSettings.Cache.getContentUri(cached.id, false),
                        cached));
                if (cached.container == -100 && workspace.getPagedView().findPageItemAt(
                        cached.screen, cached.cellX, cached.cellY) == null) {
                    page = cached.screen;
                    cell = new int[] {cached.cellX, cached.cellY};
                } else if (cached.container == -101 && hotseat.getItems().size() < XSmartDock.MAX_ITEMS) {
                    int slot = Math.min(cached.cellX, hotseat.getItems().size());
                    XLauncherModel.addItemToDatabase(this, info, -101, slot, slot, 0, false);
                    hotseat.insertInDock(info, slot);
                    continue;
                }
            }
            XFolderIcon folderIcon = cell == null && folderId > 0 ? findFolderIcon(folderId) : null;
            if (folderIcon != null && folderIcon.acceptDrop(info)) {
                XLauncherModel.addItemToDatabase(this, info, folderId, 0, 0, 0, false);
                folderIcon.onDrop(info, false);
                mDragLayer.updateContainer(folderId);
                continue;
            }
            int pages = workspace.getPageCount();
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
        refreshAppList();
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
                    showItem(info);
                }
            }
        }
        refreshAppList();
        mLauncherView.invalidate();
    }

    /**
     * A removed app's icons leave the desktop, the dock and the folders. An uninstalled app's
     * rows go too, and the place of each desktop or dock icon is cached; an app whose package is
     * still there (its SD card went) only leaves the screen.
     */
    @Override
    public void bindAppsRemoved(ArrayList apps, boolean permanent) {
        for (Object o : apps) {
            ComponentName component =
                    ((com.weldator.apps.launcher2.commoninterface.ApplicationInfo) o).componentName;
            boolean uninstalled;
            try {
                getPackageManager().getApplicationInfo(component.getPackageName(), 0);
                uninstalled = false;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                uninstalled = true;
            }
            for (ShortcutInfo info : shortcutsOnScreen()) {
                if (!component.equals(componentOf(info))) {
                    continue;
                }
                if (uninstalled && permanent) {
                    if (info.container == -100 || info.container == -101) {
                        com.weldator.apps.launcher2.cache.CacheInfo cache = new com.weldator.apps.launcher2.cache.CacheInfo();
                        cache.title = String.valueOf(info.title);
                        cache.intent = info.intent;
                        XLauncherModel.addCacheInDatabaseHelper(this, cache, (int) info.container,
                                info.screen, info.cellX, info.cellY, false);
                    }
                    XLauncherModel.deleteItemFromDatabase(this, info);
                }
                if (folders.containsKey(info.container)) {
                    removeFromFolder(folders.get(info.container), info);
                } else {
                    removeItemFromScreen(info);
                }
            }
        }
        refreshAppList();
        mLauncherView.invalidate();
    }

    @Override
    public void bindAppsHidden(ArrayList apps) {
        // Hidden apps leave the app list.
        refreshAppList();
    }

    @Override
    public void bindAllWidgets() {
        // The loaded widgets reach an open edit panel's list.
        if (mContentTabHost != null) {
            mContentTabHost.reloadContent(null, 0);
        }
    }

    @Override
    public void initThemeElements() {
    }


    /** What the desktop reads besides its items, off the main thread: the folder history. */
    void loadWorkspaceData() {
        mFolderHistory.reload();
    }

    /** The folder history table was rebuilt: it is read again. */
    @Override
    public void onHistoryChanged() {
        mFolderHistory.reload();
    }


    /** The gadgets of a package that went leave the desktop, with their rows. */
    @Override
    public void removeGidgetInOtherPackage(ArrayList gidgets) {
        removeWidgets(gidgets);
    }

    /**
     * Widgets that have no use any more (a recommended widget whose app came, a widget whose app
     * went with the SD card) leave the desktop with their rows; an app widget gives back its id.
     */
    @Override
    public void removeWidgets(ArrayList widgets) {
        for (Object o : widgets) {
            ItemInfo info = (ItemInfo) o;
            workspace.removePagedViewItem(info);
            XLauncherModel.deleteItemFromDatabase(this, info);
            if (info instanceof LauncherAppWidgetInfo && info.itemType == 4) {
                mAppWidgetHost.deleteAppWidgetId(((LauncherAppWidgetInfo) info).appWidgetId);
            }
        }
        mLauncherView.invalidate();
    }

    @Override
    public void addGidgets(String packageName) {
        // A package came: the panel's lists are read again, so that its widgets can be picked.
        if (mContentTabHost != null) {
            mContentTabHost.reloadContent(null, 0);
        }
    }

    /** The theme's icons are made: the views take them. */
    @Override
    public void endThemeApplying(ArrayList icons, String themeName) {
        refreshIcons();
        detailState = XLauncher$DetailState.NORMAL;
        Toast.makeText(this, R.string.theme_appling_success, Toast.LENGTH_SHORT).show();
    }

    // ---- settings broadcasts, themes, badges, blur and locating an app

    /** The icon background style index that the icons take (6 the default). */
    int iconStyle = 6;
    boolean trackOrientation;
    boolean orientationChanged;
    int lastOrientation;
    /** The smart sidebar's dialog; this launcher shows none. */
    Dialog sidebarDialog;
    final Handler sidebarHandler = new Handler(Looper.getMainLooper());
    WallpaperBlurHelper wallpaperBlurHelper;
    /** Run when the icons are next reordered. */
    Runnable pendingRunnable;
    private XLauncher$SettingsChangedReceiver mSettingsChangedReceiver;
    private XLauncher$ThemePkgChangedReceiver mThemePkgChangedReceiver;
    int missedCallCount;
    int missedMessageCount;
    /** The numbers on the desktop's and on the dock's phone and messaging icons. */
    MissedView primaryMissedView = new MissedView(this, false);
    MissedView secondaryMissedView = new MissedView(this, true);
    private android.database.ContentObserver mMissedCallObserver;
    private android.database.ContentObserver mMissedMessageObserver;
    private NewNotificationReceiver mNewNotificationReceiver;
    private XLauncher$AppLocateReceiver mAppLocateReceiver;
    boolean locatingApp;
    /** The icon marked by the last locate. */
    com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem locatedView;
    private final Runnable mClearLocated = new Runnable() {
        @Override
        public void run() {
            clearLocated();
            locatingApp = false;
        }
    };

    /**
     * Shows where the app is: the desktop turns to its page (the dock is always shown), its folder
     * opens, and its icon is marked for a while.
     */
    void locateApp(LocateItem locateItem) {
        clearLocated();
        closeFolder();
        showWorkspace(false);
        ItemInfo item = locateItem.getItemInfo();
        ItemInfo folder = locateItem.getFolderInfo();
        ItemInfo shown = folder != null ? folder : item;
        if (shown.container == -100) {
            workspace.setCurrentPage(shown.screen);
        }
        locatedView = locateItem.view;
        if (folder != null) {
            openFolder((FolderInfo) folder);
            for (XShortcutIconView icon : mOpenFolder.getIcons()) {
                if (icon.getTag() == item) {
                    locatedView = icon;
                }
            }
        }
        locatedView.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0x6633B5E5));
        mLauncherView.invalidate();
        launcherHandler.removeCallbacks(mClearLocated);
        launcherHandler.postDelayed(mClearLocated, 3000);
    }

    private void clearLocated() {
        if (locatedView != null) {
            locatedView.setBackgroundDrawable(null);
            locatedView = null;
        }
    }

    /** A change of the call log or of the messages counts them again; apps report their own counts. */
    private void registerBadgeObservers() {
        mMissedCallObserver = new android.database.ContentObserver(launcherHandler) {
            @Override
            public void onChange(boolean selfChange) {
                new MissedCallTask(XLauncher.this).execute(new Void[0]);
            }
        };
        mMissedMessageObserver = new android.database.ContentObserver(launcherHandler) {
            @Override
            public void onChange(boolean selfChange) {
                new MissedMessageTask(XLauncher.this).execute(new Void[0]);
            }
        };
        getContentResolver().registerContentObserver(android.provider.CallLog.Calls.CONTENT_URI, true,
                mMissedCallObserver);
        getContentResolver().registerContentObserver(Uri.parse("content://sms"), true, mMissedMessageObserver);
        mNewNotificationReceiver = new NewNotificationReceiver(this);
        registerExported(mNewNotificationReceiver, new IntentFilter("com.android.intent.action.NEW_NOTIFICATION"));
    }

    /** The app's icons lose their new mark and show the count that the app reported; 0 none. */
    void clearAndShowNewBg(String packageName, int count) {
        ArrayList<com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem> views =
                new ArrayList<com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem>(workspace.getIconViews());
        views.addAll(hotseat.getItems());
        for (com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem view : views) {
            if (!(view instanceof XShortcutIconView) || ((XShortcutIconView) view).intent == null
                    || ((XShortcutIconView) view).intent.getComponent() == null) {
                continue;
            }
            ComponentName component = ((XShortcutIconView) view).intent.getComponent();
            if (component.getPackageName().equals(packageName)) {
                clearAndShowNewBg(component.flattenToString());
                if (count > 0) {
                    ((XShortcutIconView) view).showTipForNewAdded(count);
                } else {
                    ((XShortcutIconView) view).dismissTip();
                }
            }
        }
    }
    private IconRefreshObserver mIconRefreshObserver;
    XLauncher$DetailState detailState = XLauncher$DetailState.NORMAL;
    private android.app.ProgressDialog mThemeProgress;

    /** Message 1103: the theme (obj, its name) is applied; its icons follow from the model. */
    final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1103) {
                if (mThemeProgress != null) {
                    mThemeProgress.dismiss();
                    mThemeProgress = null;
                }
                detailState = XLauncher$DetailState.NORMAL;
            }
        }
    };

    /** The theme store's "apply" (action.show_theme_dlg through Launcher): asks, then applies. */
    private void showThemeDialog(Intent intent) {
        if (intent == null || !"action.show_theme_dlg".equals(intent.getAction())
                || intent.getStringExtra("theme_value") == null) {
            return;
        }
        final String theme = intent.getStringExtra("theme_value");
        CharSequence label = theme;
        try {
            label = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(theme, 0));
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // an unknown package shows by its name
        }
        new android.app.AlertDialog.Builder(this)
                .setTitle(R.string.apply_theme)
                .setMessage(label)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        prepareThemeChange();
                        applyTheme(theme, true, null);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** The launcher waits while a theme is applied: the state says so and a progress shows. */
    void prepareThemeChange() {
        detailState = XLauncher$DetailState.THEMEAPPLING;
        if (mThemeProgress == null) {
            mThemeProgress = android.app.ProgressDialog.show(this, null, getString(R.string.apply_themes), true, false);
        }
    }

    /**
     * Applies the theme of the package (the launcher's own package: the default theme); the
     * current theme again only when forced.
     */
    void applyTheme(String themePkg, boolean force, Object extra) {
        if (!force && themePkg.equals(SettingsValue.getThemeValue(this))) {
            messageHandler.sendMessage(messageHandler.obtainMessage(1103, themePkg));
            return;
        }
        android.content.Context themeContext = null;
        if (!themePkg.equals(SettingsValue.getDefaultAndroidTheme(this))) {
            try {
                themeContext = createPackageContext(themePkg, CONTEXT_IGNORE_SECURITY);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                Log.w(TAG, "no theme package " + themePkg);
                // Nothing to apply: the wait ends and the current theme stays.
                messageHandler.sendMessage(messageHandler.obtainMessage(1103, themePkg));
                Toast.makeText(this, R.string.theme_pkg_not_exist, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        new ThemeApplyTask(this).execute(themePkg, themeContext, themePkg);
    }

    private static final String[] SETTINGS_ACTIONS = {
            "com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED",
            "com.weldator.apps.action.TEXT_SIZE_CHANGED",
            "com.weldator.apps.action.APP_EDIT_CHANGED",
            "com.weldator.apps.action.INDICATOR_CHANGED",
            "com.weldator.apps.action.START_WALLPAPER",
            "com.weldator.apps.action.RESET_APPS_WALLPAPER",
            "com.weldator.apps.action.START_APPS_WALLPAPER",
            "com.weldator.apps.action.ICON_STYLE_INDEX_CHANGED",
            "com.weldator.apps.action.persistent_changed",
            "com.weldator.apps.action.workspace_loop",
            "com.weldator.apps.action.CELLY_CHANGED",
            "com.weldator.apps.plus.launcher.action.REFRESH_TEXTBACKGROUND",
            "android.intent.action.WORKSPACE_CLEANUP",
            "com.weldator.apps.action.applist_loop",
            "com.weldator.apps.action.ICON_SIZE_CHANGED",
            "com.weldator.apps.action.BRIGTHNESS_CHANGED",
            "com.weldator.apps.plus.launcher.action.ACTION_REFRESH_MNG_VIEW",
            Intent.ACTION_WALLPAPER_CHANGED,
            Intent.ACTION_CONFIGURATION_CHANGED,
            "action.weldator.smartsidebar.hide",
            "com.weldator.apps.plus.launcher.intent.ACTION_DO_AUTO_REORDER",
            "com.weldator.apps.action.wallpaper_slide_changed"};

    private void registerSettingsReceivers() {
        wallpaperBlurHelper = new WallpaperBlurHelper(this);
        wallpaperBlurHelper.checkLiveWallpaper();
        if (wallpaperBlurHelper.isEnable()) {
            wallpaperBlurHelper.buildBlurBitmap();
        }
        lastOrientation = getCurrentOrientation();
        mThemePkgChangedReceiver = new XLauncher$ThemePkgChangedReceiver(this);
        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addDataScheme("package");
        registerExported(mThemePkgChangedReceiver, packageFilter);
        mIconRefreshObserver = new IconRefreshObserver(this);
        getContentResolver().registerContentObserver(
                com.weldator.apps.launcher2.commoninterface.LauncherSettings.Favorites.CONTENT_URI, true,
                mIconRefreshObserver);
        registerBadgeObservers();
        mAppLocateReceiver = new XLauncher$AppLocateReceiver(this);
        registerExported(mAppLocateReceiver, new IntentFilter("com.weldator.apps.action.ACTION_LOCATE_APP"));
        mSettingsChangedReceiver = new XLauncher$SettingsChangedReceiver(this);
        IntentFilter filter = new IntentFilter();
        for (String action : SETTINGS_ACTIONS) {
            filter.addAction(action);
        }
        registerExported(mSettingsChangedReceiver, filter);
    }

    private void registerExported(android.content.BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private void unregisterSettingsReceivers() {
        unregisterReceiver(mSettingsChangedReceiver);
        unregisterReceiver(mThemePkgChangedReceiver);
        getContentResolver().unregisterContentObserver(mIconRefreshObserver);
        getContentResolver().unregisterContentObserver(mMissedCallObserver);
        getContentResolver().unregisterContentObserver(mMissedMessageObserver);
        unregisterReceiver(mNewNotificationReceiver);
        unregisterReceiver(mAppLocateReceiver);
    }

    /**
     * The labels (what 17) or the app edit state (16) changed, or with styleChanged the icon
     * background style: the model makes the icons again and the views take them.
     */
    void onIconSettingChanged(int what, boolean styleChanged, int styleIndex, int extra) {
        if (styleChanged) {
            iconStyle = styleIndex;
        }
        int size = styleChanged ? (int) SettingsValue.getIconSize(this) : extra;
        model.changeIconStyle(this, size, size, what == 17, false, styleChanged);
    }

    /** The icon size setting changed: the icons are made again at the new size. */
    void updateIconSizeValue() {
        int size = (int) SettingsValue.getIconSize(this);
        model.changeIconStyle(this, size, size, false, true, false);
    }

    /** The model made the icons again: every icon view takes its icon and the current sizes. */
    @Override
    public void changeIconStyle(boolean textChanged, boolean sizeChanged, boolean styleChanged,
            int width, int height) {
        refreshIcons();
    }

    /** Every icon view takes its icon from the cache and the current sizes. */
    void refreshIcons() {
        if (workspace == null) {
            return;
        }
        for (XIconView view : workspace.getIconViews()) {
            Object info = view.getLocalInfo();
            view.restyle(info instanceof ShortcutInfo && ((ShortcutInfo) info).intent != null
                    ? mIconCache.getIcon(((ShortcutInfo) info).intent) : null);
        }
        hotseat.refreshIconStyle(iconStyle, false);
        if (appListView != null) {
            appListView.appContentView.refreshList();
        }
        mLauncherView.invalidate();
    }

    /** The window's brightness, 0 to 255. */
    void setScreenBrightness(int brightness) {
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(255, brightness)) / 255f;
        getWindow().setAttributes(lp);
    }

    int getCurrentOrientation() {
        return getResources().getConfiguration().orientation;
    }

    /** Runs what waited for the next reorder. */
    void handlePendingRunnable() {
        Runnable r = pendingRunnable;
        pendingRunnable = null;
        if (r != null) {
            r.run();
        }
    }

    /** The screen manager's page thumbnails are made again after the delay. */
    void refreshMngViewDelayed(long delay, final int page) {
        launcherHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (appListView != null && appListView.workspaceThumb.isVisible()) {
                    appListView.workspaceThumb.refresh();
                }
            }
        }, delay);
    }

    /** After a load the current page closes its gaps when auto reorder is on. */
    @Override
    public void autoReorder() {
        if (SettingsValue.isAutoReorderEnabled(this)) {
            autoReorder(false);
        }
    }

    /**
     * Closes the gaps of the current page: its one-cell items take the first free cells in
     * reading order, around the larger items; then what waited for it runs.
     */
    void autoReorder(boolean animate) {
        if (workspace != null) {
            XScreenPagedView pages = workspace.getPagedView();
            int page = pages.getCurrentPage();
            int countX = pages.getCellCountX();
            int countY = pages.getCellCountY();
            boolean[][] occupied = new boolean[countX][countY];
            ArrayList<ItemInfo> small = new ArrayList<ItemInfo>();
            for (XPagedViewItem item : pages.getPageItems()) {
                ItemInfo info = item.getInfo();
                if (info.screen != page) {
                    continue;
                }
                if (Math.max(1, info.spanX) == 1 && Math.max(1, info.spanY) == 1) {
                    small.add(info);
                    continue;
                }
                for (int x = info.cellX; x < Math.min(countX, info.cellX + info.spanX); x++) {
                    for (int y = info.cellY; y < Math.min(countY, info.cellY + info.spanY); y++) {
                        occupied[x][y] = true;
                    }
                }
            }
            final int columns = countX;
            java.util.Collections.sort(small, new java.util.Comparator<ItemInfo>() {
                @Override
                public int compare(ItemInfo a, ItemInfo b) {
                    return (a.cellY * columns + a.cellX) - (b.cellY * columns + b.cellX);
                }
            });
            int cell = 0;
            java.util.Map<XPagedViewItem, RectF> moved = new java.util.LinkedHashMap<XPagedViewItem, RectF>();
            for (ItemInfo info : small) {
                while (cell < countX * countY && occupied[cell % countX][cell / countX]) {
                    cell++;
                }
                if (cell >= countX * countY) {
                    break;
                }
                if (info.cellX != cell % countX || info.cellY != cell / countX) {
                    XPagedViewItem item = pages.mItemIDMap.get(info.id);
                    if (item != null) {
                        moved.put(item, new RectF(item.mCell.localRect));
                    }
                    info.cellX = cell % countX;
                    info.cellY = cell / countX;
                    XLauncherModel.updateItemInDatabase(this, info);
                }
                cell++;
            }
            pages.configurationChange(false);
            if (animate && !moved.isEmpty()) {
                // The icons slide to their new cells; what waited runs when the last one is there.
                CountdownCallback countdown = new CountdownCallback(workspace, moved.size());
                XWorkspace.countdowns.add(countdown);
                for (java.util.Map.Entry<XPagedViewItem, RectF> entry : moved.entrySet()) {
                    RectF now = entry.getKey().mCell.localRect;
                    workspace.slide(entry.getKey(), now.left - entry.getValue().left,
                            now.top - entry.getValue().top, countdown);
                }
                return;
            }
        }
        handlePendingRunnable();
    }
}
