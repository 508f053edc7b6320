package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;
import android.net.Uri;

/**
 * A tap on a downloaded app in the drawer's edit mode: the system asks to uninstall it.
 */
class EditModeClickRunnable implements Runnable {
    final AppClickListener listener;

    EditModeClickRunnable(AppClickListener listener) {
        this.listener = listener;
    }

    public void run() {
        Intent intent = new Intent(Intent.ACTION_DELETE,
                Uri.fromParts("package", listener.info.componentName.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        listener.view.containerView.getContext().startActivity(intent);
    }
}
