package com.weldator.apps.launcher2.allapps.view;

import android.content.Intent;
import android.view.View;

/**
 * Callback for a tap on an app of the list.
 */
public interface OnAppClickListener {
    void onAppClick(View view, Intent intent);
}
