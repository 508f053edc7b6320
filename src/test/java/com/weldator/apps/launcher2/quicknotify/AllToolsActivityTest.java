/*
 * Robolectric tests for the tool tiles of AllToolsActivity: tile 0 is the torch, 1 the ringer, 2
 * auto-rotate and 3 GPS. Each test opens the screen, reads a tile's label or text colour, clicks
 * or long-clicks it, and checks the system setting, the torch broadcast or the settings screen it
 * starts. BackgroundService is created before every test because the torch tile uses the service's
 * torch. The package is instrumented so the torch's 500 ms debounce reads a clock that the test
 * advances with idle.
 */
package com.weldator.apps.launcher2.quicknotify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldator.apps.launcher.components.AppFace.BackgroundService;
import com.weldator.apps.plus.launcher.R;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The tiles of the "more" screen, each through its model. */
@RunWith(RobolectricTestRunner.class)
// instrumented, so that the torch's debounce reads the host's clock, which the test moves on
@Config(instrumentedPackages = "com.weldator.apps.launcher2.quicknotify")
public class AllToolsActivityTest {
    /**
     * Kept so a test can pause and resume the activity and make it refresh its tiles.
     */
    private ActivityController<AllToolsActivity> controller;
    private AllToolsActivity activity;

    @Before
    public void setUp() {
        // the screen is opened from the notification, so the service (and its torch) runs
        Robolectric.buildService(BackgroundService.class).create();
    }

    /**
     * setup takes the activity through create, start and resume before any tile is read.
     */
    private void open() {
        controller = Robolectric.buildActivity(AllToolsActivity.class).setup();
        activity = controller.get();
    }

    /**
     * A tile's index is its child position in tools_grid.
     */
    private View tile(int index) {
        return ((ViewGroup) activity.findViewById(R.id.tools_grid)).getChildAt(index);
    }

    private String label(int index) {
        return ((TextView) tile(index).findViewById(R.id.all_tools_item_txt)).getText().toString();
    }

    private int labelColor(int index) {
        return ((TextView) tile(index).findViewById(R.id.all_tools_item_txt)).getCurrentTextColor();
    }

    /**
     * Advances the main looper's clock by millis and runs every task that becomes due.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Scans the sent broadcasts from newest to oldest for the torch action and returns its boolean
     * extra. It returns null when none was sent, which is why the type is Boolean.
     */
    private Boolean lastTorchBroadcast() {
        List<Intent> sent = shadowOf(activity.getApplication()).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--)
            if ("com.weldator.notify.light".equals(sent.get(i).getAction()))
                return sent.get(i).getBooleanExtra("com.weldator.notify.light.value", false);
        return null;
    }

    @Test
    public void torchTileTogglesAndIgnoresASecondTapWithinTheDebounce() {
        open();
        int off = activity.getResources().getColor(R.color.notify_txt_off_color);
        int on = activity.getResources().getColor(R.color.notify_txt_on_color);
        assertEquals("Torch", label(0));
        assertEquals(off, labelColor(0));
        // Moves the clock past the 500 ms debounce, so the first tap is not taken as a repeat of a
        // tap near time 0.
        idle(600); // the host's clock starts near 0

        tile(0).performClick();
        idle(10);
        assertTrue(BackgroundService.getTorchView().isTorchOn());
        assertEquals(Boolean.TRUE, lastTorchBroadcast());
        assertEquals(on, labelColor(0));

        // Taps fall at about 600, 610 and 1220 ms. The second comes 10 ms after the first and is
        // ignored, and the third comes 620 ms after the first, so it turns the torch off.
        tile(0).performClick(); // within 500 ms: ignored
        idle(10);
        assertTrue(BackgroundService.getTorchView().isTorchOn());

        idle(600);
        tile(0).performClick();
        idle(10);
        assertFalse(BackgroundService.getTorchView().isTorchOn());
        assertEquals(Boolean.FALSE, lastTorchBroadcast());
        assertEquals(off, labelColor(0));
    }

    @Test
    public void ringerTileCyclesSilentVibrateNormal() {
        AudioManager audio = (AudioManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.AUDIO_SERVICE);
        // Starting in silent mode makes the tile read "Silent". Each click then moves on one step,
        // from silent to vibrate to normal and back to silent.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        open();
        assertEquals("Silent", label(1));
        tile(1).performClick();
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        // The label changes only when RINGER_MODE_CHANGED arrives, so the test sends that
        // broadcast itself and idles to deliver it.
        activity.sendBroadcast(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION));
        idle(10);
        assertEquals("Vibrate", label(1));
        tile(1).performClick();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        tile(1).performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());

        // A long click opens the system sound settings, and performLongClick returns true because
        // the tile handled it.
        assertTrue(tile(1).performLongClick());
        assertEquals(new ComponentName("com.android.settings", "com.android.settings.SoundSettings"),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void rotationTileTogglesAutoRotateAndFollowsOutsideChanges() {
        // Auto-rotate is set off before opening so the tile starts as "Rotate off"; a click writes
        // 1.
        Settings.System.putInt(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0);
        open();
        assertEquals("Rotate off", label(2));
        tile(2).performClick();
        assertEquals(1, Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, -1));
        assertEquals("Rotate on", label(2));

        // changed elsewhere, e.g. in the system's quick settings
        Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        // Idling lets the activity pick up the outside change to the setting and relabel the tile.
        idle(10);
        assertEquals("Rotate off", label(2));

        assertTrue(tile(2).performLongClick());
        assertEquals(new ComponentName("com.android.settings", "com.android.settings.DisplaySettings"),
                shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void gpsTileShowsTheLocationStateAndOpensLocationSettings() {
        LocationManager location = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // GPS enabled before opening gives the label "GPS on"; both click and long click open the
        // location source settings.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        open();
        assertEquals("GPS on", label(3));
        tile(3).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(tile(3).performLongClick());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The label is not refreshed from the provider change itself; pausing and resuming the
        // activity updates it to "GPS off".
        controller.pause().resume();
        assertEquals("GPS off", label(3));
    }
}
