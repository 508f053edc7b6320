/*
 * Lays a SearchList out in a real Activity and uses Robolectric's native graphics to read its
 * drawn pixels back. Lists are filled group by group: beginNewGroup, then a SECTION item, then
 * ITEM rows, and findGroupIndex maps a flat position to its group. The tests check the pinned
 * section header, the press highlight and selection reporting, and how an insert into one group
 * shifts the later groups. They also check that measuring a separate SearchItem leaves the list's
 * drawing unchanged.
 */
package com.weldator.one.app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchListTest {

	/**
	 * Renders the view at its current size, so the view must be laid out: Bitmap.createBitmap
	 * rejects a zero width or height.
	 */
	private static Bitmap draw(View view) {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Sends one single-pointer event straight to onTouchEvent, with down time and event time both
	 * set to now, and skips the activity's dispatch.
	 */
	private static void touch(SearchList list, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void groupsShowInSectionsWithAPinnedHeaderAndPressHighlight() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SearchList list = new SearchList(activity);
		// Gives the list the font and layout helpers used when it draws;
		// anItemAddedToAGroupMovesEveryLaterGroup never lays its list out and does without them.
		list.init(new FontManager(activity), new LayoutCalculator(activity, false, false));
		// Two groups of 21 rows each (a section plus 20 items): positions 0–20 are Apps and 21–41
		// are Web, so position 21 is in group 1.
		for (String title : new String[] {"Apps", "Web"}) {
			list.beginNewGroup(title);
			list.add(new SearchList$Item(SearchList$Item.SECTION, title));
			for (int i = 0; i < 20; i++) {
				list.add(new SearchList$Item(SearchList$Item.ITEM, title + " " + i));
			}
		}
		activity.setContentView(list);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, list.getGroupCount());
		assertEquals(1, list.findGroupIndex(21));
		assertTrue(list.getChildAt(0) instanceof SearchItem);
		int x = list.getWidth() / 2;
		// Row 0 is the Apps section, so the pixel one below the top at mid-width has the section
		// colour.
		assertEquals(SearchListAdapter.SECTION_COLOR, draw(list).getPixel(x, 1));
		int h = list.getChildAt(0).getHeight();
		// The left half of the first row is the section header as drawn, kept to compare against
		// after scrolling.
		Bitmap section = Bitmap.createBitmap(draw(list), 0, 0, x, h);

		// Scrolled into the first group: its section, title and all, stays pinned over the top row
		// (left half: the scroll bar shows on the right).
		list.setSelection(5);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(5, list.getFirstVisiblePosition());
		assertTrue(section.sameAs(Bitmap.createBitmap(draw(list), 0, 0, x, h)));
		// Child 2 is position 7, an unpressed item row, expected to be white 3 pixels below its
		// top.
		assertEquals(0xFFFFFFFF, draw(list).getPixel(x, list.getChildAt(2).getTop() + 3));

		// A press rests on the third row: it is selected, highlighted and reported on release.
		final int[] reported = {-1};
		list.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				reported[0] = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		list.setScrollMode(false);
		float y = list.getChildAt(2).getTop() + 3;
		touch(list, MotionEvent.ACTION_DOWN, x, y);
		// 20 ms of looper time lets the press take effect: the row under y, position 7, becomes
		// selected and is drawn with the highlight, which is checked by its red and blue channels.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		assertEquals(7, list.getSelectedItemPosition());
		int pressed = draw(list).getPixel(x, (int) y);
		assertEquals(0xBB, Color.red(pressed));
		assertEquals(0xFB, Color.blue(pressed));

		touch(list, MotionEvent.ACTION_UP, x, y);
		assertEquals(7, reported[0]);
		// After reporting on release, the list clears its selection to -1.
		assertEquals(-1, list.getSelectedItemPosition());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void anItemAddedToAGroupMovesEveryLaterGroup() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SearchList list = new SearchList(activity);
		for (String title : new String[] {"Apps", "Web", "Music"}) {
			list.beginNewGroup(title);
			list.add(new SearchList$Item(SearchList$Item.SECTION, title));
			list.add(new SearchList$Item(SearchList$Item.ITEM, title + " 0"));
		}
		list.add(0, new SearchList$Item(SearchList$Item.ITEM, "Apps 1"));
		assertEquals("Apps 1", list.getItem(2).text);
		assertEquals(0, list.findGroupIndex(2));
		assertEquals(1, list.findGroupIndex(4));
		assertEquals(2, list.findGroupIndex(5));
		assertEquals(2, list.findGroupIndex(6));
	}

	@Test
	public void anItemMeasuredToItsTextLeavesEveryTitleItsSize() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SearchList list = new SearchList(activity);
		list.init(new FontManager(activity), new LayoutCalculator(activity, false, false));
		list.beginNewGroup("Apps");
		list.add(new SearchList$Item(SearchList$Item.SECTION, "Apps"));
		list.add(new SearchList$Item(SearchList$Item.ITEM, "Notes"));
		activity.setContentView(list);
		shadowOf(Looper.getMainLooper()).idle();
		Bitmap before = draw(list);

		// A separate item that shares the list's fontManager and layoutCalculator is measured
		// unconstrained to fit Camera. The list's pixels must not change, so this measuring is
		// expected not to alter what those shared helpers give the list's own rows.
		SearchItem fitted = new SearchItem(activity);
		fitted.init(list.fontManager, list.layoutCalculator);
		fitted.setText("Camera");
		int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
		fitted.measure(unspecified, unspecified);
		assertTrue(before.sameAs(draw(list)));
	}
}
