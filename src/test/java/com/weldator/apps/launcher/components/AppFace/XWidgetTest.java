/*
 * Covers app widgets on the desktop: where a stored widget is placed, the pick, bind and configure
 * flow, and the long-press buttons that reconfigure or delete. It also covers restarting the
 * widget host after a reset notice, a recommended item shown as a picture, and resizing. Widgets
 * are stored like other desktop items, by writing a favorites row and reloading the model. Their
 * views sit in the launcher's widget layer, which layerViews, hostView and topViewAt search by
 * type, widget id and position. Two providers are registered before each test, one with a
 * configure activity and one without, so both flows can be driven.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldator.apps.launcher2.LauncherProvider;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commonui.LauncherAppWidgetHostView;
import com.weldator.apps.plus.launcher.Start;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class XWidgetTest {
    private static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.ClockWidget");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.NotesWidget");
    /**
     * The configure activity of NOTES; CLOCK has none, so only NOTES goes through the configure
     * steps.
     */
    private static final ComponentName NOTES_SETUP = new ComponentName("com.example.notes", "com.example.notes.Setup");

    private LauncherApplication app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        // Shadow of the system widget manager, through which providers are registered and widget
        // ids are bound.
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        widgets.addInstalledProvider(provider(CLOCK, null));
        widgets.addInstalledProvider(provider(NOTES, NOTES_SETUP));
    }

    private static AppWidgetProviderInfo provider(ComponentName name, ComponentName configure) {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = name;
        info.configure = configure;
        info.minWidth = 150;
        info.minHeight = 50;
        info.providerInfo = new android.content.pm.ActivityInfo();
        info.providerInfo.packageName = name.getPackageName();
        info.providerInfo.name = name.getClassName();
        info.providerInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        info.providerInfo.applicationInfo.packageName = name.getPackageName();
        return info;
    }

    /** Stores a widget row as a user's desktop holds it, then has the launcher read it. */
    static long storeWidget(XLauncher launcher, LauncherAppWidgetInfo info) throws Exception {
        // The row id comes from the launcher provider, falling back to 0 only when the application
        // is not a LauncherApplication.
        info.id = RuntimeEnvironment.getApplication() instanceof LauncherApplication
                ? ((LauncherApplication) RuntimeEnvironment.getApplication()).getLauncherProvider().generateNewId() : 0;
        info.container = -100;
        // A fixed place: page 1, cell (0, 3), two cells wide and one high, which the placement
        // test checks.
        info.screen = 1;
        info.cellX = 0;
        info.cellY = 3;
        info.spanX = 2;
        info.spanY = 1;
        ContentValues values = new ContentValues();
        values.put("_id", info.id);
        // onAddToDatabase fills in the remaining columns after _id.
        info.onAddToDatabase(values);
        launcher.getContentResolver().insert(LauncherSettings.Favorites.CONTENT_URI, values);
        // Reloading and waiting makes the launcher build the widget from the stored row.
        new ModelReloadRunnable(launcher.getModel()).run();
        XLauncherTest.awaitLoaded(launcher);
        // Returns the row id, which is not the appWidgetId.
        return info.id;
    }

    private static List<View> layerViews(XLauncher launcher, Class<?> type) {
        List<View> views = new ArrayList<View>();
        FrameLayout layer = launcher.getWidgetLayer();
        // Children are walked in drawing order, so the first match in the list is the lowest
        // matching view.
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (type.isInstance(layer.getChildAt(i))) {
                views.add(layer.getChildAt(i));
            }
        }
        return views;
    }

    private static LauncherAppWidgetHostView hostView(XLauncher launcher, int appWidgetId) {
        for (View view : layerViews(launcher, LauncherAppWidgetHostView.class)) {
            // Returns the first host view whose widget id matches, or null when the layer holds
            // none.
            if (((LauncherAppWidgetHostView) view).getAppWidgetId() == appWidgetId) {
                return (LauncherAppWidgetHostView) view;
            }
        }
        return null;
    }

    private static int rowCount(String where) {
        // Counts the favorites rows that match the raw where clause.
        return XLauncherTest.rows(where).size();
    }

    private int boundWidget(ComponentName provider) {
        // Always binds id 31 to the given provider, directly through the shadow manager.
        int id = 31;
        widgets.bindAppWidgetId(id, provider);
        return id;
    }

    /** A widget of the provider, bound and stored on the desktop; its id. */
    private int storedWidget(XLauncher launcher, ComponentName provider) throws Exception {
        int id = boundWidget(provider);
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(id);
        info.intent = new Intent().setComponent(provider);
        storeWidget(launcher, info);
        return id;
    }

    private static void longPress(View view) throws Exception {
        long down = SystemClock.uptimeMillis();
        // Touches at (10, 10) inside the view and holds for 800 ms on the looper clock before
        // lifting at the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 800, MotionEvent.ACTION_UP, 10, 10, 0));
        Start.settle();
    }

    @Test
    public void aStoredWidgetShowsAtItsCellAndSpanAndAgainAfterAReload() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        int id = boundWidget(CLOCK);
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(id);
        info.intent = new Intent().setComponent(CLOCK);
        storeWidget(launcher, info);

        LauncherAppWidgetHostView view = hostView(launcher, id);
        assertNotNull(view);
        XScreenPagedView paged = launcher.getWorkspace().getPagedView();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // A 2 by 1 span: the width is about two cell widths and the height one cell height, with a
        // little rounding slack.
        assertEquals(2 * paged.getCellWidth(), params.width, 2);
        assertEquals(paged.getCellHeight(), params.height, 1);
        int[] loc = new int[2];
        launcher.getDragLayer().getLocationInDragLayer(paged, loc);
        // cellY 3 puts the top margin three cell heights below where the paged view sits in the
        // drag layer; at y 100 with cells 150 high that is 550.
        assertEquals(loc[1] + 3 * paged.getCellHeight(), params.topMargin, 3);
        // The widget is fully opaque once placed.
        assertEquals(1f, view.getAlpha(), 0.01f);

        new ModelReloadRunnable(launcher.getModel()).run();
        XLauncherTest.awaitLoaded(launcher);
        // After a reload exactly one host view remains, so the widget is not added twice.
        assertEquals(1, layerViews(launcher, LauncherAppWidgetHostView.class).size());
        assertNotNull(hostView(launcher, id));
    }

    @Test
    public void aPickedWidgetIsBoundConfiguredAndPlacedOrGivenBackOnCancel() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        ShadowActivity shadow = shadowOf(launcher);
        // Lets the launcher's request to bind a widget id be granted.
        widgets.setAllowedToBindAppWidgets(true);

        launcher.resetAddInfo();
        // The host hands out id 21, which the pick intent then carries.
        shadowOf(launcher.getAppWidgetHost()).setAppWidgetIdToAllocate(21);
        launcher.pickupOtherWidgets();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_PICK, pick.getAction());
        int id = pick.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        // Answering the pick with NOTES makes the launcher bind the id to it and, because NOTES
        // has a configure activity, start NOTES_SETUP for that id.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, NOTES));
        assertEquals(NOTES, AppWidgetManager.getInstance(app).getAppWidgetInfo(id).provider);
        Intent configure = shadow.getNextStartedActivityForResult().intent;
        assertEquals(NOTES_SETUP, configure.getComponent());
        assertEquals(id, configure.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // A configure result of OK completes the add: one row with itemType 4 for that id on the
        // current page, plus a host view.
        shadow.receiveResult(configure, Activity.RESULT_OK,
                new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
        Start.settle();

        assertEquals(1, rowCount("itemType=4 AND appWidgetId=" + id + " AND container=-100 AND screen="
                + launcher.getWorkspace().getCurrentPage()));
        assertNotNull(hostView(launcher, id));

        // A second widget whose configure activity is cancelled leaves nothing behind.
        shadowOf(launcher.getAppWidgetHost()).setAppWidgetIdToAllocate(22);
        // Uses id 22 this time, so the second widget cannot be mistaken for the first.
        launcher.pickupOtherWidgets();
        pick = shadow.getNextStartedActivityForResult().intent;
        int second = pick.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, second)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, NOTES));
        configure = shadow.getNextStartedActivityForResult().intent;
        // Cancelling configuration undoes the add, leaving no row and no host view for that id.
        shadow.receiveResult(configure, Activity.RESULT_CANCELED, null);
        Start.settle();
        assertEquals(0, rowCount("appWidgetId=" + second));
        assertNull(hostView(launcher, second));
    }

    /** The view of the widget layer drawn last, so on top, at (x, y) of the screen. */
    private static View topViewAt(XLauncher launcher, float x, float y) {
        FrameLayout layer = launcher.getWidgetLayer();
        // Walks from the last child to the first, the reverse of drawing order, so the first hit
        // is the view on top; hidden views are skipped, and the right and bottom edges are
        // excluded.
        for (int i = layer.getChildCount() - 1; i >= 0; i--) {
            View child = layer.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void aLongPressShowsTheButtonsOverTheWidgetAndTheyDeleteOrReconfigureIt() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        int id = storedWidget(launcher, NOTES);
        LauncherAppWidgetHostView view = hostView(launcher, id);
        longPress(view);

        // After the long press, the first button in the layer is the configure button of NOTES.
        Button configure = (Button) layerViews(launcher, Button.class).get(0);
        assertEquals(View.VISIBLE, configure.getVisibility());
        float cx = configure.getLeft() + 5;
        float cy = configure.getTop() + 5;
        // A point 5 pixels inside its top left corner must reach the button itself and not a view
        // beneath it.
        assertSame(configure, topViewAt(launcher, cx, cy));
        XLauncherTest.touch(launcher, cx, cy, cx, cy);
        Intent started = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(NOTES_SETUP, started.getComponent());
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        // Cancelling a reconfigure leaves the existing widget row alone, unlike a cancelled add.
        shadowOf(launcher).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals(1, rowCount("appWidgetId=" + id));

        // The delete button is drawn over the top right corner of the widget.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        // Five pixels in from the right edge and down from the top: a widget at left margin 0 and
        // width 300 gives x 295.
        float x = params.leftMargin + params.width - 5;
        float y = params.topMargin + 5;
        View delete = topViewAt(launcher, x, y);
        assertNotNull(delete);
        // Something other than the widget itself is on top there: the delete button.
        assertNotSame(view, delete);
        XLauncherTest.touch(launcher, x, y, x, y);
        // The tap removes the row, the host view, every button, the delete view itself and the
        // workspace's widget container.
        assertEquals(0, rowCount("appWidgetId=" + id));
        assertNull(hostView(launcher, id));
        assertTrue(layerViews(launcher, Button.class).isEmpty());
        assertNull(delete.getParent());
        assertTrue(launcher.getWorkspace().getWidgetContainers().isEmpty());
    }

    @Test
    public void aChangeOnTheResetUriRefreshesTheWidgets() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        int id = boundWidget(CLOCK);
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(id);
        info.intent = new Intent().setComponent(CLOCK);
        storeWidget(launcher, info);
        // Stopped so the test can see the host start listening again.
        launcher.getAppWidgetHost().stopListening();

        app.getContentResolver().notifyChange(LauncherProvider.appWidgetResetUri, null);
        // One second after the reset notice, the host is still not listening.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(shadowOf(launcher.getAppWidgetHost()).isListening());
        // It is listening by 2.1 seconds after the notice, so the restart comes after a delay
        // between those two marks.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(shadowOf(launcher.getAppWidgetHost()).isListening());
    }

    @Test
    public void aRecommendedWidgetShowsItsPictureAndATapOpensItsLink() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        // An item of type 5 carrying a link and a picture, with no bound widget id.
        LauncherAppWidgetInfo info = new LauncherAppWidgetInfo(-1);
        info.itemType = 5;
        info.intent = new Intent().setComponent(CLOCK);
        info.uri = "market://details?id=com.example.clock";
        info.iconBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        storeWidget(launcher, info);

        // It shows as exactly one ImageView holding the picture.
        List<View> pictures = layerViews(launcher, ImageView.class);
        assertEquals(1, pictures.size());
        pictures.get(0).performClick();
        // The tap opens the item's uri with ACTION_VIEW.
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(info.uri), started.getData());
    }

    @Test
    public void theQuickActionsResizeAWidgetAndStoreItsNewSpan() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        int id = storedWidget(launcher, CLOCK);
        LauncherAppWidgetHostView view = hostView(launcher, id);
        longPress(view);
        // Chooses resize from the popup of the long-pressed widget.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.weldator.apps.plus.launcher.R.id.resize_icon).performClick();
        Start.settle();

        FrameLayout frame = (FrameLayout) layerViews(launcher, XAppWidgetResizeFrame.class).get(0);
        FrameLayout.LayoutParams around = (FrameLayout.LayoutParams) view.getLayoutParams();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frame.getLayoutParams();
        // The resize frame starts over the widget, with the same left margin and width.
        assertEquals(around.leftMargin, params.leftMargin);
        assertEquals(around.width, params.width);
        // The right handle pulled one cell to the right: the widget takes three cells.
        View right = frame.getChildAt(2);
        int cell = launcher.getWorkspace().getPagedView().getCellWidth();
        long down = SystemClock.uptimeMillis();
        right.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // The move is exactly one cell width: with cells 120 wide, the widget grows from 240 to
        // 360 pixels.
        right.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 100 + cell, 10, 0));
        right.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_UP, 100 + cell, 10, 0));
        Start.settle();
        // Lifting ends the resize and removes the frame.
        assertTrue(layerViews(launcher, XAppWidgetResizeFrame.class).isEmpty());
        // The row now stores spanX 3 and spanY 1, still at cellX 0.
        assertEquals(1, rowCount("appWidgetId=" + id + " AND spanX=3 AND spanY=1 AND cellX=0"));
        assertEquals(3 * cell, ((FrameLayout.LayoutParams) hostView(launcher, id).getLayoutParams()).width, 3);
    }
}
