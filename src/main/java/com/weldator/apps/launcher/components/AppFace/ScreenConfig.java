package com.weldator.apps.launcher.components.AppFace;

import android.content.Context;

/**
 * Desktop page count. The loader sizes its occupancy grid with it; adding pages updates it.
 */
public class ScreenConfig {

    // the preference file and key CategoryFolderController.addNewScreen writes the count to
    private static final String PREF_SCREEN_COUNT = "com.weldator.apps.launcher2.celllayoutCount";
    private static final int DEFAULT_SCREEN_COUNT = 5;

    public int mScreenCount;

    /** Starts from the saved page count, or 5 pages when none was saved. */
    public ScreenConfig(Context context) {
        mScreenCount = context.getSharedPreferences(PREF_SCREEN_COUNT, Context.MODE_PRIVATE)
                .getInt(PREF_SCREEN_COUNT, DEFAULT_SCREEN_COUNT);
    }
}
