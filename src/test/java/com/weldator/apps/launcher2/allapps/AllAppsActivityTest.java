package com.weldator.apps.launcher2.allapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.weldator.apps.launcher2.allapps.model.AppModel;
import com.weldator.apps.plus.launcher.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllAppsActivityTest {

    private AllAppsActivity start() {
        Start.installApps(RuntimeEnvironment.getApplication());
        AllAppsActivity activity = Robolectric.buildActivity(AllAppsActivity.class).setup().get();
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
            rows.add(row instanceof AppModel ? ((AppModel) row).title : "[" + row + "]");
        }
        assertEquals(Arrays.asList("[C]", "Camera", "Candy Crush", "[M]", "Messages", "[N]", "Notes",
                "[P]", "Phone", "[S]", "Settings", "[W]", "Weather", "WhatsApp"),
                rows.subList(rows.indexOf("[C]"), rows.indexOf("WhatsApp") + 1));
        assertEquals("C", ((TextView) activity.listView.getChildAt(rows.indexOf("[C]"))).getText().toString());

        View camera = activity.listView.getChildAt(rows.indexOf("Camera"));
        assertEquals("Camera", ((TextView) camera.findViewById(android.R.id.text1)).getText().toString());
        camera.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.camera", started.getComponent().getPackageName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void touchingALetterScrollsToItsSectionWhoseHeaderStaysPinned() {
        AllAppsActivity activity = start();
        String[] sections = (String[]) activity.adapter.getSections();
        int m = Arrays.asList(sections).indexOf("M");
        View bar = activity.indexBar;
        int slot = (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom()) / sections.length;
        float y = bar.getPaddingTop() + slot * m + slot / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        int header = activity.adapter.getPositionForSection(m);
        assertEquals("M", activity.adapter.getItem(header));
        int first = activity.listView.getFirstVisiblePosition();
        assertTrue("first " + first + " header " + header, first == header);
        // scrolled a little under the header, the header stays pinned at the top
        assertNull(ReflectionHelpers.getField(activity.listView, "pinnedView"));
        activity.listView.scrollListBy(activity.listView.getChildAt(0).getHeight() + 10);
        shadowOf(Looper.getMainLooper()).idle();
        Object pinned = ReflectionHelpers.getField(activity.listView, "pinnedView");
        assertNotNull(pinned);
        assertEquals("M", ((TextView) ReflectionHelpers.getField(pinned, "view")).getText().toString());
    }
}
