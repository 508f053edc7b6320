/*
 * Exercises the launcher's favorites and folder-history content provider through the application's
 * ContentResolver, along with two model helpers. Items are built as ItemInfo subclasses, given an
 * id from the provider and written with onAddToDatabase, then read back by id or by container to
 * check the stored columns. The history test first rebuilds history rows from favorites, then
 * replaces, inserts and deletes the rows of one container, checking each time that other
 * containers are untouched. One test checks the widget size range against the cell metrics of both
 * orientations, and another checks ShortcutSet removal with a key that has no intent.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;

import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherAppWidgetInfo;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherItemsTest {
    private LauncherApplication app;
    private ContentResolver resolver;

    @Before
    public void setUp() {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        // A first query, closed at once, reaches the favorites provider before any test writes to
        // it.
        resolver.query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null).close();
    }

    private void add(ItemInfo item) {
        // The id comes from the provider and is also put into _id, so the row can later be read
        // back by item.id.
        item.id = app.getLauncherProvider().generateNewId();
        ContentValues values = new ContentValues();
        values.put("_id", item.id);
        item.onAddToDatabase(values);
        resolver.insert(LauncherSettings.Favorites.CONTENT_URI, values);
    }

    private ShortcutInfo app(String name, long container, int screen, int x, int y) {
        ShortcutInfo info = new ShortcutInfo();
        info.title = name;
        // Builds a shortcut to com.example.<name>/.Main. The intent set here is what history keys
        // are hashed from, through filterHashCode.
        info.setActivity(new ComponentName("com.example." + name, "com.example." + name + ".Main"), 0);
        info.container = container;
        info.screen = screen;
        info.cellX = x;
        info.cellY = y;
        return info;
    }

    /** iconKey to iconIndex of one container's history. */
    private Map<Long, Integer> history(long container) {
        Map<Long, Integer> rows = new HashMap<Long, Integer>();
        // The where clause is built from the container number, for example "container=77".
        Cursor c = resolver.query(LauncherSettings.FolderHistory.CONTENT_URI, null,
                "container=" + container, null, null);
        while (c.moveToNext()) {
            // Rows with duplicate iconKeys would collapse into one map entry, keeping the last row
            // read.
            rows.put(c.getLong(c.getColumnIndexOrThrow("iconKey")), c.getInt(c.getColumnIndexOrThrow("iconIndex")));
        }
        c.close();
        return rows;
    }

    @Test
    public void itemsReadBackWithTheirPlaceAndType() {
        FolderInfo folder = new FolderInfo();
        folder.title = "Games";
        folder.container = -100;
        folder.screen = 1;
        folder.cellX = 2;
        folder.cellY = 3;
        add(folder);
        ShortcutInfo inFolder = app("chess", folder.id, 0, 1, 2);
        inFolder.spanX = 1;
        add(inFolder);

        Cursor c = resolver.query(LauncherSettings.Favorites.getContentUri(folder.id, false), null, null, null, null);
        assertTrue(c.moveToFirst());
        // A folder is stored with itemType 2; below, a shortcut reads back as 0 and an app widget
        // as 4.
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("itemType")));
        assertEquals(-100, c.getLong(c.getColumnIndexOrThrow("container")));
        assertEquals(1, c.getInt(c.getColumnIndexOrThrow("screen")));
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("cellX")));
        assertEquals(3, c.getInt(c.getColumnIndexOrThrow("cellY")));
        assertEquals("Games", c.getString(c.getColumnIndexOrThrow("title")));
        c.close();
        c = resolver.query(LauncherSettings.Favorites.getContentUri(inFolder.id, false), null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(0, c.getInt(c.getColumnIndexOrThrow("itemType")));
        assertEquals(folder.id, c.getLong(c.getColumnIndexOrThrow("container")));
        assertEquals(1, c.getInt(c.getColumnIndexOrThrow("cellX")));
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("cellY")));
        // spanY was never set on the shortcut, yet the stored row holds 1.
        assertEquals(1, c.getInt(c.getColumnIndexOrThrow("spanY")));
        c.close();

        // 42 is the app widget id, which is stored in the appWidgetId column.
        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(42);
        widget.container = -100;
        widget.screen = 2;
        widget.cellX = 1;
        widget.cellY = 3;
        widget.spanX = 3;
        widget.spanY = 2;
        widget.label = "Clock";
        add(widget);
        c = resolver.query(LauncherSettings.Favorites.getContentUri(widget.id, false), null, null, null, null);
        assertTrue(c.moveToFirst());
        assertEquals(4, c.getInt(c.getColumnIndexOrThrow("itemType")));
        assertEquals(42, c.getInt(c.getColumnIndexOrThrow("appWidgetId")));
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("screen")));
        assertEquals(3, c.getInt(c.getColumnIndexOrThrow("cellY")));
        assertEquals(3, c.getInt(c.getColumnIndexOrThrow("spanX")));
        assertEquals(2, c.getInt(c.getColumnIndexOrThrow("spanY")));
        c.close();
    }

    @Test
    public void widgetSizeRangeRunsFromPortraitWidthAndLandscapeHeightToTheOthers() {
        XLauncher launcher = Robolectric.buildActivity(XLauncher.class).get();
        float density = launcher.getResources().getDisplayMetrics().density;
        // Index 0 gives the landscape cell metrics and 1 the portrait ones. left is then used as
        // the cell width and top as the cell height.
        Rect land = XWorkspace.getCellLayoutMetrics(launcher, 0);
        Rect port = XWorkspace.getCellLayoutMetrics(launcher, 1);

        Rect range = new LauncherAppWidgetInfo(7).getWidgetSizeRanges(launcher, 2, 2, null);

        // For a 2 by 2 span, each bound is two cells converted from pixels to dp and truncated.
        // The minimum width comes from portrait and the minimum height from landscape, and each
        // maximum comes from the other orientation.
        assertEquals((int) (2 * port.left / density), range.left);
        assertEquals((int) (2 * land.top / density), range.top);
        assertEquals((int) (2 * land.left / density), range.right);
        assertEquals((int) (2 * port.top / density), range.bottom);
        assertTrue(range.left < range.right && range.top < range.bottom);
    }

    @Test
    public void aKeyWithoutAnIntentIsLeftInTheSetWhenAnotherKeyIsRemoved() {
        ShortcutInfo noIntent = new ShortcutInfo();
        ShortcutSet keys = new ShortcutSet(null);
        keys.add(new ShortcutKey(null, noIntent));

        // A key whose shortcut has no intent must not match a key that has one, so remove finds
        // nothing and returns null.
        assertNull(keys.remove(new ShortcutKey(null, app("mail", -100, 0, 0, 0))));
        assertEquals(1, keys.getItems().size());
    }

    @Test
    public void historyIsRebuiltFromFavoritesThenChangedPerContainer() {
        ShortcutInfo onDesktop = app("mail", -100, 0, 0, 0);
        ShortcutInfo inDock = app("phone", -101, 0, 2, 0);
        ShortcutInfo inFolder = app("chess", 77, 1, 1, 2);
        add(onDesktop);
        add(inDock);
        add(inFolder);

        // Rebuilt for a 4 by 4 grid. The expected indexes fit screen*16 + cellY*4 + cellX: the
        // dock phone at screen 0, cell (2,0) gives 2, and the folder chess at screen 1, cell (1,2)
        // gives 16+8+1 = 25. The desktop mail gets no row.
        new FavoritesToFolderHistoryTask(resolver, app, 4, 4).run();
        assertEquals(Map.of((long) inDock.intent.filterHashCode(), 2), history(-101));
        assertEquals(Map.of((long) inFolder.intent.filterHashCode(), 16 + 8 + 1), history(77));
        assertTrue(history(-100).isEmpty());

        ContentValues moved = new ContentValues();
        moved.put("_id", app.getLauncherProvider().generateNewHistoryId());
        moved.put("container", 77);
        moved.put("iconKey", 5);
        moved.put("iconIndex", 0);
        // Replace drops the rows of container 77 and writes the given ones, so the rebuilt key
        // disappears while the dock row stays.
        new FolderHistoryReplaceTask(resolver, 77, new ContentValues[] {moved}).run();
        assertEquals(Map.of(5L, 0), history(77));
        assertEquals(1, history(-101).size());

        ContentValues added = new ContentValues(moved);
        added.put("_id", app.getLauncherProvider().generateNewHistoryId());
        added.put("iconKey", 6);
        added.put("iconIndex", 1);
        new FolderHistoryInsertTask(resolver, added).run();
        assertEquals(Map.of(5L, 0, 6L, 1), history(77));

        // Deleting by container empties 77 and leaves -101 alone.
        new FolderHistoryDeleteTask(resolver, 77).run();
        assertTrue(history(77).isEmpty());
        assertEquals(1, history(-101).size());
    }
}
