/*
 * Loads the launcher's saved home-screen layout and the installed app list on a worker thread,
 * then hands the results to the UI by posting Runnable tasks to model.mHandler. run() picks the
 * order: the workspace goes first unless the all-apps view is showing, then the other part loads,
 * then widget previews. The load methods fill static collections on XLauncherModel from
 * content-provider cursors and the package manager. The bind methods post tasks that call back on
 * the Callbacks captured when binding began. The stopped flag, set by stop(), ends cursor and
 * batch loops at the next row or batch and keeps the "loaded" flags unset. placeInGrid keeps an
 * occupancy array, so rows that overlap or fall off the grid are deleted from the database, and a
 * first install also sorts leftover apps into category folders.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.weldator.apps.launcher2.cache.CacheInfo;
import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.kukoolgidget.FetchWidgetUtil;
import com.weldator.apps.launcher2.kukoolgidget.WidgetsProviderInfo;
import com.weldator.apps.launcher2.settings.MemoryCleanShortCut;
import com.weldator.apps.plus.launcher.R;

import java.lang.reflect.Array;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * One instance does one load pass. The model keeps the current pass in mLoaderTask, and run()
 * clears that reference at the end only if it still points at this instance, so a newer task that
 * replaced it is left alone.
 */
class LoaderTask implements Runnable 
{
	/**
	 * Owns the handler used for every posted bind task, the current Callbacks reference, the
	 * screen configuration and the per-model loaded flags; the static collections filled here also
	 * live on XLauncherModel.
	 */
	final XLauncherModel model;

    /**
     * Set to null near the end of run(), so every method that reads this field must run before
     * that point. stop() and the widget loader use model.mContext instead.
     */
    private Context context;
    /**
     * Written by stop() under this object's lock. The cursor loops and the app batch loop test it
     * before each row or batch, so a stop takes effect at the next step rather than in the middle
     * of a row.
     */
    private boolean stopped;
    /**
     * Chooses the thread priority at the start of run(): default while the launcher is starting,
     * background otherwise.
     */
    private boolean launching;
    private boolean stepFinished;
    private Thread waitThread;
    
    /**
     * Raw map that is passed into both getEntryShortcutInfo and the ApplicationInfo constructor,
     * so shortcut loading and app loading within one pass share the same cache. Each task starts
     * with an empty map.
     */
    private HashMap iconCache;

    LoaderTask(XLauncherModel model, Context context, boolean isLaunching) {
        this.model = model;
        this.context = context;
        this.launching = isLaunching;
        iconCache = new HashMap();
    }

    boolean isLaunching() {
    	return launching;
    }

    /**
     * Loads the workspace at most once per model: after a full, unstopped load, mWorkspaceLoaded
     * stays true and later passes only bind. Binding is skipped, and the loader is restarted
     * instead, when a restart was requested while loading.
     */
    private void loadAndBindWorkspace() {
    	Log.i("bootdebug", "loadAndBindWorkspace mWorkspaceLoaded=" + this.model.mWorkspaceLoaded);
        // Load the workspace
        if (!this.model.mWorkspaceLoaded) {
            loadCacheItems();//加载缓存的项目
            // Only on the first load: the folder history is converted before loadWorkspace reads
            // the favorites, and the UI is told through the handler. The callbacks passed in may
            // be null if the launcher is gone.
            if (SettingsValue.isFirstLoadLbk(context)) {
                XLauncherModel.convertFolderHistory(context);
                final XLauncherModel.Callbacks callbacks = this.model.mCallbacks.get();
                this.model.mHandler.post(new HistoryChangedNotifyTask(this, callbacks));//更新视图
            }
            // Fills sWorkspaceItems, sFolders, sAppWidgets and the other static collections that
            // bindWorkspace posts to the UI.
            loadWorkspace();//加载桌面配置文档数据 
            // stop() sets stopped while holding this same lock, so checking the flag and marking
            // the workspace as loaded cannot interleave with a stop. A stopped pass returns
            // without binding and leaves mWorkspaceLoaded false, so the next task loads again.
            synchronized (this) {
                if (this.stopped) {
                    return;
                }
                this.model.mWorkspaceLoaded = true;//只加载一次桌面数据    
            }
        }
        
        // If a restart was requested while this pass ran, the data just loaded is not bound. The
        // loader is stopped and started again, and the pending flag is cleared, all under
        // sRestartLock so a concurrent request cannot be lost between the check and the reset.
        synchronized (XLauncherModel.sRestartLock) {
            if (XLauncherModel.sRestartPending) {
                model.stopLoader();
                this.model.restartLoader();
                XLauncherModel.sRestartPending = false;
            } 
            else {
                bindWorkspace();
            }
        }
    }

