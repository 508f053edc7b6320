/*
 * Handles a click on the reset preference by clearing the cloud flag and posting message 21. The
 * handler then clears the local-apply flag and shows the restore dialog for a local restore.
 */
package com.weldator.apps.launcher2.settings;

import android.os.Message;
import android.preference.Preference;

class ResetProfileClickListener implements Preference.OnPreferenceClickListener {

   final ProfileSettings settings;

   ResetProfileClickListener(ProfileSettings profilesettings) {
      super();
      settings = profilesettings;
   }

   public boolean onPreferenceClick(Preference preference) {
      settings.setCloudOperation(false);
      Message message = settings.mHandler.obtainMessage();
      message.what = 21;
      settings.mHandler.sendMessage(message);
      return false;
   }
}
