/*
 * Shows an open folder as a dark scrim over its whole bounds, with a centred panel that holds the
 * folder's title and its apps in a three-column grid. refresh rebuilds the icon items from the
 * folder's contents, sorted by their stored screen and cell, and resize places the title and the
 * icons over the panel, so a change of contents needs a refresh before the layout follows it. The
 * launcher is each icon's long-press listener, so a drag out of the folder starts there with this
 * folder as its source. onDropCompleted brings the icons back when that drop fails.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.IconCache;
import com.weldator.apps.launcher2.commoninterface.ShortcutInfo;
import com.weldator.apps.plus.launcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * An open folder over the desktop: its title and its apps, three a row in the order of their
 * places in the folder. A tap on an app starts it, a long press drags it out, and a tap beside the
 * panel closes the folder.
 */
public class XFolder extends BaseDrawableGroup implements XDragSource {
    /**
     * Sets the grid's column count, and the rows per screen used in refresh's sort key and in
     * XFolderIcon.onDrop's placing.
     */
    static final int COLUMNS = 3;

    final FolderInfo mInfo;
    private final XLauncher mLauncher;
    private final IconCache mIconCache;
    private final XTextArea mTitle;
    private final ArrayList<XShortcutIconView> mIcons = new ArrayList<XShortcutIconView>();
    private final Paint mScrimPaint = new Paint();
    private final Paint mPanelPaint = new Paint();
    private final RectF mPanel = new RectF();

    public XFolder(XContext context, XLauncher launcher, FolderInfo info, IconCache iconCache) {
        super(context);
        mLauncher = launcher;
        mInfo = info;
        mIconCache = iconCache;
        mScrimPaint.setColor(Color.argb(0x88, 0, 0, 0));
        mPanelPaint.setColor(Color.argb(0xEE, 0x37, 0x47, 0x4F));
        mTitle = new XTextArea(context, String.valueOf(info.title), new RectF());
        mTitle.setTextAlign(Paint.Align.CENTER);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setTextSize(context.getResources().getDimension(R.dimen.workspace_icon_text_size) * 1.4f);
        mTitle.setTouchable(false);
        addItem(mTitle);
        refresh();
    }

    /** Makes the icons again from the folder's contents. */
    void refresh() {
        // The old icon items leave the group before new ones are made, so repeated refreshes never
        // leave stale icons drawn.
        for (XShortcutIconView icon : mIcons) {
            removeItem(icon);
        }
        mIcons.clear();
        // Sorting a copy leaves the order of the folder's own contents untouched.
        ArrayList<ShortcutInfo> contents = new ArrayList<ShortcutInfo>(mInfo.contents);
        Collections.sort(contents, new Comparator<ShortcutInfo>() {
            @Override
            public int compare(ShortcutInfo a, ShortcutInfo b) {
                // Position in reading order across screens of three by three cells; screen 1,
                // cellY 2, cellX 0 gives (3 + 2) * 3 + 0 = 15, after every item of screen 0.
                int pa = (a.screen * COLUMNS + a.cellY) * COLUMNS + a.cellX;
                int pb = (b.screen * COLUMNS + b.cellY) * COLUMNS + b.cellX;
                return pa - pb;
            }
        });
        for (ShortcutInfo info : contents) {
            XShortcutIconView icon = new XShortcutIconView(mContext, info, mIconCache);
            icon.setOnLongClickListener(mLauncher);
            mIcons.add(icon);
            addItem(icon);
        }
        // Before the folder has a width the new icons wait for the first resize to be placed.
        if (getWidth() > 0) {
            resize(new RectF(localRect));
        }
    }

    ArrayList<XShortcutIconView> getIcons() {
        return mIcons;
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        float cellWidth = getContext().getResources().getDimension(R.dimen.leos_workspace_cell_width);
        float cellHeight = getContext().getResources().getDimension(R.dimen.leos_workspace_cell_height);
        float titleHeight = cellHeight / 2;
        // Rounds up; 7 icons give (7 + 2) / 3 = 3 rows, and an empty folder still gets one row.
        int rows = Math.max(1, (mIcons.size() + COLUMNS - 1) / COLUMNS);
        float width = COLUMNS * cellWidth;
        float height = titleHeight + rows * cellHeight;
        float left = (rect.width() - width) / 2;
        // A panel taller than the folder starts at the top instead of above it.
        float top = Math.max(0, (rect.height() - height) / 2);
        mPanel.set(left, top, left + width, top + height);
        mTitle.resize(new RectF(left, top, left + width, top + titleHeight));
        for (int i = 0; i < mIcons.size(); i++) {
            // Icon i goes to column i % 3 and row i / 3; icon 4 sits in the middle of the second
            // row.
            float x = left + (i % COLUMNS) * cellWidth;
            float y = top + titleHeight + (i / COLUMNS) * cellHeight;
            mIcons.get(i).resize(new RectF(x, y, x + cellWidth, y + cellHeight));
        }
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        // The scrim and the panel are drawn first, so the title and icons from super.onDraw land
        // on top.
        process.drawRect(0, 0, getWidth(), getHeight(), mScrimPaint);
        process.drawRect(mPanel.left, mPanel.top, mPanel.right, mPanel.bottom, mPanelPaint);
        super.onDraw(process);
    }

    /** The folder takes every touch; one that no app takes closes it. */
    @Override
    public boolean onDown(MotionEvent e) {
        super.onDown(e);
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (!super.onSingleTapUp(e)) {
            mLauncher.closeFolder();
        }
        return true;
    }

    /** An app dragged out of the folder and not taken anywhere shows again in the folder. */
    @Override
    public void onDropCompleted(DrawableItem target, XDropTarget$XDragObject d, boolean success) {
        if (!success) {
            // Stops the close that XLauncher.onLongClick queued when the app was dragged out, so
            // the folder stays open to show it again.
            mLauncher.cancelCloseFolderDelayed();
            refresh();
        }
    }
}
