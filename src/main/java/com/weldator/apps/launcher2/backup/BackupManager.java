/*
 * Keeps one manager per application context that creates, lists, restores and deletes desktop
 * profiles stored as .lbk files. A backup snapshots the desktop into an unpacked folder under
 * PROFILES_DIR and zips that folder into the target folder. A restore copies and unpacks the .lbk
 * into PROFILES_DIR, reads it back and hands it to ProfileReloader, while a separate thread
 * restores the wallpaper. Names of loaded profiles are kept as a set in private preferences and
 * merged with the .lbk files of the local backup folder when listing. Backup and restore both
 * return code 1 at once unless the media receiver's mounted flag is set.
 */
package com.weldator.apps.launcher2.backup;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.weldator.apps.launcher.components.AppFace.LauncherApplication;
import com.weldator.apps.launcher.components.AppFace.ModelReloadRunnable;
import com.weldator.apps.launcher.components.AppFace.XLauncherModel;
import com.weldator.apps.launcher2.commoninterface.InfoFactory$ProfileInfo;
import com.weldator.apps.launcher2.customizer.ConstantAdapter;
import com.weldator.apps.launcher2.customizer.EnableState;
import com.weldator.apps.launcher2.customizer.Utilities;
import com.weldator.apps.launcher2.settings.ProfileSettings;
import com.weldator.apps.plus.launcher.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Backs up the desktop to a .lbk profile and restores one, lists, loads and deletes profiles.
 */
public class BackupManager {
	public enum State { RESTORE_FACTORY }

	/** Where profiles are unpacked (snapshots, diy wallpaper). */
	public static final String PROFILES_DIR = "data/data/com.weldator.apps.plus.launcher//files/";
	/** Folder of the system and built-in profiles; the system property launcher.system_etc overrides it. */
	public static String sSystemEtcDir = System.getProperty("launcher.system_etc", "//system//etc//");
	/**
	 * Private preferences file that holds the list of loaded profile names and the first-run flag.
	 */
	static final String PREFS = "com.weldator.apps.launcher2.profiles";
	static final String PREF_NAMES = "profile_names";
	static final String PREF_FIRST_LOADED = "built_in_loaded";

	private static BackupManager sInstance;

	final Context mContext;
	final Restorer restorer = new Restorer();
	final MediaStateReceiver receiver;

	BackupManager(Context context) {
		// Holding the application context lets the singleton outlive the caller that created it; a
		// context that has no application context is kept as it is.
		mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		receiver = new MediaStateReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
		filter.addAction(Intent.ACTION_MEDIA_CHECKING);
		filter.addAction(Intent.ACTION_MEDIA_REMOVED);
		filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
		// Media broadcasts carry a file: URI for the volume, and a filter with no data scheme does
		// not match intents that carry data, so without this line the receiver would get none of
		// them.
		filter.addDataScheme("file");
		mContext.registerReceiver(receiver, filter);
	}

	public static synchronized BackupManager getInstance(Context context) {
		Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		// A different application context gets a fresh manager, and that manager registers its own
		// receiver.
		if (sInstance == null || sInstance.mContext != app)
			sInstance = new BackupManager(app);
		return sInstance;
	}

	public boolean isMounted() {
		return receiver.mounted;
	}

	public String getDefaultProfileName() {
		return mContext.getString(R.string.reserved_profile_name_for_default_profile);
	}

	public boolean isNameReserved(String name) {
		return getDefaultProfileName().equalsIgnoreCase(name);
	}

