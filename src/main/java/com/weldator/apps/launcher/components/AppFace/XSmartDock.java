package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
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
 * launchIntent, the list of all apps. An item dropped on it goes into the slot under the finger,
 * and the items from there on move one slot on; each item's row keeps its slot in cellX and screen.
 */
public class XSmartDock extends BaseDrawableGroup implements XDropTarget, XDragSource {
    static final int MAX_ITEMS = 5;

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
        if (((XLauncher) getContext()).wallpaperBlurHelper != null) {
            updateBlurSnapShot();
        }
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

    /** Puts the item into slot index; the items from there on move one slot on, in the rows too. */
    void insertInDock(ItemInfo info, int index) {
        info.container = -101;
        info.cellX = index;
        for (DrawableItem view : mLayout.getItems()) {
            ItemInfo other = (ItemInfo) view.getTag();
            if (other.cellX >= index) {
                other.cellX++;
            }
        }
        addInDock(info);
        storeSlots();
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

    /** Takes the item out of the row; the items after it move up a slot, in the rows too. */
    void removeInfo(ItemInfo info) {
        for (DrawableItem view : new ArrayList<DrawableItem>(mLayout.getItems())) {
            if (view.getTag() == info) {
                mLayout.removeItem(view);
            }
        }
        layoutItems();
        storeSlots();
    }

    /** Writes each item's slot to its row. */
    private void storeSlots() {
        ArrayList<DrawableItem> items = mLayout.getItems();
        for (int i = 0; i < items.size(); i++) {
            ItemInfo info = (ItemInfo) items.get(i).getTag();
            if (info.cellX != i || info.screen != i || info.cellY != 0) {
                info.cellX = i;
                info.screen = i;
                info.cellY = 0;
                XLauncherModel.updateItemInDatabase(getContext(), info);
            }
        }
    }

    private DrawableItem viewOf(ItemInfo info) {
        for (DrawableItem view : mLayout.getItems()) {
            if (view.getTag() == info) {
                return view;
            }
        }
        return null;
    }

    @Override
    public boolean isDropEnabled() {
        return isVisible();
    }

    @Override
    public boolean acceptDrop(XDropTarget$XDragObject d) {
        if (!(d.dragInfo instanceof ShortcutInfo || d.dragInfo instanceof FolderInfo)) {
            return false;
        }
        if (((ItemInfo) d.dragInfo).container != -101 && mLayout.getItems().size() >= MAX_ITEMS) {
            ((XLauncher) getContext()).showMessage(com.weldator.apps.plus.launcher.R.string.cannot_be_placed_on_full_hotseat);
            return false;
        }
        return true;
    }

    @Override
    public void onDrop(XDropTarget$XDragObject d) {
        XLauncher launcher = (XLauncher) getContext();
        ItemInfo info = (ItemInfo) d.dragInfo;
        int[] loc = new int[2];
        launcher.getDragLayer().getLocationInDragLayer(mLayout, loc);
        launcher.removeItemFromScreen(info);
        int index = Math.min(mLayout.findTargetCell(d.x - loc[0] + (int) mLayout.getRelativeX(), 0)[0],
                mLayout.getItems().size());
        insertInDock(info, index);
        DrawableItem view = viewOf(info);
        launcher.getDragLayer().animateViewIntoPosition(d.dragView, view, 250, null, index, 1f);
    }

    @Override
    public void onDragEnter(XDropTarget$XDragObject d) {
    }

    @Override
    public void onDragOver(XDropTarget$XDragObject d) {
    }

    @Override
    public void onDragExit(XDropTarget$XDragObject d) {
    }

    @Override
    public XDropTarget getDropTargetDelegate(XDropTarget$XDragObject d) {
        return null;
    }

    @Override
    public void getHitRect(Rect outRect) {
        ((XLauncher) getContext()).getDragLayer().getHitRect(this, outRect);
    }

    @Override
    public void getLocationInDragLayer(int[] loc) {
        ((XLauncher) getContext()).getDragLayer().getLocationInDragLayer(this, loc);
    }

    /** An item not taken anywhere shows again in its slot. */
    @Override
    public void onDropCompleted(DrawableItem target, XDropTarget$XDragObject d, boolean success) {
        DrawableItem view = viewOf((ItemInfo) d.dragInfo);
        if (!success && view != null) {
            view.setVisibility(true);
        }
    }

    public void cancelCloseFolderDelayed() {
        ((XLauncher) getContext()).cancelCloseFolderDelayed();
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
        for (DrawableItem view : items) {
            float top = (getHeight() - cellHeight) / 2;
            view.resize(new RectF(0, top, cellWidth, top + cellHeight));
        }
        mLayout.adjustLayout();
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        if (mBlurSnapShot != null) {
            process.drawBitmap(mBlurSnapShot, 0, 0, null);
        }
        process.drawRect(0, 0, getWidth(), getHeight(), mPlatePaint);
        super.onDraw(process);
    }

    /** The blurred wallpaper behind the dock, which edit mode's panel shows too; null while the blur is off. */
    public Bitmap getBlurSnapShot() {
        return mBlurSnapShot;
    }

    /** The blurred wallpaper behind the dock, or null while the blur is off. */
    Bitmap mBlurSnapShot;

    /**
     * Cuts the dock's strip, the bottom of the screen, out of the blurred wallpaper; with the blur
     * off the dock has none.
     */
    public void updateBlurSnapShot() {
        XLauncher launcher = (XLauncher) getContext();
        if (launcher.wallpaperBlurHelper.isEnable() && launcher.wallpaperBlurHelper.getBlurBitmap() == null) {
            launcher.wallpaperBlurHelper.buildBlurBitmap();
        }
        Bitmap blur = launcher.wallpaperBlurHelper.isEnable() ? launcher.wallpaperBlurHelper.getBlurBitmap() : null;
        int w = (int) getWidth();
        int h = (int) getHeight();
        if (blur == null || w <= 0 || h <= 0) {
            mBlurSnapShot = null;
        } else {
            int screenHeight = launcher.getResources().getDisplayMetrics().heightPixels;
            int top = Math.min(blur.getHeight() - 1, Math.round(blur.getHeight() * (1f - (float) h / screenHeight)));
            Bitmap strip = Bitmap.createBitmap(blur, 0, top, blur.getWidth(), blur.getHeight() - top);
            mBlurSnapShot = Bitmap.createScaledBitmap(strip, w, h, true);
        }
        invalidate();
    }

    /** The dock's icons take the current icon settings; their labels get a band or lose it. */
    public void refreshIconStyle(int iconStyle, boolean textBackground) {
        for (DrawableItem view : mLayout.getItems()) {
            if (view instanceof XIconView) {
                ((XIconView) view).restyle(null);
                ((XIconView) view).setTextBackgroundEnable(textBackground);
            }
        }
        layoutItems();
    }

    /** The app of the component in the dock, or in a folder there; null when there is none. */
    LocateItem getItemByComponent(android.content.ComponentName component) {
        for (DrawableItem view : mLayout.getItems()) {
            LocateItem found = LocateItem.find(view, component);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
