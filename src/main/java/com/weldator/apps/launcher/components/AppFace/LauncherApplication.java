package com.weldator.apps.launcher.components.AppFace;

import android.app.Application;

import com.weldator.apps.launcher2.LauncherProvider;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.LauncherSettings;
import com.weldator.common.util.PackageAddedReceiver;

/**
 * The application: holds the launcher's provider, model, icon cache and theme look-ups.
 */
public class LauncherApplication extends Application {
    public LauncherContext mLauncherContext;
    private IconCache mIconCache;
    private LauncherProvider mLauncherProvider;
    private XLauncherModel mModel;

    @Override
    public void onCreate() {
        super.onCreate();
        mLauncherContext = new LauncherContext(this);
        mIconCache = new IconCache(this);
        PackageAddedReceiver.register(this);
    }

    /** Makes the model on the first call and hands it to the launcher, which gets its data. */
    XLauncherModel setLauncher(XLauncher launcher) {
        if (mModel == null) {
            mModel = new XLauncherModel(this, mIconCache);
        }
        mModel.initialize(launcher);
        return mModel;
    }

    public XLauncherModel getModel() {
        // The search screen counts launches through the model, also when it opens before the launcher.
        if (mModel == null) {
            mModel = new XLauncherModel(this, mIconCache);
        }
        return mModel;
    }

    public IconCache getIconCache() {
        return mIconCache;
    }

    public void setLauncherProvider(LauncherProvider provider) {
        mLauncherProvider = provider;
    }

    /** The provider, which the system makes when the resolver first asks for it. */
    public LauncherProvider getLauncherProvider() {
        if (mLauncherProvider == null) {
            getContentResolver().acquireContentProviderClient(LauncherSettings.AUTHORITY).release();
        }
        return mLauncherProvider;
    }
}
