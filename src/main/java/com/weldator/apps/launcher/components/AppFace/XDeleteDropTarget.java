/*
 * A drop target and a drag listener in one. onDragStart shows the bar and onDragEnd hides it.
 * onDragEnter and onDragExit toggle mHovered, which onDraw turns into red or translucent grey. A
 * drop deletes the item's database rows first and then takes it off the screen. Hit tests and
 * drag-layer location are handed to the launcher's drag layer.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.FolderInfo;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;
import com.weldator.apps.plus.launcher.R;

/**
 * The "Remove" bar at the top of the screen, shown while an item is dragged: an item dropped on it
 * leaves the screen and the database. In the ADD_PAGE state (the edit pages show an add-page
 * button here) it takes nothing.
 */
public class XDeleteDropTarget extends BaseDrawableGroup implements XDropTarget,
        XDragController$XDragListener {

    public enum State {
        NORMAL, ADD_PAGE
    }

    private final XLauncher mLauncher;
    private final XTextArea mLabel;
    private final Paint mBarPaint = new Paint();
    /**
     * Only acceptDrop reads the state; setState just stores it and redraws.
     */
    private State mState = State.NORMAL;
    /**
     * Cleared on exit and also at drag end, so a drag that ends over the bar does not leave it red
     * for the next drag.
     */
    private boolean mHovered;

    public XDeleteDropTarget(XContext context, XLauncher launcher) {
        super(context);
        mLauncher = launcher;
        mLabel = new XTextArea(context, context.getResources().getString(R.string.delete_target_label), new RectF());
        mLabel.setTextAlign(Paint.Align.CENTER);
        mLabel.setTextColor(Color.WHITE);
        mLabel.setTextSize(context.getResources().getDimension(R.dimen.workspace_icon_text_size) * 1.3f);
        addItem(mLabel);
        // The bar starts hidden, so isDropEnabled is false until onDragStart shows it.
        setTouchable(false);
        setVisibility(false);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        invalidate();
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        mLabel.resize(new RectF(0, 0, rect.width(), rect.height()));
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        mBarPaint.setColor(mHovered ? Color.rgb(0xC6, 0x28, 0x28) : Color.argb(0xAA, 0x21, 0x21, 0x21));
        process.drawRect(0, 0, getWidth(), getHeight(), mBarPaint);
        // The bar is painted before super.onDraw so the label lands on top of it.
        super.onDraw(process);
    }

    @Override
    public void onDragStart(XDragSource source, Object info, int dragAction) {
        setVisibility(true);
    }

    @Override
    public void onDragEnd() {
        mHovered = false;
        setVisibility(false);
    }

    /** Only a moved drag: a long press let go where it was, even under the bar, shows the quick actions. */
    @Override
    public boolean isDropEnabled() {
        // The drag controller sets hasMoved once the finger goes farther than the system touch
        // slop from where it went down.
        return isVisible() && mLauncher.getDragLayer().getDragController().hasMoved();
    }

    @Override
    public boolean acceptDrop(XDropTarget$XDragObject d) {
        // Anything that is not an ItemInfo is refused. The controller calls onDrop only after
        // acceptDrop returns true, so the cast in onDrop holds.
        return mState == State.NORMAL && d.dragInfo instanceof ItemInfo;
    }

    /** A folder goes with all its apps; another item alone. */
    @Override
    public void onDrop(XDropTarget$XDragObject d) {
        ItemInfo item = (ItemInfo) d.dragInfo;
        // For a folder, its contents are removed from the database and its id from the folder
        // history; any other item has its own row deleted.
        if (item instanceof FolderInfo) {
            XLauncherModel.deleteFolderContentsFromDatabase(mLauncher, (FolderInfo) item);
            mLauncher.getFolderHistory().deleteFolder(item.id);
        } else {
            XLauncherModel.deleteItemFromDatabase(mLauncher, item);
        }
        // This runs after the database calls for both kinds of item.
        mLauncher.removeItemFromScreen(item);
    }

    @Override
    public void onDragEnter(XDropTarget$XDragObject d) {
        mHovered = true;
        invalidate();
    }

    /**
     * Nothing changes per move, because the hover colour switches only on enter and exit.
     */
    @Override
    public void onDragOver(XDropTarget$XDragObject d) {
    }

    @Override
    public void onDragExit(XDropTarget$XDragObject d) {
        mHovered = false;
        invalidate();
    }

    @Override
    public XDropTarget getDropTargetDelegate(XDropTarget$XDragObject d) {
        return null;
    }

    @Override
    public void getHitRect(Rect outRect) {
        mLauncher.getDragLayer().getHitRect(this, outRect);
    }

    @Override
    public void getLocationInDragLayer(int[] loc) {
        mLauncher.getDragLayer().getLocationInDragLayer(this, loc);
    }
}
