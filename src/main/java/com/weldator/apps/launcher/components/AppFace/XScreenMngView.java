package com.weldator.apps.launcher.components.AppFace;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.weldator.apps.plus.launcher.R;

/**
 * The screen manager of edit mode: the messages its page taps give.
 */
class XScreenMngView {
    /** How long a message stays before DialogDismisser closes it. */
    private static final int MESSAGE_DURATION = 1500;

    final XLauncher mLauncher;
    Dialog dialog;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    XScreenMngView(XLauncher launcher) {
        mLauncher = launcher;
    }

    /** The default page can't be removed: says so for a moment. */
    void showRemoveMainMessage() {
        new DialogDismisser(this).run();
        dialog = new AlertDialog.Builder(mLauncher).setMessage(R.string.prompt_delet_screen).create();
        dialog.show();
        mHandler.postDelayed(new DialogDismisser(this), MESSAGE_DURATION);
    }

    /** The centre of the span at the cell of the workspace's current page, in the drag layer. */
    int[] computeDropPosition(XWorkspace workspace, int[] cell, int spanX, int spanY) {
        XPagedView pagedView = workspace.getPagedView();
        int[] loc = new int[2];
        mLauncher.getDragLayer().getLocationInDragLayer(pagedView, loc);
        return new int[] {(int) (loc[0] + pagedView.getCellWidth() * (cell[0] + spanX / 2f)),
                (int) (loc[1] + pagedView.getCellHeight() * (cell[1] + spanY / 2f))};
    }
}
