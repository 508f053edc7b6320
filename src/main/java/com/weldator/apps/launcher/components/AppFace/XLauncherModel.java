/*
 * Keeps the launcher's model in memory and sends its changes to the database. Static maps and
 * lists of desktop items, folders, widgets and gadgets form one shared set per process. They are
 * read on the main thread and by tasks that run on the single worker thread sWorker. The
 * constructor listens for package broadcasts and, on the first run, queues a parse of the default
 * desktop on sWorker; startLoader queues its LoaderTask behind that. Package broadcasts become
 * numeric ops sent through enqueuePackageUpdated. The static add, update and delete helpers mark
 * the database dirty and post their writes to sWorker, so the next startLoader reads the desktop
 * again.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.weldator.apps.launcher2.bootpolicy.LoadBootPolicy;
import com.weldator.apps.launcher2.cache.CacheInfo;
import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.plus.launcher.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * The launcher's data: the items of the desktop, the dock and the folders, and the installed apps.
 * LoaderTask fills it on the worker thread sWorker and hands it to the Callbacks (XLauncher) on
 * the main thread through mHandler; every database write runs on sWorker.
 */
public class XLauncherModel {

    /** What the loader and the tasks ask of the launcher's screen. */
    public interface Callbacks {
        XLauncher getLauncherInstance();
        boolean isAllAppsVisible();
        int getCurrentWorkspaceScreen();
        void startBinding();
        void startCreateViews();
        void bindItems(ArrayList items, int start, int end);
        void bindFolders(HashMap folders);
        void bindAppWidget(LauncherAppWidgetInfo info);
        void bindGidget(WeldatorWidgetViewInfo info);
        void initDockAddIcons();
        void bindOtherApps(LinkedList shortcuts);
        void finishBindingItems();
        void bindAllApplications(ArrayList apps);
        void bindAppsAdded(ArrayList apps);
        void bindAppsUpdated(ArrayList apps);
        void bindAppsRemoved(ArrayList apps, boolean permanent);
        void bindAppsHidden(ArrayList apps);
        void bindAllWidgets();
        void initThemeElements();
        void autoReorder();
        void onHistoryChanged();
        void changeIconStyle(boolean textChanged, boolean sizeChanged, boolean styleChanged, int width, int height);
        void removeGidgetInOtherPackage(ArrayList packages);
        void removeWidgets(ArrayList widgets);
        void addGidgets(String packageName);
        void endThemeApplying(ArrayList icons, String themeName);
    }

    /**
     * One worker thread for the whole process, started in the static initializer, so it already
     * runs before the first model is built.
     */
    private static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    static {
        sWorkerThread.start();
    }
    /**
     * Runnables posted here run one at a time in post order, so a write queued before a loader
     * task is done before that task reads.
     */
    static final Handler sWorker = new Handler(sWorkerThread.getLooper());

    /**
     * These collections are static, so they are shared by every model instance and by the tasks;
     * getWorkspaceItems takes the lock on sWorkspaceItems before it copies the list, and the
     * package receiver scans sWeldatorGidgets on the main thread.
     */
    static final HashMap<Long, ItemInfo> sItemsIdMap = new HashMap<Long, ItemInfo>();
    static final ArrayList<ItemInfo> sWorkspaceItems = new ArrayList<ItemInfo>();
    static final HashMap<Long, FolderInfo> sFolders = new HashMap<Long, FolderInfo>();
    static final ArrayList<LauncherAppWidgetInfo> sAppWidgets = new ArrayList<LauncherAppWidgetInfo>();
    static final ArrayList<WeldatorWidgetViewInfo> sWeldatorGidgets = new ArrayList<WeldatorWidgetViewInfo>();
    static final ArrayList<ItemInfo> sTrackedItems = new ArrayList<ItemInfo>();
    /**
     * Has the shape that queueIconToCheck fills: an item as key and the icon bytes stored in its
     * row as value.
     */
    static final HashMap<Object, Object> sPendingIconChecks = new HashMap<Object, Object>();
    static final CacheList mCacheList = new CacheList();
    /**
     * Collator.getInstance() takes the default locale once, when the class is loaded.
     */
    static final Collator sCollator = Collator.getInstance();

