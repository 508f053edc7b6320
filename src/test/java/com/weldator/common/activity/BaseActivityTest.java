/*
 * Checks under Robolectric that a BaseActivity subclass which inflates the title bar layout gets
 * that bar back from getTitleBar. It also checks that tapping the bar's back button reaches the
 * listener set with setOnTitleLeftClickListener and finishes the screen with the left-to-right
 * slide-in animation.
 */
package com.weldator.common.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;

import com.weldator.apps.plus.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

	public static class TitledScreen extends BaseActivity {
		/**
		 * Set to the clicked view by the left-button listener, so the test can see that the custom
		 * listener ran as well as the finish.
		 */
		View tapped;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.title_bar);
			setOnTitleLeftClickListener(view -> tapped = view);
		}
	}

	@Test
	public void titleBarShowsAndItsLeftButtonFinishes() {
		TitledScreen screen = Robolectric.buildActivity(TitledScreen.class).setup().get();
		assertSame(screen.findViewById(R.id.title_bar_view), screen.getTitleBar());
		assertTrue(screen.getTitleBar().isShown());
		View back = screen.getTitleBar().findViewById(R.id.back_btn);

		back.performClick();
		assertSame(back, screen.tapped);
		assertTrue(screen.isFinishing());
		assertEquals(R.anim.slide_in_from_left_to_right,
				shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
	}
}
