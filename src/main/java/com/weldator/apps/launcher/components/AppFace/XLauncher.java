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
import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;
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
        com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener {
    private static final String TAG = "XLauncher";

    static HashMap<Long, FolderInfo> folders = new HashMap<Long, FolderInfo>();
    private static boolean sEditMode;

    XLauncherModel model;
    XWorkspace workspace;
    XSmartDock hotseat;
    LauncherState state = LauncherState.WORKSPACE;
    Dialog loadingDialog;
    private XLauncherView mLauncherView;
    private IconCache mIconCache;
    private SystemDialogReceiver mSystemDialogReceiver;
    private final ArrayList<ApplicationInfo> mApps = new ArrayList<ApplicationInfo>();
    private LinkedList<ShortcutInfo> mOtherApps = new LinkedList<ShortcutInfo>();
    private boolean mWidgetsLoaded;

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

    /** The home screen is the bottom of the task: Back leaves it where it is. */
    @Override
    public void onBackPressed() {
        if (state != LauncherState.WORKSPACE) {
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

    /** A tapped app starts, and the launch is counted. */
    @Override
    public void onClick(DrawableItem item) {
        Object tag = item.getTag();
        if (tag instanceof ShortcutInfo) {
            Intent intent = new Intent(((ShortcutInfo) tag).intent);
            startActivitySafely(intent, tag);
            model.getUsageStatsMonitor().add(intent);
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
        mLauncherView.setContent(workspace, hotseat);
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

    @Override
    public void bindOtherApps(LinkedList shortcuts) {
        mOtherApps = shortcuts;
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
        mApps.clear();
        mApps.addAll(apps);
    }

    @Override
    public void bindAppsAdded(ArrayList apps) {
        mApps.addAll(apps);
    }

    @Override
    public void bindAppsUpdated(ArrayList apps) {
    }

    @Override
    public void bindAppsRemoved(ArrayList apps, boolean permanent) {
        mApps.removeAll(apps);
    }

    @Override
    public void bindAppsHidden(ArrayList apps) {
        mApps.removeAll(apps);
    }

    @Override
    public void bindAllWidgets() {
        mWidgetsLoaded = true;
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