    static final Object sRestartLock = new Object();
    static boolean sRestartPending;
    static final Object mDataLock = new Object();
    static boolean isFinishLoad;
    static boolean isFirstInstall;
    /**
     * Starts as true so that nothing waits on a later start; the constructor sets it to false only
     * on the first install, and loadDefaultWorkspace sets it to true again under mDataLock.
     */
    static boolean isParseFinished = true;
    public static boolean isDefaultProfile = true;
    static boolean isFirstLoad;
    /**
     * While this is false, enqueuePackageUpdated starts a WaitAndUpdateTask thread for each change
     * instead of posting to sWorker.
     */
    static boolean mLockReleased;
    /**
     * Every static database write helper below except addCacheInDatabaseHelper sets this before it
     * posts; startLoader reads it and, when it is true, forces the desktop to load again.
     */
    private static boolean sDatabaseDirty;

    /**
     * The default grid of 4 columns by 5 rows; convertFolderHistory passes these counts to its
     * task.
     */
    static int sCellCountX = 4;
    static int sCellCountY = 5;

    final Context mContext;
    final IconCache mIconCache;
    final AllAppsList mAllAppsList;
    /**
     * Work meant for the callbacks is posted here so that it runs on the main thread.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Guards mCallbacks and mLoaderTask in initialize, startLoader and stopLoader, and the two
     * loaded flags in restartLoader.
     */
    final Object mLock = new Object();
    final HashMap<ComponentName, Object> mComponentMap = new HashMap<ComponentName, Object>();
    final ScreenConfig mScreenConfig;
    final XCacheDb mWidgetCache;
    final ArrayList<WeldatorWidgetViewInfo> mWeldatorWidgets = new ArrayList<WeldatorWidgetViewInfo>();
    private final UsageStatsMonitor mUsageStatsMonitor;
    /**
     * A weak reference, so get() can return null; each reader here checks for that, except
     * changeThemeIcon.
     */
    WeakReference<Callbacks> mCallbacks;
    LoaderTask mLoaderTask;
    LinkedList<ShortcutInfo> mOtherAppShortcuts;
    boolean mWorkspaceLoaded;
    boolean mAllAppsLoaded;
    int mBatchSize = 0;
    int mAllAppsLoadDelay = 0;
    /**
     * -1 means not measured yet; getWidgetPreview calls computeCellSize the first time it finds
     * -1.
     */
    int mCellWidth = -1;
    int mCellHeight = -1;

    XLauncherModel(LauncherApplication app, IconCache iconCache) {
        mContext = app;
        mIconCache = iconCache;
        mAllAppsList = new AllAppsList(iconCache);
        mScreenConfig = new ScreenConfig(app);
        mWidgetCache = new XCacheDb(app);
        mUsageStatsMonitor = new UsageStatsMonitor(app);
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_CHANGED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addDataScheme("package");
        // The same receiver is registered twice: the broadcasts for external storage carry no
        // package data URI, so a filter with the "package" scheme would not match them.
        app.registerReceiver(mPackageReceiver, packages);
        IntentFilter external = new IntentFilter(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE);
        external.addAction(Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE);
        app.registerReceiver(mPackageReceiver, external);
        // The first start of the launcher sorts the installed apps into folders.
        SharedPreferences prefs = app.getSharedPreferences("launcher_model", Context.MODE_PRIVATE);
        // A missing key counts as a first install, so the default is true.
        isFirstInstall = prefs.getBoolean("first_install", true);
        isFirstLoad = isFirstInstall;
        if (isFirstInstall) {
            // The flag is cleared before the parse is queued, so a restart from here on reads
            // false even when the parse below never finished.
            prefs.edit().putBoolean("first_install", false).apply();
            // The loader waits for the default desktop before it reads the favorites.
            isParseFinished = false;
            // Because sWorker is one thread working in order, any LoaderTask that startLoader
            // posts later runs after this parse.
            sWorker.post(new Runnable() {
                @Override
                public void run() {
                    loadDefaultWorkspace();
                }
            });
        }
    }

