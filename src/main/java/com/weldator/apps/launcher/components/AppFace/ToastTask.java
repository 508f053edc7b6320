/*
 * Shows a short toast with a string resource for the workspace, reusing the single Toast stored in
 * workspace.mToast.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.widget.Toast;

/**
 * 用于显示Toast
 *
 */
class ToastTask implements Runnable {
    final XWorkspace workspace;
    private int messageId = 0;

    public ToastTask(XWorkspace workspace, int messageId) {
        this.workspace = workspace;
        this.messageId = messageId;
    }

    final void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void run() {
        // The first run creates the toast; later runs only replace its text and show the same
        // Toast object again.
        if (workspace.mToast == null) {
            workspace.mToast = Toast.makeText(workspace.view.getContext(),
                    workspace.view.getContext().getResources().getString(messageId), Toast.LENGTH_SHORT);
        } else {
            workspace.mToast.setText(messageId);
        }
        workspace.mToast.show();
    }

}