	private SharedPreferences prefs() {
		return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** On the first run, loads the system profile and the built-in ones; returns the threads started. */
	public Thread[] loadSystemProfiles() {
		if (prefs().getBoolean(PREF_FIRST_LOADED, false))
			return new Thread[0];
		// The flag is committed before the threads start, so any later call returns an empty array
		// whether or not these loads succeed.
		prefs().edit().putBoolean(PREF_FIRST_LOADED, true).commit();
		Thread[] threads = { new LoadSystemProfileThread(this), new LoadBuiltInProfilesThread(this) };
		for (Thread t : threads)
			t.start();
		return threads;
	}

	/** Unpacks a .lbk into destDir/name/ and keeps a copy of it as destDir/name.lbk. */
	public void loadProfile(String srcPath, String name, boolean overwrite, String destDir) throws Exception {
		File dest = new File(destDir, name + ".lbk");
		// Copying a file onto itself would empty it, because FileOutputStream truncates the target
		// before anything is read; comparing canonical paths skips the copy when srcPath already
		// is destDir/name.lbk.
		if (!new File(srcPath).getCanonicalPath().equals(dest.getCanonicalPath())) {
			dest.getParentFile().mkdirs();
			ProfileInteractiveHelper.copy(new File(srcPath), dest);
		}
		File dir = new File(destDir, name);
		// Without overwrite, an existing unpacked folder is kept even if the .lbk has changed.
		if (overwrite || !dir.exists())
			ProfileInteractiveHelper.unpack(dest, dir);
	}

	/** Registers a profile name in the list. */
	public synchronized void updateProfile(String name) {
		// The set returned by getStringSet must not be modified, so it is copied first;
		// LinkedHashSet keeps insertion order and ignores a name that is already present.
		Set<String> names = new LinkedHashSet<String>(prefs().getStringSet(PREF_NAMES, new LinkedHashSet<String>()));
		names.add(name);
		prefs().edit().putStringSet(PREF_NAMES, names).commit();
	}

	/** Paths of the local backups and loaded profiles, reserved names first, then by collator. */
	public List<String> getBackupList() {
		final List<String> names = new ArrayList<String>();
		File[] files = new File(ProfileSettings.LOCAL_BACKUP_DIR).listFiles(ConstantAdapter.FILE_FILTER_BACKUPFILE);
		if (files != null)
			for (File f : files)
				names.add(Utilities.newInstance().deSuffix(f.getName(), ".lbk"));
		// A name from preferences is added only if no local backup already has it and its copy
		// still exists in PROFILES_DIR, so a name stored in both places appears once.
		for (String n : prefs().getStringSet(PREF_NAMES, new LinkedHashSet<String>()))
			if (!names.contains(n) && new File(PROFILES_DIR, n + ".lbk").exists())
				names.add(n);
		Collections.sort(names, new BackupNameComparator(this));
		List<String> paths = new ArrayList<String>();
		for (String n : names)
			paths.add(profilePath(n));
		return paths;
	}

	String profilePath(String name) {
		File local = new File(ProfileSettings.LOCAL_BACKUP_DIR, name + ".lbk");
		// A name present in both folders resolves to the local backup copy: work gives
		// LOCAL_BACKUP_DIR/work.lbk.
		return local.exists() ? local.getPath() : new File(PROFILES_DIR, name + ".lbk").getPath();
	}

	/** Deletes a backup file, its unpacked folder and its list entry. */
	public synchronized void deleteProfileAndDependencies(String fileName, boolean keepFile) {
		String name = Utilities.newInstance().deSuffix(fileName, ".lbk");
		// keepFile spares both .lbk copies, but the unpacked folder and the list entry are removed
		// either way.
		if (!keepFile) {
			new File(ProfileSettings.LOCAL_BACKUP_DIR, name + ".lbk").delete();
			new File(PROFILES_DIR, name + ".lbk").delete();
		}
		Utilities.newInstance().deleteFiles(new File(PROFILES_DIR, name), true);
		Set<String> names = new LinkedHashSet<String>(prefs().getStringSet(PREF_NAMES, new LinkedHashSet<String>()));
		// Preferences are written only when the name was actually in the list.
		if (names.remove(name))
			prefs().edit().putStringSet(PREF_NAMES, names).commit();
	}

	public Thread deleteBackup(int index) {
		// The list is taken now, on the calling thread, so index refers to the order getBackupList
		// returns at this moment.
		Thread t = new DeleteBackupByIndexThread(this, "DeleteBackupByIndex", getBackupList(), index);
		t.start();
		return t;
	}

	/** Writes the current desktop and settings to destDir/name.lbk: 0 OK, 1 unmounted, 2 failed. */
	public byte backup(String name, String destDir) {
		if (!receiver.mounted)
			return 1;
		try {
			File dir = new File(PROFILES_DIR, name);
			// The folder is emptied first because write zips everything in it, so images left from
			// an earlier snapshot would otherwise end up in the new .lbk.
			Utilities.newInstance().deleteFiles(dir, true);
			InfoFactory$ProfileInfo profile = new ProfileInteractiveHelper$SnapShotHelper(mContext).snapshot(name, dir.getPath());
			new File(destDir).mkdirs();
			ProfileInteractiveHelper.write(profile, dir, new File(destDir, name + ".lbk"));
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 2;
		}
	}

	/**
	 * Restores the parts of a profile: 0 OK, 1 unmounted, 9 unpack failed, 10 unreadable, 2 a part
	 * failed. A null state restores every part.
	 */
	public byte restore(String profilePath, State state, EnableState parts) {
		if (!receiver.mounted)
			return 1;
		if (profilePath == null)
			return 2;
		// With no parts given, all six part flags are switched on.
		if (parts == null) {
			parts = new EnableState();
			parts.enableFolder = parts.enablePriorities = parts.enableQuickEntries = true;
			parts.enableSettings = parts.enableWallpaper = parts.enableWidgets = true;
		}
		String name = Utilities.newInstance().deSuffix(new File(profilePath).getName(), ".lbk");
		File dir = new File(PROFILES_DIR, name);
		try {
			// The profile is always unpacked afresh (overwrite true) into PROFILES_DIR/name, which
			// is the folder read next.
			loadProfile(profilePath, name, true, PROFILES_DIR);
		} catch (Exception e) {
			e.printStackTrace();
			return 9;
		}
		InfoFactory$ProfileInfo profile;
		try {
			profile = ProfileInteractiveHelper.read(dir);
		} catch (Exception e) {
			e.printStackTrace();
			return 10;
		}
		// The key is the path of the unpacked folder, the same kind of key snapshot sets when
		// backing up.
		profile.setKey(dir.getPath());
		// Set before reloading, from a case-insensitive match against the reserved default name.
		XLauncherModel.isDefaultProfile = isNameReserved(name);
		Thread wallpaper = new RestoreWallpaperThread(this, "RestoreWallpaper", parts, profilePath, true, name, getDefaultProfileName());
		// The wallpaper thread runs alongside ProfileReloader and is joined before the model
		// reload is posted; its outcome does not change the returned code.
		wallpaper.start();
		boolean ok = new ProfileReloader(mContext, profile).reload(parts);
		try {
			wallpaper.join();
		} catch (InterruptedException e) {
		}
		// the running launcher loads the restored desktop again
		if (mContext instanceof LauncherApplication && ((LauncherApplication) mContext).getModel() != null)
			new Handler(Looper.getMainLooper()).post(new ModelReloadRunnable(((LauncherApplication) mContext).getModel()));
		return ok ? (byte) 0 : (byte) 2;
	}
}