    /**
     * Installs (op 1), updates (2) and removals (3) of apps, and the apps of the SD card going
     * (4) and coming back (6), reach the model and the screen.
     */
    final BroadcastReceiver mPackageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Storage broadcasts carry their packages in an extra; package broadcasts carry a
            // single one in the data URI.
            String action = intent.getAction();
            if (Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.equals(action)
                    || Intent.ACTION_EXTERNAL_APPLICATIONS_UNAVAILABLE.equals(action)) {
                String[] packages = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_PACKAGE_LIST);
                // A missing or empty list is dropped.
                if (packages != null && packages.length > 0) {
                    // The value 6 stands for apps that are available again and 4 for apps that
                    // went away with the storage.
                    enqueuePackageUpdated(Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE.equals(action)
                            ? 6 : 4, packages);
                }
                return;
            }
            // For a URI of the form "package:<name>" the scheme-specific part is the package name.
            String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
            if (packageName == null || packageName.length() == 0) {
                return;
            }
            // When an app is upgraded, Android sends REMOVED and then ADDED, both with
            // EXTRA_REPLACING set to true; the REMOVED is ignored and the ADDED becomes op 2, so
            // an upgrade arrives as one update and not as a removal followed by an install.
            boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
            int op;
            if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
                op = 2;
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                if (replacing) {
                    return;
                }
                op = 3;
            } else {
                op = replacing ? 2 : 1;
            }
            enqueuePackageUpdated(op, new String[] {packageName});
            // Can be null when initialize has not run or the launcher is gone; the tasks get it as
            // it is.
            Callbacks callbacks = mCallbacks == null ? null : mCallbacks.get();
            if (op == 1) {
                // The recommended widgets of a package that came are no longer needed.
                mHandler.post(new RemovePackageWidgetsTask(XLauncherModel.this, packageName, callbacks));
            } else if (op == 3) {
                // Collects every gadget whose packageName is the removed package; a task is posted
                // only when at least one matches.
                ArrayList<WeldatorWidgetViewInfo> gidgets = new ArrayList<WeldatorWidgetViewInfo>();
                for (WeldatorWidgetViewInfo gidget : sWeldatorGidgets) {
                    if (packageName.equals(gidget.packageName)) {
                        gidgets.add(gidget);
                    }
                }
                if (!gidgets.isEmpty()) {
                    mHandler.post(new RemoveOtherPackageGidgetsTask(XLauncherModel.this, callbacks, gidgets));
                }
            }
        }
    };

    /** While the first load holds the lock, the change waits for it on its own thread. */
    void enqueuePackageUpdated(int op, String[] packages) {
        // Each call starts its own thread, so the waiting happens on neither sWorker nor the main
        // thread; once the lock is released, changes go to sWorker in the order they arrive.
        if (!mLockReleased) {
            new Thread(new WaitAndUpdateTask(this, op, packages), "WaitAndUpdateTask").start();
        } else {
            sWorker.post(new PackageUpdatedTask(this, op, packages));
        }
    }

    /** Writes the desktop of the first start (res/xml/default_workspace) to the favorites. */
    void loadDefaultWorkspace() {
        // The boot policy is told that the default profile is being processed until the rows are
        // inserted below.
        LoadBootPolicy.getInstance(mContext).setDefaultProfileProcessingState(true);
        ArrayList<ContentValues> rows = new ArrayList<ContentValues>();
        PackageManager pm = mContext.getPackageManager();
        LauncherApplication app = (LauncherApplication) mContext;
        XmlResourceParser parser = mContext.getResources().getXml(R.xml.default_workspace);
        try {
            // Walks every parser event; only start tags named "favorite" make a row, and any other
            // tag or text is skipped.
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type != XmlPullParser.START_TAG || !"favorite".equals(parser.getName())) {
                    continue;
                }
                ShortcutInfo info = new ShortcutInfo();
                info.setActivity(new ComponentName(parser.getAttributeValue(null, "packageName"),
                        parser.getAttributeValue(null, "className")),
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                ResolveInfo resolved = pm.resolveActivity(info.intent, 0);
                // An activity that does not resolve still gets a row, with an empty title.
                info.title = resolved != null ? resolved.loadLabel(pm).toString() : "";
                // The attributes container, screen, x and y are required: when one is missing or
                // not a number, a NumberFormatException is thrown, and that type is not caught
                // below.
                info.container = Long.parseLong(parser.getAttributeValue(null, "container"));
                info.screen = Integer.parseInt(parser.getAttributeValue(null, "screen"));
                info.cellX = Integer.parseInt(parser.getAttributeValue(null, "x"));
                info.cellY = Integer.parseInt(parser.getAttributeValue(null, "y"));
                // The id comes from the provider before the row is built, so the value of "_id"
                // and the item's id are the same.
                info.id = app.getLauncherProvider().generateNewId();
                ContentValues values = new ContentValues();
                values.put("_id", info.id);
                info.onAddToDatabase(values);
                rows.add(values);
            }
        } catch (XmlPullParserException | IOException e) {
            Log.w("XLauncherModel", "default workspace not read", e);
        } finally {
            parser.close();
        }
        // All the rows go in with one bulkInsert call, to the content URI named
        // CONTENT_URI_NO_NOTIFICATION.
        app.getLauncherProvider().bulkInsert(LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION,
                rows.toArray(new ContentValues[0]));
        LoadBootPolicy.getInstance(mContext).setDefaultProfileProcessingState(false);
        // The flag is set under the lock and then notifyAll wakes every thread that waits on
        // mDataLock.
        synchronized (mDataLock) {
            isParseFinished = true;
            mDataLock.notifyAll();
        }
    }

    void initialize(Callbacks callbacks) {
        synchronized (mLock) {
            // Replaces any earlier callbacks, under mLock.
            mCallbacks = new WeakReference<Callbacks>(callbacks);
        }
    }

    /** Loads on the worker thread what is not loaded yet and binds it to the callbacks. */
    void startLoader(boolean isLaunching) {
        synchronized (mLock) {
            // Without live callbacks there is nothing to bind to, so nothing is loaded.
            if (mCallbacks == null || mCallbacks.get() == null) {
                return;
            }
            if (mLoaderTask != null) {
                // Any earlier task is asked to stop before it is replaced, so that it does not go
                // on binding stale data.
                mLoaderTask.stop();
            }
            // Writes are still queued: the desktop is read again after them.
            if (sDatabaseDirty) {
                mWorkspaceLoaded = false;
            }
            // Each call makes a new task; it queues on sWorker behind every pending write and the
            // first-run parse.
            mLoaderTask = new LoaderTask(this, mContext, isLaunching);
            sWorker.post(mLoaderTask);
        }
    }

    void stopLoader() {
        synchronized (mLock) {
            if (mLoaderTask != null) {
                mLoaderTask.stop();
            }
        }
    }

    void restartLoader() {
        synchronized (mLock) {
            // Clearing both flags makes the next task load the desktop and all the apps again.
            mWorkspaceLoaded = false;
            mAllAppsLoaded = false;
        }
        startLoader(false);
    }

    /** Drops what was loaded and loads everything again. */
    void reload() {
        // The running task is stopped first, then restartLoader clears the flags and starts a new
        // task.
        stopLoader();
        restartLoader();
    }

    static void setDatabaseDirty(boolean dirty) {
        sDatabaseDirty = dirty;
    }

    static int getCellCountY() {
        return sCellCountY;
    }

    ArrayList<ItemInfo> getWorkspaceItems() {
        synchronized (sWorkspaceItems) {
            // Callers get a copy made under the list's lock, so they can iterate it without
            // holding that lock.
            return new ArrayList<ItemInfo>(sWorkspaceItems);
        }
    }

    AllAppsList getAllAppsList() {
        return mAllAppsList;
    }

    XCacheDb getCacheDb() {
        return mWidgetCache;
    }

    public UsageStatsMonitor getUsageStatsMonitor() {
        return mUsageStatsMonitor;
    }

    /** The icon shown for an app that has none. */
    public Bitmap getFallbackIcon() {
        // Returns whatever mIconCache gives for an empty Intent, which names no component.
        return mIconCache.getIcon(new Intent());
    }

    void computeCellSize() {
        Resources res = mContext.getResources();
        mCellWidth = res.getDimensionPixelSize(R.dimen.leos_workspace_cell_width);
        mCellHeight = res.getDimensionPixelSize(R.dimen.leos_workspace_cell_height);
    }

    /** System app widgets are listed beside the built-in gadgets. */
    boolean isSystemWidgetShown() {
        // Always true.
        return true;
    }

    /** The widget's preview image, else its icon, fitted to a cell; null when it has neither. */
    Bitmap getWidgetPreview(AppWidgetProviderInfo info) {
        if (mCellWidth == -1 || mCellHeight == -1) {
            computeCellSize();
        }
        // Density 0 loads the images at the default density; the icon is used only when there is
        // no preview.
        Drawable drawable = info.loadPreviewImage(mContext, 0);
        if (drawable == null) {
            drawable = info.loadIcon(mContext, 0);
        }
        return createWidgetIcon(drawable, mCellWidth, mCellHeight);
    }

    /** The drawable scaled to fit width x height, centred; null for no drawable. */
    Bitmap createWidgetIcon(Drawable icon, int width, int height) {
        if (icon == null || width <= 0 || height <= 0) {
            return null;
        }
        // A drawable with no size reports -1; this clamps it to 1 so the division below stays
        // finite.
        int w = Math.max(1, icon.getIntrinsicWidth());
        int h = Math.max(1, icon.getIntrinsicHeight());
        // The scale never goes above 1, so an image is only shrunk, never enlarged; for example a
        // 200x100 image in an 80x80 cell gives min(1, min(0.4, 0.8)) = 0.4, which draws it 80x40.
        float scale = Math.min(1f, Math.min((float) width / w, (float) height / h));
        w = Math.max(1, (int) (w * scale));
        h = Math.max(1, (int) (h * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The image is centred: for the 80x40 case, left = 0 and top = (80 - 40) / 2 = 20; a 40x40
        // icon keeps scale 1 and sits at 20,20.
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        icon.setBounds(left, top, left + w, top + h);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    Bitmap getWidgetIconFromCursor(Cursor c, int iconIndex) {
        // A NULL column gives null; BitmapFactory also returns null for bytes it cannot decode.
        byte[] data = c.getBlob(iconIndex);
        if (data == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /** An app entry for the intent, or null when its activity is not installed. */
    ShortcutInfo getEntryShortcutInfo(PackageManager manager, Intent intent, Context context,
            Cursor c, int iconIndex, int titleIndex, HashMap labelCache, boolean useCache,
            String iconResource, int iconPackageIndex) {
        ComponentName component = intent.getComponent();
        // Only an explicit component can be checked against what the intent resolves to.
        if (component == null) {
            return null;
        }
        ResolveInfo resolveInfo = manager.resolveActivity(intent, 0);
        // When the intent now resolves to a different class, for example because the named
        // activity was removed, no entry is made.
        if (resolveInfo == null || resolveInfo.activityInfo == null
                || !component.getClassName().equals(resolveInfo.activityInfo.name)) {
            return null;
        }
        ShortcutInfo info = new ShortcutInfo();
        // Type 0 marks an app entry here, and type 1 marks a stored shortcut in the cursor-based
        // getShortcutInfo.
        info.itemType = 0;
        info.intent = intent;
        // The label cache is passed to the icon cache only when useCache is true, but it is still
        // read and filled below whenever it is not null.
        Bitmap icon = mIconCache.getIcon(component, resolveInfo, useCache ? labelCache : null);
        // The icon stored in the row is tried only when a cursor was given, and the fallback icon
        // only after that.
        if (icon == null && c != null) {
            icon = getWidgetIconFromCursor(c, iconIndex);
        }
        info.setIcon(icon != null ? icon : getFallbackIcon());
        // The cache is keyed by ComponentName, so activities that share a package still get
        // separate titles.
        if (labelCache != null && labelCache.containsKey(component)) {
            info.title = labelCache.get(component).toString();
        } else {
            info.title = resolveInfo.activityInfo.loadLabel(manager).toString();
            if (labelCache != null) {
                labelCache.put(component, info.title);
            }
        }
        if (info.title == null && c != null) {
            info.title = c.getString(titleIndex);
        }
        // System apps are marked from the FLAG_SYSTEM bit of the owning application.
        info.isSystem = (resolveInfo.activityInfo.applicationInfo.flags
                & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
        return info;
    }

    /** An app entry for the intent (used when an app is put on the desktop by code). */
    ShortcutInfo getShortcutInfo(PackageManager manager, Intent intent, Context context) {
        // Passing no cursor and no label cache means the icon comes from the icon cache or the
        // fallback, and the title from the activity's label.
        return getEntryShortcutInfo(manager, intent, context, null, -1, -1, null, false, null, -1);
    }

    /** A shortcut row: its icon is a resource of another package (iconType 0) or a stored bitmap. */
    ShortcutInfo getShortcutInfo(Cursor c, Context context, int iconTypeIndex,
            int iconPackageIndex, int iconResourceIndex, int iconIndex, int titleIndex) {
        ShortcutInfo info = new ShortcutInfo();
        info.itemType = 1;
        info.title = c.getString(titleIndex);
        Bitmap icon = null;
        // An icon type of 0 names a resource in another package; any other value uses the bitmap
        // stored in the row.
        if (c.getInt(iconTypeIndex) == 0) {
            try {
                Resources resources = context.getPackageManager()
                        .getResourcesForApplication(c.getString(iconPackageIndex));
                // With no type and no package given, getIdentifier expects the full name, such as
                // "package:type/name", and returns 0 when nothing matches.
                int id = resources.getIdentifier(c.getString(iconResourceIndex), null, null);
                if (id != 0) {
                    Bitmap fallback = getFallbackIcon();
                    // The resource icon is drawn at the fallback icon's size, so shortcut icons
                    // match the size of app icons.
                    icon = createWidgetIcon(mIconCache.getFullResIcon(resources, id),
                            fallback.getWidth(), fallback.getHeight());
                }
            } catch (PackageManager.NameNotFoundException e) {
                icon = null;
            }
        }
        if (icon == null) {
            icon = getWidgetIconFromCursor(c, iconIndex);
        }
        info.setIcon(icon != null ? icon : getFallbackIcon());
        return info;
    }

    /** Keeps the stored icon of an item, to compare it with the app's icon later. */
    void queueIconToCheck(HashMap<Object, Object> cache, ShortcutInfo info, Cursor c, int iconIndex) {
        // A row with no stored icon adds no entry, so it is never compared.
        byte[] data = c.getBlob(iconIndex);
        if (data != null) {
            cache.put(info, data);
        }
    }

    /** A folder's replaced title, when the user renamed it. */
    void applyFolderSettings(FolderInfo folderInfo, Cursor c) {
        int index = c.getColumnIndex("titleReplace");
        // The column is optional; a title that is empty or only spaces keeps the folder's current
        // title.
        if (index >= 0 && c.getString(index) != null && c.getString(index).trim().length() > 0) {
            folderInfo.title = c.getString(index);
        }
    }

    static FolderInfo findOrMakeFolder(HashMap<Long, FolderInfo> folders, long id) {
        // The same id always returns the same instance, so items read before their folder can
        // already be attached to it.
        FolderInfo folderInfo = folders.get(id);
        if (folderInfo == null) {
            folderInfo = new FolderInfo();
            folderInfo.id = id;
            folders.put(id, folderInfo);
        }
        return folderInfo;
    }

    /** Rebuilds the folder history from the favorites table. */
    static void convertFolderHistory(Context context) {
        LauncherApplication app = (LauncherApplication) context.getApplicationContext();
        // Runs on the calling thread, with the grid counts as they are at the time of the call.
        new FavoritesToFolderHistoryTask(context.getContentResolver(), app, sCellCountX, sCellCountY).run();
    }

    /** Gives the item a new id and the place, and adds its row on the worker thread. */
    static void addItemToDatabase(Context context, ItemInfo item, long container, int screen,
            int cellX, int cellY, boolean notify) {
        // The place is set on the item first, so that onAddToDatabase and the task see the new
        // place.
        item.container = container;
        item.screen = screen;
        item.cellX = cellX;
        item.cellY = cellY;
        LauncherApplication app = (LauncherApplication) context.getApplicationContext();
        // Each call takes a fresh id, so adding the same item twice gives two rows.
        item.id = app.getLauncherProvider().generateNewId();
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        values.put("_id", item.id);
        item.updateValuesWithCoordinates(values, cellX, cellY);
        // The dirty flag is set before the post, so a startLoader that runs before the write is
        // done still loads the desktop again.
        setDatabaseDirty(true);
        sWorker.post(new AddItemToDatabaseTask(context.getContentResolver(), notify, values, item));
    }

    /** Writes the item's place and fields to its row. */
    static void updateItemInDatabase(Context context, ItemInfo item) {
        ContentValues values = new ContentValues();
        item.onAddToDatabase(values);
        // Uses the item's own cell and its existing id, which addItemToDatabase assigned earlier.
        item.updateValuesWithCoordinates(values, item.cellX, item.cellY);
        updateItemInDatabaseHelper(context, values, item, "updateItemInDatabase");
    }

    static void updateItemInDatabaseHelper(Context context, ContentValues values, ItemInfo item,
            String callingFunction) {
        setDatabaseDirty(true);
        // The row is addressed by a URI built from the item's id.
        sWorker.post(new ItemPositionUpdateTask(context.getContentResolver(),
                LauncherSettings.Favorites.getContentUri(item.id, false), values, item.id, item));
    }

    static void deleteItemFromDatabase(Context context, ItemInfo item) {
        setDatabaseDirty(true);
        sWorker.post(new ItemRemoveTask(context.getContentResolver(),
                LauncherSettings.Favorites.getContentUri(item.id, false), item));
    }

    static void deleteItemFromRAM(long id) {
        // Only the memory lists are touched, so the dirty flag is left as it is.
        sWorker.post(new ItemRemoveByIdTask(id));
    }

    static void deleteFolderContentsFromDatabase(Context context, FolderInfo info) {
        // The folder's rows are removed on sWorker, after any writes queued before them.
        setDatabaseDirty(true);
        sWorker.post(new FolderDeleteTask(context.getContentResolver(), info));
    }

    /** Remembers where an app stood, in the cache table and list. */
    static void addCacheInDatabaseHelper(Context context, CacheInfo info, int container,
            int screen, int cellX, int cellY, boolean notify) {
        LauncherApplication app = (LauncherApplication) context.getApplicationContext();
        // Cache rows take ids from a sequence of their own, apart from the item ids.
        info.id = app.getLauncherProvider().generateNewCacheId();
        info.container = container;
        info.screen = screen;
        info.cellX = cellX;
        info.cellY = cellY;
        ContentValues values = new ContentValues();
        values.put("_id", info.id);
        values.put("title", info.title);
        // The intent must not be null; it is stored as its URI form made by toUri(0).
        values.put("intent", info.intent.toUri(0));
        values.put("container", container);
        values.put("screen", screen);
        values.put("cellX", cellX);
        values.put("cellY", cellY);
        // Cache writes leave the dirty flag unchanged, so they do not cause a reload of the
        // desktop.
        sWorker.post(new CacheAddTask(info, context.getContentResolver(), notify, values));
    }

    /** Applies a theme's icons on the worker thread and hands them to the launcher. */
    void changeThemeIcon(XLauncher launcher, String themeName) {
        // Needs initialize to have run first: mCallbacks is used here with no null check, unlike
        // in changeIconStyle.
        sWorker.post(new ChangeThemeIconTask(this, launcher, mCallbacks.get(), themeName));
    }

    /** Makes the icons again on the worker when a size is given, then the launcher restyles its views. */
    void changeIconStyle(Context context, int width, int height, boolean textChanged, boolean sizeChanged,
            boolean styleChanged) {
        // When the launcher is not set, null callbacks are passed to the task.
        sWorker.post(new IconStyleChangeTask(this, width, height, context,
                mCallbacks == null ? null : mCallbacks.get(), textChanged, sizeChanged, styleChanged));
    }
}
