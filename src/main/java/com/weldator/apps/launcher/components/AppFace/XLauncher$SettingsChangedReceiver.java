/*
 * A single receiver dispatches many settings-related broadcasts by action string to launcher state
 * or helpers. It does nothing while the boot policy reports default-profile processing. Each
 * action runs in its own else-if branch, so one broadcast triggers at most one branch. Several
 * branches write a value to SettingsValue and to default SharedPreferences before telling the
 * launcher to refresh. Most branches that touch workspace, hotseat, app list or sidebar views skip
 * the view when its field is null.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.weldator.apps.launcher2.bootpolicy.LoadBootPolicy;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;

public class XLauncher$SettingsChangedReceiver extends BroadcastReceiver {
    final XLauncher launcher;

    public XLauncher$SettingsChangedReceiver(XLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (LoadBootPolicy.getInstance(this.launcher).getDefaultProfileProcessingState())
            return;
        String action = intent.getAction();
        if ("com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED".equals(action)) {
            boolean networkEnabled = intent.getBooleanExtra("network_enabled", false);
            // Writes only on a real change: the in-memory flag, the default preferences, and
            // Settings.System (as 1 or 0) are updated together so the three agree.
            if (SettingsValue.isNetworkEnabled(context) != networkEnabled) {
                SettingsValue.enableNetwork(networkEnabled);
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putBoolean("pref_network_enabler", networkEnabled);
                editor.commit();
                Settings.System.putInt(this.launcher.getContentResolver(), "pref_network_enabler", networkEnabled ? 1 : 0);
            }
            // The reply carries the current value even when nothing changed above, so the sender
            // always learns the effective state.
            if (intent.getBooleanExtra("isfrom_weather", false)) {
                Intent replyIntent = new Intent("com.weldator.apps.action.ACTION_NETWORK_ENABLER_CHANGED");
                replyIntent.putExtra("network_enabled", SettingsValue.isNetworkEnabled(this.launcher));
                this.launcher.sendBroadcast(replyIntent);
            }
        } else if ("com.weldator.apps.action.TEXT_SIZE_CHANGED".equals(action)) {
            // Passes code 17 with false and Integer.MIN_VALUE for both int arguments; the
            // icon-style branch below uses the same code but passes true and the new index.
            this.launcher.onIconSettingChanged(17, false, Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else if ("com.weldator.apps.action.APP_EDIT_CHANGED".equals(action)) {
            this.launcher.onIconSettingChanged(16, false, Integer.MIN_VALUE, Integer.MIN_VALUE);
        } else if ("com.weldator.apps.action.INDICATOR_CHANGED".equals(action)) {
            // This action is accepted but returns without any effect.
            return;
        } else if ("com.weldator.apps.action.START_WALLPAPER".equals(action)) {
            // Only mWaitingForResult is changed here; the result-code extra read on the next line
            // is not stored.
            this.launcher.mWaitingForResult = false;
            intent.getIntExtra("resul_code", 0);
        } else if ("com.weldator.apps.action.RESET_APPS_WALLPAPER".equals(action)) {
            Toast.makeText(context, R.string.app_wallpaper_reset_success, Toast.LENGTH_SHORT).show();
        } else if ("com.weldator.apps.action.START_APPS_WALLPAPER".equals(action)) {
            Toast.makeText(context, R.string.app_wallpaper_change_success, Toast.LENGTH_SHORT).show();
        } else if ("com.weldator.apps.action.ICON_STYLE_INDEX_CHANGED".equals(action)) {
            // A missing extra yields -1, which is still stored and forwarded like any other index.
            int iconStyleIndex = intent.getIntExtra("pref_icon_bg_style", -1);
            SettingsValue.setIconStyleIndex(iconStyleIndex);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.launcher.getApplicationContext()).edit();
            editor.putInt("pref_icon_bg_style", iconStyleIndex);
            // If the editor does not implement apply(), calling it raises AbstractMethodError, so
            // the code falls back to the synchronous commit().
            try {
                editor.apply();
            } catch (AbstractMethodError e) {
                editor.commit();
            }
            this.launcher.onIconSettingChanged(17, true, iconStyleIndex, Integer.MIN_VALUE);
        } else if ("com.weldator.apps.action.persistent_changed".equals(action)) {
            this.launcher.setPersistent(intent.getBooleanExtra("persistent_enabled", false));
        } else if ("com.weldator.apps.action.workspace_loop".equals(action) && this.launcher.workspace != null
                && intent.hasExtra("com.weldator.apps.extra.workspace_is_loop")) {
            // This branch needs a non-null workspace and the extra present; otherwise the later
            // else-if tests do not match this action and the broadcast has no effect.
            this.launcher.workspace.setLoop(intent.getBooleanExtra("com.weldator.apps.extra.workspace_is_loop", true));
        } else if ("com.weldator.apps.action.CELLY_CHANGED".equals(action)) {
            if (this.launcher.appListView != null)
                this.launcher.appListView.appsCellYChanged();
        } else if ("com.weldator.apps.plus.launcher.action.REFRESH_TEXTBACKGROUND".equals(action)) {
            if (this.launcher.workspace != null)
                this.launcher.workspace.setIconTextBackgroundEnable(SettingsValue.isDesktopTextBackgroundEnabled(this.launcher));
            if (this.launcher.hotseat != null)
                this.launcher.hotseat.refreshIconStyle(this.launcher.iconStyle, false);
            if (this.launcher.appListView != null)
                this.launcher.appListView.setIconTextBackgroundEnable(SettingsValue.isDesktopTextBackgroundEnabled(this.launcher));
        } else if ("android.intent.action.WORKSPACE_CLEANUP".equals(action)) {
            // CLEANUP_METHOD true (the default) queues message 1101, false queues 1102; the
            // pending message of the same kind is removed first so at most one waits, carrying the
            // newest list.
            ArrayList cleanupItems = intent.getParcelableArrayListExtra("CLEANUP_ITEMS");
            if (intent.getBooleanExtra("CLEANUP_METHOD", true)) {
                this.launcher.launcherHandler.removeMessages(1101);
                this.launcher.launcherHandler.sendMessage(this.launcher.launcherHandler.obtainMessage(1101, cleanupItems));
            } else {
                this.launcher.launcherHandler.removeMessages(1102);
                this.launcher.launcherHandler.sendMessage(this.launcher.launcherHandler.obtainMessage(1102, cleanupItems));
            }
        } else if ("com.weldator.apps.action.applist_loop".equals(action)) {
            boolean loop = intent.getBooleanExtra("com.weldator.apps.extra.applist_is_loop", true);
            Log.d("APPLIST_LOOP", "APPLIST_LOOP " + loop);
            if (this.launcher.appListView != null)
                this.launcher.appListView.setLoop(loop);
        } else if ("com.weldator.apps.action.ICON_SIZE_CHANGED".equals(action)) {
            int iconSizePx = intent.getIntExtra("iconSize", Integer.MIN_VALUE);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.launcher.getApplicationContext()).edit();
            // The pixel size is converted to dp and rounded, e.g. 144 px at density 3.0 gives 48.
            // It is matched against the first two entries of pref_icon_size_values: the first maps
            // to "NORMAL", the second to "SMALL", and anything else stores null. A missing extra
            // (Integer.MIN_VALUE) gives a large negative dp that matches neither.
            int iconSizeDp = Math.round(iconSizePx / this.launcher.getResources().getDisplayMetrics().density);
            String[] iconSizeValues = this.launcher.getResources().getStringArray(R.array.pref_icon_size_values);
            String iconSize;
            if (iconSizeDp == Integer.parseInt(iconSizeValues[0]))
                iconSize = "NORMAL";
            else if (iconSizeDp == Integer.parseInt(iconSizeValues[1]))
                iconSize = "SMALL";
            else
                iconSize = null;
            editor.putString("pref_icon_size_new", iconSize);
            try {
                editor.apply();
            } catch (AbstractMethodError e) {
                editor.commit();
            }
            this.launcher.updateIconSizeValue();
        } else if ("com.weldator.apps.action.BRIGTHNESS_CHANGED".equals(action)) {
            // -1 is both the default and the "no value" marker, so a missing extra leaves
            // brightness unchanged.
            int brightness = intent.getIntExtra("brightness", -1);
            if (brightness != -1)
                this.launcher.setScreenBrightness(brightness);
        } else if ("com.weldator.apps.plus.launcher.action.ACTION_REFRESH_MNG_VIEW".equals(action)) {
            // The refresh is scheduled 3000 ms out for the page current at receipt time.
            if (this.launcher.workspace != null)
                this.launcher.refreshMngViewDelayed(3000L, this.launcher.workspace.getCurrentPage());
        } else if ("android.intent.action.WALLPAPER_CHANGED".equals(action)) {
            // The live-wallpaper check runs first. The blur bitmap is rebuilt only when the helper
            // is enabled and high-quality effects are on. The hotseat snapshot is updated in every
            // case.
            this.launcher.wallpaperBlurHelper.checkLiveWallpaper();
            if ((this.launcher.wallpaperBlurHelper.isEnable()) && (SettingsValue.ENABLE_HIGH_QUALITY_EFFECTS))
                this.launcher.wallpaperBlurHelper.buildBlurBitmap();
            this.launcher.hotseat.updateBlurSnapShot();
        } else if ("android.intent.action.CONFIGURATION_CHANGED".equals(action)) {
            // With tracking off, the flag is forced false. With tracking on, it is set true and
            // lastOrientation is updated only when the orientation really differs. An unchanged
            // orientation leaves the flag as it was.
            if (!this.launcher.trackOrientation) {
                this.launcher.orientationChanged = false;
            } else if (this.launcher.getCurrentOrientation() != this.launcher.lastOrientation) {
                this.launcher.orientationChanged = true;
                this.launcher.lastOrientation = this.launcher.getCurrentOrientation();
            }
        } else if ("action.weldator.smartsidebar.hide".equals(action)) {
            // An extra of false dismisses a showing sidebar dialog. True (the default) with the
            // dialog showing clears the dim flag, shows it again, and replaces any pending message
            // 100 with one sent 10 ms later.
            if (!intent.getBooleanExtra("smartsidebar_hide", true)) {
                if (this.launcher.sidebarDialog != null && this.launcher.sidebarDialog.isShowing())
                    this.launcher.sidebarDialog.dismiss();
            } else if (this.launcher.sidebarDialog != null && this.launcher.sidebarDialog.isShowing()) {
                this.launcher.sidebarDialog.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                this.launcher.sidebarDialog.show();
                this.launcher.sidebarHandler.removeMessages(100);
                this.launcher.sidebarHandler.sendMessageDelayed(this.launcher.sidebarHandler.obtainMessage(100), 10L);
            }
        } else if ("com.weldator.apps.plus.launcher.intent.ACTION_DO_AUTO_REORDER".equals(action)) {
            // With auto reorder on, autoReorder(true) is called; otherwise the pending runnable is
            // handled directly.
            if (SettingsValue.isAutoReorderEnabled(this.launcher))
                this.launcher.autoReorder(true);
            else
                this.launcher.handlePendingRunnable();
        } else if ("com.weldator.apps.action.wallpaper_slide_changed".equals(action)) {
            this.launcher.workspace.getPagedView().syncWallpaperOffset();
        }
    }
}
