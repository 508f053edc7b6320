/*
 * Tests the backup manager singleton, which saves the launcher layout as .lbk files, lists them,
 * restores one into the favorites table and deletes one by its list index. setUp registers the
 * test apps, fetches the manager and empties the local backup directory, so each test starts with
 * no saved profiles. Rows are written and read through ProfileSettingsTest helpers. The system
 * profile test points the manager's static etc directory at a temporary folder before loading.
 */
package com.weldator.apps.launcher2.backup;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.apps.launcher2.settings.ProfileSettings;
import com.weldator.apps.launcher2.settings.ProfileSettingsTest;
import com.weldator.apps.plus.launcher.Start;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackupManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackupManager manager;

    @Before
    public void setUp() {
        Start.installApps(RuntimeEnvironment.getApplication());
        manager = BackupManager.getInstance(RuntimeEnvironment.getApplication());
        // Deleting the files left in the local backup directory keeps backups from earlier tests
        // out of getBackupList.
        for (File f : ProfileSettingsTest.listOrEmpty(new File(ProfileSettings.LOCAL_BACKUP_DIR))) {
            f.delete();
        }
    }

    /**
     * Paths are reduced to file names so the checks do not depend on where each directory lies.
     */
    static List<String> names(List<String> paths) {
        String[] names = new String[paths.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = new File(paths.get(i)).getName();
        }
        return Arrays.asList(names);
    }

    @Test
    public void builtInProfilesLoadOnFirstRunAndTheDefaultMapsRoleApps() throws Exception {
        RuntimeEnvironment.getApplication().getContentResolver().delete(LauncherSettings.Favorites.CONTENT_URI, null, null);
        // The layout to save is a Camera row whose class CameraEntry has no registered launcher
        // activity, plus a Notes row.
        ProfileSettingsTest.insert("Camera", -101, 0, 1, 0, 0, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.android.camera", "com.android.camera.CameraEntry").toUri(0));
        ProfileSettingsTest.insert("Notes", -100, 0, 2, 2, 0, ProfileSettingsTest.app("com.example.notes"));
        File etc = tmp.newFolder("etc");
        // backup returns 0 on success and writes oem.lbk, which is then copied into
        // build_in_profiles as Work.lbk and renamed within etc.
        assertEquals(0, manager.backup("oem", etc.getPath()));
        new File(etc, "build_in_profiles").mkdirs();
        Files.copy(new File(etc, "oem.lbk").toPath(), new File(etc, "build_in_profiles/Work.lbk").toPath());
        new File(etc, "oem.lbk").renameTo(new File(etc, "weldator_profile.lbk"));
        // A launcher activity com.android.camera.Camera is registered only after the save, so the
        // restore has an installed camera class to map the saved row onto.
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.Camera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);

        BackupManager.sSystemEtcDir = etc.getPath() + "/";
        // loadSystemProfiles returns the threads it started, and joining them waits for the
        // loading; a second call returns no threads, so the system profiles load once.
        for (Thread t : manager.loadSystemProfiles()) {
            t.join();
        }
        assertEquals(0, manager.loadSystemProfiles().length);
        // The two files from etc come back in the list as Default.lbk and Work.lbk.
        assertEquals(Arrays.asList("Default.lbk", "Work.lbk"), names(manager.getBackupList()));

        RuntimeEnvironment.getApplication().getContentResolver().delete(LauncherSettings.Favorites.CONTENT_URI, null, null);
        // Restoring the first listed profile with RESTORE_FACTORY into an empty table returns 0;
        // the Camera row now names the installed Camera class, and Notes keeps its own component.
        assertEquals(0, manager.restore(manager.getBackupList().get(0), BackupManager.State.RESTORE_FACTORY, null));
        List<String> rows = ProfileSettingsTest.rows();
        assertTrue(rows.toString(), rows.contains("Camera -101 0 1 0 0 ComponentInfo{com.android.camera/com.android.camera.Camera}"));
        assertTrue(rows.contains("Notes -100 0 2 2 0 ComponentInfo{com.example.notes/com.example.notes.Main}"));
    }

    @Test
    public void theDefaultKeepsARoleAppThisDeviceLacks() throws Exception {
        RuntimeEnvironment.getApplication().getContentResolver().delete(LauncherSettings.Favorites.CONTENT_URI, null, null);
        // The Camera row is the same, but this test registers no extra camera activity, so after a
        // save under the default profile name and a restore the row still names CameraEntry.
        ProfileSettingsTest.insert("Camera", -101, 0, 1, 0, 0, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClassName("com.android.camera", "com.android.camera.CameraEntry").toUri(0));
        File dir = tmp.newFolder("saved");
        assertEquals(0, manager.backup(manager.getDefaultProfileName(), dir.getPath()));

        RuntimeEnvironment.getApplication().getContentResolver().delete(LauncherSettings.Favorites.CONTENT_URI, null, null);
        assertEquals(0, manager.restore(new File(dir, manager.getDefaultProfileName() + ".lbk").getPath(), BackupManager.State.RESTORE_FACTORY, null));
        List<String> rows = ProfileSettingsTest.rows();
        assertTrue(rows.toString(), rows.contains("Camera -101 0 1 0 0 ComponentInfo{com.android.camera/com.android.camera.CameraEntry}"));
    }

    @Test
    public void deletesByIndexFromASortedList() throws Exception {
        // Three backups are saved in the unsorted order b, a, c into the local backup directory.
        for (String name : new String[] {"b", "a", "c"}) {
            assertEquals(0, manager.backup(name, ProfileSettings.LOCAL_BACKUP_DIR));
        }
        manager.updateProfile(manager.getDefaultProfileName());
        // A copy of a.lbk is placed in PROFILES_DIR under the default profile name; the list then
        // shows Default.lbk first and the rest in name order.
        File def = new File(BackupManager.PROFILES_DIR, manager.getDefaultProfileName() + ".lbk");
        def.getParentFile().mkdirs();
        Files.copy(new File(ProfileSettings.LOCAL_BACKUP_DIR, "a.lbk").toPath(), def.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        assertEquals(Arrays.asList("Default.lbk", "a.lbk", "b.lbk", "c.lbk"), names(manager.getBackupList()));

        // Index 1 is a.lbk; deleteBackup returns a thread that is joined before the list is read
        // again, and no "a" entry is left in PROFILES_DIR.
        manager.deleteBackup(1).join();
        assertEquals(Arrays.asList("Default.lbk", "b.lbk", "c.lbk"), names(manager.getBackupList()));
        assertFalse(new File(BackupManager.PROFILES_DIR, "a").exists());
    }
}
