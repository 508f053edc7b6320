/*
 * Confirms a full restore. It turns on every restore category in a fresh EnableState, records a
 * profile_recovery analytics event, and posts message 3. The handler then starts the restore
 * thread and brings up the launcher.
 */
package com.weldator.apps.launcher2.settings;

import android.content.DialogInterface;
import android.os.Message;

import com.weldator.apps.launcher.components.AppFace.UmengUtil;
import com.weldator.apps.launcher2.customizer.EnableState;

class RestoreAllClickListener implements DialogInterface.OnClickListener {
    final ProfileSettings settings;

    RestoreAllClickListener(ProfileSettings profilesettings) {
        super();
        settings = profilesettings;
    }


    public void onClick(DialogInterface dialoginterface, int i) {
        EnableState enablestate = new EnableState();
        enablestate.enableFolder = true;
        enablestate.enablePriorities = true;
        enablestate.enableQuickEntries = true;
        enablestate.enableSettings = true;
        enablestate.enableWallpaper = true;
        enablestate.enableWidgets = true;
        UmengUtil.onEvent("profile_recovery");
        // When the handler is null the event is still recorded, but no restore starts.
        if (settings.mHandler != null) {
            settings.mHandler.sendMessage(Message.obtain(settings.mHandler, 3, enablestate));
        }
    }
}
