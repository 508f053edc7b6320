/*
 * Resizes a placed widget by dragging one of four dot handles. The constructor copies the widget's
 * size and margins into the frame's own layout params and keeps them in mOrigin. Each handle's
 * touch stream then changes those params live, measured from the place saved in mStart at
 * ACTION_DOWN. On ACTION_UP the pixel change since mOrigin is turned into whole cells and the
 * frame is removed. If the new cells lie in the page and are free, the item is saved and added to
 * the workspace again.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.weldator.apps.launcher2.commoninterface.ItemInfo;

/**
 * The frame around a widget being resized: a handle on each side moves that side; let go, the
 * widget takes the cells the frame covers, if they are free, and its row keeps the new span.
 */
class XAppWidgetResizeFrame extends FrameLayout implements View.OnTouchListener {
    /**
     * The order matters: onTouch takes the side from a handle's child index, so 0 is left, 1 top,
     * 2 right and 3 bottom.
     */
    private static final int[] HANDLE_GRAVITY = {Gravity.LEFT | Gravity.CENTER_VERTICAL,
            Gravity.TOP | Gravity.CENTER_HORIZONTAL, Gravity.RIGHT | Gravity.CENTER_VERTICAL,
            Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL};
    final XLauncher launcher;
    final ItemInfo info;
    /** The frame's place when the widget was framed: left, top, width, height. */
    private final int[] mOrigin = new int[4];
    /**
     * Left, top, width and height as they were when the current handle went down; each move is
     * applied to these, not added to the last move.
     */
    private final int[] mStart = new int[4];
    private int mDownX;
    private int mDownY;

    XAppWidgetResizeFrame(XLauncher xlauncher, ItemInfo itemInfo, View widget) {
        super(xlauncher);
        launcher = xlauncher;
        info = itemInfo;
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        // The stroke width (2) and the handle size (16) are in dp and are turned into pixels by
        // the display density.
        border.setStroke(Math.round(2 * density), Color.rgb(0x29, 0xB6, 0xF6));
        setBackground(border);
        int size = Math.round(16 * density);
        for (int gravity : HANDLE_GRAVITY) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.rgb(0x29, 0xB6, 0xF6));
            View handle = new View(xlauncher);
            handle.setBackground(dot);
            handle.setOnTouchListener(this);
            addView(handle, new FrameLayout.LayoutParams(size, size, gravity));
        }
        // The widget's params must be FrameLayout.LayoutParams or this cast throws; copying width,
        // height and margins puts the frame exactly over the widget.
        FrameLayout.LayoutParams around = (FrameLayout.LayoutParams) widget.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(around.width, around.height,
                Gravity.LEFT | Gravity.TOP);
        params.leftMargin = around.leftMargin;
        params.topMargin = around.topMargin;
        setLayoutParams(params);
        mOrigin[0] = params.leftMargin;
        mOrigin[1] = params.topMargin;
        mOrigin[2] = params.width;
        mOrigin[3] = params.height;
    }

    public boolean onTouch(View handle, MotionEvent ev) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        int side = indexOfChild(handle);
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // Raw screen coordinates are used because the frame itself moves under the finger, and
            // coordinates relative to the handle would shift with it.
            mDownX = (int) ev.getRawX();
            mDownY = (int) ev.getRawY();
            mStart[0] = params.leftMargin;
            mStart[1] = params.topMargin;
            mStart[2] = params.width;
            mStart[3] = params.height;
            return true;
        case MotionEvent.ACTION_MOVE:
            int dx = (int) ev.getRawX() - mDownX;
            int dy = (int) ev.getRawY() - mDownY;
            // The left and top handles move their edge and change the size by the opposite amount,
            // so the far edge stays put: dragging left 30 px gives leftMargin start − 30 and width
            // start + 30.
            if (side == 0) {
                params.leftMargin = mStart[0] + dx;
                params.width = mStart[2] - dx;
            } else if (side == 1) {
                params.topMargin = mStart[1] + dy;
                params.height = mStart[3] - dy;
            } else if (side == 2) {
                params.width = mStart[2] + dx;
            } else {
                params.height = mStart[3] + dy;
            }
            setLayoutParams(params);
            return true;
        // Only ACTION_UP commits; ACTION_CANCEL falls to default, so the frame stays where it was
        // dragged and nothing is saved.
        case MotionEvent.ACTION_UP:
            commit(params);
            return true;
        default:
            return false;
        }
    }

    /** The cells the frame covers, rounded, within the page; stored when no other item is there. */
    private void commit(FrameLayout.LayoutParams params) {
        XWorkspace workspace = launcher.getWorkspace();
        XScreenPagedView pagedView = workspace.getPagedView();
        // Both cell sizes are kept at 1 or more so the divisions below never divide by zero.
        int cellWidth = Math.max(1, pagedView.getCellWidth());
        int cellHeight = Math.max(1, pagedView.getCellHeight());
        // Each edge moves by its own pixel change, rounded to whole cells. With cellWidth 100,
        // dragging the left edge 140 px left gives Math.round(-1.4) = -1, so cellX drops by one.
        int cellX = info.cellX + Math.round((params.leftMargin - mOrigin[0]) / (float) cellWidth);
        int cellY = info.cellY + Math.round((params.topMargin - mOrigin[1]) / (float) cellHeight);
        // Right and bottom are exclusive cell edges: the old edge (cellX + spanX) plus the rounded
        // shift of the frame's far edge (leftMargin + width) from where it started.
        int right = info.cellX + info.spanX
                + Math.round((params.leftMargin + params.width - mOrigin[0] - mOrigin[2]) / (float) cellWidth);
        int bottom = info.cellY + info.spanY
                + Math.round((params.topMargin + params.height - mOrigin[1] - mOrigin[3]) / (float) cellHeight);
        // The rect is clipped to the page, so a frame dragged past an edge takes only the cells
        // inside it.
        Rect cells = new Rect(Math.max(0, cellX), Math.max(0, cellY),
                Math.min(workspace.getPageCellCountX(), right), Math.min(workspace.getPageCellCountY(), bottom));
        // The frame is removed whether or not the new cells are taken.
        launcher.getWidgetLayer().removeView(this);
        // When the edges crossed, width() or height() is below 1; that case, or an overlap with
        // another item, leaves the widget's cells as they were.
        if (cells.width() < 1 || cells.height() < 1 || !isFree(cells)) {
            return;
        }
        info.cellX = cells.left;
        info.cellY = cells.top;
        info.spanX = cells.width();
        info.spanY = cells.height();
        // The item is saved first, then removed from and added back to the workspace so it is laid
        // out at its new cells.
        XLauncherModel.updateItemInDatabase(launcher, info);
        workspace.removePagedViewItem(info);
        workspace.addInScreen(info);
        workspace.invalidate();
    }

    /**
     * Only items on the same screen other than this one are checked; a span of 0 is counted as 1,
     * so such an item still blocks its cell.
     */
    private boolean isFree(Rect cells) {
        for (XPagedViewItem other : launcher.getWorkspace().getPagedView().getPageItems()) {
            ItemInfo o = other.getInfo();
            if (o != info && o.screen == info.screen
                    && Rect.intersects(cells, new Rect(o.cellX, o.cellY, o.cellX + Math.max(1, o.spanX),
                            o.cellY + Math.max(1, o.spanY)))) {
                return false;
            }
        }
        return true;
    }
}
