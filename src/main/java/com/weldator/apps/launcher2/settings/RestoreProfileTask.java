/*
 * Runs on the ApplyProfile thread that the handler starts for message 3. It restores the file at
 * mPrefCurrentProfile with the factory-restore state, limited to the categories enabled in the
 * given EnableState. It then posts the byte result back to the handler as message 1, which maps
 * the value to a result message.
 */
package com.weldator.apps.launcher2.settings;

import android.os.Message;
import android.util.Log;

import com.weldator.apps.launcher2.backup.BackupManager;
import com.weldator.apps.launcher2.customizer.EnableState;

class RestoreProfileTask implements Runnable {

   final ProfileMessageHandler handler;
   final EnableState state;

   RestoreProfileTask(ProfileMessageHandler profilemessagehandler, EnableState enablestate) {
      handler = profilemessagehandler;
      state = enablestate;
   }

   public void run() {
      // The path is read when the thread runs, so it is whatever mPrefCurrentProfile holds at that
      // moment.
      byte result = handler.settings.getBackupManager().restore(handler.settings.mPrefCurrentProfile,
            BackupManager.State.RESTORE_FACTORY, state);
      Log.i("shen", (new StringBuilder("in resotore mPrefCurrentProfile "))
            .append(handler.settings.mPrefCurrentProfile).toString());
      if (handler.settings.mHandler != null) {
         // Any pending message-1 results are removed first, so only this newest result reaches
         // showResult.
         handler.settings.mHandler.removeMessages(1);
         Message message = handler.settings.mHandler.obtainMessage();
         message.what = 1;
         message.obj = Byte.valueOf(result);
         handler.settings.mHandler.sendMessage(message);
      }
   }
}
