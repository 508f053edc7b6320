/*
 * Tests the cloud backup and restore preferences of ProfileSettings against a ProfileCloudServer
 * that keeps its files in a temporary folder. Each test points the launcher.profile_cloud system
 * property at that server and reuses ProfileSettingsTest's setup and helpers. Before each click it
 * sets the active network and the two sync preferences. The checks cover refusals before any
 * upload, then an upload followed by a restore that brings the earlier desktop back.
 */
package com.weldator.apps.launcher2.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.weldator.apps.plus.launcher.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import profilecloud.ProfileCloudServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileCloudTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ProfileCloudServer server;
    private File store;

    @Before
    public void setUp() throws Exception {
        store = tmp.newFolder("cloud");
        // Uploads land under store, so counting its entries shows whether an upload happened; the
        // URL below uses whatever port server.port() reports.
        server = new ProfileCloudServer(0, store);
        System.setProperty("launcher.profile_cloud", "http://127.0.0.1:" + server.port());
        // Borrows ProfileSettingsTest's setup, which installs the test apps and empties the local
        // backup folder.
        new ProfileSettingsTest().setUp();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("launcher.profile_cloud");
        new ProfileSettingsTest().tearDown();
    }

    /**
     * A negative type sets no active network at all, so network(-1) makes the device offline; any
     * other value becomes a connected network of that ConnectivityManager type, e.g. TYPE_WIFI.
     */
    static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * commit() writes at once, so the next click reads the new values.
     */
    static void prefs(boolean cloudSync, boolean wlanOnly) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("pref_cloud_sync", cloudSync).putBoolean("pref_wlan_download", wlanOnly).commit();
    }

    @Test
    public void cloudBackupChecksNetworkSyncAndWlanFirst() throws Exception {
        ProfileSettings s = ProfileSettingsTest.start();
        network(-1);
        ProfileSettingsTest.click(s, "pref_cloud_backup");
        assertEquals(s.getString(R.string.grid_empty_error), ShadowToast.getTextOfLatestToast());

        network(ConnectivityManager.TYPE_MOBILE);
        // Mobile network with cloud sync off and WLAN-only on: a dialog must show, and its
        // more_settings_title button must open MoreSettings.
        prefs(false, true);
        ProfileSettingsTest.click(s, "pref_cloud_backup");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ProfileSettingsTest.button(d, R.string.more_settings_title).performClick();
        assertEquals(MoreSettings.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        prefs(true, true);
        // Resetting makes the null check below see only dialogs from this click.
        ShadowDialog.reset();
        ProfileSettingsTest.click(s, "pref_cloud_backup");
        // The sleep plus idle gives a background upload time to land; with sync on but WLAN-only
        // still set on a mobile network, neither a dialog nor a stored file may appear.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, store.list().length);
    }

    @Test
    public void cloudBackupUploadsAndCloudRestoreAppliesTheNewest() throws Exception {
        ProfileSettingsTest.desktop();
        List<String> before = ProfileSettingsTest.rows();
        network(ConnectivityManager.TYPE_WIFI);
        prefs(true, true);
        ProfileSettings s = ProfileSettingsTest.start();
        ProfileSettingsTest.click(s, "pref_cloud_backup");
        assertEquals(s.getString(R.string.profile_save_profile_ok), ProfileSettingsTest.awaitToast());
        assertEquals(1, store.list().length);
        assertNotNull(s.mCloudBackupPref.getSummary());

        // Reset so awaitToast waits for the restore's toast instead of returning the backup's.
        ShadowToast.reset();
        ProfileSettingsTest.changeDesktop();
        ProfileSettingsTest.click(s, "pref_cloud_restore");
        shadowOf(Looper.getMainLooper()).idle();
        ProfileSettingsTest.button(ShadowDialog.getLatestDialog(), android.R.string.ok).performClick();
        assertEquals(s.getString(R.string.profile_apply_profile_ok), ProfileSettingsTest.awaitToast());
        assertEquals(before, ProfileSettingsTest.rows());
        // The text file named by getTxtFileName for the cloud folder holds milliseconds, which
        // must equal mCloudBackupTimestamp parsed as a java.sql.Timestamp string.
        String stamp = new String(Files.readAllBytes(new File(s.getTxtFileName(ProfileSettings.CLOUD_BACKUP_DIR)).toPath()), "UTF-8");
        assertEquals(java.sql.Timestamp.valueOf(s.mCloudBackupTimestamp).getTime(), Long.parseLong(stamp));
    }
}
