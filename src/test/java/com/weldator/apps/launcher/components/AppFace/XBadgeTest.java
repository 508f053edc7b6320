/*
 * Checks that icon badges follow missed calls, unread messages and apps' own notification counts.
 * setUp makes a dialer and a messaging app system apps that answer DIAL on tel and SENDTO on
 * smsto. It clears two cached fields of ApplicationFilter so the filter resolves them again, and
 * mounts RowsProvider under the call_log and sms authorities. The test moves Phone and Messages
 * onto the desktop, inserts rows through the content resolver, sends notification broadcasts, and
 * reads tipNumber on each icon.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.provider.CallLog;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.utilities.Utilities;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.Start;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Missed calls, unread messages and apps' own counts on their icons. */
@RunWith(RobolectricTestRunner.class)
public class XBadgeTest {
    private LauncherApplication app;

    @Before
    public void setUp() throws Exception {
        app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        PackageManager pm = app.getPackageManager();
        // the phone's own dialer and messaging apps answer DIAL and SENDTO
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(new ComponentName("com.android.dialer", "com.android.dialer.Main"), dial);
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addDataScheme("smsto");
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(new ComponentName("com.android.mms", "com.android.mms.Main"), sendTo);
        for (String pkg : new String[] {"com.android.dialer", "com.android.mms"}) {
            // FLAG_SYSTEM marks both packages as the phone's own apps.
            shadowOf(pm).getInternalMutablePackageInfo(pkg).applicationInfo.flags |= android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        }
        // the filter keeps what it resolved for the process: it resolves again with these apps
        org.robolectric.util.ReflectionHelpers.setField(ApplicationFilter.getInstance(), "dialerComponent", null);
        org.robolectric.util.ReflectionHelpers.setField(ApplicationFilter.getInstance(), "messagerPackage", null);
        // With both authorities mounted, the call log URI and Utilities.SMS_INBOX_URI reach
        // RowsProvider, which stores each insert in the table named by the URI's last segment.
        Robolectric.setupContentProvider(RowsProvider.class, "call_log");
        Robolectric.setupContentProvider(RowsProvider.class, "sms");
    }

    /**
     * Desktop icons are searched before dock items. The first icon whose label matches exactly is
     * returned; null when none does.
     */
    static XShortcutIconView iconOf(XLauncher launcher, String label) {
        ArrayList<DrawableItem> views = new ArrayList<DrawableItem>(launcher.getWorkspace().getIconViews());
        views.addAll(launcher.getHotseat().getItems());
        for (DrawableItem view : views) {
            if (view instanceof XShortcutIconView && label.equals(((XIconView) view).getLabel().toString())) {
                return (XShortcutIconView) view;
            }
        }
        return null;
    }

    @Test
    public void missedCallsUnreadMessagesAndNotificationsShowOnTheirIcons() throws Exception {
        XLauncher launcher = XLauncherTest.startLauncher();
        // Phone and Messages leave their folder for the desktop
        XWorkspace workspace = launcher.getWorkspace();
        // The loop walks a copy of the folder's contents, so removing items from the screen cannot
        // disturb the iteration.
        for (ShortcutInfo info : new ArrayList<ShortcutInfo>(workspace.getFolderIconByTitle("Common").mInfo.contents)) {
            launcher.removeItemFromScreen(info);
            // Each app goes to desktop container -100, page 2, on a cell found vacant just before
            // it is placed.
            info.container = -100;
            info.screen = 2;
            int[] cell = workspace.findVacantCell(2, info);
            info.cellX = cell[0];
            info.cellY = cell[1];
            workspace.addInScreen(info);
        }
        XShortcutIconView phone = iconOf(launcher, "Phone");
        XShortcutIconView messages = iconOf(launcher, "Messages");
        // Before any row is inserted, Phone shows no badge.
        assertEquals(0, phone.tipNumber);

        ContentValues call = new ContentValues();
        // One MISSED_TYPE call with new set to 1 should count as one missed call.
        call.put("type", CallLog.Calls.MISSED_TYPE);
        call.put("new", 1);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, call);
        ContentValues sms = new ContentValues();
        // read 0 marks the message unread; it is inserted twice, for a count of 2.
        sms.put("read", 0);
        app.getContentResolver().insert(Utilities.SMS_INBOX_URI, sms);
        app.getContentResolver().insert(Utilities.SMS_INBOX_URI, sms);
        // The counts follow the provider's change notifications rather than the insert call
        // itself, so the test waits until both badges match before it checks the launcher's
        // totals.
        XSettingsTest.waitFor(() -> phone.tipNumber == 1 && messages.tipNumber == 2);
        assertEquals(1, launcher.missedCallCount);
        assertEquals(2, launcher.missedMessageCount);

        XShortcutIconView notes = iconOf(launcher, "Notes");
        XSettingsTest.send(new Intent("com.android.intent.action.NEW_NOTIFICATION")
                .putExtra("packageName", "com.example.notes").putExtra("messageNum", 5));
        // messageNum sets the app's badge to that number; a later 0 clears it.
        assertEquals(5, notes.tipNumber);
        XSettingsTest.send(new Intent("com.android.intent.action.NEW_NOTIFICATION")
                .putExtra("packageName", "com.example.notes").putExtra("messageNum", 0));
        assertEquals(0, notes.tipNumber);
    }
}