    /**
     * Runs the whole pass on the loader thread. Loading happens here, while every UI change is
     * posted to model.mHandler, and tasks posted there run in the order they were posted.
     */
    @Override
    public void run() {
        boolean isLoadingWorkspace;
        // Captured once. The tasks posted at the end of run() receive this reference even if the
        // launcher has been replaced since.
        final XLauncherModel.Callbacks callbacks = this.model.mCallbacks.get();
        isLoadingWorkspace = true;
        // With no callbacks, the workspace goes first. Only a live launcher that reports all apps
        // as visible reverses the order, so the view the user sees is filled first.
        if (callbacks != null && callbacks.isAllAppsVisible()) {
            isLoadingWorkspace = false;
        }
        synchronized (this.model.mLock) {
            // A launching pass keeps default priority so the first screen fills quickly; a reload
            // runs at background priority so it does not compete with the UI thread.
            Process.setThreadPriority(this.launching ? Process.THREAD_PRIORITY_DEFAULT : Process.THREAD_PRIORITY_BACKGROUND);
        }
        // Marks only the first step as in progress; the flag is set back to true before the second
        // step starts.
        XLauncherModel.isFinishLoad = false;
        if (isLoadingWorkspace) {
            loadAndBindWorkspace();
        } 
        else {
            loadAndBindAllApps();
        }
        XLauncherModel.isFinishLoad = true;

        // A stop during the first step skips the second step, the widget previews and the priority
        // reset, but the cleanup and the final posted tasks below still run.
        if (!stopped) {
            if (isLoadingWorkspace) {
                Log.d("bootdebug", "step 2: loading all apps");
                loadAndBindAllApps();
            } else {
                Log.d("bootdebug", "step 2: special: loading workspace");
                synchronized (XLauncherModel.mDataLock) {
                    // On a first install the layout may still be parsed on another thread. wait()
                    // releases mDataLock until that thread notifies it. An interrupt is logged and
                    // loading continues with whatever has been parsed.
                    if (XLauncherModel.isFirstInstall && !XLauncherModel.isParseFinished) {
                        try {
                            XLauncherModel.mDataLock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    loadAndBindWorkspace();
                    // Only on a first install with total memory above 500 does this record an
                    // event and turn wallpaper blur on. The first-install flag is cleared right
                    // after, so this happens at most once.
                    if (XLauncherModel.isFirstInstall && MemoryCleanShortCut.getTotalMemory() > 500) {
                        UmengUtil.onEvent("default_enable_blur");
                        SettingsValue.setWallpaperBlur(true, context);//开机默认开启毛玻璃
                    }
                    XLauncherModel.isFirstInstall = false;
                }
            }
            // Runs after both the workspace and the app list have been handled, so widget preview
            // rendering never delays the first visible content.
            loadAllWidgets();
            synchronized (this.model.mLock) {
                // Restore the default thread priority after we are done loading
                // items
                Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT); 
            }
        }

        // Cleared whether or not the pass was stopped, so icon checks queued by loadWorkspace do
        // not outlive the pass.
        XLauncherModel.sPendingIconChecks.clear();
        
        // Only the first load after start sends this broadcast. It carries a string resource id
        // for the toast text, and the flag is cleared first so the message is sent once.
        if (XLauncherModel.isFirstLoad) {
            XLauncherModel.isFirstLoad = false;
            Intent intent = new Intent("com.weldator.apps.plus.launcher.ACTION_DISMISS_PROGRESS_DIALOG");
            intent.putExtra("com.weldator.apps.plus.launcher.KEY_TOAST_MSG_ID", R.string.theme_appling_success);
            context.sendBroadcast(intent);
        }
        context = null;
        // Compares by identity under mLock, so a task that was replaced by a newer one does not
        // erase the newer reference.
        synchronized (this.model.mLock) {
            if (this.model.mLoaderTask == this) {
                this.model.mLoaderTask = null;
            }
        }
        // Posted after every bind task queued above. Because the handler runs posts in order, the
        // lock notification, theme setup and reordering all happen after binding has been queued.
        this.model.mHandler.post(new NotifyLockTask(this));
        this.model.mHandler.post(new InitThemeTask(this, callbacks));
        this.model.mHandler.post(new AutoReorderTask(this, callbacks));
    }

    /**
     * Broadcasts removal of the loading dialog, then sets stopped and wakes any thread waiting on
     * this object's monitor. A query already in progress is not interrupted; the loops notice the
     * flag at their next row or batch.
     */
    public void stop() {
        synchronized (this) {
        	Intent intent = new Intent("com.weldator.apps.plus.launcher.Intent.ACIONT_REMOVE_LOADING_DIALOG");
	        model.mContext.sendBroadcast(intent);
            stopped = true;
            notify();
        }

    }
    /**
     * Gets the callbacks object.  If we've been stopped, or if the launcher object
     * has somehow been garbage collected, return null instead.  Pass in the Callbacks
     * object that was around when the deferred message was scheduled, and if there's
     * a new Callbacks object around then also return null.  This will save us from
     * calling onto it with data that will be ignored.
     */
    XLauncherModel.Callbacks getValidCallbacks(XLauncherModel.Callbacks currentCallbacks) {
        // Takes mLock so a stop or a callbacks swap cannot happen between the checks. It also
        // returns null when the model has no callbacks reference at all.
        synchronized (model.mLock) {
            if (stopped) {
                return null;
            }
            if (model.mCallbacks != null) {
                final XLauncherModel.Callbacks callbacks = model.mCallbacks.get();
                if (callbacks != currentCallbacks) return null;
                if (callbacks == null) {
                    Log.w("bootdebug", "no mCallbacks");
                    return null;
                }
                return callbacks;
            }
        }
        return null;
    }

    /**
     * Validates an item's cell position and records it in the occupancy array. It returns false
     * when the item falls outside the grid, collides with another item, or takes a hotseat slot
     * that is already used. Desktop items fill every cell they span. Each hotseat item fills one
     * slot in the extra plane at index mScreenCount, indexed by item.screen. Items inside folders
     * are only range-checked and do not take up cells.
     */
    private boolean placeInGrid(ItemInfo[][][] itemInfos, ItemInfo item) {
        // -101 is the hotseat container, -100 the desktop
    	if (item.container != -101L) {
	        // Desktop and folder items need 0 <= cellX < sCellCountX and 0 <= cellY < sCellCountY;
	        // with 4 columns, cellX 4 is rejected.
	        if (item.cellX >= XLauncherModel.sCellCountX || item.cellY >= XLauncherModel.sCellCountY
	                || item.cellX < 0 || item.cellY < 0) {
	            return false;
	        }
    	} else {
	        // In the hotseat, cellX may equal sCellCountX, one more than on the desktop. The span
	        // check below still applies to these items.
	        if (item.cellX > XLauncherModel.sCellCountX || item.cellY >= XLauncherModel.sCellCountY
	                || item.cellX < 0 || item.cellY < 0) {
	            return false;
	        }        
	        // Items of type 1 are never accepted in the hotseat.
	        if (item.itemType == 1) {            
	            return false;
	        }
    	}

        // Checked for every container. Example: with 4 columns, an item at cellX 3 with spanX 2
        // reaches 3 + 2 = 5 > 4 and is rejected, so its row is queued for deletion by the caller.
        if (item.cellX + item.spanX > XLauncherModel.sCellCountX || item.cellY + item.spanY > XLauncherModel.sCellCountY) {
            return false;
        }

        int screen = item.screen;
        // The hotseat position comes from item.screen, not from the cells. A second item with the
        // same screen value is rejected, so only the first row read keeps the slot.
        if (item.container == -101L) {
            // the hotseat occupies the extra row behind the last screen
            if (itemInfos[model.mScreenConfig.mScreenCount][item.screen][0] != null) {
                return false;
            } else {
                itemInfos[model.mScreenConfig.mScreenCount][item.screen][0] = item;
                return true;
            }
        }
        // Any container other than the desktop or the hotseat is a folder id; folder contents are
        // not placed in the grid.
        if (item.container != -100L) {
            return true;
        }
        
        // Return early if this item is already in use
        for (int x = item.cellX; x < (item.cellX+item.spanX); x++) {
            for (int y = item.cellY; y < (item.cellY+item.spanY); y++) {
                if (itemInfos[screen][x][y] != null) {
                    return false;
                }
            }
        }
        
        // Marks each covered cell with the same item. Example: cellX 1, cellY 2, spanX 2, spanY 1
        // fills [screen][1][2] and [screen][2][2].
        for (int x = item.cellX; x < item.cellX+item.spanX; x++) {
            for (int y = item.cellY; y < item.cellY+item.spanY; y++) {
                itemInfos[screen][x][y] = item;
            }
        }
        return true;

    }

    /**
     * Renders a preview icon at workspace cell size for each provider that FetchWidgetUtil
     * returns, and for each installed system widget provider when those are shown. Each preview is
     * stored through mWidgetCache, then the bitmaps are recycled, since only the stored copy is
     * kept. Binding is posted at the end.
     */
    private void loadAllWidgets()
    {
        // A value of -1 means the cell size has not been computed yet; the icons below are sized
        // from it.
        if (model.mCellHeight == -1 || model.mCellWidth == -1)
        {
            this.model.computeCellSize();
        }
        
        boolean systemWidgetShow = this.model.isSystemWidgetShown();
        FetchWidgetUtil fetchWidgetUtil = new FetchWidgetUtil(model.mContext.getApplicationContext());
        ArrayList<WidgetsProviderInfo> wpis = fetchWidgetUtil.getAllGidgets();
        
        if (wpis != null)
        {
            for (int i=0; i<wpis.size(); i++)
            {
                WidgetsProviderInfo wpi = wpis.get(i);
                // The bitmap is written and recycled only when it exists and has not been
                // recycled, so a provider without an icon is skipped.
                Bitmap iconbitmap = model.createWidgetIcon(wpi.icon, model.mCellWidth, model.mCellHeight);
                if (iconbitmap != null && !iconbitmap.isRecycled())
                {
                    model.mWidgetCache.writeToDb(wpi, iconbitmap);
                    // Recycled right after the write, so one bitmap at a time is held while the
                    // whole provider list is processed.
                    iconbitmap.recycle();
                }
            }
            wpis.clear();
        }
        if (systemWidgetShow)
        {
            List<AppWidgetProviderInfo> providers = AppWidgetManager.getInstance(this.model.mContext).getInstalledProviders();
            if (providers != null)
            {
                for (int i=0; i<providers.size(); i++)
                {
                    AppWidgetProviderInfo info = providers.get(i);
                    // Unlike the loop above, the preview is passed to writeToDb even when it is
                    // null; only the recycle is guarded.
                    Bitmap bitmap = this.model.getWidgetPreview(info);
                    this.model.mWidgetCache.writeToDb(info, bitmap);
                    if (bitmap != null && !bitmap.isRecycled())
                    {
                        bitmap.recycle();
                    }
                }
                providers.clear();
            }
        }
        
        // Reads the callbacks afresh instead of reusing those captured in run(). Without a
        // launcher, nothing is posted and only a warning is logged.
        final XLauncherModel.Callbacks callbacks = this.model.mCallbacks.get();
        if (callbacks == null) {
            Log.w("bootdebug", "loadAllWidgets running with no launcher");
        } else {
            this.model.mHandler.post(new BindAllWidgetsTask(this, callbacks));
        }
    }

    /**
     * Rebuilds the static mCacheList from the Cache table, clearing it first so a reload does not
     * duplicate entries. A row whose intent cannot be parsed is skipped. An exception in one row
     * is logged and the loop moves on. A failure outside the rows, such as a missing column, ends
     * loading without a log, and the cursor is closed in every case.
     */
    private void loadCacheItems() {
    	XLauncherModel.mCacheList.clear();
        final ContentResolver contentResolver = context.getContentResolver();
        final Cursor c = contentResolver.query(
    			LauncherSettings.Cache.CONTENT_URI, null, null, null, null);
        try {
        	final int idIndex = c.getColumnIndexOrThrow("_id");
        	final int appIntentIndex = c.getColumnIndexOrThrow("intent");
        	final int appTitleIndex = c.getColumnIndexOrThrow("title");
        	final int containerIndex = c.getColumnIndexOrThrow("container");
        	final int screenIndex = c.getColumnIndexOrThrow("screen");
        	final int cellXIndex = c.getColumnIndexOrThrow("cellX");
        	final int cellYIndex = c.getColumnIndexOrThrow("cellY");
        	// The stop flag is tested before each row, so a stopped pass leaves a partly filled
        	// cache list.
        	while (!stopped && c.moveToNext()) {
        		try {
        			Intent intent;
        			String intentDescription = c.getString(appIntentIndex);
        			long id = c.getLong(idIndex);
        			final int container = c.getInt(containerIndex);
        			try {
        				intent = Intent.parseUri(intentDescription, 0);
        			} catch (URISyntaxException e) {
        				continue;
        			}
        			CacheInfo appCacheInfo = new CacheInfo();
        			appCacheInfo.title = c.getString(appTitleIndex);
        			appCacheInfo.intent = intent;
        			appCacheInfo.id = id;
        			appCacheInfo.container = container;
        			appCacheInfo.screen = c.getInt(screenIndex);
        			appCacheInfo.cellX = c.getInt(cellXIndex);
        			appCacheInfo.cellY = c.getInt(cellYIndex);
        			XLauncherModel.mCacheList.addCache(appCacheInfo);
        		} catch (Exception e) {
        			Log.w("bootdebug", "Cache items loading interrupted:", e);
        		} 
        	}
        } catch (Exception e) {
            // a broken cursor ends loading silently
        } finally {
        	c.close();
        }
    }

    /**
     * Rebuilds every in-memory workspace collection from the Favorites table. Each row becomes a
     * shortcut, folder or widget according to its item type. Rows that are invalid, overlapping or
     * duplicated are collected and deleted after the cursor is closed. The method then logs an
     * occupancy map, saves dropped shortcuts to the cache table, works out which apps have no
     * shortcut, and on a first install sorts those apps into folders.
     */
    private void loadWorkspace() {
        final long t = SystemClock.uptimeMillis();
        final Context context = this.context;
        final ContentResolver contentResolver = context.getContentResolver();
        final PackageManager manager = context.getPackageManager();
        final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        final boolean isSafeMode = manager.isSafeMode();        
        // The default page falls back to 1 when the preference is missing. It is used only to
        // decide which copy of a duplicate shortcut survives.
        final SharedPreferences prefs = context.getSharedPreferences("DefaultPage", Context.MODE_PRIVATE);
		final int defaultPage = prefs.getInt("DefaultPage", 1);
       
        // Every collection is cleared before reading, so a reload does not keep items whose rows
        // have since been deleted.
        XLauncherModel.sWorkspaceItems.clear();
        XLauncherModel.sAppWidgets.clear();
        XLauncherModel.sFolders.clear();
        XLauncherModel.sItemsIdMap.clear();
        XLauncherModel.sPendingIconChecks.clear();
        this.model.mWeldatorWidgets.clear();
        XLauncherModel.sWeldatorGidgets.clear();
		// Deletions are collected here and done after the cursor is closed, so rows are not
		// removed from under the open cursor. A shortcut whose info cannot be built is the
		// exception and is deleted at once.
		List<Long> itemsToRemove = new ArrayList<Long>();
	    List<Long> foldersToRemove = new ArrayList<Long>();
        final Cursor c = contentResolver.query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null);
        // One plane per screen plus an extra plane at index mScreenCount for the hotseat. Each
        // plane has sCellCountX + 2 columns and sCellCountY + 1 rows. Example: 3 screens on a 4 x
        // 5 grid give a 4 x 6 x 6 array. The layout log below prints only the first mScreenCount
        // planes and the real grid size.
        final int[] dimensions = {this.model.mScreenConfig.mScreenCount + 1,  XLauncherModel.sCellCountX + 2, XLauncherModel.sCellCountY + 1};
        // Array.newInstance with a dimension array builds the full three-level array, with every
        // cell starting as null, meaning free.
        final ItemInfo[][][] itemInfos = (ItemInfo[][][])Array.newInstance(ItemInfo.class, dimensions);
        // Collects one key per app shortcut. It detects duplicates when single-layer mode is on
        // and later tells updateAllAppsShortcuts which apps already have a shortcut.
        final ShortcutSet shortcutsToAdd = new ShortcutSet(this);
        List<ItemInfo> itemsToUpdate = new ArrayList<ItemInfo>();
	    // Shortcuts dropped while loading are gathered here and written to the cache table once
	    // the cursor is closed.
	    List<CacheInfo> tempItems = new ArrayList<CacheInfo>();
        
        try {            
            final int idIndex = c.getColumnIndexOrThrow("_id");
            final int intentIndex = c.getColumnIndexOrThrow("intent");
            final int titleIndex = c.getColumnIndexOrThrow("title");
            final int iconTypeIndex = c.getColumnIndexOrThrow("iconType");
            final int iconIndex = c.getColumnIndexOrThrow("icon");
            final int iconPackageIndex = c.getColumnIndexOrThrow("iconPackage");
            final int iconResourceIndex = c.getColumnIndexOrThrow("iconResource");
            final int containerIndex = c.getColumnIndexOrThrow("container");
            final int itemTypeIndex = c.getColumnIndexOrThrow("itemType");
            final int appWidgetIdIndex = c.getColumnIndexOrThrow("appWidgetId");
            final int screenIndex = c.getColumnIndexOrThrow("screen");
            final int cellXIndex = c.getColumnIndexOrThrow("cellX");
            final int cellYIndex = c.getColumnIndexOrThrow("cellY");
            final int spanXIndex = c.getColumnIndexOrThrow("spanX");
            final int spanYIndex = c.getColumnIndexOrThrow("spanY");
            final int uriIndex = c.getColumnIndexOrThrow("uri");
            final int needConfigIndex = c.getColumnIndexOrThrow("needConfig");
            
            // In single-layer mode, shortcuts of type 0 are deduplicated below.
            final boolean singleLayerFlag = SettingsValue.getSingleLayerValue(context);
            // Stops at the next row once stop() has been called. Rows not read yet are neither
            // loaded nor deleted.
            while (!stopped && c.moveToNext()) {
                try {
                	// The item type, intent text, id and container are read for every row before
                	// the switch, even by branches that do not use all of them.
                	int itemType = c.getInt(itemTypeIndex);
                	final String intentDescription = c.getString(intentIndex);
                    final long id = c.getLong(idIndex);
                    final int container = c.getInt(containerIndex);
                    Intent intent = null;
                	switch (itemType) {
                    case 0:
                    case 1:
                    case 6: {
                        // A row whose intent cannot be parsed is skipped but not queued for
                        // deletion, so it stays in the table and is skipped again on the next
                        // load.
                        try {
                            intent = Intent.parseUri(intentDescription, 0);
                        } catch (URISyntaxException e) {
                        	Log.d("debug","Intent.parseUri error == " + e);
                            continue;
                        }           
                        // recommended shortcuts are removed
                        if (itemType == 6) {
                            Log.i("bootdebug", "XLauncherModel.loadWorkspace, remove ITEM_TYPE_COMMEND_SHORTCUT id:" + id);
                            itemsToRemove.add(id);
                            continue;
                        }

                        ShortcutInfo si;
                        // Type 0 is resolved through the package manager and the shared icon
                        // cache. Type 1 is built only from the icon and title columns of the
                        // cursor.
                        if (itemType == 0) {
                            final String iconResource = c.getString(iconResourceIndex);
                            si = this.model.getEntryShortcutInfo(manager, intent, context, c, iconIndex,
                                    titleIndex, iconCache, true, iconResource, iconPackageIndex);
                        } else {
                            si = this.model.getShortcutInfo(c, context,
                                    iconTypeIndex, iconPackageIndex, iconResourceIndex, iconIndex, titleIndex);
                        }
	                    if (si != null) {
	                        si.intent = intent;
	                        si.id = id;
	                        // The column index is looked up again on every row; a table without
	                        // this column throws here, and the per-row catch then skips that row.
	                        si.replaceTitle = c.getString(c.getColumnIndexOrThrow("titleReplace"));
	                        si.container = container;
	                        si.screen = c.getInt(screenIndex);
                            si.cellX = c.getInt(cellXIndex);
                            si.cellY = c.getInt(cellYIndex); 
                            // A shortcut that is off-grid or overlaps an item already placed is
                            // deleted from the table.
                            if (!placeInGrid(itemInfos, si)) {
                                Log.i("debug", "==itemsToRemove===add info=" + si.title + "=id=" + id);
                                itemsToRemove.add(id);
                                continue;
                            }
                            // Deduplication covers only type 0 shortcuts in single-layer mode. A
                            // new key is kept. A duplicate outside the default page deletes the
                            // current row. A duplicate on the default page deletes the earlier
                            // copy and keeps this one, since the copy on the default page wins.
                            if (si.itemType == 0 && singleLayerFlag) {
                                boolean onDefaultPage = false;
                                // Example: with defaultPage 1 and 3 screens, a shortcut on screen
                                // 1 counts as on the default page. With defaultPage 3 and 3
                                // screens, no screen does.
                                if (si.screen == defaultPage && defaultPage < this.model.mScreenConfig.mScreenCount) {
                                    onDefaultPage = true;
                                }
                                ShortcutKey key = new ShortcutKey(this, si);
                                // The code treats a false result from add as a key that is already
                                // present, which makes this row a duplicate.
                                boolean isNewKey = shortcutsToAdd.add(key);
                                if (onDefaultPage && !isNewKey) {
                                    // the copy on the default page wins over the earlier duplicate
                                    ShortcutInfo duplicate = shortcutsToAdd.remove(key);
                                    // If no earlier shortcut can be taken out, the key is put back
                                    // and the current row is dropped instead.
                                    if (duplicate == null) {
                                        shortcutsToAdd.add(key);
                                        Log.i("bootdebug", "==itemsToRemove=3==add info=" + si.title + "=id=" + id);
                                        itemsToRemove.add(id);
                                        continue;
                                    }
                                    Log.i("bootdebug", "==itemsToRemove=2==add info=" + si.title + "=id=" + id);
                                    // The earlier copy is deleted from the table and removed from
                                    // the id map, the workspace list and the pending icon checks.
                                    // The key is added again so it now stands for this row.
                                    itemsToRemove.add(duplicate.id);
                                    shortcutsToAdd.add(key);
                                    XLauncherModel.sItemsIdMap.remove(duplicate.id);
                                    XLauncherModel.sWorkspaceItems.remove(duplicate);
                                    XLauncherModel.sPendingIconChecks.remove(duplicate);
                                    // The values recorded in the cache are read from the current
                                    // cursor row, not from the duplicate that was removed.
                                    CacheInfo info = new CacheInfo();
                                    info.title = c.getString(titleIndex);
                                    info.intent = intent;
                                    info.container = container;
                                    info.screen = c.getInt(screenIndex);
                                    info.cellX = c.getInt(cellXIndex);
                                    info.cellY = c.getInt(cellYIndex);
                                    tempItems.add(info);
                                } else if (!isNewKey) {
                                    // A duplicate that is not on the default page: this row is
                                    // deleted, its title, intent and position are stored in the
                                    // cache, and the earlier copy stays.
                                    Log.i("bootdebug", "==itemsToRemove=4==add info=" + si.title + "=id=" + id
                                            + "  action == " + si.intent.getAction() + "  type == " + si.intent.getType());
                                    itemsToRemove.add(id);
                                    CacheInfo info = new CacheInfo();
                                    info.title = c.getString(titleIndex);
                                    info.intent = intent;
                                    info.container = container;
                                    info.screen = c.getInt(screenIndex);
                                    info.cellX = c.getInt(cellXIndex);
                                    info.cellY = c.getInt(cellYIndex);
                                    tempItems.add(info);
                                    continue;
                                }
                            }
	                        // Desktop and hotseat shortcuts go into the top-level list. Any other
	                        // container value is taken as a folder id, and findOrMakeFolder
	                        // creates an empty folder when the shortcut is read before its folder
	                        // row, which later fills in that same object.
	                        switch (container) {
		                        case -101:
		                        case -100:
		                            XLauncherModel.sWorkspaceItems.add(si);
		                            break; 
		                        default:
		                            XLauncherModel.findOrMakeFolder(XLauncherModel.sFolders, container).add(si);
		                            break;
	                        }
	                        XLauncherModel.sItemsIdMap.put(si.id, si);
	                        // The icon stored in the row is queued for comparison; run() clears
	                        // this queue at the end of the pass.
	                        this.model.queueIconToCheck(XLauncherModel.sPendingIconChecks, si, c, iconIndex);
	                        continue;
	                    }
                        // A shortcut whose info could not be built is deleted at once, not
                        // deferred. For type 0 its title, intent and position are still saved to
                        // the cache.
                        Log.e("bootdebug", "Error loading shortcut " + id + ", removing it");
                        contentResolver.delete(LauncherSettings.Favorites.getContentUri(id, false), null, null);
	                    if (itemType == 0)
	                    {
	                        final CacheInfo info = new CacheInfo();
	                        info.title = c.getString(titleIndex);
	                        info.intent = intent;
	                        info.container = container;
	                        info.screen = c.getInt(screenIndex);
	                        info.cellX = c.getInt(cellXIndex);
	                        info.cellY = c.getInt(cellYIndex);
	                        tempItems.add(info);
	                    }  
                        continue;
                    }

                    case 2: {
                        // Folders are accepted only on the desktop or in the hotseat; any other
                        // container value is queued for folder removal.
                        if (container != -100 && container != -101) {
                            foldersToRemove.add(id);
                            continue;
                        }
                        // Looked up by the folder's own id, so shortcuts read earlier that named
                        // this id as their container stay inside the same object.
                        FolderInfo folderInfo = XLauncherModel.findOrMakeFolder(XLauncherModel.sFolders, id); 
                        folderInfo.title = c.getString(titleIndex);
                        folderInfo.id = id;
                        folderInfo.container = container;
                        folderInfo.screen = c.getInt(screenIndex);
                        folderInfo.cellX = c.getInt(cellXIndex);
                        folderInfo.cellY = c.getInt(cellYIndex);
                        // Further folder fields come from the cursor row through the model before
                        // placement is checked.
                        this.model.applyFolderSettings(folderInfo, c);
                        // A folder that cannot be placed is queued for removal; its contents are
                        // deleted with it after the loop.
                        if (!placeInGrid(itemInfos, folderInfo)) {
                            foldersToRemove.add(id);
                            continue;
                        }
                        switch (container) {
                            case -101:
                            case -100:
                                XLauncherModel.sWorkspaceItems.add(folderInfo);
                                break;
                            default:
                                break;
                        }
                        XLauncherModel.sItemsIdMap.put(folderInfo.id, folderInfo);
                        XLauncherModel.sFolders.put(folderInfo.id, folderInfo);
                        continue;
                    }
                        
                    // Both widget types parse the intent. A malformed intent breaks out of the
                    // switch, which ends handling of this row. A null intent column leaves intent
                    // null and the widget is still loaded.
                    case 4:
                    case 5: {
                        try {
                            intent = Intent.parseUri(intentDescription, 0);
                        } catch (URISyntaxException e) {
                            break;
                        } catch (NullPointerException e) {
                            // no intent stored, the widget is loaded without one
                        }
                        int appWidgetId = c.getInt(appWidgetIdIndex);
                        LauncherAppWidgetInfo appWidgetInfo = new LauncherAppWidgetInfo(appWidgetId);
                        if (itemType == 4) {
                            // Outside safe mode, a widget whose provider, component or package
                            // cannot be resolved is queued for deletion. The row is still built
                            // and placed below, so it can be bound in this pass while its stored
                            // row is removed.
                            final AppWidgetProviderInfo provider = widgetManager.getAppWidgetInfo(appWidgetId);
                            if (!isSafeMode && (provider == null || provider.provider == null || provider.provider.getPackageName() == null)) 
                            {
                                Log.i("bootdebug", "*******************XLauncherModel.remove****" + appWidgetId);
                                itemsToRemove.add(id);
                            }
                            appWidgetInfo.needConfig = c.getInt(needConfigIndex);
                            // Only when needConfig is 1 is the stored icon read for type 4; type 5
                            // always needs one and is deleted when it is missing.
                            if (appWidgetInfo.needConfig == 1) {
                                appWidgetInfo.iconBitmap = this.model.getWidgetIconFromCursor(c, iconIndex);
                            }
                        } else {
                            appWidgetInfo.iconBitmap = this.model.getWidgetIconFromCursor(c, iconIndex);
                            if (appWidgetInfo.iconBitmap == null) {
                                itemsToRemove.add(id);
                                continue;
                            }
                        }
                        appWidgetInfo.itemType = itemType;
                        appWidgetInfo.id = id;
                        appWidgetInfo.screen = c.getInt(screenIndex);
		                appWidgetInfo.cellX = c.getInt(cellXIndex);
		                appWidgetInfo.cellY = c.getInt(cellYIndex);
                        appWidgetInfo.spanX = c.getInt(spanXIndex);
                        appWidgetInfo.spanY = c.getInt(spanYIndex);
                        appWidgetInfo.intent = intent;
                        appWidgetInfo.label = c.getString(titleIndex);
                        // Widgets in any container other than the desktop or the hotseat are
                        // skipped but not deleted.
                        if (container != -100 && container != -101) {
                            continue;
                        }
                        appWidgetInfo.container = container;
                        if (itemType == 5) {
                            appWidgetInfo.uri = c.getString(uriIndex);
                        }
                        // A widget that fits is registered in memory. If its intent names one of
                        // three specific provider components, its row is also deleted from the
                        // table, while the in-memory entry stays for the current pass.
                        if (placeInGrid(itemInfos, appWidgetInfo)) {
		                    XLauncherModel.sItemsIdMap.put(appWidgetInfo.id, appWidgetInfo);
	                        XLauncherModel.sAppWidgets.add(appWidgetInfo);
		                    if (intent.getComponent().getClassName().equals("com.weldator.apps.leos.widgets.weather.WeatherWidgetProvider") &&
		                            intent.getComponent().getPackageName().equals("com.weldator.apps.leos.widgets.weather")) {
		                        XLauncherModel.deleteItemFromDatabase(context, appWidgetInfo);
		                    }
		                    if (intent.getComponent().getClassName().equals("com.weldator.apps.leos.sitenavigationwidget.SiteNavigationWidget") &&
		                            intent.getComponent().getPackageName().equals("com.weldator.apps.lps.simple")) {
		                        XLauncherModel.deleteItemFromDatabase(context, appWidgetInfo);
		                    }
			                if (intent.getComponent().getPackageName().equals("com.weldator.apps.safewidget") &&
			                        intent.getComponent().getClassName().equals("com.weldator.apps.safewidget.MemClear4X1")) {
			                    XLauncherModel.deleteItemFromDatabase(context, appWidgetInfo);
			                } 
                        }
                        continue;
                    }
                    
                    case 7: {
                         // Type 7 takes its class name from the title column and its package name
                         // from the uri column. These items are registered without a placement
                         // check, so they do not reserve cells in the occupancy array.
                         WeldatorWidgetViewInfo weldatorGidget = new WeldatorWidgetViewInfo();
                         weldatorGidget.id = id;
                         weldatorGidget.className = c.getString(titleIndex);
                         weldatorGidget.packageName = c.getString(uriIndex);
                         weldatorGidget.container = container;
                         weldatorGidget.screen = c.getInt(screenIndex);
                         weldatorGidget.cellX = c.getInt(cellXIndex);
                         weldatorGidget.cellY = c.getInt(cellYIndex);
                         weldatorGidget.spanX = c.getInt(spanXIndex);
                         weldatorGidget.spanY = c.getInt(spanYIndex);
                         
                         // One specific view class in the launcher's own package is swapped for
                         // the square variant, moved one column right and widened to two columns,
                         // then saved. Example: cellX 1, spanX 1 becomes cellX 2, spanX 2.
                         if (weldatorGidget.className.equals("com.weldator.apps.launcher2.gidget.weather.WeatherWidgetView")&&
                        		 weldatorGidget.packageName.equals("com.weldator.apps.plus.launcher")) {
                        	 // the old weather widget is replaced by the square one
                        	 weldatorGidget.className = "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView";
                        	 weldatorGidget.cellX = c.getInt(cellXIndex) + 1;
	                		 weldatorGidget.spanX = 2;
	                		 weldatorGidget.spanY = c.getInt(spanYIndex);
	                		 this.model.mWeldatorWidgets.add(weldatorGidget);
	                		 XLauncherModel.sWeldatorGidgets.add(weldatorGidget);
	                         XLauncherModel.sItemsIdMap.put(weldatorGidget.id, weldatorGidget);
	                		 XLauncherModel.updateItemInDatabase(context, weldatorGidget);
	                		 continue;
                         }
	                     this.model.mWeldatorWidgets.add(weldatorGidget);
	                     XLauncherModel.sWeldatorGidgets.add(weldatorGidget);
	                     XLauncherModel.sItemsIdMap.put(weldatorGidget.id, weldatorGidget);
                         continue;
                    }
                    default:
                        // Unknown item types are skipped and their rows are left in the table.
                        continue;
                    }
                } catch (Exception e) {
                    // Catching per row means one bad row, such as one with a missing component,
                    // does not stop the rest from loading.
                    Log.i("debug", "Desktop items loading interrupted:", e);
                }
            }
    	} catch (Exception e) {
    		// Reached when a column is missing or the cursor fails. Items read up to that point
    		// are kept, and the deletions and later steps below still run.
    		Log.i("debug", "XLauncherModel error == " + e);
		} finally {
			c.close();
		}
        ContentProviderClient client;
        // Deletions go through one provider client for the whole batch; a RemoteException for one
        // id is logged and the loop goes on to the next.
        if (itemsToRemove.size() > 0) {
        	client = contentResolver.acquireContentProviderClient(LauncherSettings.Favorites.CONTENT_URI);
            for (long id : itemsToRemove) {
                Log.d("bootdebug", "Removed id = " + id);
                try {
                    client.delete(LauncherSettings.Favorites.getContentUri(id, false),
                            null, null);
                } catch (RemoteException e) {
                    Log.w("bootdebug", "Could not remove id = " + id);
                }
            }
            client.release();
        }

        // Each removed folder loses its own row and, through the no-notification URI, every row
        // whose container is that folder's id. Its contents also leave the id map, the icon checks
        // and the shortcut set, so their apps count as having no shortcut in the step below.
        if (foldersToRemove.size() > 0) {
            client = contentResolver.acquireContentProviderClient(LauncherSettings.Favorites.CONTENT_URI);
            for (long id : foldersToRemove) {
            	// Only folders found in sFolders are removed here; ids without an entry are passed
            	// over.
            	FolderInfo folderInfo = XLauncherModel.sFolders.get(id);
                if (folderInfo != null) {
                    Log.d("bootdebug", "Removed  Folder id = " + id + "Folder name :" + folderInfo.title);
                    Log.d("bootdebug", "Removed  Folder contents = " + folderInfo.contents.toString());
                    try {
                        client.delete(LauncherSettings.Favorites.getContentUri(id, false),
                                null, null);
                        client.delete(LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION,
                                "container=" + id, null);
                        for (ShortcutInfo sc : folderInfo.contents) {
                            XLauncherModel.sItemsIdMap.remove(sc.id);
                            XLauncherModel.sPendingIconChecks.remove(sc);
                            shortcutsToAdd.remove(new ShortcutKey(this, sc));
                        }
                    } catch (RemoteException e) {
                        Log.i("bootdebug", "Could not remove id = " + id);
                    }
                    XLauncherModel.sItemsIdMap.remove(id);
                    XLauncherModel.sFolders.remove(id);
                    XLauncherModel.sPendingIconChecks.remove(folderInfo);
                    XLauncherModel.sWorkspaceItems.remove(folderInfo);
                }
            }
            client.release();
        }

        if (itemsToUpdate.size() > 0) {
            for (ItemInfo item : itemsToUpdate) {
                XLauncherModel.updateItemInDatabase(this.model.mContext, item);
            }
        }

        // Prints one log line per grid row with screens separated by bars, # for an occupied cell
        // and . for a free one. Example, 2 screens of 4 columns: [ #..# | .... ].
        Log.d("bootdebug", "loaded workspace in " + (SystemClock.uptimeMillis() - t) + "ms");
        Log.d("bootdebug", "workspace layout: ");
        for (int y = 0; y < XLauncherModel.sCellCountY; y++) {
            String line = "";
            for (int s = 0; s < this.model.mScreenConfig.mScreenCount; s++) {
                if (s > 0) {
                    line += " | ";
                }
                for (int x = 0; x < XLauncherModel.sCellCountX; x++) {
                    line += ((itemInfos[s][x][y] != null) ? "#" : ".");
                }
            }
            Log.d("bootdebug", "[ " + line + " ]");
        }

        // Dropped shortcuts are written to the cache only now, after the cursor is closed and the
        // deletions are done.
        if (tempItems.size() > 0) {
            for (CacheInfo info : tempItems) {
                XLauncherModel.addCacheInDatabaseHelper(context, info, info.container, info.screen, info.cellX, info.cellY, false);
            }
        }

        try {
            // A failure while working out the other apps is only logged, so the first-install
            // sorting below still runs.
            updateAllAppsShortcuts(shortcutsToAdd);
        } catch (Exception e) {
            Log.i("bootdebug", "Now Exception : " + e.getMessage());
        }

        // Category folders are built only on a first install with the default profile; this step
        // relies on mOtherAppShortcuts just filled above.
        if (XLauncherModel.isFirstInstall && XLauncherModel.isDefaultProfile) {
            processOtherApps();
        }
    }

