/*
 * Builds the Launcher activity with a given intent and checks that it only forwards it. An intent
 * with the theme action is started again against the XLauncher activity, keeping its action and
 * its theme_value extra. Any other intent starts nothing, and in both cases the activity finishes
 * at once.
 */
package com.weldator.apps.launcher2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void themeActionIsForwardedToTheLaunchActivity() {
        // The extra "dark" is checked on the started intent to show it travels unchanged.
        Intent intent = new Intent("action.show_theme_dlg").putExtra("theme_value", "dark");
        Launcher launcher = Robolectric.buildActivity(Launcher.class, intent).setup().get();

        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("action.show_theme_dlg", started.getAction());
        assertEquals("dark", started.getStringExtra("theme_value"));
        assertEquals("com.weldator.apps.launcher.components.AppFace.XLauncher",
                started.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void otherIntentsStartNothingAndFinish() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class, new Intent(Intent.ACTION_MAIN))
                .setup().get();

        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
    }
}
