/*
 * Guards the cloud restore preference with the same checks as the cloud backup click. It shows a
 * toast with no network, opens the sync dialog when cloud sync is off, and does nothing on a
 * mobile network when WLAN-only downloads are set.
 */
package com.weldator.apps.launcher2.settings;

import android.preference.Preference;
import android.widget.Toast;

import com.weldator.apps.plus.launcher.R;
import com.weldator.util.Util;

class CloudRestoreClickListener implements Preference.OnPreferenceClickListener {

   final ProfileSettings settings;

   CloudRestoreClickListener(ProfileSettings profilesettings) {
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
         settings.setCloudOperation(true);
         // Message 21 makes the handler clear the local-apply flag and show the restore dialog,
         // here with the cloud flag set.
         settings.sendHandlerMessage(settings.mHandler, 21, null);
      }
      return false;
   }
}