    // on first install, sorts the remaining apps into category folders
    private void processOtherApps() {
        long startTime = System.currentTimeMillis();
        ArrayList<FolderInfo> folders = new ArrayList<FolderInfo>();
        // Unknown apps go into free workspace slots indexed from the current item count. Below 4 a
        // slot is hotseat slot nextIndex - 1. From 4 to 6 it is the second-to-last row of screen
        // 0, at cellX (nextIndex - 1) % 4. From 7 to 10 it is the last row, at cellX nextIndex %
        // 4. For example, nextIndex 8 gives cellX 0 on the last row.
        int nextIndex = XLauncherModel.sWorkspaceItems.size();
        // The order of these eight folders is fixed: the switch below addresses them by index, 0
        // common through 7 others.
        folders.add(createCategoryFolder(context.getString(R.string.category_common)));
        folders.add(createCategoryFolder(context.getString(R.string.category_game)));
        folders.add(createCategoryFolder(context.getString(R.string.category_sociality)));
        folders.add(createCategoryFolder(context.getString(R.string.category_media)));
        folders.add(createCategoryFolder(context.getString(R.string.category_life)));
        folders.add(createCategoryFolder(context.getString(R.string.category_tool)));
        folders.add(createCategoryFolder(context.getString(R.string.category_system)));
        folders.add(createCategoryFolder(context.getString(R.string.category_others)));
        ContentValues values = new ContentValues();
        ArrayList otherItems = new ArrayList();
        ArrayList<ItemInfo> extraItems = new ArrayList<ItemInfo>();
        context.getPackageManager();
        // Each app without a workspace shortcut is classified by package name from an asset list.
        // An unknown package whose lower-cased name contains "game" is moved to games.
        for (int i = 0; i < this.model.mOtherAppShortcuts.size(); i++) {
            ShortcutInfo info = this.model.mOtherAppShortcuts.get(i);
            String packageName = info.intent.getComponent().getPackageName();
            info.intent.getComponent().getClassName();
            CategoryManager.AppCategory category = CategoryManager.classifyFromAssets(packageName, context, true);
            if (category == CategoryManager.AppCategory.UNKNOW && packageName.toLowerCase().contains("game")) {
                category = CategoryManager.AppCategory.GAME;
            }
            switch (category) {
                case COMMON:
                    // Each folder position comes from the folder's current item count, so apps
                    // fill a folder in the order they are classified.
                    setFolderPosition(info, folders.get(0).getItemCount());
                    folders.get(0).add(info);
                    break;
                case GAME:
                    setFolderPosition(info, folders.get(1).getItemCount());
                    folders.get(1).add(info);
                    break;
                case SOCIALITY:
                    setFolderPosition(info, folders.get(2).getItemCount());
                    folders.get(2).add(info);
                    break;
                case MEDIA:
                    setFolderPosition(info, folders.get(3).getItemCount());
                    folders.get(3).add(info);
                    break;
                case LIFE:
                    setFolderPosition(info, folders.get(4).getItemCount());
                    folders.get(4).add(info);
                    break;
                case TOOL:
                    setFolderPosition(info, folders.get(5).getItemCount());
                    folders.get(5).add(info);
                    break;
                case UNKNOW:
                    // the first unknown apps fill the free desktop and hotseat cells
                    if (nextIndex < 11) {
                        info.spanX = 1;
                        info.spanY = 1;
                        if (nextIndex < 4) {
                            info.container = -101L;
                            info.cellX = nextIndex - 1;
                            info.cellY = 0;
                            info.screen = nextIndex - 1;
                        } else if (nextIndex < 7) {
                            info.container = -100L;
                            info.cellX = (nextIndex - 1) % 4;
                            if (XLauncherModel.getCellCountY() == 4) {
                                info.cellY = 2;
                            } else {
                                info.cellY = 3;
                            }
                            info.screen = 0;
                        } else {
                            info.container = -100L;
                            info.cellX = nextIndex % 4;
                            if (XLauncherModel.getCellCountY() == 4) {
                                info.cellY = 3;
                            } else {
                                info.cellY = 4;
                            }
                            info.screen = 0;
                        }
                        // Inserted one at a time with the shared values object. insertItems copies
                        // those values, so the object stays unchanged between calls.
                        insertItems(context, new ShortcutInfo[]{info}, new ContentValues[]{values});
                        // Inserted at nextIndex, which starts at the list size and grows by one
                        // with each insert, so the index is never past the end of the list.
                        XLauncherModel.sWorkspaceItems.add(nextIndex, info);
                        nextIndex++;
                        break;
                    }
                    // The keyword rules are tried in order and the first match wins. Example: a
                    // package name containing "player" goes to folder 3 and one containing "clock"
                    // goes to folder 5; system apps that match no keyword go to folder 6 and the
                    // rest to folder 7.
                    if (packageName.contains("game")) {
                        setFolderPosition(info, folders.get(1).getItemCount());
                        folders.get(1).add(info);
                        break;
                    }
                    if (packageName.contains("map") || packageName.contains("amazon")) {
                        setFolderPosition(info, folders.get(4).getItemCount());
                        folders.get(4).add(info);
                        break;
                    }
                    if (packageName.contains("music") || packageName.contains("video")
                            || packageName.contains("player") || packageName.contains("fm")) {
                        setFolderPosition(info, folders.get(3).getItemCount());
                        folders.get(3).add(info);
                        break;
                    }
                    if (packageName.contains("calculator") || packageName.contains("calendar")
                            || packageName.contains("voicerecorder") || packageName.contains("search")
                            || packageName.contains("memo") || packageName.contains("clock")
                            || packageName.contains("download") || packageName.contains("file")
                            || packageName.contains("help") || packageName.contains("google")) {
                        setFolderPosition(info, folders.get(5).getItemCount());
                        folders.get(5).add(info);
                        break;
                    }
                    if (info.isSystem) {
                        setFolderPosition(info, folders.get(6).getItemCount());
                        folders.get(6).add(info);
                        break;
                    }
                    setFolderPosition(info, folders.get(7).getItemCount());
                    folders.get(7).add(info);
                    break;
                default:
                    break;
            }
        }
        FolderInfo folder = null;
        // Walks backwards so that removing an empty folder does not shift folders that have not
        // been checked yet.
        for (int i = folders.size() - 1; i >= 0; i--) {
            folder = folders.get(i);
            if (folder.getItemCount() == 0) {
                folders.remove(folder);
            }
        }
        // move the all apps entry behind the folders
        for (ItemInfo item : XLauncherModel.sWorkspaceItems) {
            try {
                ShortcutInfo shortcut = (ShortcutInfo) item;
                if (!ApplicationFilter.isAllApps(context, shortcut.intent.getComponent())) {
                    continue;
                }
                shortcut.cellX = folders.size() % 4;
                shortcut.cellY = folders.size() / 4;
                shortcut.screen = 1;
                XLauncherModel.updateItemInDatabase(context, shortcut);
            } catch (Exception e) {
                continue;
            }
            break;
        }
        XLauncherModel.sWorkspaceItems.addAll(extraItems);
        // Removes every app now on the workspace, or in a folder below, from the other-apps list,
        // so bindWorkspace hands over only apps that are still unplaced.
        this.model.mOtherAppShortcuts.removeAll(XLauncherModel.sWorkspaceItems);
        for (int i = 0; i < folders.size(); i++) {
            folder = folders.get(i);
            this.model.mOtherAppShortcuts.removeAll(folder.contents);
            // Folders fill row 0 of screen 1 first, four across, then row 1. Example: folder index
            // 5 goes to cellX 1, cellY 1.
            if (i < 4) {
                folder.cellX = i;
                folder.cellY = 0;
            } else {
                folder.cellX = i % 4;
                folder.cellY = 1;
            }
            // The folder is inserted first so that it gets its id; its contents are then pointed
            // at that id and inserted in one bulk call, each getting an id of its own.
            long folderId = insertItems(context, new FolderInfo[]{folder}, new ContentValues[]{values});
            folder.id = folderId;
            XLauncherModel.sFolders.put(folderId, folder);
            XLauncherModel.sWorkspaceItems.add(folder);
            ArrayList<ContentValues> contentValues = new ArrayList<ContentValues>();
            ContentValues emptyValues = new ContentValues();
            for (int j = 0; j < folder.getItemCount(); j++) {
                folder.contents.get(j).container = folderId;
                contentValues.add(emptyValues);
            }
            insertItems(context, folder.contents.toArray(new ShortcutInfo[0]),
                    contentValues.toArray(new ContentValues[0]));
            contentValues.clear();
        }
        // The apps return to the first start's folders: the history is made from them.
        XLauncherModel.convertFolderHistory(context);
        // Posted with the callbacks current at this moment; the task may receive null if the
        // launcher is gone.
        this.model.mHandler.post(new HistoryChangedNotifyTask(this,
                this.model.mCallbacks.get()));
        folders.size();
        folders.clear();
        otherItems.clear();
        extraItems.clear();
        Log.v("bootdebug", " processOtherApps time:" + (System.currentTimeMillis() - startTime));
    }

