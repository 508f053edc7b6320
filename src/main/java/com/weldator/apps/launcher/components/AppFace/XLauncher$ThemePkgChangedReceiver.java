/*
 * Watches package add, change and remove broadcasts and keeps the launcher's theme consistent with
 * installed theme packages. Only package names containing a fixed theme substring are considered.
 * Each event is classified as new install, change, removal, or ignored. If the affected package is
 * the current theme, the theme is reapplied, or on removal replaced by a default. A fresh install
 * can also switch from the Android default theme to the configured default theme.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weldator.apps.launcher2.bootpolicy.LoadBootPolicy;
import com.weldator.apps.launcher2.customizer.SettingsValue;

public class XLauncher$ThemePkgChangedReceiver extends BroadcastReceiver {
    final XLauncher launcher;

    public XLauncher$ThemePkgChangedReceiver(XLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LoadBootPolicy.getInstance(this.launcher).getDefaultProfileProcessingState())
            return;
        String action = intent.getAction();
        // Both defaults are read on every broadcast, before the action or package is checked.
        String defaultThemeValue = SettingsValue.getDefaultThemeValue(this.launcher);
        String defaultAndroidTheme = SettingsValue.getDefaultAndroidTheme(this.launcher);
        if (("android.intent.action.PACKAGE_CHANGED".equals(action)) || ("android.intent.action.PACKAGE_REMOVED".equals(action)) || ("android.intent.action.PACKAGE_ADDED".equals(action))) {
            // Package broadcasts carry a package: URI whose scheme-specific part is the package
            // name.
            String packageName = intent.getData().getSchemeSpecificPart();
            boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
            if ((packageName == null) || (packageName.length() == 0))
                return;
            if (!packageName.contains("com.op.allo.launchertheme"))
                return;
            // -1: ignored, 0: newly installed, 1: changed or reinstalled, 2: removed
            int changeType;
            if ("android.intent.action.PACKAGE_CHANGED".equals(action)) {
                changeType = 1;
            } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                // An upgrade arrives as a replacing REMOVED (ignored as -1) followed by a
                // replacing ADDED (1), so the current theme is reapplied once rather than being
                // dropped and restored.
                changeType = replacing ? -1 : 2;
            } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                changeType = replacing ? 1 : 0;
            } else {
                changeType = -1;
            }
            // Only the package that is the current theme value triggers a reapply or fallback
            // here.
            if (changeType != -1 && packageName.equals(SettingsValue.getThemeValue(this.launcher))) {
                if (changeType == 2) {
                    // prepareThemeChange always precedes applyTheme on both the removal and the
                    // reapply path.
                    this.launcher.prepareThemeChange();
                    // the current theme was uninstalled, fall back to a default theme
                    if (packageName.equals(defaultThemeValue))
                        this.launcher.applyTheme(defaultAndroidTheme, false, null);
                    else
                        this.launcher.applyTheme(defaultThemeValue, false, null);
                } else {
                    this.launcher.prepareThemeChange();
                    this.launcher.applyTheme(packageName, true, null);
                }
            }
            // A fresh install (0) switches themes only when the configured default differs from
            // the Android default and the Android default is in use. For example, with configured
            // default T, Android default A, and current A, installing any matching package applies
            // T.
            if (changeType == 0 && !defaultThemeValue.equals(defaultAndroidTheme)
                    && defaultAndroidTheme.equals(SettingsValue.getThemeValue(this.launcher))) {
                this.launcher.applyTheme(defaultThemeValue, true, null);
            }
        }
    }
}
