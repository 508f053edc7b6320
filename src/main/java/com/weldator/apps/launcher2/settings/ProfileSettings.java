/*
 * Runs the desktop-profile settings screen. Preference clicks start local backups, deletes,
 * restores, cloud backups and cloud restores, and backups, deletes and cloud downloads each run on
 * their own worker thread. Each worker reports back by sending a numbered message to mHandler, a
 * ProfileMessageHandler. This activity builds the dialogs, shows or updates the one shared
 * progress dialog, and shows the toasts. mPrefCurrentProfile names the backup file a restore works
 * on, and onCreate, the part dialog and the cloud download may each set it. mCloudOperation must
 * be set before backupProfile or createRestoreDialog runs, since both branch on it.
 */
package com.weldator.apps.launcher2.settings;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.Toast;

import com.weldator.apps.launcher2.backup.BackupManager;
import com.weldator.apps.launcher2.commonui.MyDialog;
import com.weldator.apps.launcher2.customizer.ConstantAdapter;
import com.weldator.apps.launcher2.customizer.EnableState;
import com.weldator.apps.launcher2.customizer.Utilities;
import com.weldator.apps.plus.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Desktop profiles: back up the desktop, apply the latest backup, restore chosen parts, and the
 * same through the profile cloud. Results come back through ProfileMessageHandler.
 */
public class ProfileSettings extends PreferenceActivity {
	/**
	 * Both dirs end with a slash, which getTxtFileName relies on when it appends a file name; they
	 * are static and not final, so a change reaches every instance.
	 */
	public static String LOCAL_BACKUP_DIR = ConstantAdapter.DIR_PARENT_OF_STORAGE_BACKUP_FILE + "/backup/";
	public static String CLOUD_BACKUP_DIR = ConstantAdapter.DIR_PARENT_OF_STORAGE_BACKUP_FILE + "/cloud/";
	static final String PREF_CLOUD_SYNC = "pref_cloud_sync";
	/**
	 * Private preferences file holding "pref_profile", the saved path of the current profile, and
	 * "isdefault", which useDefaultProfile reads.
	 */
	static final String PROFILES_PREFS = "com.weldator.apps.launcher2.profiles";

