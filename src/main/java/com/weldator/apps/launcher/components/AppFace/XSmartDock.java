package com.weldator.apps.launcher.components.AppFace;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;

import java.util.ArrayList;

/**
 * The dock at the bottom of the screen: a plate with one row of apps and folders that scrolls
 * sideways (XDockViewLayout) when it is wider than the screen. A tap on the plate itself starts
 * launchIntent, the list of all apps.
 */
public class XSmartDock extends BaseDrawableGroup {
    final XContext xContext;
    Intent launchIntent;
    private final XDockViewLayout mLayout;
    private final IconCache mIconCache;
    private final Paint mPlatePaint = new Paint();

    public XSmartDock(XContext context, IconCache iconCache) {
        super(context);
        xContext = context;
        mIconCache = iconCache;
        mLayout = new XDockViewLayout(context);
        mPlatePaint.setColor(Color.argb(0x66, 0, 0, 0));
        addItem(mLayout);
        // A tap on the plate between the apps opens the list of all apps.
        launchIntent = new Intent(Intent.ACTION_MAIN).setClassName(context.getContext(),
                "com.weldator.apps.launcher2.allapps.AllAppsActivity");
        setOnClickListener(new StopEditClickListener(this, new InvokeLauncherRunnable(this)));
    }

    public XDockViewLayout getLayout() {
        return mLayout;
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        layoutItems();
    }

    /** Puts an item into the row, ordered by its cellX. */
    public void addInDock(ItemInfo info) {
        DrawableItem view;
        if (info instanceof FolderInfo) {
            view = new XFolderIcon(xContext, (FolderInfo) info, mIconCache);
        } else if (info instanceof ShortcutInfo) {
            view = new XShortcutIconView(xContext, (ShortcutInfo) info, mIconCache);
        } else {
            return;
        }
        ArrayList<DrawableItem> items = mLayout.getItems();
        int index = 0;
        while (index < items.size() && ((ItemInfo) items.get(index).getTag()).cellX <= info.cellX) {
            index++;
        }
        mLayout.addItem(view);
        items.remove(view);
        items.add(index, view);
        layoutItems();
    }

    /** Takes the item in slot cellX out of the row. */
    public void removeItem(int cellX) {
        for (DrawableItem view : new ArrayList<DrawableItem>(mLayout.getItems())) {
            if (((ItemInfo) view.getTag()).cellX == cellX) {
                mLayout.removeItem(view);
            }
        }
        layoutItems();
    }

    public ArrayList<DrawableItem> getItems() {
        return mLayout.getItems();
    }

    public XFolderIcon getFolderIconByTitle(String title) {
        for (DrawableItem view : mLayout.getItems()) {
            if (view instanceof XFolderIcon && title.equals(String.valueOf(((XFolderIcon) view).mInfo.title))) {
                return (XFolderIcon) view;
            }
        }
        return null;
    }

    void clearItems() {
        for (DrawableItem view : new ArrayList<DrawableItem>(mLayout.getItems())) {
            mLayout.removeItem(view);
        }
    }

    private void layoutItems() {
        ArrayList<DrawableItem> items = mLayout.getItems();
        float cellWidth = mLayout.getCellWidth();
        float cellHeight = Math.min(mLayout.getCellHeight(), getHeight());
        float rowWidth = items.size() * (cellWidth + mLayout.getCellDistance()) + mLayout.getLayoutLeftPadding();
        float width = Math.max(getWidth(), rowWidth);
        mLayout.resize(new RectF(0, 0, width, getHeight()));
        // A row narrower than the screen is centred.
        float shift = Math.max(0, (getWidth() - rowWidth) / 2);
        for (DrawableItem view : items) {
            float top = (getHeight() - cellHeight) / 2;
            view.resize(new RectF(0, top, cellWidth, top + cellHeight));
        }
        mLayout.adjustLayout();
        for (DrawableItem view : items) {
            view.setRelativeX(view.getRelativeX() + shift);
        }
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        process.drawRect(0, 0, getWidth(), getHeight(), mPlatePaint);
        super.onDraw(process);
    }
}
