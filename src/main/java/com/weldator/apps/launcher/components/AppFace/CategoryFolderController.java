/*
 * Links the app-classification logic of AppsClassifiction to the launcher's workspace. It reports
 * how many pages and cells there are, adds pages up to a configured maximum, finds a page with
 * enough vacant cells, creates or finds folders by title, and moves classified apps into them.
 * Component entries are strings split on "/" into exactly three parts, and the first two are used
 * as package and class name. An app already on the workspace is taken off its page as it moves
 * into a folder. lastScreen records the page of the folder filled most recently and is read back
 * through getLastScreen.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.util.Log;

import com.weldator.apps.launcher2.addon.classification.AppsClassificationData;
import com.weldator.apps.launcher2.addon.classification.AppsClassifiction;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class CategoryFolderController
  extends AppsClassifiction
{
  final XLauncher launcher;
  /**
   * Page of the folder filled most recently. It starts at the workspace's default page.
   */
  private int lastScreen;
  /**
   * Upper bound on the page count, read from settings once at construction. addNewScreen uses it
   * to cap how many pages it adds.
   */
  private int maxScreenCount;
  
  public CategoryFolderController(XLauncher launcher, Context context)
  {
    super(context);
    this.launcher = launcher;
    this.lastScreen = launcher.workspace.getDefaultPage();
    this.maxScreenCount = SettingsValue.getLauncherScreenMaxCount(launcher);
  }
  
  public CategoryFolderController(XLauncher launcher, Context context, AppsClassificationData data)
  {
    super(context, data);
    this.launcher = launcher;
    this.lastScreen = launcher.workspace.getDefaultPage();
    this.maxScreenCount = SettingsValue.getLauncherScreenMaxCount(launcher);
  }
  
  /**
   * For each valid entry, builds a launcher intent, resolves it to a ShortcutInfo and offers it to
   * the folder icon. Entries that don't split into three parts, or don't resolve, are skipped. A
   * null folderIcon makes the whole call a no-op.
   */
  public void addAppsToFolder(XFolderIcon folderIcon, List componentList)
  {
    if (folderIcon != null)
    {
      int addedCount = 0;
      for (int i = 0; i < componentList.size(); i++)
      {
        // each entry holds three slash-separated parts, package and class name first
        String[] parts = ((String)componentList.get(i)).split("/");
        if (parts.length == 3)
        {
          Intent intent = new Intent("android.intent.action.MAIN", null);
          intent.addCategory("android.intent.category.LAUNCHER");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
          intent.setClassName(parts[0], parts[1]);
          ShortcutInfo shortcutInfo = this.launcher.model.getShortcutInfo(this.launcher.getPackageManager(), intent, this.mContext);
          ItemInfo existingItem = this.launcher.findItemInfoByComponent(new ComponentName(parts[0], parts[1]));
          if (shortcutInfo != null)
          {
            shortcutInfo.setActivity(intent.getComponent(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // An app already on the workspace keeps its id and gets container -100, and onDrop
            // receives false for it. A new app gets -1 for both, and onDrop receives true. Cell
            // and screen are set to -1, so the folder chooses the position.
            shortcutInfo.container = existingItem != null ? -100L : -1L;
            shortcutInfo.id = existingItem != null ? existingItem.id : -1L;
            shortcutInfo.cellX = -1;
            shortcutInfo.cellY = -1;
            shortcutInfo.screen = -1;
            if (folderIcon.acceptDrop(shortcutInfo))
            {
              folderIcon.onDrop(shortcutInfo, existingItem == null);
              addedCount++;
              // After a successful drop, the old workspace icon is found by its page and cell and
              // removed, so the app is not shown twice.
              if (existingItem != null) {
                this.launcher.workspace.getPagedView().removePagedViewItem(this.launcher.workspace.getPagedView().findPageItemAt(existingItem.screen, existingItem.cellX, existingItem.cellY));
              }
            }
          }
        }
      }
      // This is set even when nothing was added. The badge shows only successful drops, so it can
      // be zero.
      this.lastScreen = folderIcon.mInfo.screen;
      folderIcon.ShowNewAddedAppsNumber(addedCount);
    }
  }
  
  public XFolderIcon findFolderIconByTitle(String title)
  {
    // Workspace folders are searched first. The hotseat is tried only when none of them matches.
    XFolderIcon folderIcon = this.launcher.workspace.getFolderIconByTitle(title);
    if (folderIcon == null) {
      return this.launcher.hotseat.getFolderIconByTitle(title);
    }
    return folderIcon;
  }
  
  public int getLastScreen()
  {
    return this.lastScreen;
  }
  
  @Override
  public int getWorkSpaceScreenNums()
  {
    return this.launcher.workspace.getPageCount();
  }
  
  @Override
  public int getWorkSpaceCellCount()
  {
    return this.launcher.workspace.getCellCountPerScreen();
  }
  
  @Override
  public void addCategoryAppsToContainer(Object container, List componentList)
  {
    addAppsToFolder((XFolderIcon)container, componentList);
  }
  
  @Override
  public int addNewScreen(int count)
  {
    // Adds at most the room left below maxScreenCount. For example, a request for 3 with a maximum
    // of 9 and 8 pages adds 1 and returns 1. When the pages already reach the maximum, min gives
    // zero or less; the loop then adds nothing and that value is returned.
    int addCount = Math.min(count, this.maxScreenCount - this.launcher.workspace.getPageCount());
    int i = 0;
    while (i < addCount)
    {
      this.launcher.workspace.addNewScreen();
      i += 1;
    }
    // The page count is read back from the paged view and saved both in private preferences and in
    // screenConfig. This way the stored count matches the pages actually present.
    int pageCount = this.launcher.workspace.getPagedView().getPageCount();
    SharedPreferences.Editor editor = this.launcher.getSharedPreferences("com.weldator.apps.launcher2.celllayoutCount", Context.MODE_PRIVATE).edit();
    editor.putInt("com.weldator.apps.launcher2.celllayoutCount", pageCount);
    editor.commit();
    this.launcher.screenConfig.mScreenCount = pageCount;
    return addCount;
  }
  
  @Override
  public int findEnoughSpace(int cellCount)
  {
    // Scans pages from last to first and returns the highest page whose vacant cells number at
    // least cellCount, or -1 if no page has that many. For example, with 3 pages and room only on
    // page 0, pages 2 and 1 are checked first and 0 is returned.
    int i = this.launcher.workspace.getPageCount() - 1;
    while (i >= 0)
    {
      if (cellCount <= this.launcher.workspace.getPagedView().findVacantCellNumber(i).size()) {
        return i;
      }
      i -= 1;
    }
    return -1;
  }
  
  @Override
  public Object findContainerByName(String name)
  {
    return findFolderIconByTitle(name);
  }
  
  @Override
  public void createContainerAndAddCategoryApps(String title, List componentList, int screen)
  {
    // Acts only for a page index inside the workspace and a non-null, non-empty component list.
    // Otherwise nothing is created.
    if ((screen >= 0) && (screen < this.launcher.workspace.getPageCount()) && (componentList != null) && (!componentList.isEmpty()))
    {
      // The folder goes into the first vacant cell of that page, so the page needs at least one
      // vacant cell for get(0) to succeed. The vacant list is kept on the launcher.
      this.launcher.vacantCells = this.launcher.workspace.getPagedView().findVacantCellNumber(screen);
      FolderInfo folderInfo = new FolderInfo();
      folderInfo.title = title == null ? this.launcher.getText(R.string.folder_name) : title;
      folderInfo.screen = screen;
      folderInfo.cellX = ((Point)this.launcher.vacantCells.get(0)).x;
      folderInfo.cellY = ((Point)this.launcher.vacantCells.get(0)).y;
      // The folder is saved with container -100 at the chosen page and cell, then registered in
      // XLauncher.folders under its id and placed on the page.
      XLauncherModel.addItemToDatabase(this.mContext, folderInfo, -100, screen, folderInfo.cellX, folderInfo.cellY, false);
      XLauncher.folders.put(folderInfo.id, folderInfo);
      XPagedViewItem folderItem = this.launcher.workspace.addInScreen(folderInfo);
      for (int i = 0; i < componentList.size(); i++)
      {
        String[] parts = ((String)componentList.get(i)).split("/");
        if (parts.length == 3)
        {
          Intent intent = new Intent("android.intent.action.MAIN", null);
          intent.addCategory("android.intent.category.LAUNCHER");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
          intent.setClassName(parts[0], parts[1]);
          ShortcutInfo shortcutInfo = this.launcher.model.getShortcutInfo(this.launcher.getPackageManager(), intent, this.mContext);
          ItemInfo existingItem = this.launcher.findItemInfoByComponent(new ComponentName(parts[0], parts[1]));
          // an activity that does not resolve is skipped, as in addAppsToFolder
          if (shortcutInfo == null) {
            continue;
          }
          // An app already on the workspace keeps its id and is taken off its old cell before it
          // moves in.
          if ((shortcutInfo != null) && (existingItem != null))
          {
            shortcutInfo.setActivity(intent.getComponent(), Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            shortcutInfo.container = -100L;
            shortcutInfo.id = existingItem.id;
            shortcutInfo.cellX = -1;
            shortcutInfo.cellY = -1;
            shortcutInfo.screen = -1;
            this.launcher.workspace.getPagedView().removePagedViewItem(this.launcher.workspace.getPagedView().findPageItemAt(existingItem.screen, existingItem.cellX, existingItem.cellY));
          }
          if (existingItem != null) {
            // dropped through the folder's icon, so that the app's row follows it into the folder
            ((XFolderIcon)folderItem.getDrawingTarget()).onDrop(shortcutInfo, false);
          } else {
            // Apps not yet on the workspace are added to the folder's info directly, without going
            // through the icon.
            folderInfo.add(shortcutInfo);
          }
        }
      }
      // The folder history is updated once, after all apps are in.
      this.launcher.getFolderHistory().updateFolder(folderInfo);
      this.lastScreen = screen;
      // The badge shows the full list size, which counts skipped entries too. addAppsToFolder, by
      // contrast, counts only successful drops.
      if ((folderItem != null) && (folderItem.getDrawingTarget() != null)) {
        ((XFolderIcon)folderItem.getDrawingTarget()).ShowNewAddedAppsNumber(componentList.size());
      }
    }
  }
  
  @Override
  public void deleteContainer(String[] names)
  {
    // Titles with no matching folder are skipped. For each folder found, its badge preference,
    // launcher registration, workspace item and stored contents are removed in that order.
    int i = 0;
    while (i < names.length)
    {
      XFolderIcon folderIcon = findFolderIconByTitle(names[i]);
      if (folderIcon != null)
      {
        Log.d("AppsClassifiction", "deleteContainer " + names[i]);
        FolderInfo folderInfo = folderIcon.mInfo;
        XFolderIcon.deleteNumbersTipFromPreference(folderInfo.id, this.launcher);
        this.launcher.removeFolder(folderInfo);
        this.launcher.workspace.removePagedViewItem(folderInfo);
        XLauncherModel.deleteFolderContentsFromDatabase(this.launcher, folderInfo);
      }
      i += 1;
    }
  }
  
  @Override
  public void deleteTobeClassifiedApps()
  {
    // For every component in every category, removes each matching workspace shortcut from both
    // the page and the database. A match needs the same package and class, ignoring case.
    Iterator categoryIterator = getAppsCategory().entrySet().iterator();
    Log.i("devtrace", "deleteTobeClassifiedApps start");
    while (categoryIterator.hasNext())
    {
      ArrayList components = (ArrayList)((Map.Entry)categoryIterator.next()).getValue();
      int size = components.size();
      for (int i = 0; i < size; i++)
      {
        String[] parts = ((String)components.get(i)).split("/");
        if (parts.length == 3)
        {
          // iterate over a copy of the workspace item map
          Iterator itemIterator = ((HashMap)this.launcher.workspace.getPagedView().mItemIDMap.clone()).entrySet().iterator();
          while (itemIterator.hasNext())
          {
            XPagedViewItem pagedViewItem = (XPagedViewItem)((Map.Entry)itemIterator.next()).getValue();
            pagedViewItem.getId();
            ItemInfo itemInfo = pagedViewItem.getInfo();
            // Only ShortcutInfo items of type 0 are compared. Items of other types stay in place.
            if ((itemInfo instanceof ShortcutInfo) && (itemInfo.itemType == 0))
            {
              String packageName = ((ShortcutInfo)itemInfo).intent.getComponent().getPackageName();
              String className = ((ShortcutInfo)itemInfo).intent.getComponent().getClassName();
              if ((parts[0].equalsIgnoreCase(packageName)) && (parts[1].equalsIgnoreCase(className)))
              {
                Log.i("devtrace", "REMOVEREMOVE " + packageName + "/" + className + "/" + parts[2]);
                this.launcher.workspace.getPagedView().removePagedViewItem(pagedViewItem);
                XLauncherModel.deleteItemFromDatabase(this.launcher, itemInfo);
                itemIterator.remove();
              }
            }
          }
        }
      }
    }
    Log.i("devtrace", "deleteTobeClassifiedApps end!");
  }
}