    /**
     * Category folders start on the desktop at screen 1 with no cell; processOtherApps assigns
     * their cells once the empty ones are removed.
     */
    private FolderInfo createCategoryFolder(String title) {
        FolderInfo info = new FolderInfo();
        info.container = -100L;
        info.screen = 1;
        info.title = title;
        return info;
    }

    // folders show 3 x 3 items per page
    private void setFolderPosition(ShortcutInfo info, int index) {
        // Example: index 13 lands on page 13 / 9 = 1, at pos 13 % 9 = 4, which gives cellX 1,
        // cellY 1.
        info.screen = index / 9;
        info.spanX = 1;
        info.spanY = 1;
        int pos = index % 9;
        if (pos < 3) {
            info.cellX = pos;
            info.cellY = 0;
        } else if (pos < 6) {
            info.cellX = pos % 3;
            info.cellY = 1;
        } else {
            info.cellX = pos % 3;
            info.cellY = 2;
        }
    }

    /**
     * Puts a shortcut on the bottom row of screen 0: cellY 3 on a grid of 4 rows, 4 otherwise. It
     * stores the icon in values, inserts the row and appends the shortcut to list. cellX is left
     * as the caller set it.
     */
    private void addShortcutToBottomRow(ShortcutInfo info, ContentValues values, ArrayList list) {
        if (XLauncherModel.getCellCountY() == 4) {
            info.cellY = 3;
        } else {
            info.cellY = 4;
        }
        info.screen = 0;
        info.spanX = 1;
        info.spanY = 1;
        info.container = -100L;
        ItemInfo.writeBitmap(values, info.getIcon(this.model.mIconCache));
        insertItems(context, new ShortcutInfo[]{info}, new ContentValues[]{values});
        list.add(info);
    }

