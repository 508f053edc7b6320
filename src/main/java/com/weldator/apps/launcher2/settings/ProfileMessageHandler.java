/*
 * Dispatches the profile settings screen's work by message code on the handler's thread. The codes
 * cover local backup results (0), restore results posted by RestoreProfileTask (1), new backups
 * (2), restore starts (3), delete results (4), applying the newest local backup (20), opening the
 * restore dialog (21), and cloud steps (100 to 105). Codes chain: 104 posts 3, and 3 starts
 * RestoreProfileTask, which posts 1. Branches read and replace shared state on ProfileSettings,
 * chiefly mPrefCurrentProfile, mProgressDialog and the backup preferences, so the profile path
 * must be set before message 3 is handled.
 */
package com.weldator.apps.launcher2.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.weldator.apps.launcher.components.AppFace.XLauncher;
import com.weldator.apps.launcher2.customizer.ConstantAdapter;
import com.weldator.apps.launcher2.customizer.EnableState;
import com.weldator.apps.plus.launcher.R;

import java.io.File;
import java.sql.Timestamp;

class ProfileMessageHandler extends Handler {

   final ProfileSettings settings;

   ProfileMessageHandler(ProfileSettings profilesettings) {
      super();
      settings = profilesettings;
   }

   @Override
   public void handleMessage(Message message) {
      // Default result text, kept by any result case that picks no other message, such as a backup
      // or restore result of 1.
      int resultMsg = R.string.profile_apply_sdcard_unmount;
      // Filled only by code 1; code 0 reuses the bundle carried by its message.
      Bundle bundle = new Bundle();
      switch (message.what) {
      case 0:
         settings.sendBroadcast(new Intent("com.weldator.apps.plus.launcher.Intent.ACTION_SCENE_BACKUP_FINISHED"));
         Bundle profilebundle = (Bundle) message.obj;
         profilebundle.putInt("oper_type", 0);
         // Result byte 0 is success, 1 keeps the default message, and any other value reports a
         // failed save.
         switch (profilebundle.getByte("result")) {
         case 0:
            // A successful save refreshes the summary with the newest local backup; a null summary
            // leaves the old text.
            String latest = ProfileSettings.getFileName(ProfileSettings.LOCAL_BACKUP_DIR);
            String summary = settings.getBackupSummary(latest);
            if (summary != null) {
               settings.mLocalBackupPref.setSummary(summary);
            }
            resultMsg = R.string.profile_save_profile_ok;
            // When the save was made ahead of applying a profile, the apply starts now and the
            // save result is never shown.
            if (profilebundle.getBoolean("apply_following", false)) {
               settings.applyProfileNow();
               return;
            }
            break;
         case 1:
            break;
         default:
            resultMsg = R.string.profile_save_failed;
            break;
         }
         profilebundle.putInt("result_msg", resultMsg);
         settings.showResult(profilebundle);
         break;

      case 1:
         byte result = (Byte) message.obj;
         bundle.putInt("oper_type", 1);
         switch (result) {
         case 0:
            resultMsg = R.string.profile_apply_profile_ok;
            // After a successful restore the applied path is stored as pref_profile and the
            // profile is marked as not the default.
            SharedPreferences.Editor editor = settings.getSharedPreferences(ProfileSettings.PROFILES_PREFS, Context.MODE_PRIVATE).edit();
            editor.putBoolean("isdefault", false);
            editor.putBoolean(ConstantAdapter.EXCLUDED_SETTING_KEY, true);
            editor.putString("pref_profile", settings.mPrefCurrentProfile);
            // Older platforms lack apply(), and the call raises AbstractMethodError there;
            // commit() then writes synchronously instead.
            try {
               editor.apply();
            } catch (AbstractMethodError ame) {
               editor.commit();
            }
            break;
         case 1:
            break;
         // Results 9 and 10 share one message.
         case 9:
            resultMsg = R.string.failed_to_unmix;
            break;
         case 10:
            resultMsg = R.string.failed_to_unmix;
            break;
         default:
            resultMsg = R.string.profile_apply_profile_fail;
            break;
         }
         bundle.putBoolean("apply_following", true);
         bundle.putInt("result_msg", resultMsg);
         settings.showResult(bundle);
         break;

      case 2:
         // Files whose name contains .lbk are removed from the cloud backup folder before the new
         // backup starts; a null listing skips the loop.
         File files[] = (new File(ProfileSettings.CLOUD_BACKUP_DIR)).listFiles(ConstantAdapter.FILE_FILTER_BACKUPFILE);
         if (files != null) {
            for (int k = 0; k < files.length; k++) {
               File file = files[k];
               if (file.getName().contains(".lbk")) {
                  file.delete();
               }
            }
         }
         if (settings.mProgressDialog != null) {
            settings.mProgressDialog.dismiss();
         }

         settings.showProgress(R.string.profile_backuping_progress_info);
         String name = (String) message.obj;
         settings.backupProfile(name, false);
         break;

      case 3:
         if (settings.mProgressDialog != null) {
            settings.mProgressDialog.dismiss();
         }

         // With the default profile in use, the path becomes the storage root plus /default.lbk,
         // so a root of /sdcard gives /sdcard/default.lbk.
         if (settings.useDefaultProfile()) {
            settings.mPrefCurrentProfile = (new StringBuilder(String
                  .valueOf(Environment.getExternalStorageDirectory().getPath().toString())))
                  .append("/").append("default.lbk").toString();
         }

         EnableState enablestate = (EnableState) message.obj;

         // A state with every category off leaves nothing to restore, so only a toast is shown; a
         // null state still goes on to the restore.
         if (enablestate != null && !enablestate.enableFolder && !enablestate.enablePriorities && !enablestate.enableQuickEntries && !enablestate.enableSettings && !enablestate.enableWallpaper && !enablestate.enableWidgets) {
            if (settings.mProgressDialog != null) {
               settings.mProgressDialog.dismiss();
            }

            Toast.makeText(settings.mContext, settings.mContext.getString(R.string.no_need_to_restore), Toast.LENGTH_LONG).show();
         } else {
            (new Thread(new RestoreProfileTask(this, enablestate), "ApplyProfile")).start();
            // The restore thread has just started; the launcher is brought up and the apply
            // broadcast sent without waiting, and the restore result arrives later as message 1.
            Intent intent = new Intent();
            intent.setClass(settings, XLauncher.class);
            settings.startActivity(intent);
            settings.sendBroadcast(new Intent("com.weldator.apps.plus.launcher.Intent.ACTION_SCENE_APPLY"));
         }
         break;

      case 4:
         // A delete's result: the summary names the newest backup left.
         settings.mLocalBackupPref.setSummary(settings.getBackupSummary(ProfileSettings.getFileName(ProfileSettings.LOCAL_BACKUP_DIR)));
         settings.showResult((Bundle) message.obj);
         break;

      case 20:
         // A null name means no local backup exists, so only a toast is shown.
         String latestName = ProfileSettings.getFileName(ProfileSettings.LOCAL_BACKUP_DIR);
         if (latestName == null) {
            Toast.makeText(settings.mSettingsContext, R.string.no_profile_num, Toast.LENGTH_SHORT).show();
            return;
         }
         // The path is the local backup folder, then the name, then .lbk, so a newest name of
         // backup1 gives LOCAL_BACKUP_DIR followed by backup1.lbk.
         settings.mPrefCurrentProfile = (new StringBuilder(String.valueOf(ProfileSettings.LOCAL_BACKUP_DIR)))
               .append(latestName).append(".lbk").toString();
         Log.i("ProfileSettings", (new StringBuilder(
               "mPrefCurrentProfile is ---")).append(settings.mPrefCurrentProfile).toString());
         // The file is checked before applying; mApplyLocalProfile marks this apply as a local
         // one.
         if (new File(settings.mPrefCurrentProfile).exists()) {
            settings.mApplyLocalProfile = true;
            settings.applyProfileNow();
         } else {
            Toast.makeText(settings.mSettingsContext, R.string.no_profile_num, Toast.LENGTH_SHORT).show();
         }
         break;

      case 21:
         // Returns rather than breaks; nothing follows the switch, so the effect is the same.
         settings.mApplyLocalProfile = false;
         settings.createRestoreDialog(false).show();
         return;

      case 100:
         // A failed cloud step closes any progress dialog and shows a short failure toast.
         if (settings.mProgressDialog != null) {
            settings.mProgressDialog.dismiss();
         }
         StringBuilder stringbuilder = new StringBuilder();
         if (settings.mProgressDialog != null) {
            settings.mProgressDialog.dismiss();
         }
         stringbuilder.append("任务出错！,result:")
               .append(0);
         Toast.makeText(settings.mSettingsContext, R.string.boot_backup_desktop_fail, Toast.LENGTH_SHORT).show();
         break;

      case 101:
         if (settings.mProgressDialog != null) {
            settings.mProgressDialog.dismiss();
         }
         // The old progress dialog is closed before a new progress message is shown.
         settings.showProgress(R.string.download_already_inlist_running);
         break;

      case 102:
         if (settings.mProgressDialog != null) {
            settings.mProgressDialog.dismiss();
         }
         // Progress is closed before the finished cloud backup is handed to handleCloudBackupDone.
         settings.handleCloudBackupDone();
         break;

      case 103:
         settings.showProgress(R.string.cloud_backup);
         break;

      case 104:
         Log.i("wang", "MSG_CLOUD_LAST_BACKUP_TIME");
         // With no known cloud backup time, the summary says there is no profile and the marker
         // file holds nofile.
         if (settings.mCloudBackupTimestamp == null) {
            settings.mCloudBackupPref.setSummary(R.string.no_profile_num);
            settings.writeTxtFile(settings.getTxtFileName(ProfileSettings.CLOUD_BACKUP_DIR), "nofile");
            break;
         }
         // Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss form and throws
         // IllegalArgumentException for any other text.
         if (!settings.mCloudBackupTimestamp.equals(settings.getTxtFileName(ProfileSettings.CLOUD_BACKUP_DIR))) {
            settings.mCloudBackupPref.setSummary(settings.mCloudBackupTimestamp);
            long time = Timestamp.valueOf(settings.mCloudBackupTimestamp).getTime();
            Log.i("wang", (new StringBuilder(
                  "mCloudBackupTimestamp is ")).append(settings.mCloudBackupTimestamp).toString());
            settings.writeTxtFile(settings.getTxtFileName(ProfileSettings.CLOUD_BACKUP_DIR), Long.toString(time));
         }
         // A restore then starts through code 3 with a fresh EnableState, so mPrefCurrentProfile
         // must already name the file to restore.
         settings.sendHandlerMessage(settings.mHandler, 3, new EnableState());
         break;

      case 105:
         if (settings.mProgressDialog != null) {
            settings.mProgressDialog.dismiss();
         }
         // The dialog is skipped once the activity is finishing, since its window can no longer
         // show one.
         if (!settings.isFinishing())
            settings.showCloudRestoreDialog();
         break;

      default:
         break;
      }
   }
}
