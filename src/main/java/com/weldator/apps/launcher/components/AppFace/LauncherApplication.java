package com.weldator.apps.launcher.components.AppFace;

import android.app.Application;

import com.weldator.apps.launcher2.LauncherProvider;
import com.weldator.apps.launcher2.commoninterface.IconCache;

/**
 * The application: holds the launcher's provider, icon cache and theme look-ups.
 */
public class LauncherApplication extends Application {
    public LauncherContext mLauncherContext;
    private IconCache mIconCache;
    private LauncherProvider mLauncherProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        mLauncherContext = new LauncherContext(this);
        mIconCache = new IconCache(this);
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public void setLauncherProvider(LauncherProvider provider) {
        mLauncherProvider = provider;
    }

    public LauncherProvider getLauncherProvider() {
        return mLauncherProvider;
    }
}