    // returns the id of the first item, or -2 if the insert failed
    private long insertItems(Context context, ItemInfo[] items, ContentValues[] values) {
        ContentValues[] allValues = new ContentValues[items.length];
        for (int i = 0; i < items.length; i++) {
            allValues[i] = new ContentValues();
            if (values != null) {
                allValues[i].putAll(values[i]);
            }
            LauncherApplication app = (LauncherApplication) context.getApplicationContext();
            items[i].id = app.getLauncherProvider().generateNewId();
            allValues[i].put("_id", Long.valueOf(items[i].id));
            // Coordinates go through the item's own method, while container, screen, span and type
            // are written directly below.
            items[i].updateValuesWithCoordinates(allValues[i], items[i].cellX, items[i].cellY);
            allValues[i].put("container", Long.valueOf(items[i].container));
            allValues[i].put("screen", Integer.valueOf(items[i].screen));
            allValues[i].put("spanX", Integer.valueOf(items[i].spanX));
            allValues[i].put("spanY", Integer.valueOf(items[i].spanY));
            allValues[i].put("itemType", Integer.valueOf(items[i].itemType));
            // Extra columns depend on the item's class: a folder stores its title; a shortcut
            // stores its intent URI, its title, its replacement title when that is not blank, and
            // for type 6 its uri; a widget stores its widget id.
            if (items[i] instanceof FolderInfo) {
                FolderInfo info = (FolderInfo) items[i];
                allValues[i].put("title", info.title.toString());
            } else if (items[i] instanceof ShortcutInfo) {
                ShortcutInfo info = (ShortcutInfo) items[i];
                allValues[i].put("intent", info.intent.toUri(0));
                if (info.itemType == 6) {
                    allValues[i].put("uri", info.uri);
                }
                allValues[i].put("title", info.title.toString());
                if (info.replaceTitle != null && !"".equals(info.replaceTitle.toString().trim())) {
                    allValues[i].put("titleReplace", info.replaceTitle.toString());
                }
            } else if (items[i] instanceof LauncherAppWidgetInfo) {
                LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) items[i];
                allValues[i].put("appWidgetId", Integer.valueOf(info.appWidgetId));
            }
            // Both widget kinds also store their icon bitmap in the row.
            if (items[i] instanceof LauncherAppWidgetInfo) {
                LauncherAppWidgetInfo info = (LauncherAppWidgetInfo) items[i];
                if (info != null) {
                    ItemInfo.writeBitmap(allValues[i], info.iconBitmap);
                }
            } else if (items[i] instanceof WeldatorWidgetViewInfo) {
                WeldatorWidgetViewInfo info = (WeldatorWidgetViewInfo) items[i];
                if (info != null) {
                    ItemInfo.writeBitmap(allValues[i], info.iconBitmap);
                }
            }
            // Every row inserted is stamped with the current time as its last use.
            allValues[i].put("lastUseTime", Long.valueOf(System.currentTimeMillis()));
        }
        long result;
        // Success means the provider reports as many inserted rows as were sent; any other count
        // returns -2 and skips the alarm reschedule.
        if (((LauncherApplication) context.getApplicationContext()).getLauncherProvider()
                .bulkInsert(LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION, allValues) != allValues.length) {
            result = -2L;
        } else {
            // The cleanup alarm is rescheduled only after a successful insert. An empty array
            // inserts nothing and returns -1.
            SettingsValue.rescheduleCleanupAlarm(context);
            result = -1L;
            try {
                result = items[0].id;
            } catch (Exception e) {
                // no items were inserted
            }
        }
        return result;
    }

    // apps without a matching workspace shortcut go to the other apps list
    private void updateAllAppsShortcuts(ShortcutSet shortcutsToAdd) {
        // Each app is matched against the shortcut keys by component. A matching key is removed,
        // so one workspace shortcut accounts for one app at most. Apps with no matching key become
        // shortcuts in mOtherAppShortcuts. The keys left afterwards belong to shortcuts with no
        // app in the list.
        final Set<ShortcutKey> items = shortcutsToAdd.getItems();
        // bindWorkspace sets this list to null after handing it over, so it is created again when
        // needed.
        if (this.model.mOtherAppShortcuts != null) {
            this.model.mOtherAppShortcuts.clear();
        } else {
            this.model.mOtherAppShortcuts = new LinkedList<>();
        }
        for (ApplicationInfo info : this.model.mAllAppsList.data) {
            Iterator<ShortcutKey> iterator = items.iterator();
            boolean matched = false;
            while (iterator.hasNext()) {
                ShortcutKey key = iterator.next();
                if (key.info.intent.getComponent().equals(info.componentName)) {
                    iterator.remove();
                    items.iterator();
                    matched = true;
                    break;
                }
            }
            if (!matched) {
                this.model.mOtherAppShortcuts.add(info.makeShortcut());
            }
        }
    }


    /**
     * Queues the whole workspace bind on the handler in a fixed order: view creation, binding
     * start, top-level items in chunks of six, folders, widgets on the current screen before the
     * others, custom widget views the same way, dock icons, other apps, then finish and timing. It
     * returns at once if there is no launcher.
     */
    private void bindWorkspace() {
        final long t = SystemClock.uptimeMillis();

        // Tell the workspace that we're about to start binding items
        final XLauncherModel.Callbacks oldCallbacks = this.model.mCallbacks.get();

        if (oldCallbacks == null) {
            // This launcher has exited and nobody bothered to tell us.  Just bail.
            Log.w("bootdebug", "LoaderTask running with no launcher");
            return;
        }

        this.model.mHandler.post(new StartCreateViewsTask(this, oldCallbacks));
        this.model.mHandler.post(new StartBindingTask(this, oldCallbacks));

        // Add the items to the workspace, six at a time.
        ArrayList<ItemInfo> workSpaceItems = this.model.getWorkspaceItems();
        // Example: 14 items are posted as chunks starting at 0, 6 and 12, of sizes 6, 6 and 2.
        int n = workSpaceItems.size();
        for (int i=0; i<n; i+=6) {
            final int start = i;
            final int chunkSize = (i+6 <= n) ? 6 : (n-i);
            this.model.mHandler.post(new BindItemsTask(this, oldCallbacks, workSpaceItems, start, chunkSize));
        }
        // The folder map is copied, so later changes to sFolders on the loader thread do not alter
        // the map the UI task holds.
        HashMap<Long, FolderInfo> loadedFolders = new HashMap<Long, FolderInfo>(XLauncherModel.sFolders);
        this.model.mHandler.post(new BindFoldersTask(this, oldCallbacks, loadedFolders));

        // Wait until the queue goes empty.
        this.model.mHandler.post(new NoOpTask(this));

        // Widgets on the current screen are bound first
        final int currentScreen = oldCallbacks.getCurrentWorkspaceScreen();
        final int widgetCount = XLauncherModel.sAppWidgets.size();
        for (int i=0; i<widgetCount; i++) {
            final LauncherAppWidgetInfo widgetInfo = XLauncherModel.sAppWidgets.get(i);
            // Widgets on the visible screen are posted first, so they run on the UI thread before
            // widgets on other screens.
            if (widgetInfo.screen == currentScreen) {
                this.model.mHandler.post(new BindAppWidgetTask(this, oldCallbacks, widgetInfo));
            }
        }

        for (int i=0; i<widgetCount; i++) {
            final LauncherAppWidgetInfo widgetInfo = XLauncherModel.sAppWidgets.get(i);
            if(widgetInfo.screen != currentScreen){
                this.model.mHandler.post(new BindAppWidgetAltTask(this, oldCallbacks, widgetInfo));
            }
        }
        
        final int weldatorGidgetCount = this.model.mWeldatorWidgets.size();
        for (int i=0; i<weldatorGidgetCount; i++) {
            final WeldatorWidgetViewInfo weldatorGidgetInfo = this.model.mWeldatorWidgets.get(i);
            if (weldatorGidgetInfo.screen == currentScreen) {
                this.model.mHandler.post(new BindWidgetTask(this, oldCallbacks, weldatorGidgetInfo));
            }
        }

        for (int i=0; i<weldatorGidgetCount; i++) {
            final WeldatorWidgetViewInfo weldatorGidgetInfo = this.model.mWeldatorWidgets.get(i);
            if(weldatorGidgetInfo.screen != currentScreen){
                this.model.mHandler.post(new BindWidgetAltTask(this, oldCallbacks, weldatorGidgetInfo));
            }
        }

        this.model.mHandler.post(new InitDockIconsTask(this, oldCallbacks));
        if (this.model.mOtherAppShortcuts == null) {
            this.model.mOtherAppShortcuts = new LinkedList<>();
        }
        // The task gets its own copy, and the model's list is cleared and set to null, so the next
        // load builds it again.
        LinkedList<ShortcutInfo> otherAppsCopy = new LinkedList<ShortcutInfo>(this.model.mOtherAppShortcuts);
        this.model.mOtherAppShortcuts.clear();
        this.model.mOtherAppShortcuts = null;
        this.model.mHandler.post(new BindOtherAppsTask(this, oldCallbacks, otherAppsCopy));
        // Tell the workspace that we're done.
        this.model.mHandler.post(new FinishBindingTask(this, oldCallbacks));
        this.model.mHandler.post(new BoundWorkspaceLogTask(this, t));
    }

    /**
     * Loads the app list at most once per model. A stopped pass leaves the flag false, so the next
     * task loads again. Binding happens batch by batch inside the loader.
     */
    private void loadAndBindAllApps() {
        Log.d("bootdebug", "loadAndBindAllApps mAllAppsLoaded=" + this.model.mAllAppsLoaded);
        if (!this.model.mAllAppsLoaded) {
            this.loadAllAppsByBatch();
            synchronized (this) {
                if(!stopped) {
                    this.model.mAllAppsLoaded = true;
                }
            }
        }
    }
    
    /**
     * Queries every launcher activity, then builds ApplicationInfo objects in batches of
     * mBatchSize resolve entries, or all at once when that is 0. After each batch it posts the
     * apps added in that batch for binding, and it sleeps for mAllAppsLoadDelay between batches.
     */
    private void loadAllAppsByBatch() {
        final long t = SystemClock.uptimeMillis();

        final XLauncherModel.Callbacks oldCallbacks = this.model.mCallbacks.get();
        if (oldCallbacks == null) {
            // This launcher has exited and nobody bothered to tell us.  Just bail.
            Log.w("bootdebug", "LoaderTask running with no launcher (loadAllAppsByBatch)");
            return;
    	}
    	
        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

    	// Query for the set of apps
        final PackageManager packageManager = this.context.getPackageManager();
        int batchSize = -1;
        // Starts at the largest int so the loop is entered once before the real count is known; it
        // is replaced by the query result in the first batch.
        int N = Integer.MAX_VALUE;
        List<ResolveInfo> apps = null;
        
        int i = 0;
        while (i < N && !this.stopped) {
            if (i == 0) {
                // The app list is cleared only on the first pass; later batches append to it.
                this.model.mAllAppsList.clear();
                final long start = SystemClock.uptimeMillis();
            	apps = packageManager.queryIntentActivities(mainIntent, PackageManager.GET_RESOLVED_FILTER);
                Log.d("bootdebug", "queryIntentActivities took "
                        + (SystemClock.uptimeMillis()-start) + "ms");
                // A null or empty query result returns before any binding is posted, leaving the
                // list cleared.
                if (apps == null) {                	
                    return;
                }
                N = apps.size();
                Log.d("bootdebug", "queryIntentActivities got " + N + " apps");
                if (N == 0) {
                	return;
                }
                if (this.model.mBatchSize == 0) {
                    batchSize = N;
                } else {
                    batchSize = this.model.mBatchSize;                	
                }
                
                final long sortTime = SystemClock.uptimeMillis();
                Log.d("bootdebug", "sort took "
                    + (SystemClock.uptimeMillis()-sortTime) + "ms");
            }
            
            final long t2 = SystemClock.uptimeMillis();

            int batchEnd = i;
            // Create the ApplicationInfos
            for (int j = 0; batchEnd < N && j < batchSize; j++) {
        		final String packageName = apps.get(batchEnd).activityInfo.packageName;
        		// the launcher itself, its themes and the locker are not listed
				if (packageName != null && (packageName.contains("com.weldator.apps.plus.launcher")
						|| packageName.contains("com.op.allo.launchertheme")
						|| packageName.contains("com.qigame.lock."))) {
					batchEnd++;
				} else {
	        		ApplicationInfo addItem = new ApplicationInfo(packageManager, apps.get(batchEnd), this.model.mIconCache, iconCache);
	            	// New-app status is looked up with the key "package/activity"; a match marks
	            	// the entry with the NEW label.
	            	if (this.model.mAllAppsList.isNewAddApk(this.context, packageName + "/" + apps.get(batchEnd).activityInfo.name)) {
	            		addItem.mNewAdd = 1;
	            		addItem.mNewString = "NEW";
	            	}
	            	this.model.mAllAppsList.add(addItem);
	            	batchEnd++;
				}
            }
                
            // Post A callback to bind the apps we've loaded
            Log.d("bootdebug", "batch of " + (batchEnd-i) + " add app cost: "
                    + (SystemClock.uptimeMillis()-t2) + "ms");
        
            // Only the batch that ends within the first batchSize entries counts as first. For
            // example, with batchSize 20, batchEnd of 20 or less is first.
            boolean first = batchEnd <= batchSize;//是否是第一批加载
            // Null when the task was stopped or the launcher was replaced; the bind task is posted
            // regardless.
            final XLauncherModel.Callbacks newCallbacks = this.getValidCallbacks(oldCallbacks);

            // The current added list is handed to this batch's task and the model gets a fresh
            // one, so the next batch cannot add to a list the UI thread is binding.
            final ArrayList<ApplicationInfo> addAppInfo = this.model.mAllAppsList.added;
            this.model.mAllAppsList.added = new ArrayList<ApplicationInfo>();

            this.model.mHandler.post(new BindAppsTask(this, newCallbacks, first, addAppInfo));
        
            Log.d("bootdebug", "batch of " + (batchEnd-i) + " icons processed in "
                    + (SystemClock.uptimeMillis()-t2) + "ms");

            // Sleeps only when more entries remain, so the last batch adds no delay; an
            // interrupted sleep just ends early.
            if (this.model.mAllAppsLoadDelay > 0 && batchEnd<N) {
                try {
                    Log.d("bootdebug",
                            "sleeping for " + this.model.mAllAppsLoadDelay + "ms");
                    Thread.sleep(this.model.mAllAppsLoadDelay);
                } catch (InterruptedException e) {
                    // nothing
                }
            }
            // The next batch starts where this one ended; skipped entries are not examined again.
            i = batchEnd;
        }

        Log.d("bootdebug", "cached all " + N + " apps in "
                + (SystemClock.uptimeMillis()-t) + "ms"
                + (this.model.mAllAppsLoadDelay > 0 ? " (including delay)" : ""));
    }

    /**
     * Synchronized on this task, the same lock stop() takes, so the stopped flag it prints matches
     * a single moment.
     */
    public synchronized void dumpState() {
        Log.d("bootdebug", "mLoaderTask.mContext=" + this.context);
        Log.d("bootdebug", "mLoaderTask.mWaitThread=" + this.waitThread);
        Log.d("bootdebug", "mLoaderTask.mIsLaunching=" + this.launching);
        Log.d("bootdebug", "mLoaderTask.mStopped=" + this.stopped);
        Log.d("bootdebug", "mLoaderTask.mLoadAndBindStepFinished=" + this.stepFinished);
        Log.d("bootdebug", "mItems size=" + XLauncherModel.sWorkspaceItems.size());
    }
}
