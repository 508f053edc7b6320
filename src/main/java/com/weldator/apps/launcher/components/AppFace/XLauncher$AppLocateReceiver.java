/*
 * Handles the locate-app broadcast by finding the launcher item for a component and handing it to
 * the launcher. It reads the "component" extra into the launcher's locateComponentName. It then
 * searches the workspace and, if needed, the hotseat for a matching item. For a match it logs the
 * item's position and any folder position, sets locatingApp, and calls locateApp. The whole
 * broadcast is ignored while the boot policy reports default-profile processing. With no extra or
 * no match, only the stored component name changes.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.weldator.apps.launcher2.bootpolicy.LoadBootPolicy;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;

public class XLauncher$AppLocateReceiver extends BroadcastReceiver {
  final XLauncher launcher;

  public XLauncher$AppLocateReceiver(XLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // This check runs before the action test, so during default-profile processing
    // locateComponentName keeps its previous value.
    if (LoadBootPolicy.getInstance(this.launcher).getDefaultProfileProcessingState())
      return;
    if ("com.weldator.apps.action.ACTION_LOCATE_APP".equals(intent.getAction())) {
      Log.d("XLauncher", "AppLocateReceiver.onReceive, receive ACTION_APP_LOCATE");
      // The field is overwritten even when the extra is missing (null) or no item matches, so a
      // stale component from an earlier broadcast never survives.
      this.launcher.locateComponentName = (ComponentName)intent.getParcelableExtra("component");
      Log.d("XLauncher", "AppLocateReceiver.onReceive,componentName = " + this.launcher.locateComponentName);
      LocateItem locateItem = null;
      if (this.launcher.locateComponentName != null) {
        locateItem = this.launcher.workspace.getItemByComponent(this.launcher.locateComponentName);
        Log.i("XLauncher", "XWorkspace.getItemByComponent--- locateItem:" + locateItem);
        if (locateItem == null) {
          // The hotseat is searched only when the workspace gives null, so a workspace match wins
          // if both hold the component.
          locateItem = this.launcher.hotseat.getItemByComponent(this.launcher.locateComponentName);
          Log.i("XLauncher", "XHotseat.getItemByComponent--- locateItem:" + locateItem);
        }
      }
      // Nothing past logging happens without a match: locatingApp stays as it was and locateApp is
      // not called.
      if (locateItem != null) {
        ItemInfo folderInfo;
        ItemInfo itemInfo = locateItem.getItemInfo();
        if (itemInfo != null)
          Log.i("XLauncher", "XLauncher locateapp---item screen:" + itemInfo.screen + ", item cellX:" + itemInfo.cellX + ", item cellY:" + itemInfo.cellY + ", item container:" + itemInfo.container);

        folderInfo = locateItem.getFolderInfo();
        if (folderInfo != null)
          Log.i("XLauncher", "XLauncher locateapp---folder screen:" + folderInfo.screen + ", folder cellX:" + folderInfo.cellX + ", folder cellY:" + folderInfo.cellY + ", folder container:" + folderInfo.container);

        // Set only when an item was found, and before locateApp is called.
        this.launcher.locatingApp = true;
        this.launcher.locateApp(locateItem);
      }

    }
  }
}
