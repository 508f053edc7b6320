/*
 * Runs Utilities.getMissedNumFirsttime off the UI thread, then refreshes badges on workspace
 * shortcut icons. onPostExecute walks every cell of every workspace page. It shows or dismisses a
 * tip on each XShortcutIconView whose tag is an ItemInfo, using the counts in Utilities.missedNum.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.os.AsyncTask;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.utilities.Utilities;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;

class MissedNumTask extends AsyncTask {
    final XWorkspace workspace;

    MissedNumTask(XWorkspace workspace) {
        this.workspace = workspace;
    }

    @Override
    protected Object doInBackground(Object params[])
    {
        return loadMissedNum((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result)
    {
        updateTips((Integer) result);
    }

    protected Integer loadMissedNum(Void params[]) {
        try {
            // Any exception from loading is printed and swallowed, so onPostExecute still runs
            // with whatever Utilities.missedNum holds.
            Utilities.getMissedNumFirsttime((XLauncher) workspace.getXContext().getContext());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The result is always 0, and updateTips reads Utilities.missedNum rather than its
        // argument.
        return Integer.valueOf(0);
    }

    protected void updateTips(Integer integer)
    {
        int i = 0;
        // The loop steps through pages until i reaches getPageCount and returns there. Within a
        // page, cells are visited column by column.
        do {
            if (i >= workspace.getPageCount()) {
                return;
            }
            for (int j = 0; j < workspace.getPageCellCountX(); j++) {
                for (int k = 0; k < workspace.getPageCellCountY(); k++) {
                    XPagedViewItem pageItem = workspace.pagedView.findPageItemAt(i, j, k);
                    if (pageItem != null) {
                        DrawableItem view = pageItem.getDrawingTarget();
                        // Folder icons pass this filter, but only shortcut icons get a tip change
                        // below.
                        if (view != null && (view instanceof XShortcutIconView || view instanceof XFolderIcon)) {
                            Object tag = view.getTag();
                            if (tag != null && tag instanceof ItemInfo) {
                                ItemInfo appinfo = (ItemInfo) tag;
                                if (view instanceof XShortcutIconView) {
                                    // Index 0 of missedNum is checked before index 1, so an item
                                    // that qualifies for both shows only the first count. An item
                                    // that qualifies for neither has its tip dismissed.
                                    if (Utilities.getShowMissedNum(appinfo, 0, Utilities.missedNum[0]) > 0) {
                                        ((XShortcutIconView) view).showTipForNewAdded(Utilities.missedNum[0]);
                                    } else if (Utilities.getShowMissedNum(appinfo, 1, Utilities.missedNum[1]) > 0) {
                                        ((XShortcutIconView) view).showTipForNewAdded(Utilities.missedNum[1]);
                                    } else {
                                        ((XShortcutIconView) view).dismissTip();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i++;
        } while (true);
    }
}
