/*
 * Guards the cloud backup preference. With no network it shows a short toast, and if cloud sync is
 * off it opens the sync dialog. If downloads are limited to WLAN while on a mobile network it does
 * nothing. Only when every check passes does the backup start.
 */
package com.weldator.apps.launcher2.settings;

import android.preference.Preference;
import android.widget.Toast;

import com.weldator.apps.plus.launcher.R;
import com.weldator.util.Util;

class CloudBackupClickListener implements Preference.OnPreferenceClickListener {

   final ProfileSettings settings;

   CloudBackupClickListener(ProfileSettings profilesettings) {
      super();
      settings = profilesettings;
   }

   public boolean onPreferenceClick(Preference preference) {
      if (!settings.isNetworkAvailable()) {
         Toast.makeText(settings.mSettingsContext, R.string.grid_empty_error, Toast.LENGTH_SHORT).show();
      } else if (!settings.isCloudSyncEnabled()) {
         settings.showCloudSyncDialog(settings.mSettingsContext, R.string.lejingpin_settings_title);
      } else if (DownloadSettingsValues.wlanDownloadValue(settings) && Util.isMobileNetwork(settings.mSettingsContext)) {
         return false;
      } else {
         // The cloud flag is set first so it is already in place when startCloudBackup runs.
         settings.setCloudOperation(true);
         settings.startCloudBackup();
      }
      return false;
   }
}
