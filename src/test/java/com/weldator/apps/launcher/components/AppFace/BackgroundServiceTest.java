/*
 * Checks the ongoing quick-tools notification that BackgroundService posts: its battery, Wi-Fi,
 * torch and mobile-data icons, how they follow system broadcasts, and what each button does. setUp
 * turns Wi-Fi and mobile data on and then starts the service, so every test begins with both shown
 * as on. shownNotification runs pending main-looper work, fetches the notification by id and
 * inflates its remote views. Icon colors are checked by drawing a drawable into a bitmap and
 * reading single pixels. press clicks a button, catches the service intent the click produces and
 * feeds it back into the same running service, because the shadow application only records started
 * services.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldator.apps.launcher2.quicknotify.AllToolsActivity;
import com.weldator.apps.plus.launcher.R;
import com.weldator.apps.plus.launcher.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The quick-tools notification and its buttons, through BackgroundService. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundServiceTest {
    /**
     * Opaque ARGB colors expected in rendered icon pixels. BOLT and TORCH_ON share a value, as do
     * GREEN and DATA_ON, so a check only tells them apart by which icon and which point it
     * samples.
     */
    private static final int RED = 0xFFE53935, GREEN = 0xFF43A047, MASK = 0xFF424242,
            BOLT = 0xFFFFD600, WIFI_ON = 0xFF1E88E5, OFF = 0xFF757575, TORCH_ON = 0xFFFFD600,
            DATA_ON = 0xFF43A047;

    private Application app;
    private WifiManager wifi;
    private ServiceController<BackgroundService> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // the phone's SIM: mobile data on
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Registers this manager for the default data subscription id, so a lookup for that
        // subscription returns the same shadowed instance whose data flag is set on the next line.
        shadowOf(phone).setTelephonyManagerForSubscriptionId(SubscriptionManager.getDefaultDataSubscriptionId(), phone);
        shadowOf(phone).setDataEnabled(true);
        // Created and started once with start id 1. press reuses this controller, so each button
        // acts on this same service instance.
        controller = Robolectric.buildService(BackgroundService.class).create().startCommand(0, 1);
    }

    private View shownNotification() {
        // Runs posted work first, so the notification reflects broadcasts and commands sent just
        // before the call.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 5541 is the id the test expects the service to post under. A missing notification fails
        // here rather than with a null pointer further on.
        Notification n = shadowOf(nm).getNotification(5541);
        assertNotNull(n);
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // Inflates the RemoteViews into real views under a throwaway parent, so buttons can be
        // clicked and image drawables read.
        View view = n.contentView.apply(app, new FrameLayout(app));
        view.measure(1080, 200);
        return view;
    }

    private static int pixel(Drawable d, int x, int y) {
        // The drawable is drawn at its intrinsic size, so x and y are in those units. A drawable
        // with no intrinsic size would make createBitmap throw.
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return b.getPixel(x, y);
    }

    private static int center(View root, int id) {
        Drawable d = ((ImageView) root.findViewById(id)).getDrawable();
        // Samples the middle pixel; for example, a 48 by 48 icon is read at 24,24.
        return pixel(d, d.getIntrinsicWidth() / 2, d.getIntrinsicHeight() / 2);
    }

    private void sendBattery(int level, int status) {
        // With the scale fixed at 100 the level is also the percentage, so level 10 shows as
        // "10%".
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    /** Presses a button of the shown notification and hands its intent to the service. */
    private void press(int id) {
        // performClick returns true only when a click listener ran, here the one wired to the
        // button's pending intent.
        assertTrue(shownNotification().findViewById(id).performClick());
        Intent sent = shadowOf(app).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), sent.getComponent().getClassName());
        // Start id 2 follows the id 1 used in setUp.
        controller.withIntent(sent).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void notificationShowsBatteryTorchDataAndWifiAndFollowsChanges() {
        sendBattery(10, BatteryManager.BATTERY_STATUS_CHARGING);
        View view = shownNotification();
        assertEquals("10%", ((TextView) view.findViewById(R.id.tools_notify_batt_label)).getText().toString());
        Drawable battery = ((ImageView) view.findViewById(R.id.tools_notify_batt)).getDrawable();
        // At 10% the fill sampled at 12,39 is red, and while charging the corner at 2,2 shows the
        // bolt color. The second half expects green and the mask color for 80% and discharging.
        assertEquals(RED, pixel(battery, 12, 39));
        assertEquals(BOLT, pixel(battery, 2, 2));
        assertEquals(WIFI_ON, center(view, R.id.tools_notify_wifi_img));
        assertEquals(OFF, center(view, R.id.tools_notify_torch));
        assertEquals(DATA_ON, center(view, R.id.tools_notify_mobiledata_img));

        sendBattery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
        wifi.setWifiEnabled(false);
        // The service learns that Wi-Fi went off from this state-changed broadcast, not from the
        // setter call above.
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        view = shownNotification();
        assertEquals("80%", ((TextView) view.findViewById(R.id.tools_notify_batt_label)).getText().toString());
        battery = ((ImageView) view.findViewById(R.id.tools_notify_batt)).getDrawable();
        assertEquals(GREEN, pixel(battery, 12, 39));
        assertEquals(MASK, pixel(battery, 2, 2));
        assertEquals(OFF, center(view, R.id.tools_notify_wifi_img));

        // Destroying the service must also remove its notification.
        controller.destroy();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(null, shadowOf(nm).getNotification(5541));
    }

    @Test
    public void theLauncherStartsTheService() throws Exception {
        // Cleared first, so the next started service can only come from the launcher activity.
        shadowOf(app).clearStartedServices();
        Robolectric.buildActivity(XLauncher.class).setup();
        // Lets the launcher's deferred startup work run before the check.
        Start.settle();
        assertEquals(BackgroundService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void wifiButtonTogglesWifi() {
        // Starting from Wi-Fi on, the first press turns it off and the second turns it back on.
        press(R.id.tools_notify_wifi_parent);
        assertFalse(wifi.isWifiEnabled());
        press(R.id.tools_notify_wifi_parent);
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void mobileDataButtonTogglesData() {
        press(R.id.tools_notify_mobiledata_parent);
        assertEquals(OFF, center(shownNotification(), R.id.tools_notify_mobiledata_img));
        press(R.id.tools_notify_mobiledata_parent);
        assertEquals(DATA_ON, center(shownNotification(), R.id.tools_notify_mobiledata_img));
    }

    @Test
    public void torchButtonTogglesTheTorchAndTellsItsState() {
        press(R.id.tools_notify_torch_parent);
        assertTrue(BackgroundService.getTorchView().isTorchOn());
        assertEquals(View.VISIBLE, BackgroundService.getTorchView().getVisibility());
        // The torch state is also announced as a broadcast carrying a boolean extra.
        Intent told = lastBroadcast("com.weldator.notify.light");
        assertTrue(told.getBooleanExtra("com.weldator.notify.light.value", false));
        assertEquals(TORCH_ON, center(shownNotification(), R.id.tools_notify_torch));

        press(R.id.tools_notify_torch_parent);
        assertFalse(BackgroundService.getTorchView().isTorchOn());
        // the camera was stopped and let go: the flash is off
        assertEquals(View.GONE, BackgroundService.getTorchView().getVisibility());
        // Reads the flash mode back through a freshly opened camera after the torch was switched
        // off.
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, Camera.open().getParameters().getFlashMode());
        assertFalse(lastBroadcast("com.weldator.notify.light").getBooleanExtra("com.weldator.notify.light.value", true));
        assertEquals(OFF, center(shownNotification(), R.id.tools_notify_torch));
    }

    private Intent lastBroadcast(String action) {
        // Keeps the last matching intent, so after two presses it holds the second state. No match
        // at all fails the assert.
        Intent last = null;
        for (Intent i : shadowOf(app).getBroadcastIntents())
            if (action.equals(i.getAction()))
                last = i;
        assertNotNull(last);
        return last;
    }

    @Test
    public void moreButtonOpensAllTools() {
        press(R.id.tools_notify_more);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AllToolsActivity.class.getName(), started.getComponent().getClassName());
        // The activity is started from a service, so its intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void cleanButtonCleansAndReportsMemory() {
        press(R.id.tools_notify_clean);
        String text = ShadowToast.getTextOfLatestToast().toString();
        // Only the shape of the message is checked, because the two percentages come from the
        // memory figures at run time.
        assertTrue(text, text.matches("Memory cleaned: \\d+% freed, \\d+% available."));
    }
}
