/*
 * When run, saves the view's cellXCount and cellYCount to the default SharedPreferences under two
 * keys.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.preference.PreferenceManager;

class SaveGridCountTask implements Runnable {
    final AppContentView view;

    SaveGridCountTask(AppContentView appcontentview) {
        view = appcontentview;
    }

    void saveGridCount()
    {
        android.content.SharedPreferences sharedpreferences = PreferenceManager
                .getDefaultSharedPreferences(view.containerView.getContext());
        android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt("cellx_count_of_allapp", view.cellXCount);
        editor.putInt("celly_count_of_allapp", view.cellYCount);
        // apply writes asynchronously. If the Editor implementation lacks apply and throws
        // AbstractMethodError, commit writes synchronously instead.
        try {
            editor.apply();
        } catch (AbstractMethodError abstractmethoderror) {
            editor.commit();
        }
    }

    public void run() {
        saveGridCount();
    }
}
