/*
 * Handles a click on the apply-local-profile preference. It clears the cloud-operation flag and
 * posts message 20 to the settings handler, which finds the newest local backup and applies it.
 */
package com.weldator.apps.launcher2.settings;

import android.os.Message;
import android.preference.Preference;

class ApplyLocalProfileClickListener implements Preference.OnPreferenceClickListener {

   final ProfileSettings settings;

   ApplyLocalProfileClickListener(ProfileSettings profilesettings) {
      super();
      settings = profilesettings;
   }

   public boolean onPreferenceClick(Preference preference) {
      settings.setCloudOperation(false);
      Message message = settings.mHandler.obtainMessage();
      message.what = 20;
      settings.mHandler.sendMessage(message);
      // Returning false leaves the click unconsumed.
      return false;
   }
}
