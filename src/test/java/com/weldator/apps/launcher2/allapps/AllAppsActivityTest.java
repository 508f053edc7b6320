/*
 * Opens the all-apps activity over the apps Start.installApps registers, with the main looper
 * idled so the list and the letter index bar are laid out before any check. The list adapter mixes
 * header items, one per first letter, with AppModel rows. A touch on the index bar is mapped from
 * its height to a section, and the list scrolls to that section's header, which stays pinned once
 * the list scrolls under it. A bar built in code and drawn to a bitmap is checked for visible
 * letters.
 */
package com.weldator.apps.launcher2.allapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.weldator.apps.launcher2.allapps.model.AppModel;
import com.weldator.apps.launcher2.allapps.view.IndexBarView;
import com.weldator.apps.plus.launcher.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllAppsActivityTest {

    private AllAppsActivity start() {
        Start.installApps(RuntimeEnvironment.getApplication());
        AllAppsActivity activity = Robolectric.buildActivity(AllAppsActivity.class).setup().get();
        // Idling the main looper runs the work queued during setup, so the adapter and views are
        // filled when start() returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void appsShowInLetterSectionsAndATapStartsTheApp() {
        AllAppsActivity activity = start();
        ListAdapter adapter = activity.listView.getAdapter();
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object row = adapter.getItem(i);
            // Any item that is not an AppModel is a header and is written as "[letter]", so the
            // expected list shows where each section begins; the comparison runs from the C header
            // to the last W app and leaves out rows before and after.
            rows.add(row instanceof AppModel ? ((AppModel) row).title : "[" + row + "]");
        }
        assertEquals(Arrays.asList("[C]", "Camera", "Candy Crush", "[M]", "Messages", "[N]", "Notes",
                "[P]", "Phone", "[S]", "Settings", "[W]", "Weather", "WhatsApp"),
                rows.subList(rows.indexOf("[C]"), rows.indexOf("WhatsApp") + 1));
        // Child index equals adapter position here because the list starts at its first row, so
        // the C header's child is a TextView showing "C".
        assertEquals("C", ((TextView) activity.listView.getChildAt(rows.indexOf("[C]"))).getText().toString());

        View camera = activity.listView.getChildAt(rows.indexOf("Camera"));
        assertEquals("Camera", ((TextView) camera.findViewById(android.R.id.text1)).getText().toString());
        camera.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera", started.getComponent().getPackageName());
        // A start from the list must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void touchingALetterScrollsToItsSectionWhoseHeaderStaysPinned() {
        AllAppsActivity activity = start();
        String[] sections = (String[]) activity.adapter.getSections();
        int m = Arrays.asList(sections).indexOf("M");
        View bar = activity.indexBar;
        // The bar's inner height is split into equal integer slots, one per section, and y is the
        // middle of M's slot; e.g. 520 inner pixels and 26 sections give slots of 20, and for m =
        // 12 y is top + 250.
        int slot = (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / sections.length;
        float y = bar.getPaddingTop() + slot * m + slot / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        int header = activity.adapter.getPositionForSection(m);
        assertEquals("M", activity.adapter.getItem(header));
        int first = activity.listView.getFirstVisiblePosition();
        // After the touch, the first visible row must be M's header itself.
        assertTrue("first " + first + " header " + header, first == header);
        // scrolled a little under the header, the header stays pinned at the top
        assertNull(ReflectionHelpers.getField(activity.listView, "pinnedView"));
        activity.listView.scrollListBy(activity.listView.getChildAt(0).getHeight() + 10);
        shadowOf(Looper.getMainLooper()).idle();
        Object pinned = ReflectionHelpers.getField(activity.listView, "pinnedView");
        assertNotNull(pinned);
        assertEquals("M", ((TextView) ReflectionHelpers.getField(pinned, "view")).getText().toString());
    }

    @Test
    public void touchingTheLowerPartOfALetterPicksThatLetter() {
        AllAppsActivity activity = start();
        String[] sections = (String[]) activity.adapter.getSections();
        int m = Arrays.asList(sections).indexOf("M");
        View bar = activity.indexBar;
        // slots of 20 and (n-1)/n pixels: the height is no multiple of the section count
        int inner = sections.length * 20 + sections.length - 1;
        bar.layout(bar.getLeft(), 0, bar.getRight(), bar.getPaddingTop() + inner + bar.getPaddingBottom());
        // y is one pixel above the lower edge of M's exact slot; e.g. 6 sections give an inner
        // height of 125, and for m = 2 y is top + 61.5, which falls in slot 2 when slots are 125/6
        // pixels but in slot 3 if they were taken as 20.
        float y = bar.getPaddingTop() + inner * (m + 1) / (float) sections.length - 1;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.adapter.getPositionForSection(m), activity.listView.getFirstVisiblePosition());
    }

    /**
     * Native graphics mode makes drawing write real pixels that the bitmap can show; the bar gets
     * only the adapter and a 40 by 400 layout.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBarMadeInCodeShowsItsLetters() {
        AllAppsActivity activity = start();
        IndexBarView bar = new IndexBarView(activity);
        bar.setAdapter(activity.adapter);
        bar.layout(0, 0, 40, 400);
        Bitmap bitmap = Bitmap.createBitmap(40, 400, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));

        // Every pixel that differs from the top-left one counts as part of a letter, and more than
        // 50 such pixels means the letters were painted.
        int shades = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) != bitmap.getPixel(0, 0)) {
                    shades++;
                }
            }
        }
        assertTrue("pixels of letters " + shades, shades > 50);
    }
}
