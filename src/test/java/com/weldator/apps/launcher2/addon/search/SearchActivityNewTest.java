/*
 * Drives the local app search activity under Robolectric over the apps that Start.installApps
 * registers, plus one app with a Chinese label. History is seeded through shared preferences.
 * open() builds the activity with the search shortcut action and waits until its background app
 * load has run, and type() presses cells of the on-screen keypad, so each test reads the
 * activity's lists and views only after these steps. The tests check the history on opening, digit
 * search over letters and pinyin, launching and counting a tapped app, the long-press menu, and
 * the ways the screen closes.
 */
package com.weldator.apps.launcher2.addon.search;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.GridLayout;

import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The local app search screen: history, keypad search, launch, locate and close. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityNewTest {
    static final String SHORTCUT = "com.weldator.apps.plus.launcher.action.SEARCH_SHORTCUT";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Start.installApps(app);
        addApp("com.tencent.mm", "微信");
        // The static last click time is reset before each test, so a value left by an earlier test
        // does not carry over into this one.
        SearchUtil.lastClickTime = 0;
    }

    /**
     * Registers a launchable activity named pkg plus ".Main" through the package manager's shadow,
     * giving it the label, a MAIN/LAUNCHER filter and a plain colour icon.
     */
    private void addApp(String pkg, String label) {
        PackageManager pm = app.getPackageManager();
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        shadowOf(pm).addActivityIfNotPresent(component).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(component, filter);
        shadowOf(pm).setUnbadgedApplicationIcon(pkg, new ColorDrawable(0xFF00AA00));
    }

    /**
     * History is one comma-separated string of package/class names under the key "keyword"; commit
     * writes it synchronously so the next open() reads it.
     */
    private void setHistory(String value) {
        app.getSharedPreferences("search_location_app", Context.MODE_PRIVATE).edit()
                .putString("keyword", value).commit();
    }

    private SearchActivityNew open() throws Exception {
        SearchActivityNew activity = Robolectric.buildActivity(SearchActivityNew.class,
                new Intent(SHORTCUT).setClass(app, SearchActivityNew.class)).setup().get();
        // AppLoadTask runs on the serial executor: this task ends after it.
        FutureTask<Void> loaded = new FutureTask<Void>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(loaded);
        // The wait is bounded so that a load that never ends fails the test instead of hanging it.
        loaded.get(60, TimeUnit.SECONDS);
        Start.settle();
        return activity;
    }

    /**
     * Result and history items are maps whose "label" may be a Spanned; toString keeps the text
     * and drops the highlighting.
     */
    private static List<String> labels(List items) {
        List<String> labels = new ArrayList<String>();
        for (Object item : items) {
            labels.add(((Map) item).get("label").toString());
        }
        return labels;
    }

    private static void type(SearchActivityNew activity, String keys) {
        GridView keypad = (GridView) activity.findViewById(R.id.search_bar);
        for (char key : keys.toCharArray()) {
            // Keys '1' to '9' map to cells 0 to 8, '0' to cell 10 and '<' to cell 11, which
            // removes the last digit; e.g. "2" clicks cell 1, and "<<<<<" clears the five digits
            // of "22639".
            int position = key == '0' ? 10 : key == '<' ? 11 : key - '1';
            keypad.performItemClick(null, position, position);
        }
    }

    /** The icon of a search result as the list's adapter makes it. */
    private static PagedViewIcon resultIcon(SearchActivityNew activity, int row, int column) {
        // A fresh row view is made by the adapter, and the wanted icon is the column-th child of
        // its grid, so clicks reach the same listeners the list would use.
        View rowView = activity.localAdapter.getView(row, null, activity.localSearchList);
        return (PagedViewIcon) ((GridLayout) rowView.findViewById(R.id.grid)).getChildAt(column);
    }

    /**
     * Broadcasts accumulate for the whole test, so this finds any earlier send of the action.
     */
    private boolean sent(String action) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void openShowsHistoryNewestFirstOrTheEmptyState() throws Exception {
        SearchActivityNew empty = open();
        // With no history the screen sends the blur broadcast, shows an empty history grid and
        // sets the no-data title.
        assertTrue(sent("com.weldator.apps.shortcut_blur"));
        assertEquals(0, empty.historyGrid.getAdapter().getCount());
        assertEquals(app.getString(R.string.local_search_nodata), empty.titleView.getText().toString());

        // The stored order is camera, an uninstalled package, then a third app; the list shows the
        // last stored entry first and drops the package that is not installed, leaving two items
        // under the history title.
        setHistory("com.android.camera/com.android.camera.Main,com.gone.app/com.gone.app.Main,"
                + "com.whatsapp/com.whatsapp.Main");
        SearchActivityNew activity = open();
        assertEquals(List.of("WhatsApp", "Camera"), labels(activity.historyItems));
        assertEquals(2, activity.historyGrid.getAdapter().getCount());
        assertEquals(app.getString(R.string.search_history_title), activity.titleView.getText().toString());
    }

    @Test
    public void keypadDigitsFindAppsByLettersAndPinyinInRowsOfFour() throws Exception {
        SearchActivityNew activity = open();
        // Digit 2 matches five installed labels, which the adapter groups into rows of four: one
        // full row and one row with a single item; the history grid is hidden while a query is
        // shown.
        type(activity, "2");
        assertEquals(List.of("Camera", "Candy Crush", "Messages", "Weather", "WhatsApp"),
                labels(activity.mForSearchAppList));
        assertEquals(2, activity.adapterItems.size());
        assertEquals(4, ((List) activity.adapterItems.get(0)).size());
        assertEquals(View.GONE, activity.historyGrid.getVisibility());

        // 2263 dials both CAMEra and CANDy; 22639 only CANDY.
        type(activity, "2639");
        assertEquals(List.of("Candy Crush"), labels(activity.mForSearchAppList));
        // The highlight span on the only match covers its first five characters, the letters
        // dialled by 22639.
        Spanned label = (Spanned) resultIcon(activity, 0, 0).getText();
        TextAppearanceSpan[] spans = label.getSpans(0, label.length(), TextAppearanceSpan.class);
        assertEquals(0, label.getSpanStart(spans[0]));
        assertEquals(5, label.getSpanEnd(spans[0]));

        // Pinyin initials of 微信 (WEI XIN) are W X: 9 9; the full pinyin WEIX is 9349.
        type(activity, "<<<<<9");
        type(activity, "9");
        assertEquals(List.of("微信"), labels(activity.mForSearchAppList));
        type(activity, "<<9349");
        assertEquals(List.of("微信"), labels(activity.mForSearchAppList));
        label = (Spanned) ((Map) activity.mForSearchAppList.get(0)).get("label");
        // The full-pinyin match marks the label with two appearance spans within its two
        // characters.
        assertEquals(2, label.getSpans(0, 2, TextAppearanceSpan.class).length);

        // Appending 0 leaves no match, so the result list empties and the no-data view appears.
        type(activity, "0");
        assertTrue(activity.mForSearchAppList.isEmpty());
        assertEquals(View.VISIBLE, activity.noDataView.getVisibility());
    }

    @Test
    public void tapStartsTheAppCountsItAndItHeadsTheHistory() throws Exception {
        setHistory("com.whatsapp/com.whatsapp.Main");
        SearchActivityNew activity = open();
        // With 226 the Camera entry comes first; tapping its icon starts that component, finishes
        // the screen and counts one use under the short component name followed by ".count".
        type(activity, "226");
        assertEquals("Camera", labels(activity.mForSearchAppList).get(0));
        resultIcon(activity, 0, 0).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName("com.android.camera", "com.android.camera.Main"), started.getComponent());
        assertTrue(activity.isFinishing());
        assertEquals(1, app.getSharedPreferences("usage_stats", 0)
                .getInt("com.android.camera/.Main.count", 0));
        // Reopened, the history puts the app just launched ahead of the entry stored before.
        assertEquals(List.of("Camera", "WhatsApp"), labels(open().historyItems));
    }

    @Test
    public void longPressLocatesTheAppOnTheDesktopOrOpensIt() throws Exception {
        SearchActivityNew activity = open();
        type(activity, "226");
        // The long press must be consumed and must show a dialog, and item 1 of that dialog
        // locates the app instead of starting it.
        assertTrue(resultIcon(activity, 0, 0).performLongClick());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(1);
        Start.settle();
        assertTrue(activity.isFinishing());
        Intent locate = null;
        // The loop keeps the last locate broadcast, whose component extra must name the camera
        // activity; no activity was started.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.weldator.apps.action.ACTION_LOCATE_APP".equals(intent.getAction())) {
                locate = intent;
            }
        }
        assertEquals(new ComponentName("com.android.camera", "com.android.camera.Main"),
                locate.getParcelableExtra("component"));
        assertNull(shadowOf(app).getNextStartedActivity());

        activity = open();
        type(activity, "226");
        resultIcon(activity, 0, 0).performLongClick();
        // On a new screen, item 0 of the same dialog starts the app.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Start.settle();
        assertEquals("com.android.camera", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void backHomeAndATapOnEmptySpaceCloseWithTheExitAnimation() throws Exception {
        SearchActivityNew back = open();
        // Back does not finish the screen at once; it finishes only after pending work settles,
        // and it then sends the broadcast that drops the blurred screenshot.
        back.onBackPressed();
        assertFalse(back.isFinishing());
        Start.settle();
        assertTrue(back.isFinishing());
        assertTrue(sent(SearchActivityNew.DESTROY_BLUR_SCREEN_SHOT));

        SearchActivityNew home = open();
        // The system close-dialogs broadcast, which the platform sends when home is pressed, also
        // closes the screen.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        Start.settle();
        assertTrue(home.isFinishing());

        SearchActivityNew tap = open();
        // The clock is moved one second past opening before the touches start.
        SystemClock.sleep(1000);
        // A down at y 100 with a move and an up at y 200 is a scroll and keeps the screen open.
        tap.localSearchList.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 100, 0));
        tap.localSearchList.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 50, 200, 0));
        tap.localSearchList.onTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 50, 200, 0));
        Start.settle();
        assertFalse("a scroll does not close", tap.isFinishing());
        // A down and an up within two pixels and 60 ms count as a tap on empty space and close the
        // screen.
        tap.localSearchList.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 100, 0));
        tap.localSearchList.onTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 52, 102, 0));
        Start.settle();
        assertTrue(tap.isFinishing());
    }
}
