/*
 * Exercises the launcher's content provider both through the Robolectric content resolver and by
 * direct calls. The tests cover row insert, update and delete with change notifications counted on
 * the resolver's shadow, all-or-nothing bulk inserts, id generators that keep counting in a second
 * provider instance, screen reordering in the favorites and cache tables, and raw SQL. setUp
 * reaches the provider once through the resolver and then keeps the instance the application hands
 * out, so tests read back through one what they wrote through the other. Notified URIs pile up on
 * the shadow for the whole test, so each count below includes the earlier ones.
 */
package com.weldator.apps.launcher2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherProviderTest {
    private ContentResolver resolver;
    private LauncherProvider provider;

    @Before
    public void setUp() {
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // The throwaway query goes through the favorites URI before the application is asked for
        // its provider, and its cursor is closed at once because only that first access matters.
        resolver.query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null).close();
        provider = ((LauncherApplication) RuntimeEnvironment.getApplication()).getLauncherProvider();
    }

    /**
     * Builds a minimal row with an explicit _id, and the title "item" plus the id lets a test find
     * the row again with a where clause; container and screen are stored as passed, e.g. row(12,
     * -100, 2) gives title "item12" on screen 2.
     */
    private ContentValues row(long id, long container, int screen) {
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("title", "item" + id);
        v.put("container", container);
        v.put("screen", screen);
        v.put("cellX", 0);
        v.put("cellY", 0);
        return v;
    }

    /**
     * Reads one row's screen straight from the named table with the id bound as an argument; the
     * assertion fails the test if no row has that id, and the finally block closes the cursor even
     * then.
     */
    private int screenOf(String table, long id) {
        Cursor c = provider.rawQuery("SELECT screen FROM " + table + " WHERE _id=?",
                new String[] {String.valueOf(id)});
        try {
            assertTrue(c.moveToFirst());
            return c.getInt(0);
        } finally {
            c.close();
        }
    }

    @Test
    public void favoritesInsertQueryUpdateDeleteNotifyUnlessNotifyIsFalse() {
        // An insert on the plain URI returns a URI whose second path segment is the new id, and it
        // notifies one change.
        long id = provider.generateNewId();
        Uri inserted = resolver.insert(LauncherSettings.Favorites.CONTENT_URI, row(id, -100, 2));
        assertEquals(id, Long.parseLong(inserted.getPathSegments().get(1)));
        assertEquals(1, shadowOf(resolver).getNotifiedUris().size());

        ContentValues update = new ContentValues();
        update.put("screen", 3);
        // Updating through a row URI built with notify true changes one row and adds a second
        // notification; the query by title then sees screen 3.
        assertEquals(1, resolver.update(LauncherSettings.Favorites.getContentUri(id, true), update, null, null));
        assertEquals(2, shadowOf(resolver).getNotifiedUris().size());
        Cursor c = resolver.query(LauncherSettings.Favorites.CONTENT_URI, null, "title=?",
                new String[] {"item" + id}, null);
        assertTrue(c.moveToFirst());
        assertEquals(3, c.getInt(c.getColumnIndexOrThrow("screen")));
        c.close();

        // The insert on the no-notification URI and a delete through a row URI built with notify
        // false both leave the count at 2.
        long quiet = provider.generateNewId();
        assertNotNull(resolver.insert(LauncherSettings.Favorites.CONTENT_URI_NO_NOTIFICATION, row(quiet, -100, 0)));
        assertEquals(1, resolver.delete(LauncherSettings.Favorites.getContentUri(quiet, false), null, null));
        assertEquals(2, shadowOf(resolver).getNotifiedUris().size());

        // Deleting the row notifies a third time, while deleting it again matches nothing, returns
        // 0 and notifies nothing.
        assertEquals(1, resolver.delete(LauncherSettings.Favorites.getContentUri(id, true), null, null));
        assertEquals(3, shadowOf(resolver).getNotifiedUris().size());
        assertEquals(0, resolver.delete(LauncherSettings.Favorites.getContentUri(id, true), null, null));
        assertEquals(3, shadowOf(resolver).getNotifiedUris().size());

        // A row URI rejects an extra where clause with UnsupportedOperationException, and an
        // insert with no _id fails with some RuntimeException.
        try {
            resolver.delete(LauncherSettings.Favorites.getContentUri(id, true), "screen=1", null);
            fail("a row URI takes no where clause");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            resolver.insert(LauncherSettings.Favorites.CONTENT_URI, new ContentValues());
            fail("a row needs its _id");
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void bulkInsertIsOneTransaction() {
        // Three fresh ids go in as one batch, two in container -100 and one in -101, and all three
        // count.
        long a = provider.generateNewId(), b = provider.generateNewId(), c = provider.generateNewId();
        ContentValues[] ok = {row(a, -100, 0), row(b, -100, 0), row(c, -101, 0)};
        assertEquals(3, resolver.bulkInsert(LauncherSettings.Favorites.CONTENT_URI, ok));

        long d = provider.generateNewId();
        // The second batch pairs a new id with the already used id a; bulkInsert on the provider
        // reports 0 and the table still holds 3 rows, so row d was not kept either.
        ContentValues[] clash = {row(d, -100, 1), row(a, -100, 1)};
        assertEquals(0, provider.bulkInsert(LauncherSettings.Favorites.CONTENT_URI, clash));
        Cursor cursor = resolver.query(LauncherSettings.Favorites.CONTENT_URI, null, null, null, null);
        assertEquals(3, cursor.getCount());
        cursor.close();
    }

    @Test
    public void newIdsNeverRepeatAlsoAfterTheProviderIsCreatedAgain() {
        // Each of the three ids must be positive and new to the set; the rows are stored so a
        // provider created later can see them.
        Set<Long> ids = new HashSet<Long>();
        for (int i = 0; i < 3; i++) {
            long id = provider.generateNewId();
            assertTrue(id > 0 && ids.add(id));
            resolver.insert(LauncherSettings.Favorites.CONTENT_URI, row(id, -100, 0));
        }
        long cache = provider.generateNewCacheId();
        resolver.insert(LauncherSettings.Cache.CONTENT_URI, row(cache, -100, 0));
        long history = provider.generateNewHistoryId();
        long apps = provider.generateNewAppsId();

        // A second provider attached to the same application must hand out a favorites id not yet
        // seen and a cache id above the last one; history and apps ids need only be positive.
        LauncherProvider again = new LauncherProvider();
        again.attachInfo(RuntimeEnvironment.getApplication(), null);
        assertTrue(ids.add(again.generateNewId()));
        assertTrue(again.generateNewCacheId() > cache);
        assertTrue(again.generateNewHistoryId() > 0 && history > 0);
        assertTrue(again.generateNewAppsId() > 0 && apps > 0);
    }

    @Test
    public void screenMovesShiftDesktopRowsOfFavoritesAndCache() {
        // The same script runs on both tables with the same ids, which do not clash because the
        // tables are separate: ids 10 to 13 sit on screens 0 to 3 in container -100, and id 20
        // sits on screen 3 in container -101.
        for (String table : new String[] {"favorites", "cache"}) {
            Uri uri = table.equals("cache") ? LauncherSettings.Cache.CONTENT_URI
                    : LauncherSettings.Favorites.CONTENT_URI;
            for (int screen = 0; screen < 4; screen++) {
                resolver.insert(uri, row(10 + screen, -100, screen));
            }
            resolver.insert(uri, row(20, -101, 3));

            // Moving screen 3 to position 1 puts row 13 on 1 and pushes rows 11 and 12 up to 2 and
            // 3, while screen 0 is untouched.
            provider.changeScreenOrder(table, 3, 1);
            assertEquals(1, screenOf(table, 13));
            assertEquals(2, screenOf(table, 11));
            assertEquals(3, screenOf(table, 12));
            assertEquals(0, screenOf(table, 10));

            // Moving screen 0 to 2 puts row 10 on 2 and pulls rows 13 and 11 down to 0 and 1,
            // while row 12 stays on 3.
            provider.changeScreenOrder(table, 0, 2);
            assertEquals(2, screenOf(table, 10));
            assertEquals(0, screenOf(table, 13));
            assertEquals(1, screenOf(table, 11));

            // transferScreens with 1 lowers each screen above 1 by one (row 10 from 2 to 1, row 12
            // from 3 to 2) and leaves row 11 on screen 1; row 20 in container -101 still has
            // screen 3, so none of the three calls moved it.
            provider.transferScreens(table, 1);
            assertEquals(1, screenOf(table, 10));
            assertEquals(2, screenOf(table, 12));
            assertEquals(1, screenOf(table, 11));
            assertEquals(3, screenOf(table, 20));
        }
    }

    @Test
    public void executeSqlDeletesWhatRawQueryNoLongerFinds() {
        // Two cache rows differ only in container, 5 and 6, and the statement, trailing semicolon
        // included, must remove just the first, leaving id 2.
        resolver.insert(LauncherSettings.Cache.CONTENT_URI, row(1, 5, 0));
        resolver.insert(LauncherSettings.Cache.CONTENT_URI, row(2, 6, 0));
        provider.executeSql("delete from cache where container=5;");
        Cursor c = provider.rawQuery("select _id from cache", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals(2, c.getLong(0));
        c.close();
    }
}