	/**
	 * Set to null in onDestroy, after which sendHandlerMessage drops messages, so a worker that
	 * ends after the activity is gone reports nothing.
	 */
	Handler mHandler;
	Dialog mProgressDialog;
	Context mSettingsContext;
	Context mContext;
	Preference mLocalBackupPref;
	Preference mCloudBackupPref;
	/**
	 * Full path of the .lbk file a restore uses, or null; it is written on the cloud-restore
	 * worker as well as on the main thread.
	 */
	String mPrefCurrentProfile;
	/**
	 * Becomes true once showCloudRestoreDialog has run, and from then on useDefaultProfile returns
	 * false.
	 */
	boolean mApplyLocalProfile;
	/** "yyyy-mm-dd hh:mm:ss" time of the newest cloud backup, null when the cloud has none. */
	String mCloudBackupTimestamp;
	/**
	 * Picks the cloud or local branch in backupProfile and createRestoreDialog; callers set it
	 * through setCloudOperation first.
	 */
	private boolean mCloudOperation;
	private BackupManager mBackupManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mSettingsContext = this;
		mContext = this;
		mHandler = new ProfileMessageHandler(this);
		mBackupManager = BackupManager.getInstance(this);
		mBackupManager.loadSystemProfiles();
		addPreferencesFromResource(R.xml.restore_backup_settings);
		mLocalBackupPref = findPreference("pref_local_backup");
		mCloudBackupPref = findPreference("pref_cloud_backup");
		mLocalBackupPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				setCloudOperation(false);
				showProgress(R.string.profile_backuping_progress_info);
				// The name is the current time as yyyyMMdd_HHmmss, so names sort in time order and
				// two clicks within one second give the same name. Returning false leaves the
				// click unconsumed.
				backupProfile(new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()), false);
				return false;
			}
		});
		findPreference("pref_apply_local").setOnPreferenceClickListener(new ApplyLocalProfileClickListener(this));
		findPreference("pref_reset_profile").setOnPreferenceClickListener(new ResetProfileClickListener(this));
		findPreference("pref_delete_profile").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				createDeleteDialog().show();
				return false;
			}
		});
		mCloudBackupPref.setOnPreferenceClickListener(new CloudBackupClickListener(this));
		findPreference("pref_cloud_restore").setOnPreferenceClickListener(new CloudRestoreClickListener(this));
		// The newest local backup supplies the summary and a default profile path; a path saved
		// under "pref_profile" then wins, otherwise the derived path stays, or null when there is
		// no backup.
		String latest = getFileName(LOCAL_BACKUP_DIR);
		if (latest != null) {
			mLocalBackupPref.setSummary(getBackupSummary(latest));
			mPrefCurrentProfile = LOCAL_BACKUP_DIR + latest + ".lbk";
		}
		mPrefCurrentProfile = getSharedPreferences(PROFILES_PREFS, MODE_PRIVATE).getString("pref_profile", mPrefCurrentProfile);
	}

	@Override
	protected void onDestroy() {
		// The progress dialog belongs to this activity's window, so it is dismissed before the
		// activity goes.
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
		mHandler = null;
		super.onDestroy();
	}

	public BackupManager getBackupManager() {
		return mBackupManager;
	}

	/** Base name of the newest backup in dir, or null. */
	public static String getFileName(String dir) {
		// listFiles returns null when the dir is missing or unreadable, so null and empty both
		// mean no backup.
		File[] files = new File(dir).listFiles(ConstantAdapter.FILE_FILTER_BACKUPFILE);
		if (files == null || files.length == 0)
			return null;
		File newest = files[0];
		// Strict greater-than keeps the earlier-listed file when times are equal, and listing
		// order is not defined.
		for (File f : files)
			if (f.lastModified() > newest.lastModified())
				newest = f;
		// Cuts the last four characters, the extension: "home.lbk" has length 8, and substring(0,
		// 4) gives "home".
		return newest.getName().substring(0, newest.getName().length() - 4);
	}

	public String getTxtFileName(String dir) {
		// Plain concatenation, so dir must end with a separator, as both backup dirs do.
		return dir + "timestamp.txt";
	}

	public boolean isNetworkAvailable() {
		// getActiveNetworkInfo is null when there is no active network, which counts as offline.
		NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public boolean isCloudSyncEnabled() {
		// Off unless the user turned it on in the default preferences.
		return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PREF_CLOUD_SYNC, false);
	}

	public void sendHandlerMessage(Handler handler, int what, Object obj) {
		if (handler != null)
			handler.sendMessage(Message.obtain(handler, what, obj));
	}

	/** Restores every part of mPrefCurrentProfile. */
	public void applyProfileNow() {
		showProgress(R.string.profile_applying_progress_info);
		// Sends what 3 with an EnableState from its default constructor; the part dialog sends the
		// same code with the chosen flags.
		sendHandlerMessage(mHandler, 3, new EnableState());
	}

	/** Until a profile was applied, a reset goes back to the default profile when it is there. */
	public boolean useDefaultProfile() {
		// "isdefault" counts as true when it was never written, and default.lbk is looked for at
		// the root of external storage; an applied profile or a cloud operation rules the default
		// out.
		return !mApplyLocalProfile && !mCloudOperation
				&& getSharedPreferences(PROFILES_PREFS, MODE_PRIVATE).getBoolean("isdefault", true)
				&& new File(Environment.getExternalStorageDirectory(), "default.lbk").exists();
	}

	void setCloudOperation(boolean cloud) {
		mCloudOperation = cloud;
	}

	/** Backs up the desktop as name on a worker; a local backup reports as what 0, a cloud one uploads it. */
	void backupProfile(final String name, final boolean applyFollowing) {
		// Read on the calling thread before the worker starts, so a later setCloudOperation does
		// not change a backup that is already running.
		final boolean cloud = mCloudOperation;
		new Thread("BackupProfile") {
			@Override
			public void run() {
				// On the cloud branch a result of 0 counts as success; the local branch passes the
				// byte on unchanged.
				byte result = mBackupManager.backup(name, cloud ? CLOUD_BACKUP_DIR : LOCAL_BACKUP_DIR);
				if (cloud) {
					// Cloud messages, in order: 100 when the backup fails; otherwise 103 before
					// the upload, then 102 after it, or 100 if the upload throws.
					if (result != 0) {
						sendHandlerMessage(mHandler, 100, null);
						return;
					}
					sendHandlerMessage(mHandler, 103, null);
					try {
						ProfileCloud.upload(new File(CLOUD_BACKUP_DIR, name + ".lbk"));
						sendHandlerMessage(mHandler, 102, null);
					} catch (Exception e) {
						e.printStackTrace();
						sendHandlerMessage(mHandler, 100, null);
					}
					return;
				}
				// For what 0 the local result goes in a Bundle with the keys "result" and
				// "apply_following".
				Bundle bundle = new Bundle();
				bundle.putByte("result", result);
				bundle.putBoolean("apply_following", applyFollowing);
				sendHandlerMessage(mHandler, 0, bundle);
			}
		}.start();
	}

	/** Name and time of a local backup, or null when there is none of that name. */
	String getBackupSummary(String name) {
		if (name == null)
			return null;
		// Only the local dir is checked, so a name that exists only in the cloud dir gives null.
		File file = new File(LOCAL_BACKUP_DIR, name + ".lbk");
		if (!file.exists())
			return null;
		// lastest_backup_tips takes the name and the file's modified time as format arguments.
		return getString(R.string.lastest_backup_tips, name,
				new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(file.lastModified())));
	}

	/** Shows the result toast of a backup (oper_type 0) or an apply (oper_type 1). */
	void showResult(Bundle bundle) {
		if (mProgressDialog != null)
			mProgressDialog.dismiss();
		// The bundle must carry a string resource id under "result_msg", as the what 4 bundle from
		// deleteProfile does.
		Toast.makeText(mContext, bundle.getInt("result_msg"), Toast.LENGTH_SHORT).show();
	}

	void showProgress(int msgRes) {
		// Only one progress dialog is kept: one that is already showing just gets the new message,
		// so steps in a row reuse it.
		if (mProgressDialog instanceof ProgressDialog && mProgressDialog.isShowing()) {
			((ProgressDialog) mProgressDialog).setMessage(getString(msgRes));
			return;
		}
		ProgressDialog dialog = new ProgressDialog(this);
		dialog.setMessage(getString(msgRes));
		// Not cancelable, so the user cannot hide it while a worker runs; it closes in showResult
		// or onDestroy.
		dialog.setCancelable(false);
		mProgressDialog = dialog;
		// Stored even when not shown, so a later dismiss still finds it; a finishing activity does
		// not open a new window.
		if (!isFinishing())
			dialog.show();
	}

	/** Tells that cloud sync is off and offers to open More settings. */
	void showCloudSyncDialog(Context context, int titleRes) {
		MyDialog dialog = new MyDialog(context);
		dialog.setTitle(titleRes);
		dialog.setMessage(getString(R.string.pref_cloud_sync_summary));
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.more_settings_title), new OpenMoreSettingsListener(this, context));
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new DismissOnlyDialogListener(this, dialog));
		dialog.show();
	}

	void writeTxtFile(String path, String content) {
		try {
			// Creates any missing parent dirs first; every failure is printed and swallowed, so
			// the caller gets no sign of it.
			new File(path).getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(path);
			try {
				// Encoded as UTF-8 to match readTxtFile.
				out.write(content.getBytes("UTF-8"));
			} finally {
				out.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** The restore dialog: on a cloud restore, access the server first; else choose the parts. */
	Dialog createRestoreDialog(boolean unused) {
		final MyDialog dialog = new MyDialog(this);
		// Cloud branch: OK shows progress, runs the server-access listener, then starts the
		// download worker; there is no part selection here.
		if (mCloudOperation) {
			dialog.setTitle(R.string.cloud_restore);
			final ShowServerAccessListener access = new ShowServerAccessListener(this, dialog);
			dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					showProgress(R.string.accessing_server);
					access.onClick(d, which);
					startCloudRestore();
				}
			});
			dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new DismissDialogListener(this, dialog));
			return dialog;
		}
		dialog.setTitle(R.string.profile_selection_title);
		String latest = getFileName(LOCAL_BACKUP_DIR);
		// Falls back to the newest local backup when no current profile is set or its file is
		// gone.
		if (latest != null && (mPrefCurrentProfile == null || !new File(mPrefCurrentProfile).exists()))
			mPrefCurrentProfile = LOCAL_BACKUP_DIR + latest + ".lbk";
		// Box i matches labels[i] and the EnableState field set from boxes[i] below, so the three
		// orders must stay in step; every box starts checked.
		final CheckBox[] boxes = new CheckBox[6];
		int[] labels = { R.string.profile_selection_folders, R.string.profile_selection_priorities,
				R.string.profile_selection_application, R.string.profile_selection_settings,
				R.string.profile_selection_wallpaper, R.string.profile_selection_widgets };
		for (int i = 0; i < boxes.length; i++) {
			boxes[i] = new CheckBox(this);
			boxes[i].setText(labels[i]);
			boxes[i].setChecked(true);
			dialog.addView(boxes[i]);
		}
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.profile_selection_confirmed), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				EnableState state = new EnableState();
				state.enableFolder = boxes[0].isChecked();
				state.enablePriorities = boxes[1].isChecked();
				state.enableQuickEntries = boxes[2].isChecked();
				state.enableSettings = boxes[3].isChecked();
				state.enableWallpaper = boxes[4].isChecked();
				state.enableWidgets = boxes[5].isChecked();
				// This dialog is dismissed before what 3 is sent with the chosen parts.
				dialog.dismiss();
				sendHandlerMessage(mHandler, 3, state);
			}
		});
		final RestoreAllClickListener all = new RestoreAllClickListener(this);
		// Neutral closes this dialog and then restores all parts through RestoreAllClickListener.
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.restore_all), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				dialog.dismiss();
				all.onClick(d, which);
			}
		});
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new CancelDialogListener(this, dialog));
		return dialog;
	}

	/** The backups to choose from; the one chosen and confirmed is deleted on a worker, reported as what 4. */
	Dialog createDeleteDialog() {
		final MyDialog dialog = new MyDialog(this);
		dialog.setTitle(R.string.delete_profile);
		// Each backup path gets a button with id i, and the click then uses which as the index
		// into paths and into deleteBackup, so the list must not change while the dialog is open.
		final List<String> paths = mBackupManager.getBackupList();
		for (int i = 0; i < paths.size(); i++) {
			// The label drops the .lbk suffix.
			final String name = Utilities.newInstance().deSuffix(new File(paths.get(i)).getName(), ".lbk");
			dialog.setButton(i, name, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, final int which) {
					dialog.dismiss();
					final MyDialog confirm = new MyDialog(ProfileSettings.this);
					confirm.setTitle(R.string.delete_profile);
					confirm.setMessage(getString(R.string.profile_delete_prompt, name));
					confirm.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface d, int unused) {
							confirm.dismiss();
							showProgress(R.string.profile_delete_progress_info);
							// which is still the backup's index here, because the inner listener
							// names its own button id unused.
							deleteProfile(which, paths.get(which));
						}
					});
					confirm.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new DismissOnlyDialogListener(ProfileSettings.this, confirm));
					confirm.show();
				}
			});
		}
		// BUTTON_NEGATIVE is a negative constant, so it cannot clash with the button ids 0 and up.
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(android.R.string.cancel), new DismissOnlyDialogListener(this, dialog));
		return dialog;
	}

	/** Deletes the backup at index of the list, file and entry; what 4 tells whether its file is gone. */
	void deleteProfile(final int index, final String path) {
		new Thread("DeleteProfile") {
			@Override
			public void run() {
				try {
					// deleteBackup returns a thread, which is joined so the file check below runs
					// after it ends; an interrupt skips the wait.
					mBackupManager.deleteBackup(index).join();
				} catch (InterruptedException e) {
				}
				Bundle bundle = new Bundle();
				// Success is judged only by whether the file is gone.
				bundle.putInt("result_msg", new File(path).exists() ? R.string.profile_delete_profile_fail : R.string.profile_delete_profile_ok);
				sendHandlerMessage(mHandler, 4, bundle);
			}
		}.start();
	}

	public void startCloudBackup() {
		// Only the name is made here; what 2 carries it to the handler.
		sendHandlerMessage(mHandler, 2, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()));
	}

	/** Downloads the newest cloud profile; restores it (what 104), or asks first when it was restored before (105). */
	void startCloudRestore() {
		new Thread("CloudRestore") {
			@Override
			public void run() {
				try {
					// got[0] is the downloaded profile's path and got[1] its time; null means
					// there is no cloud backup, sent as 104 with the timestamp cleared.
					String[] got = ProfileCloud.download(new File(CLOUD_BACKUP_DIR));
					if (got == null) {
						mCloudBackupTimestamp = null;
						sendHandlerMessage(mHandler, 104, null);
						return;
					}
					mPrefCurrentProfile = got[0];
					mCloudBackupTimestamp = got[1];
					String last = readTxtFile(getTxtFileName(CLOUD_BACKUP_DIR));
					// seen is true when timestamp.txt holds exactly the millisecond value of
					// got[1]; the compare is exact, so extra whitespace in the file counts as not
					// seen. Timestamp.valueOf throws on text not in yyyy-mm-dd hh:mm:ss form,
					// which ends up as what 100.
					boolean seen = last != null && last.equals(Long.toString(java.sql.Timestamp.valueOf(got[1]).getTime()));
					sendHandlerMessage(mHandler, seen ? 105 : 104, null);
				} catch (Exception e) {
					e.printStackTrace();
					sendHandlerMessage(mHandler, 100, null);
				}
			}
		}.start();
	}

	private static String readTxtFile(String path) {
		try {
			// Any failure, a missing file included, gives null, which startCloudRestore treats as
			// not seen.
			return new String(java.nio.file.Files.readAllBytes(new File(path).toPath()), "UTF-8");
		} catch (Exception e) {
			return null;
		}
	}

	public void handleCloudBackupDone() {
		// The summary shows the time this method ran, not the uploaded file's time.
		mCloudBackupPref.setSummary(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		Toast.makeText(mContext, R.string.profile_save_profile_ok, Toast.LENGTH_SHORT).show();
	}

	/** The cloud profile was restored before: let the user choose the parts to restore again. */
	public void showCloudRestoreDialog() {
		// Clearing the cloud flag makes createRestoreDialog build the part selection for the
		// downloaded profile, and setting mApplyLocalProfile stops useDefaultProfile from choosing
		// the default.
		setCloudOperation(false);
		mApplyLocalProfile = true;
		createRestoreDialog(false).show();
	}
}
