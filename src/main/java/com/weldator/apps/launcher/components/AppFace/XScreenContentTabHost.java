/*
 * Builds the panel that shows widgets and, unless the single-layer setting is on, launchable apps,
 * each as a paged grid of items. A click places an item on the workspace and a long press drags
 * it. setup has to run first, because it stores the launcher and drag controller, checks the
 * app-widget bind permission and adds the tabs. setupContent then queries the package manager by
 * tag and fills the matching paged view. Each grid builds a first batch at once and leaves the
 * rest to a task posted after loadDelay or, for widgets, to a loader thread. The state field,
 * NORMAL or EDIT, selects the widget grid size, the item views, the layout paddings and how the
 * fly-in target point is computed.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnClickListener;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem$OnLongClickListener;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.ApplicationInfo;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.launcher2.kukoolgidget.FetchWidgetUtil;
import com.weldator.apps.launcher2.kukoolgidget.WidgetsProviderInfo;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The host acts as drag source, drop target, tab change listener and click and long-click listener
 * for every item it builds; as a drop target its acceptDrop always returns false.
 */
public class XScreenContentTabHost extends XTabHost implements XDragController$XDragListener, XDragSource, XDropTarget,
        XTabHost$OnTabChangeListener, DrawableItem$OnClickListener, DrawableItem$OnLongClickListener {
    /**
     * Broadcast from onScroll when a mostly vertical downward swipe passes the density-scaled
     * threshold.
     */
    public static final String ACTION_GESTURE_WIDGET_SCROLL_DOWN = "com.weldator.apps.plus.launcher.gesture.Intent.ACTION_GESTURE_WIDGET_SCROLL_DOWN";

    /**
     * Set by the constructors. EDIT changes the widget cell counts, the XWidgetTextView variant,
     * the arrow and full-background resources, the layout in resize and the target used by
     * createEnterAnimator.
     */
    XScreenContentTabHost$StateX state = XScreenContentTabHost$StateX.NORMAL;

    private boolean loaded = false;
    /**
     * While true, onFingerUp, onFling and onScroll skip the base handling and report the gesture
     * as not handled, and onScroll also skips its vertical swipe detection.
     */
    boolean touchLocked = false;

    /**
     * Defaults only: both constructors overwrite all four counts from integer resources.
     */
    private int appsCellX = 4;
    private int appsCellY = 3;
    private int widgetsCellX = 2;
    private int widgetsCellY = 2;

    /**
     * Grids for the two tabs. ensurePagedViews creates them hidden with an empty rectangle, and
     * the two-argument resize later gives them their real bounds.
     */
    XPagedView appsPagedView;
    XPagedView widgetsPagedView;

    /**
     * Milliseconds before the deferred part of the app or widget list is built.
     */
    private final int loadDelay = 600;

    /**
     * Results of the last query, kept so that clean and reloadContent can clear them. The widget
     * list mixes extra entries, built-in widget infos, app widget providers and shortcut
     * activities.
     */
    private List appsList;
    private ArrayList widgetsList;

    /**
     * Used briefly by widgetUp and widgetDown to count the children on the current widget page,
     * then cleared and set back to null.
     */
    ArrayList pageChildren;

    /**
     * Plays the edit-mode slide-up. A 400 ms animator from 0 to 1 drives the host through
     * WidgetsUpUpdateListener, and a 500 ms animator per counted child runs from 0 to minus the
     * edit host height. The returned set has already been started.
     */
    public AnimatorSet widgetUp() {
        final int screenHeight = XLauncherView.mScreenRealHeight;
        final int tabHostHeight = mContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_widgets_host_height_edit);
        pageChildren = widgetsPagedView.getChildrenAt(widgetsPagedView.getCurrentPage());
        // Only the count is kept; the animators below fetch each child again by index.
        final int pageSize = pageChildren.size();
        pageChildren.clear();
        pageChildren = null;
        AnimatorSet animatorSet = new AnimatorSet();

        // Tab动画
        ValueAnimator upAnim = ValueAnimator.ofFloat(0, 1);
        upAnim.addUpdateListener(new WidgetsUpUpdateListener(XScreenContentTabHost.this));
        upAnim.setInterpolator(new DecelerateInterpolator(2f));
        upAnim.setDuration(400);
        animatorSet.play(upAnim);

        // play(...).after(0) adds each child animator to the same set with no delay, so every
        // child animator runs together with the tab animator.
        for (int i = 0; i < pageSize; i++) {
            DrawableItem child = widgetsPagedView.getChildAt(i, 0);
            ValueAnimator upChildAnim = ValueAnimator.ofFloat(0, -tabHostHeight);
            upChildAnim.addUpdateListener(new WidgetsUpChildUpdateListener(XScreenContentTabHost.this, child, tabHostHeight));
            // The end listener gets the child index, the screen height, the child count and the
            // host height.
            upChildAnim.addListener(new TabRelativeYAnimatorListener(XScreenContentTabHost.this, i, screenHeight, pageSize, tabHostHeight));
            upChildAnim.setInterpolator(new DecelerateInterpolator(2f));
            upChildAnim.setDuration(500);
            animatorSet.play(upChildAnim).after(0);
        }
        animatorSet.start();

        return animatorSet;
    }

    /**
     * Reverse of widgetUp. The tab value runs from 1 to 0 through TabAlphaAnimatorListener, and
     * each counted child moves from 0 to plus the edit host height. isRefresh is handed to each
     * child's end listener and, when true, also triggers launcher.animGifDrawable(false) after the
     * set starts.
     */
    public AnimatorSet widgetDown(final boolean isRefresh) {
        final int screenHeight = XLauncherView.mScreenRealHeight;
        final int tabHostHeight = mContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_widgets_host_height_edit);
        pageChildren = widgetsPagedView.getChildrenAt(widgetsPagedView.getCurrentPage());
        final int pageSize = pageChildren.size();
        pageChildren.clear();
        pageChildren = null;
        AnimatorSet animatorSet = new AnimatorSet();

        // Tab动画
        ValueAnimator downAnim = ValueAnimator.ofFloat(1, 0);
        downAnim.addUpdateListener(new TabAlphaAnimatorListener(XScreenContentTabHost.this));
        downAnim.setInterpolator(new DecelerateInterpolator(2f));
        downAnim.setDuration(400);
        animatorSet.play(downAnim);

        for (int i = 0; i < pageSize; i++) {
            DrawableItem child = widgetsPagedView.getChildAt(i, 0);
            ValueAnimator downChildAnim = ValueAnimator.ofFloat(0, tabHostHeight);
            downChildAnim.addUpdateListener(new DrawableFadeAnimatorListener(XScreenContentTabHost.this, child, tabHostHeight));
            downChildAnim.addListener(new TabHideAnimatorListener(XScreenContentTabHost.this, i, pageSize, isRefresh, screenHeight));
            downChildAnim.setInterpolator(new DecelerateInterpolator(2f));
            downChildAnim.setDuration(500);
            animatorSet.play(downChildAnim).after(0);
        }
        animatorSet.start();

        if (isRefresh) {
            launcher.animGifDrawable(false);
        }
        return animatorSet;
    }

    /**
     * Animates a Y value between the display height and the display height minus the edit host
     * height, in the direction given by up, and applies it through TabRelativeYUpdateListener. For
     * example, a 1920 px display and a 300 px host run 1920 to 1620 going up. The animator goes to
     * the renderer through injectAnimation instead of being started here.
     */
    public void adjustAllItems(final boolean up) {
        Display defaultDisplay = ((WindowManager)launcher.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        final int tabHostHeight = mContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_widgets_host_height_edit);
        float beginY = metrics.heightPixels;
        float endY = metrics.heightPixels - tabHostHeight;
        ValueAnimator anim = null;
        if (up) {
            anim = ValueAnimator.ofFloat(beginY, endY);
        } else {
            anim = ValueAnimator.ofFloat(endY, beginY);
        }

        anim.setInterpolator(new DecelerateInterpolator(2f));
        anim.setDuration(500);
        anim.addUpdateListener(new TabRelativeYUpdateListener(XScreenContentTabHost.this));

        anim.addListener(new AllItemsAnimatorListener(XScreenContentTabHost.this, up, endY, beginY));
        getXContext().getRenderer().injectAnimation(anim, false);
    }

    /**
     * Group of shortcut infos that a long press drags as one XScreenIconPkgView, only when it
     * holds more than one entry and contains the pressed item's tag.
     */
    private List iconPkgInfos;

    /**
     * Taken from the launcher model the first time setup runs. removePackagesFromDb deletes
     * package entries from it.
     */
    private XCacheDb cacheDb;

    XLauncher launcher;
    private XDragController dragController;
    private XLoading loadingView;

    /**
     * Normal-mode constructor. It loads the divider, the icon package size and both grid sizes,
     * creates the paged views, adds the loading spinner unless single-layer mode is on, and starts
     * fully transparent.
     */
    public XScreenContentTabHost(XContext xContext, RectF allocation, RectF contentRegion) {
        super(xContext, allocation, contentRegion);
        state = XScreenContentTabHost$StateX.NORMAL;
        tabDivider = xContext.getResources().getDrawable(R.drawable.xscreen_tab_widget_divider);
        dividerHeight = xContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_tab_widget_divider_height);
        iconPkgSize = xContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_icon_pkg_size);
        appsCellX = xContext.getResources().getInteger(R.integer.xscreen_tab_content_apps_cellx);
        appsCellY = xContext.getResources().getInteger(R.integer.xscreen_tab_content_apps_celly);
        widgetsCellX = xContext.getResources().getInteger(R.integer.xscreen_tab_content_widgets_cellx);
        widgetsCellY = xContext.getResources().getInteger(R.integer.xscreen_tab_content_widgets_celly);
        initPagedViews();
        if(!SettingsValue.getSingleLayerValue(xContext.getContext()))
        	addLoadingItem();
        setAlpha(0f);
    }

    /**
     * Same as the other constructor, except that isEditMode also loads the arrow paddings and
     * drawables and the full background, and takes the edit-mode widget grid size.
     */
    public XScreenContentTabHost(XContext xContext, RectF allocation, RectF contentRegion, boolean isEditMode) {
        super(xContext, allocation, contentRegion);

        tabDivider = xContext.getResources().getDrawable(R.drawable.xscreen_tab_widget_divider);
        dividerHeight = xContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_tab_widget_divider_height);
        iconPkgSize = xContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_icon_pkg_size);
        appsCellX = xContext.getResources().getInteger(R.integer.xscreen_tab_content_apps_cellx);
        appsCellY = xContext.getResources().getInteger(R.integer.xscreen_tab_content_apps_celly);

        if (isEditMode) {
            arrowPaddingTop = xContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_hori_arrow_padding_top);
            arrowPaddingLeft = xContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_arrow_padding_left);
            arrowPaddingRight = xContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_arrow_padding_right);
            // The cast needs the resource to be a nine-patch, or a ClassCastException is thrown
            // here.
            fullBg = (NinePatchDrawable)xContext.getResources().getDrawable(R.drawable.xscreen_tab_widget_full_bg);
            arrowLeft = xContext.getResources().getDrawable(R.drawable.xscreen_tab_widget_arrow_left);
            arrowRight = xContext.getResources().getDrawable(R.drawable.xscreen_tab_widget_arrow_right);

            state = XScreenContentTabHost$StateX.EDIT;
            widgetsCellX = xContext.getResources().getInteger(R.integer.xscreen_tab_content_widgets_cellx_edit);
            widgetsCellY = xContext.getResources().getInteger(R.integer.xscreen_tab_content_widgets_celly_edit);
        } else {
            state = XScreenContentTabHost$StateX.NORMAL;
            widgetsCellX = xContext.getResources().getInteger(R.integer.xscreen_tab_content_widgets_cellx);
            widgetsCellY = xContext.getResources().getInteger(R.integer.xscreen_tab_content_widgets_celly);
        }
        initPagedViews();
        if(!SettingsValue.getSingleLayerValue(xContext.getContext()))
        	addLoadingItem();
        setAlpha(0f);
    }

    public boolean isShowing() {
        return showing;
    }

    public void setIsShowing(boolean isShowing) {
        showing = isShowing;
    }

    private boolean tabHostSetUp = false;

    public boolean isTabHostSetUp() {
        return tabHostSetUp;
    }

    /**
     * Needs to run before content loads, because setupContent and every click and drag path
     * dereference launcher. Registering as a drop target lets the drag controller report drops
     * back here.
     */
    void setup(XLauncher launcher, XDragController dragController, boolean preloadContent) {
        tabHostSetUp = true;
        this.launcher = launcher;
        if (cacheDb == null) {
            cacheDb = this.launcher.getModel().getCacheDb();
        }
        this.dragController = dragController;
        this.dragController.addDropTarget(this);
        if (iconPkgInfos != null) {
            iconPkgInfos.clear();
        }
        // canBindWidgets decides in setupContent whether installed providers are listed or an
        // "other widgets" entry is shown instead. singleLayer, set next, needs to be known before
        // addTabs decides on the APPS tab.
        canBindWidgets = hasBindPermission();
        singleLayer = SettingsValue.getSingleLayerValue(launcher);
        addTabs(preloadContent);
        animating = false;
    }

    private void addLoadingItem() {
        loadingView = new XLoading(getXContext());
        addItem(loadingView);
    }

    private void initPagedViews() {
        ensurePagedViews();
    }

    private boolean singleLayer = false;

    /**
     * Adds the WIDGETS tab and, unless single-layer, an APPS tab; both share one
     * WidgetsTabContentFactory. In EDIT the widget tab goes through the two-argument addTab with
     * true.
     */
    private void addTabs(boolean preloadContent) {
        ensurePagedViews();
        WidgetsTabContentFactory factory = new WidgetsTabContentFactory(this, preloadContent);
        XTabWidget tabWidget = getTabWidget();
        int childrenGap = this.getContext().getResources().getDimensionPixelOffset(R.dimen.xscreen_mng_tab_gap);
        int top = this.getContext().getResources().getDimensionPixelOffset(R.dimen.xscreen_mng_tab_widget_padding_top);
        int bottom = this.getContext().getResources().getDimensionPixelOffset(R.dimen.xscreen_mng_tab_widget_padding_bottom);
        tabWidget.setBackgroundDrawable(this.getContext().getResources().getDrawable(R.drawable.xscreen_tab_area_bg));
        tabWidget.setPadding(0, top, 0, bottom);
        tabWidget.setChildrenGap(childrenGap);

        String label = getContext().getString(R.string.widgets_tab_label);
        if (state == XScreenContentTabHost$StateX.EDIT) {

            addTab(newTabSpec("WIDGETS").setIndicator(createTabIndicator(label)).setContent(factory), true);
        } else {
            addTab(newTabSpec("WIDGETS").setIndicator(createTabIndicator(label)).setContent(factory));
        }
        setOnTabChangedListener(this);

        if (!singleLayer) {
            label = getContext().getString(R.string.group_applications);
            addTab(newTabSpec("APPS").setIndicator(createTabIndicator(label)).setContent(factory));
            setOnTabChangedListener(this);
        }
    }

    /**
     * Fills pagedView for the given tag and does nothing until setup has stored launcher. The
     * widget list is built in this order: the folder entry (type 101) unless single-layer, the
     * "other widgets" entry (102) when providers cannot be bound, the built-in widgets, the
     * installed providers when bindable, and then the ACTION_CREATE_SHORTCUT activities.
     */
    protected void setupContent(XPagedView pagedView, String tag) {
        if (launcher != null) {
            if (loadingView != null) {
                loadingView.start();
                loadingView.setVisibility(true);
            }
            if (tag.equals("APPS")) {
                List list = queryItems(tag);
                loadApps(list, pagedView);
                // The list is stored after loading, so the deferred app task gets the same list
                // object.
                appsList = list;
            } else if (tag.equals("WIDGETS")) {
                widgetsLoading = true;

                ArrayList list = new ArrayList();

                if(!SettingsValue.getSingleLayerValue(launcher)){
                	ExtraWidgetItem folderInfo = new ExtraWidgetItem(R.drawable.xscreen_folder_icon,R.string.add_folder,101);
                	list.add(folderInfo);
                }

                if (!canBindWidgets) {
                    ExtraWidgetItem otherWidgetInfo = new ExtraWidgetItem(R.drawable.xscreen_other_widget, R.string.other_widgets, 102);
                    list.add(otherWidgetInfo);
                }

                FetchWidgetUtil fetchWidgetsUtil = new FetchWidgetUtil(this.launcher.getApplicationContext());
                ArrayList builtinWidgetsInfo = fetchWidgetsUtil.getAllGidgets();
                // A null result from getAllGidgets just leaves the built-in widgets out.
                if (builtinWidgetsInfo != null) {
                    list.addAll(builtinWidgetsInfo);
                }
                if (canBindWidgets) {
                    AppWidgetManager widgetManager = AppWidgetManager.getInstance(launcher);
                    List widgets = widgetManager.getInstalledProviders();
                    list.addAll(widgets);
                }
                list.addAll(queryItems(tag));
                widgetsList = list;
                loadWidgets(widgetsList, pagedView);
            }
            // Runs after the synchronous part only; deferred batches keep adding items after the
            // spinner is hidden and touch is enabled again.
            hideLoading();
        }
    }

    /**
     * Lays out pages for the whole list, builds one page worth of items now (every item in
     * single-layer mode), and then either posts WidgetLoadTask for the rest or, when everything
     * was built, starts widgetLoader on its own thread. For example, 10 widgets in a 2x2 grid give
     * 3 pages, build 4 now and defer 6. An empty or null list leaves the grid untouched.
     */
    private void loadWidgets(ArrayList list, XPagedView pagedView) {
        if (list != null && list.size() > 0) {
            widgetsLoading = true;
            int listSize = list.size();
            setupPagedView(pagedView, listSize, widgetsCellX, widgetsCellY);

            XContext xContext = getXContext();
            PackageManager pm = launcher.getPackageManager();
            com.weldator.apps.launcher2.commoninterface.IconCache iconCache = launcher.getIconCache();
            // Recreated on each load; addWidgetItem appends only shortcut and app widget entries
            // to them.
            loadedInfos = new ArrayList(listSize);
            loadedViews = new ArrayList(listSize);
            int loadSize = Math.min(widgetsCellX * widgetsCellY, listSize);
            if( SettingsValue.getSingleLayerValue(pagedView.getXContext().getContext())){
            	loadSize = listSize;
            }
            for (int i = 0; i < loadSize; i++) {
                addWidgetItem(xContext, list, i, pm, iconCache, pagedView);
            }
            widgetsLoading = false;
            if (loadSize < listSize) {
                getXContext().postDelayed(new WidgetLoadTask(this, xContext, list, pm, iconCache, pagedView), loadDelay);
            } else {
                Thread thread = new Thread(widgetLoader, widgetLoadingThreadName);
                thread.start();
            }

            // A negative current page is replaced by page 0 for both grids, with the WIDGETS tab
            // selected unless single-layer.
            if (widgetsPagedView != null && widgetsPagedView.getCurrentPage() < 0) {
                resetPages();
            }
        }
    }

    /**
     * Explicit launcher MAIN intent. If either name is null, no component is set and the intent
     * stays implicit.
     */
    private Intent createComponentIntent(String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        if (packageName != null && className != null) {
            intent.setClassName(packageName, className);
        }
        return intent;
    }

    /**
     * Page count is the item count divided by cells per page, rounded up: 13 items in a 4x3 grid
     * give ceil(13 / 12) = 2 pages. The page effect and scroll-back are turned off.
     */
    private void setupPagedView(XPagedView pagedView, int count, int cellX, int cellY) {
        pagedView.setup((int)Math.ceil((float)count / (cellX * cellY)), cellX, cellY);
        pagedView.setEnableEffect(false);
        pagedView.setScrollBackEnable(false);
        pagedView.resetSlideAdapter();
    }

    /**
     * Builds the first two pages and the last partial page at once, and leaves the range from
     * firstLoadCount up to count - lastScreenCount to an AppLoadTask posted after loadDelay. With
     * a 4x3 grid and 50 apps, indices 0 to 23 build now and 24 to 47 are deferred.
     */
    private void loadApps(List list, XPagedView pagedView) {
        if (list != null && list.size() > 0) {
            int count = list.size();
            setupPagedView(pagedView, count, appsCellX, appsCellY);

            PackageManager pm = launcher.getPackageManager();
            XContext xContext = getXContext();
            com.weldator.apps.launcher2.commoninterface.IconCache iconCache = launcher.getIconCache();
            int perScreens = appsCellX * appsCellY;
            int firstLoadCount = Math.min(perScreens * 2, count);
            for (int i = 0; i < firstLoadCount; i++) {
                addAppItem(pm, pagedView, i, xContext, iconCache, list);
            }
            // With 50 apps, lastScreenCount is 2, so indices 48 and 49 load now. An exact multiple
            // gives 0, and a last page among the first two is loaded already: then this loop does
            // nothing.
            int lastScreenCount = count % perScreens;
            for (int i = Math.max(firstLoadCount, count - lastScreenCount); i < count; i++) {
                addAppItem(pm, pagedView, i, xContext, iconCache, list);
            }

            // No task when the first pass already reaches the last partial page. For example, 20
            // apps in a 4x3 grid all build at once, and 20 - 8 = 12 is not above 20.
            if (firstLoadCount < (count - lastScreenCount)) {
                getXContext().postDelayed(
                        new AppLoadTask(this, firstLoadCount, count - lastScreenCount, pm, pagedView, xContext, iconCache, list),
                        loadDelay);
            }
        }
    }

    /**
     * Builds one app icon for list index i; an index past the end is ignored. Nothing is added
     * when the model returns no ShortcutInfo for the intent. The cell comes from the index through
     * assignCell, and the icon drawable carries an XScreenShortcutInfo tag with this host as both
     * listeners.
     */
    void addAppItem(PackageManager pm, XPagedView pagedView, int i, XContext xContext, com.weldator.apps.launcher2.commoninterface.IconCache iconCache,
            List list) {
        if (i < list.size()) {
            ResolveInfo info = (ResolveInfo)list.get(i);
            Intent intent = createComponentIntent(info.activityInfo.packageName, info.activityInfo.name);
            ShortcutInfo appInfo = launcher.getModel().getShortcutInfo(pm, intent, launcher);

            if (appInfo != null) {
                // The app starts in a new task, or resets its existing task if needed.
                appInfo.setActivity(intent.getComponent(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                assignCell(appInfo, i, appsCellX, appsCellY);
                XScreenShortcutInfo panelInfo = new XScreenShortcutInfo(appInfo);
                XIconTextView iconText = new XIconTextView(panelInfo, new RectF(0, 0, pagedView.getCellWidth(), pagedView.getCellHeight()), iconCache,
                        xContext);

                XIconDrawable icon = iconText.getIconDrawable();
                icon.setTag(panelInfo);
                icon.setOnLongClickListener(this);
                icon.setOnClickListener(this);
                pagedView.addPagedViewItem(new XPagedViewItem(getXContext(), iconText, panelInfo));
            }
        }
    }

    /**
     * APPS: launcher activities without the three excluded package prefixes. WIDGETS: activities
     * that answer ACTION_CREATE_SHORTCUT, without those isHiddenApp rejects.
     */
    private List queryItems(String tag) {
        PackageManager packageManager = launcher.getPackageManager();
        Intent mainIntent = null;
        if (tag.equals("APPS")) {
            mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        } else if (tag.equals("WIDGETS")) {
            mainIntent = new Intent(Intent.ACTION_CREATE_SHORTCUT);
        }
        List list = packageManager.queryIntentActivities(mainIntent, 0);

        if (tag.equals("APPS")) {
            List excluded = new ArrayList();
            for (Object obj : list) {
                ResolveInfo info = (ResolveInfo)obj;
                if (info.activityInfo.packageName.startsWith("com.weldator.apps.plus.launcher")
                        || info.activityInfo.packageName.startsWith("com.op.allo.launchertheme")
                        || info.activityInfo.packageName.startsWith("com.qigame.lock")) {
                    excluded.add(info);
                }
            }
            // Matches are collected first and removed afterwards, because removing inside the
            // for-each would throw ConcurrentModificationException.
            list.removeAll(excluded);
        } else {
            filterResolveInfos(list);
        }

        return list;
    }

    /**
     * Chooses the binding and the tag by element type: a built-in widget gets a
     * WeldatorWidgetViewInfo, a shortcut activity a SimpleItemInfo of type 103, an extra entry a
     * SimpleItemInfo of its own type, and an app widget provider a SimpleItemInfo of type 104 with
     * its span. Each tag then gets its cell from the widget grid, and the view becomes touchable
     * with this host as listener. An index past the end is ignored.
     */
    private void addWidgetItem(XContext xContext, ArrayList list, int i, PackageManager pm, com.weldator.apps.launcher2.commoninterface.IconCache iconCache,
            XPagedView pagedView) {
        if (i < list.size()) {
            Object object = list.get(i);
            ItemInfo widgetInfo = new ItemInfo();
            XWidgetTextView widgetText = null;
            // The edit variant of the item view is chosen from state at build time, so a later
            // state change does not affect views already built.
            if (state == XScreenContentTabHost$StateX.EDIT) {
                widgetText = new XWidgetTextView(xContext, new RectF(0, 0, pagedView.getCellWidth(), pagedView.getCellHeight()), true);
            } else {
                widgetText = new XWidgetTextView(xContext, new RectF(0, 0, pagedView.getCellWidth(), pagedView.getCellHeight()));
            }

            if (object instanceof WidgetsProviderInfo) {
                WidgetsProviderInfo info = (WidgetsProviderInfo)object;
                widgetText.bindWidgetsProviderInfo(info);
                widgetInfo = toWidgetViewInfo(info);
            } else if (object instanceof ResolveInfo) {
                ResolveInfo info = (ResolveInfo)list.get(i);
                SimpleItemInfo shortCutInfo = new SimpleItemInfo(103, info);
                assignCell(widgetInfo, i, appsCellX, appsCellY);
                ComponentName cn = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
                iconCache.remove(cn);
                widgetText.bindShortcutInfo(shortCutInfo, iconCache, pm);
                // For providers, loadedInfos holds the raw AppWidgetProviderInfo rather than the
                // SimpleItemInfo tag.
                loadedInfos.add(shortCutInfo);
                loadedViews.add(widgetText);
                widgetInfo = shortCutInfo;
            } else if (object instanceof ExtraWidgetItem) {
                ExtraWidgetItem extra = (ExtraWidgetItem)object;
                widgetText.bindResources(extra.labelResId, extra.iconResId, extra.itemType);
                widgetInfo = new SimpleItemInfo(extra.itemType, null);
            } else if (object instanceof AppWidgetProviderInfo) {
                AppWidgetProviderInfo provider = (AppWidgetProviderInfo)object;
                // The returned pair becomes spanXY, which startDragItem uses to size the preview
                // and addItemToWorkspace uses as the span in cells.
                int spanXY[] = launcher.getWidgetSpan(provider, null);
                widgetText.bindAppWidgetInfo(provider, spanXY);
                SimpleItemInfo providerInfo = toSimpleItemInfo(provider, spanXY);
                loadedInfos.add(provider);
                loadedViews.add(widgetText);
                widgetInfo = providerInfo;
            }

            assignCell(widgetInfo, i, widgetsCellX, widgetsCellY);
            XIconDrawable iconDrawable = widgetText.getIconDrawable();
            // Click, long press and drag all read the tag back from the icon drawable.
            iconDrawable.setTag(widgetInfo);
            widgetText.setTouchable(true);
            widgetText.setOnClickListener(this);
            widgetText.setOnLongClickListener(this);
            pagedView.addPagedViewItem(new XPagedViewItem(getXContext(), widgetText, widgetInfo));
        }
    }

    /**
     * Converts a built-in widget description into the tag. Its x and y become minWidth and
     * minHeight, which addItemToWorkspace uses as the span in cells and startDragItem uses to size
     * the preview width.
     */
    private WeldatorWidgetViewInfo toWidgetViewInfo(WidgetsProviderInfo info) {
        com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo widgetInfo = new com.weldator.apps.launcher2.commoninterface.WeldatorWidgetViewInfo();
        widgetInfo.className = info.widgetView;
        widgetInfo.packageName = info.appPackageName;
        widgetInfo.componentName = new ComponentName(widgetInfo.packageName, widgetInfo.className);
        widgetInfo.minWidth = info.x;
        widgetInfo.minHeight = info.y;
        widgetInfo.previewImage = R.drawable.lotus_icon;
        widgetInfo.iconDrawable = info.icon;
        return widgetInfo;
    }

    /**
     * Type 104 is the value that startDragItem and addItemToWorkspace check before reading spanXY.
     */
    private SimpleItemInfo toSimpleItemInfo(AppWidgetProviderInfo info, int spanXY[]) {
        // 104: app widget item type
        return new SimpleItemInfo(info, 104, spanXY);
    }

    /**
     * Row-major layout by index. With a 4x3 grid, i = 14 gives screen 14 / 12 = 1 and remainder 2,
     * so cellX 2 and cellY 0. The span is always set to 1x1 here.
     */
    private void assignCell(ItemInfo appInfo, int i, int countX, int countY) {
        int perScreens = countX * countY;
        appInfo.screen = i / perScreens;
        appInfo.cellX = i % perScreens % countX;
        appInfo.cellY = i % perScreens / countX;
        appInfo.spanY = 1;
        appInfo.spanX = 1;
    }

    /**
     * Builds every widget item beyond the first widgetsCellX * widgetsCellY, which is the part
     * loadWidgets leaves unbuilt outside single-layer mode.
     */
    protected void addLeftWidget(XContext xContext, ArrayList list, PackageManager pm, com.weldator.apps.launcher2.commoninterface.IconCache iconCache, XPagedView pagedView) {
        int firstLoadCount = widgetsCellX * widgetsCellY;
        int count = list.size();
        for (int i = firstLoadCount; i < count; i++) {
            addWidgetItem(xContext, list, i, pm, iconCache, pagedView);
        }
    }

    /**
     * Creates each missing grid hidden with an empty rectangle and leaves existing grids alone;
     * the apps grid is skipped in single-layer mode.
     */
    private void ensurePagedViews() {
        XContext xContext = getXContext();
        if (!singleLayer && appsPagedView == null) {
            appsPagedView = new XPagedView(xContext, new RectF(0, 0, 0, 0));
            appsPagedView.setVisibility(false);
        }

        if (widgetsPagedView == null) {
            widgetsPagedView = new XPagedView(xContext, new RectF(0, 0, 0, 0));
            widgetsPagedView.setVisibility(false);
        }
    }

    /**
     * Posted as a TabChangeTask so the switch runs later on the context's queue and not inside the
     * tab change callback.
     */
    @Override
    public void onTabChanged(String tabId) {
        getXContext().post(new TabChangeTask(this, tabId));
    }

    /**
     * Divider drawn between tab indicators in onDraw, with its height.
     */
    private Drawable tabDivider;
    private int dividerHeight;
    private int iconPkgSize;

    /**
     * Edit-mode arrow layout. fullBg stays null outside edit mode, so resize skips setting its
     * bounds.
     */
    private int arrowPaddingTop;
    private int arrowPaddingLeft;
    private int arrowPaddingRight;
    private NinePatchDrawable fullBg;
    Drawable arrowLeft;
    Drawable arrowRight;

    @Override
    public void resize(RectF allocation) {
        // After the base resize, edit mode places the host again through resizeForEditMode.
        super.resize(allocation);
        resizeForEditMode( allocation);

    }

    /**
     * In EDIT, puts the host just below the given allocation, as tall as the edit host height,
     * with a zero-height content region, so the grid area is the whole host. For example, an
     * allocation of 1080x1920 with a 300 px host gives a host rectangle from (0,1920) to
     * (1080,2220).
     */
    public void resizeForEditMode(RectF allocation){
        if (state == XScreenContentTabHost$StateX.EDIT) {

            int realHeight = mContext.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_widgets_host_height_edit);

            RectF tabhost = new RectF(0,
                    allocation.height(),
                    allocation.width(),
                    allocation.height() + realHeight);
            RectF contentRegion = new RectF(0, 0, allocation.width(), 0);

            // Calls the two-argument overload, so there is no recursion back into resize(RectF).
            resize(tabhost, contentRegion);
        }

    }

    @Override
    public void resize(RectF allocation, RectF contentRegion) {
        super.resize(allocation, contentRegion);
        Log.i("XScreenContentTabHost", "XScreenContentTabHost resize....");
        ensurePagedViews();

        // Only the size of this area is used below: its width is the allocation width and its
        // height is the allocation height minus the content height.
        RectF pagedViewArea = new RectF(0, contentRegion.height(), allocation.width(), allocation.height());

        if (fullBg != null) {
            fullBg.setBounds(new Rect(0, (int)contentRegion.height(), (int)allocation.width(), (int)allocation.height()));
        }
        Context context = this.getXContext().getContext();
        float width = pagedViewArea.width();
        float height = pagedViewArea.height();

        Resources res = getContext().getResources();

        if (state == XScreenContentTabHost$StateX.EDIT) {

            arrowPaddingTop = context.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_hori_arrow_padding_top);
            arrowPaddingLeft = context.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_arrow_padding_left);
            arrowPaddingRight = context.getResources().getDimensionPixelSize(R.dimen.xscreen_mng_arrow_padding_right);

            int top = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_widgets_padding_top_edit);
            int bottom = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_widgets_padding_bottom_edit);
            int spaceHor = res.getDimensionPixelSize(R.dimen.xscreen_mng_widgets_host_padding_horizatal_edit);
            // Read again here because edit mode uses its own widget grid size.
            widgetsCellX = context.getResources().getInteger(R.integer.xscreen_tab_content_widgets_cellx_edit);
            widgetsCellY = context.getResources().getInteger(R.integer.xscreen_tab_content_widgets_celly_edit);

            widgetsPagedView.resize(new RectF(spaceHor, top, width - spaceHor, height - bottom));
        } else {
            int left = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_widgets_padding_left);
            int top = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_widgets_padding_top);
            int right = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_widgets_padding_right);
            int bottom = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_widgets_padding_bottom);

            widgetsPagedView.resize(new RectF(left, top, width - right, height - bottom));
        }

        int textSize = res.getDimensionPixelSize(R.dimen.xscreen_mng_tab_apps_text_size);
        int imagePaddingTop = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_image_padding_top);
        int imageSize = res.getDimensionPixelSize(R.dimen.app_icon_size);
        int left = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_padding_left);
        int top = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_padding_top);
        int right = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_padding_right);
        int bottom = res.getDimensionPixelOffset(R.dimen.xscreen_mng_tab_apps_padding_bottom);

        // If the space left after top and bottom padding cannot hold appsCellY rows of icon, text
        // and image padding, the top padding is dropped. For example, with height 500, top 40 and
        // bottom 20, 440 px are left; three rows of 48 + 14 + 8 = 70 px need 210 px, so the
        // padding stays.
        int topSpace = top;
        if (height - top - bottom <= (textSize + imageSize + imagePaddingTop) * appsCellY) {
            topSpace = 0;
        }
        if (!singleLayer)
        appsPagedView.resize(new RectF(left, topSpace, width - right, height - bottom));
        if (loadingView != null) {
            // Centered using the host's own width and height.
            loadingView.setRelativeX(getWidth() / 2 - loadingView.getWidth() / 2);
            loadingView.setRelativeY(getHeight() / 2 - loadingView.getHeight() / 2);
        }
    }

    void hideLoading() {
        if (loadingView != null) {
            loadingView.stop();
            loadingView.setVisibility(false);
        }
        // The host becomes touchable again whether or not a loading view exists.
        setTouchable(true);
    }

    public void configurationChange(boolean onConfigurationChanged) {
        widgetsPagedView.configurationChange(onConfigurationChanged);
    }

    /**
     * Only loading ids 2 and 3 remove anything: each element is cast to ApplicationInfo and its
     * package is deleted from cacheDb. A null or empty list, or a launcher not yet set, returns at
     * once.
     */
    private void removePackagesFromDb(ArrayList apkInfos, int widgetLoadingId) {
        if (apkInfos == null || apkInfos.size() < 1 || launcher == null) {
            return;
        }
        for (int j = 0; j < apkInfos.size(); j++) {
            if (widgetLoadingId == 2 || widgetLoadingId == 3) {
                String pkgName = ((ApplicationInfo)apkInfos.get(j)).componentName.getPackageName();
                cacheDb.removePackageFromDb(pkgName);
            }
        }
    }

    /**
     * Rebuilds from fresh queries in this order: the apps grid (unless single-layer), then the
     * cache removals, then the widget list is dropped and rebuilt.
     */
    void reloadContent(ArrayList apkInfos, int widgetLoadingId) {
        ensurePagedViews();
        if (!singleLayer) {
        appsPagedView.clearAllItems();
        setupContent(appsPagedView, "APPS");
        }

        widgetsPagedView.clearAllItems();
        removePackagesFromDb(apkInfos, widgetLoadingId);

        if (widgetsList != null) {
            widgetsList.clear();
            widgetsList = null;
        }
        setupContent(widgetsPagedView, "WIDGETS");
    }

    boolean animating = false;
    ArrayList loadedInfos;
    ArrayList loadedViews;
    Toast toast;

    @Override
    public void clean() {
        super.clean();
        // Marks widgets as loading, then removes the tabs, destroys both grids and drops the
        // stored lists and the pressed item.
        widgetsLoading = true;
        clearAllTabs();

        if (!singleLayer)
        destroyPagedView(appsPagedView);
        destroyPagedView(widgetsPagedView);
        animating = false;
        pressedItem = null;
        if (appsList != null) {
            appsList.clear();
            appsList = null;
        }
        if (widgetsList != null) {
            widgetsList.clear();
            widgetsList = null;
        }
    }

    private void destroyPagedView(XPagedView pagedView) {
        if (pagedView != null) {
            pagedView.destroy();
        }
    }

    @Override
    public void onDrop(XDropTarget$XDragObject dragObject) {
    }

    @Override
    public void onDragEnter(XDropTarget$XDragObject dragObject) {
    }

    @Override
    public void onDragOver(XDropTarget$XDragObject dragObject) {
    }

    @Override
    public void onDragExit(XDropTarget$XDragObject dragObject) {
    }

    @Override
    public void onDropCompleted(DrawableItem target, XDropTarget$XDragObject d, boolean success) {
        // Runs whether or not the drop succeeded.
        if (pressedItem != null && pressedItem instanceof XIconDrawable) {
            // drop完成在不是长安图标拖动了，去除掉长安状态
            dragging = false;
            ((XIconDrawable)pressedItem).releaseLongPressed();// 释放掉长安的图标；
        }
        ((XLauncherView)mContext).getWorkspace().getPageIndicator().startNormalAnimation(d);
    }

    @Override
    public boolean isDropEnabled() {
        // Visibility alone decides this, although acceptDrop always refuses.
        return isVisible();
    }

    @Override
    public void getHitRect(Rect outRect) {
        // In the drag layer's coordinates, where the drag controller looks for the target.
        launcher.getDragLayer().getHitRect(this, outRect);
    }

    @Override
    public void getLocationInDragLayer(int[] loc) {
        // Reported in drag-layer coordinates, like getHitRect.
        launcher.getDragLayer().getLocationInDragLayer(this, loc);
    }

    @Override
    public XDropTarget getDropTargetDelegate(XDropTarget$XDragObject d) {
        return null;
    }

    @Override
    public int getLeft() {
        return 0;
    }

    @Override
    public int getTop() {
        return 0;
    }

    @Override
    public void onDragStart(XDragSource source, Object info, int dragAction) {

    }

    @Override
    public void onDragEnd() {

    }

    @Override
    public boolean acceptDrop(XDropTarget$XDragObject dragObject) {
        return false;
    }

    /**
     * Finds the tag, on the icon drawable for widget entries and on the item otherwise, and clears
     * the new-app marker for a new shortcut. It then drags either the whole iconPkgInfos group,
     * with the pressed info moved to the front, or the single item. Always returns true, so the
     * long press counts as consumed; untagged items start no drag.
     */
    @Override
    public boolean onLongClick(DrawableItem item) {
        if (item instanceof XWidgetTextView) {
            XIconDrawable icon = ((XWidgetTextView)item).getIconDrawable();
            if (icon != null && icon.getTag() != null) {
                Object tag = icon.getTag();
                if (tag instanceof ItemInfo) {
                    if (tag instanceof ShortcutInfo) {// 去除掉图标的背景
                        ComponentName componentName = ((ShortcutInfo)tag).intent.getComponent();
                        if (componentName != null && launcher.getModel().getAllAppsList().isNewAddApk(launcher, componentName.flattenToString())) {
                            launcher.clearAndShowNewBg(componentName.flattenToString());
                        }
                    }
                    launcher.setLauncherWindowStatus(true);
                    item.resetPressedState();
                    // A group drag needs more than one entry plus the pressed tag inside the list.
                    // The tag is cast to XScreenShortcutInfo, so the list is expected to hold only
                    // those.
                    if (iconPkgInfos != null && iconPkgInfos.size() > 1 && iconPkgInfos.indexOf(icon.getTag()) != -1) {
                        XScreenShortcutInfo info = (XScreenShortcutInfo)tag;
                        iconPkgInfos.remove(info);
                        iconPkgInfos.add(0, info);
                        XScreenIconPkgView iconPkgView = new XScreenIconPkgView(getXContext(), iconPkgInfos, new RectF(0, 0, iconPkgSize, iconPkgSize));
                        iconPkgView.setTag(iconPkgInfos);
                        startDragItem(iconPkgView, icon);
                    } else {
                        // Remembered so that onDropCompleted can release its long-pressed state.
                        pressedItem = icon;
                        startDragItem(icon, icon);
                    }
                }
            }
        } else if (item != null && item.getTag() != null) {
            Object tag = item.getTag();
            if (tag instanceof ItemInfo) {
                if (tag instanceof ShortcutInfo) {// 去除掉图标的背景
                    ComponentName componentName = ((ShortcutInfo)tag).intent.getComponent();
                    if (componentName != null && launcher.getModel().getAllAppsList().isNewAddApk(launcher, componentName.flattenToString())) {
                        launcher.clearAndShowNewBg(componentName.flattenToString());
                    }
                }
                launcher.setLauncherWindowStatus(true);
                item.resetPressedState();
                if (iconPkgInfos != null && iconPkgInfos.size() > 1 && iconPkgInfos.indexOf(item.getTag()) != -1) {
                    XScreenShortcutInfo info = (XScreenShortcutInfo)tag;
                    iconPkgInfos.remove(info);
                    iconPkgInfos.add(0, info);
                    XScreenIconPkgView iconPkgView = new XScreenIconPkgView(getXContext(), iconPkgInfos, new RectF(0, 0, iconPkgSize, iconPkgSize));
                    iconPkgView.setTag(iconPkgInfos);
                    startDragItem(iconPkgView, item);
                } else {
                    pressedItem = item;
                    startDragItem(item, item);
                }
            }
        }

        return true;
    }

    /**
     * Ignored while an add animation is running. In EDIT, a widget entry's icon drawable is added
     * instead of the text view, so the tag and bitmap come from the drawable; in other cases the
     * clicked item is passed as it is.
     */
    @Override
    public void onClick(DrawableItem item) {
        if (animating) {
            return;
        }

        if (item == null) {
            return;
        } else {// 添加应用到工作区
            if (state == XScreenContentTabHost$StateX.EDIT) {

                if (item instanceof XWidgetTextView) {
                    XIconDrawable iconDrawable = ((XWidgetTextView)item).getIconDrawable();
                    if (iconDrawable != null) {
                        addItemToWorkspace(iconDrawable);
                    }
                } else {
                    addItemToWorkspace(item);
                }
            } else {
                addItemToWorkspace(item);
            }
        }
    }

    /**
     * Set during widget loading and by clean.
     */
    boolean widgetsLoading = false;
    private final String widgetLoadingThreadName = "Widget-Loading";
    private boolean canBindWidgets = false;

    private boolean dragging = false;

    private Bitmap dragBitmap = null;

    /**
     * Runnable started on a thread named widgetLoadingThreadName when loadWidgets built the whole
     * list in one pass.
     */
    WidgetLoader widgetLoader = new WidgetLoader(this);

    Handler handler = new Handler();;

    private Runnable pendingLoad = new PendingLoadTask(this);;

    /**
     * Chooses the drag bitmap by tag type. Built-in widgets get a preview scaled to their minWidth
     * in workspace cells minus padding. Type 104 app widgets get their preview image scaled to the
     * span size, or the icon bitmap if they have none. Other icons use their bitmap, and non-icon
     * items use a snapshot. The drag starts only when a bitmap exists.
     */
    private void startDragItem(DrawableItem item, DrawableItem v) {
        XDragLayer dragLayer = launcher.getDragLayer();
        // The anchor, v or item when v is null, supplies the screen location; the dragged bitmap
        // can come from a different item, such as a group view.
        DrawableItem anchorView = v == null ? item : v;
        dragLayer.getLocationInDragLayer(anchorView, location);
        int bitmapX = 0;
        int bitmapY = 0;
        item.setAlpha(1f);
        Bitmap bitmap = null;
        ItemInfo itemInfo = (ItemInfo)item.getTag();
        // Untagged items return here, after only the alpha reset above.
        if (itemInfo == null) {
            return;
        }
        bitmapX = location[0];
        bitmapY = location[1];
        if (item instanceof XIconDrawable) {
            int gidgetPadding = mContext.getResources().getDimensionPixelSize(R.dimen.xlauncher_widget_padding);

            if (itemInfo instanceof WeldatorWidgetViewInfo) {
                WeldatorWidgetViewInfo widgetViewInfo = ((WeldatorWidgetViewInfo)itemInfo);
                // For example, minWidth 2 with 200 px workspace cells and 16 px padding gives a
                // 384 px wide preview.
                float width = widgetViewInfo.minWidth * launcher.getWorkspace().getPagedView().getCellWidth() - gidgetPadding;

                Drawable illustration = null;
                Bitmap image = null;
                if(widgetViewInfo.className
						.equals("com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView")){
                	illustration =  launcher.getApplicationContext().getResources()
                            .getDrawable(R.drawable.weather_square_widget_icon_show);

                	image = ((BitmapDrawable)illustration).getBitmap();
                }else if(widgetViewInfo.className
						.contains("com.weldator.apps.launcher2.gidget.search.RoSearchView")){
                	illustration =  launcher.getApplicationContext().getResources()
                            .getDrawable(R.drawable.weather_widget_square_details_city_bg);

                	image = ((BitmapDrawable)illustration).getBitmap();
                }else{

                illustration = widgetViewInfo.iconDrawable;
                image = ((BitmapDrawable)illustration).getBitmap();


                }
                int w = image.getWidth();
                int h = image.getHeight();

                float scaleWidth = width / w;
                float scaleHeight = width / w;

                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);// 长宽放大缩小的比例
                bitmap = Bitmap.createBitmap(image, 0, 0, w, h, matrix, true);
                if (bitmap == null) {
                    return;
                }
                // Centers the scaled preview horizontally over the icon: location x plus icon
                // bitmap x plus half the icon width, minus half the preview width.
                bitmapX = location[0]
                        + (int)(((XIconDrawable)item).getBitmapX() + (int)((XIconDrawable)item).getWidth() / 2 - bitmap.getWidth() / 2);
                bitmapY = location[1] + ((XIconDrawable)item).getBitmapY();
            } else if (itemInfo instanceof SimpleItemInfo) {
                if (itemInfo.itemType == 104) {
                    SimpleItemInfo info = ((SimpleItemInfo)itemInfo);
                    AppWidgetProviderInfo providerInfo = info.widgetProviderInfo;
                    String packageName = providerInfo.provider.getPackageName();
                    float width = info.spanXY[0] * launcher.getWorkspace().getPagedView().getCellWidth();
                    float height = info.spanXY[1] * launcher.getWorkspace().getPagedView().getCellHeight();

                    int previewImage = providerInfo.previewImage;

                    PackageManager pm = mContext.getContext().getPackageManager();
                    // Loads the provider's preview image from its own package. A null result falls
                    // back to the icon bitmap and stores on the tag that there is no preview.
                    Drawable drawable = pm.getDrawable(packageName, previewImage, null);

                    if (drawable == null) {
                        info.setHasPreviewImage(false);
                        item.setTag(info);
                        bitmap = ((XIconDrawable)item).bitmap;
                        bitmapX = location[0] + ((XIconDrawable)item).getBitmapX();
                        bitmapY = location[1] + ((XIconDrawable)item).getBitmapY();
                    } else {
                        Bitmap image = ((BitmapDrawable)drawable).getBitmap();

                        int w = image.getWidth();
                        int h = image.getHeight();

                        float scaleWidth = width / w;
                        float scaleHeight = height / h;

                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);// 长宽放大缩小的比例
                        bitmap = Bitmap.createBitmap(image, 0, 0, w, h, matrix, true);
                        if (bitmap == null) {
                            return;
                        }
                        bitmapX = location[0]
                                + (int)(((XIconDrawable)item).getBitmapX() + (int)((XIconDrawable)item).getWidth() / 2 - bitmap.getWidth() / 2);
                        bitmapY = location[1] + ((XIconDrawable)item).getBitmapY();

                        info.setHasPreviewImage(true);
                        item.setTag(info);
                    }

                } else {
                    bitmap = ((XIconDrawable)item).bitmap;
                    bitmapX = location[0] + ((XIconDrawable)item).getBitmapX();
                    bitmapY = location[1] + ((XIconDrawable)item).getBitmapY();
                }

            } else {
                bitmap = ((XIconDrawable)item).bitmap;
                bitmapX = location[0] + ((XIconDrawable)item).getBitmapX();
                bitmapY = location[1] + ((XIconDrawable)item).getBitmapY();
            }
        } else {
            // Non-icon items, such as the group view, drag as a full-scale snapshot.
            bitmap = item.getSnapshot(1f);
        }
        // State changes only when a bitmap was produced: dragging is set, the page indicator
        // starts its enter animation, and the source dims to 0.6.
        if (bitmap != null) {
            dragging = true;
            XLauncherView launcherView = (XLauncherView)mContext;
            launcherView.getWorkspace().getPageIndicator().startEnterAnimation(true);
            dragController.startDrag(bitmap, bitmapX, bitmapY, this, item.getTag(), 0, null, null, false);
            item.setAlpha(0.6f);
        }

    }

    @Override
    public boolean onFingerUp(MotionEvent e) {
        return touchLocked ? false : super.onFingerUp(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return touchLocked ? false : super.onFling(e1, e2, velocityX, velocityY);
    }

    /**
     * Tab label: centered white text on the selector background, with caching turned on.
     */
    private XTextArea createTabIndicator(String label) {
        Resources res = getContext().getResources();

        int textSize = res.getDimensionPixelSize(R.dimen.xscreen_mng_tab_text_size);

        Drawable background = res.getDrawable(R.drawable.xscreen_tab_widget_indicator_selector);

        XTextArea textArea = new XTextArea(getXContext(), label, new RectF());
        textArea.setTextAlign(Paint.Align.CENTER);
        textArea.setTextColor(Color.WHITE);
        textArea.setTextSize(textSize);
        textArea.setBackgroundDrawable(background);
        textArea.enableCache();
        return textArea;
    }

    private boolean showing = false;

    @Override
    public void onDraw(IDisplayProcess displayProcess) {
        // Draws nothing until setup has stored the launcher.
        if (launcher ==null) return;
        // Draws count - 1 dividers at the boundaries between equal tab slots, centered vertically,
        // before the base class draws. For example, a 1080 px tab widget with 2 tabs gets one
        // divider centered at x = 540.
        if (dividersVisible) {
            int count = getTabWidget().getChildCount();
            int width = tabDivider.getIntrinsicWidth();
            float eachWidth = (getTabWidget().getWidth()) / (float)count;
            float top = (getTabWidget().getHeight() - dividerHeight) / 2.0f;
            displayProcess.save();
            for (int i = 1; i < count; i++) {
                float centerX = eachWidth * i;
                float left = centerX - width / 2.0f;
                displayProcess.drawDrawable(tabDivider, new RectF(left, top, left + width, top + dividerHeight));
            }
            displayProcess.restore();
        }
        super.onDraw(displayProcess);
    }

    private final int[] location = new int[2];
    private boolean dividersVisible = false;

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, float velocityX, float velocityY) {
        boolean scrolled = touchLocked ? false : super.onScroll(e1, e2, distanceX, distanceY, velocityX, velocityY);
        DisplayMetrics dm = getXContext().getContext().getResources().getDisplayMetrics();

        // Catches a near-vertical swipe: horizontal movement under 5 dp and vertical movement
        // larger than horizontal. On a density-3 screen the limits are 15 px horizontally and 30
        // px vertically.
        if (!touchLocked && Math.abs(distanceX) < dm.density * 5 && Math.abs(distanceY) > Math.abs(distanceX)) {
            if (distanceY < 0 && distanceY < -10 * dm.density) {// 向下滑动
            	// The event is marked handled before the broadcast, so other handlers do not treat
            	// this swipe again.
            	getXContext().getExchangeManager().setEventHandled();
                getXContext().getContext().sendBroadcast(new Intent(ACTION_GESTURE_WIDGET_SCROLL_DOWN));
                return true;
            } else if (distanceY > 0 && distanceY > 10 * dm.density) {// 向上滑动
                // An upward swipe past the threshold is consumed with no action.
                return true;
            }
        }
        return scrolled ? true : false;
    }

    /**
     * Selects the widgets tab unless single-layer and puts the grids on their first page.
     */
    void resetPages() {
        if (!singleLayer)
        setCurrentTabByTag("WIDGETS");

        if (!singleLayer)
        appsPagedView.setCurrentPage(0);
        widgetsPagedView.setCurrentPage(0);
    }

    /**
     * pages uses the same order as getCurrentPage: index 0 for apps, ignored in single-layer mode,
     * and index 1 for widgets. The array needs two elements even in single-layer mode.
     */
    public void setCurrentPage(int[] pages) {
        if (!singleLayer)
        setCurrentTabByTag("WIDGETS");

        if (!singleLayer)
        appsPagedView.setCurrentPage(pages[0]);
        widgetsPagedView.setCurrentPage(pages[1]);
    }

    /** returns 0 for apps, 1 for widgets */
    public int[] getCurrentPage() {
        // In single-layer mode the apps entry is reported as 0 without touching appsPagedView.
        return new int[] {singleLayer ? 0 : appsPagedView.getCurrentPage(), widgetsPagedView.getCurrentPage()};
    }

    /** returns 0 for apps, 1 for widgets */
    public int[] getPageCount() {
        return new int[] {singleLayer ? 0 : appsPagedView.getPageCount(), widgetsPagedView.getPageCount()};
    }

    private DrawableItem pressedItem = null;

    /**
     * Takes the span from the tag (minWidth and minHeight for built-in widgets, spanXY for type
     * 104), turns a negative span into 1, and asks for the first vacant cell of that size on the
     * workspace's current page. With no room it shows the no-space message and clears animating.
     * Otherwise it handles shortcut markers and messages and hands the fly-in animation to the
     * renderer.
     */
    private void addItemToWorkspace(DrawableItem item) {
                                                        if (item == null || item.getTag() == null) {
                                                            return;
                                                        }
                                                        // Set before any work, so a second click during the
                                                        // add is ignored by onClick.
                                                        animating = true;
                                                        XDragLayer dragLayer = launcher.getDragLayer();
                                                        XWorkspace workspace = launcher.getWorkspace();
                                                        ItemInfo itemInfo = (ItemInfo)item.getTag();
                                                        int spanX = itemInfo.spanX;
                                                        int spanY = itemInfo.spanY;
                                                        if (itemInfo instanceof WeldatorWidgetViewInfo) {
                                                            spanX = ((WeldatorWidgetViewInfo)itemInfo).minWidth;
                                                            spanY = ((WeldatorWidgetViewInfo)itemInfo).minHeight;
                                                        } else if (itemInfo.itemType == 104) {
                                                            spanX = ((SimpleItemInfo)itemInfo).spanXY[0];
                                                            spanY = ((SimpleItemInfo)itemInfo).spanXY[1];
                                                        }
                                                        // Only negative spans are changed; zero passes
                                                        // through unchanged.
                                                        if (spanX < 0) {
                                                            spanX = 1;
                                                        }
                                                        if (spanY < 0) {
                                                            spanY = 1;
                                                        }

                                                        int[] vacantCell = workspace.getPagedView().findFirstVacantCell(workspace.getCurrentPage(), spanX, spanY);
                                                        if (vacantCell == null || vacantCell[0] < 0 || vacantCell[1] < 0) {
                                                            launcher.showNoSpaceMessage();
                                                            animating = false;
                                                            return;
                                                        }
                                                        if (itemInfo instanceof ShortcutInfo) {
                                                            ShortcutInfo shortcutInfo = ((ShortcutInfo)itemInfo);
                                                            ComponentName componentName = shortcutInfo.intent.getComponent();
                                                            if (componentName != null) {
                                                                if (launcher.getModel().getAllAppsList().isNewAddApk(launcher, componentName.flattenToString()))
                                                                    launcher.clearAndShowNewBg(componentName.flattenToString());
                                                            }

                                                            if (componentName != null) {
                                                                // A non-empty system setting keyed by NEWMSG_ and
                                                                // the flattened component name is applied to the
                                                                // shortcut before it is added.
                                                                String newMessage = Settings.System.getString(launcher.getContentResolver(),
                                                                        "NEWMSG_" + componentName.flattenToString());
                                                                if (newMessage != null && !newMessage.isEmpty()) {
                                                                    shortcutInfo.updateInfo(newMessage);
                                                                }
                                                            }

                                                        }
                                                        ValueAnimator anim = createEnterAnimator(dragLayer, workspace, item, itemInfo, vacantCell, spanX, spanY);
                                                        getXContext().getRenderer().injectAnimation(anim, false);
    }

    /**
     * Center of the span block in workspace coordinates. x is half the page gap plus the cell
     * width times (column + spanX / 2) plus the grid's left edge; y works the same way and adds
     * SettingsValue.getExtraTopMargin(). For example, gap 20, 200x250 cells, cell (1,0), span 2x1,
     * grid origin (0,100) and margin 0 give x = 10 + 400 = 410 and y = 100 + 125 = 225.
     */
    int[] computeCellPosition(XWorkspace workspace, int[] vacantCell, int spanX, int spanY) {
        int gapWidth = workspace.getPagedView().getPageGap();
        int cellWidth = workspace.getPagedView().getCellWidth();
        int cellHeight = workspace.getPagedView().getCellHeight();
        float localY = workspace.getPagedView().localRect.top;
        float localX = workspace.getPagedView().localRect.left;

        return new int[] {
                (int)(gapWidth / 2f + cellWidth * (vacantCell[0] + spanX / 2f) + (localX)),
                (int)(localY + cellHeight * (vacantCell[1] + spanY / 2f) + SettingsValue .getExtraTopMargin())};
    }

    /**
     * Puts a floating copy of the item's bitmap in the drag layer, centered where the item sits,
     * and returns an unstarted 150 ms animator. MoveUpdateListener moves the copy by the delta to
     * the target center: the screen manager's drop position in NORMAL, or computeCellPosition in
     * EDIT. AddItemAnimatorListener receives the cell, the info and the copy.
     */
    private ValueAnimator createEnterAnimator(final XDragLayer dragLayer, final XWorkspace workspace, DrawableItem item, final ItemInfo itemInfo,
            final int[] vacantCell, final int spanX, final int spanY) {
        // Starts from the item's own center; getDescendantCoordRelativeToSelf turns it into
        // drag-layer coordinates in place.
        location[0] = (int)(item.getWidth() / 2f);
        location[1] = (int)(item.getHeight() / 2f);
        dragLayer.getDescendantCoordRelativeToSelf(item, location);
        int x = location[0], y = location[1];

        // Non-icon items, such as widget text views, are copied as a snapshot; icons reuse their
        // bitmap.
        final boolean isWidget = !(item instanceof XIconDrawable);
        Bitmap bitmap = null;
        if (isWidget) {
            bitmap = item.getSnapshot(1f);
        } else {
            bitmap = ((XIconDrawable)item).bitmap;
        }
        final Bitmap finalBitmap = bitmap;

        final DrawableItem newItem = new DrawableItem(getXContext());

        newItem.setBackgroundDrawable(new BitmapDrawable(bitmap));
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        newItem.resize(new RectF(0, 0, width, height));
        // The relative position is the top-left corner, so half the bitmap size is subtracted to
        // center the copy on the item.
        newItem.setRelativeX(x - width / 2);
        newItem.setRelativeY(y - height / 2);
        dragLayer.addItem(newItem);

        float startX = newItem.getRelativeX() + width / 2f;
        float startY = newItem.getRelativeY() + height / 2f;

        int[] end;
        if (state == XScreenContentTabHost$StateX.NORMAL) {
            end = launcher.getXScreenMngView().computeDropPosition(workspace, vacantCell, spanX, spanY);
        } else {
            end = computeCellPosition(workspace, vacantCell, spanX, spanY);
        }

        final float deltaX = end[0] - startX;
        float deltaY = end[1] - startY;

        ValueAnimator anim = ValueAnimator.ofFloat(0, 1);
        anim.setDuration(150);
        anim.setStartDelay(0);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        anim.addListener(new AddItemAnimatorListener(XScreenContentTabHost.this, vacantCell, workspace, itemInfo, dragLayer, newItem, isWidget, finalBitmap));
        anim.addUpdateListener(new MoveUpdateListener(XScreenContentTabHost.this, newItem, deltaX, deltaY));
        return anim;
    }

    @SuppressWarnings("rawtypes")
    private void filterResolveInfos(List appInfos) {
        if (appInfos != null) {
            List removeInfos = new ArrayList();
            for (Object obj : appInfos) {
                if (isHiddenApp((ResolveInfo)obj)) {
                    removeInfos.add(obj);
                }
            }
            appInfos.removeAll(removeInfos);
        }
    }

    /**
     * Rejects entries without activity or application info, entries from the launcher's own
     * package, and system or updated-system apps. The named settings activity is checked before
     * the package test, so it stays visible even though it comes from the launcher package.
     */
    private boolean isHiddenApp(ResolveInfo info) {
        if (info == null || info.activityInfo == null || info.activityInfo.applicationInfo == null) {
            return true;
        }
        android.content.pm.ApplicationInfo appinfo = info.activityInfo.applicationInfo;
        if (info.activityInfo.name != null && "com.weldator.apps.launcher2.settings.ThemeShortCut".equals(info.activityInfo.name)) { // 显示ThemeShortCut
            return false;
        }

        if (info.activityInfo.packageName.equals(launcher.getPackageName())) {
            return true;
        } else if (((appinfo.flags & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) || ((appinfo.flags & android.content.pm.ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)) {
            return true;
        }
        return false;
    }

    /**
     * True only when the launcher package holds BIND_APPWIDGET; setup uses it to choose between
     * listing the installed providers and offering the "other widgets" entry.
     */
    private boolean hasBindPermission() {
        int permission = this.launcher.getPackageManager().checkPermission("android.permission.BIND_APPWIDGET", launcher.getPackageName());
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

}
