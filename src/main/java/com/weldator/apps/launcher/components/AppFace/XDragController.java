package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * Carries a drag: from startDrag the finger's moves (handed on by the launcher's view) move the
 * picture, tell the drop targets under it, and turn pages when it rests at a screen edge; lifting
 * the finger drops the item on the target under it.
 */
public class XDragController {
    private static final int SCROLL_ZONE_DP = 20;
    private static final int SCROLL_DELAY = 600;

    final XDragLayer mDragLayer;
    DragScroller dragScroller;
    /** 0 outside a scroll zone, 1 waiting to scroll. */
    int scrollState;
    int distanceSinceScroll;
    private final ArrayList<XDropTarget> mDropTargets = new ArrayList<XDropTarget>();
    private final ArrayList<XDragController$XDragListener> mListeners = new ArrayList<XDragController$XDragListener>();
    private final EdgeScrollRunnable mScrollRunnable;
    private XDropTarget$XDragObject mDragObject;
    private XDropTarget mLastDropTarget;
    private boolean mDragging;
    private int mMotionDownX;
    private int mMotionDownY;
    private int mLastX;
    private int mLastY;
    /** Whether the finger went farther than a touch slop from where the drag began. */
    private boolean mMoved;

    XDragController(XDragLayer layer) {
        mDragLayer = layer;
        mScrollRunnable = new EdgeScrollRunnable(this);
    }

    public void addDropTarget(XDropTarget target) {
        mDropTargets.add(target);
    }

    public void addDragListener(XDragController$XDragListener listener) {
        mListeners.add(listener);
    }

    public void setDragScroller(DragScroller scroller) {
        dragScroller = scroller;
    }

    /** Whether the last drag moved: a long press without a move shows the quick actions. */
    boolean hasMoved() {
        return mMoved;
    }

    public boolean isDragging() {
        return mDragging;
    }

    /** The finger went down at (x, y) of the screen: a drag that starts now holds it from there. */
    void onTouchDown(int x, int y) {
        mMotionDownX = x;
        mMotionDownY = y;
    }

    public void startDrag(Bitmap b, int dragLayerX, int dragLayerY, XDragSource source,
            Object dragInfo, int dragAction, Object dragOffset, Object dragRegion) {
        startDrag(b, dragLayerX, dragLayerY, source, dragInfo, dragAction, dragOffset, dragRegion, false);
    }

    /** Starts dragging the picture b, now at (dragLayerX, dragLayerY), for dragInfo. */
    public void startDrag(Bitmap b, int dragLayerX, int dragLayerY, XDragSource source,
            Object dragInfo, int dragAction, Object dragOffset, Object dragRegion, boolean tilt) {
        for (XDragController$XDragListener listener : new ArrayList<XDragController$XDragListener>(mListeners)) {
            listener.onDragStart(source, dragInfo, dragAction);
        }
        mDragging = true;
        mMoved = false;
        mDragObject = new XDropTarget$XDragObject();
        mDragObject.xOffset = mMotionDownX - dragLayerX;
        mDragObject.yOffset = mMotionDownY - dragLayerY;
        mDragObject.dragSource = source;
        mDragObject.dragInfo = dragInfo;
        XDragView view = new XDragView(mDragLayer, b, mDragObject.xOffset, mDragObject.yOffset);
        view.tiltEnabled = tilt;
        view.currentX = dragLayerX;
        view.currentY = dragLayerY;
        mDragObject.dragView = view;
        view.show(mMotionDownX, mMotionDownY);
        handleMoveEvent(mMotionDownX, mMotionDownY);
    }

    private XDropTarget findDropTarget(int x, int y) {
        Rect r = new Rect();
        for (int i = mDropTargets.size() - 1; i >= 0; i--) {
            XDropTarget target = mDropTargets.get(i);
            if (!target.isDropEnabled()) {
                continue;
            }
            target.getHitRect(r);
            if (r.contains(x, y)) {
                XDropTarget delegate = target.getDropTargetDelegate(mDragObject);
                return delegate != null ? delegate : target;
            }
        }
        return null;
    }

    /** The finger moved to (x, y) during a drag. */
    void handleMoveEvent(int x, int y) {
        int slop = android.view.ViewConfiguration.get(mDragLayer.getContext()).getScaledTouchSlop();
        mMoved |= Math.abs(x - mMotionDownX) > slop || Math.abs(y - mMotionDownY) > slop;
        mLastX = x;
        mLastY = y;
        mDragObject.x = x;
        mDragObject.y = y;
        mDragObject.dragView.move(x, y);
        XDropTarget target = findDropTarget(x, y);
        if (target != mLastDropTarget) {
            if (mLastDropTarget != null) {
                mLastDropTarget.onDragExit(mDragObject);
            }
            if (target != null) {
                target.onDragEnter(mDragObject);
            }
        }
        if (target != null) {
            target.onDragOver(mDragObject);
        }
        mLastDropTarget = target;

        int zone = (int) (SCROLL_ZONE_DP * mDragLayer.getContext().getResources().getDisplayMetrics().density);
        int direction = x < zone ? 0 : x > mDragLayer.getWidth() - zone ? 1 : -1;
        if (direction == -1 || dragScroller == null) {
            if (scrollState == 1) {
                scrollState = 0;
                mDragLayer.getXContext().removeCallbacks(mScrollRunnable);
                if (dragScroller != null) {
                    dragScroller.onExitScrollArea();
                }
            }
        } else if (scrollState == 0) {
            scrollState = 1;
            mScrollRunnable.setDirection(direction);
            mDragLayer.getXContext().postDelayed(mScrollRunnable, SCROLL_DELAY);
        }
    }

    /** Moves again where the finger is, after a page scroll changed what lies under it. */
    public void forceMoveEvent() {
        if (mDragging) {
            handleMoveEvent(mLastX, mLastY);
        }
    }

    /** The finger was lifted at (x, y): the target under it takes the item if it accepts it. */
    void drop(int x, int y) {
        handleMoveEvent(x, y);
        XDropTarget target = findDropTarget(x, y);
        boolean accepted = false;
        if (target != null) {
            mDragObject.dragComplete = true;
            target.onDragExit(mDragObject);
            if (target.acceptDrop(mDragObject)) {
                target.onDrop(mDragObject);
                accepted = true;
            }
        }
        mDragObject.dragSource.onDropCompleted(target instanceof com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem
                ? (com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem) target : null,
                mDragObject, accepted);
        endDrag();
    }

    void cancelDrag() {
        if (!mDragging) {
            return;
        }
        if (mLastDropTarget != null) {
            mLastDropTarget.onDragExit(mDragObject);
        }
        mDragObject.cancelled = true;
        mDragObject.dragSource.onDropCompleted(null, mDragObject, false);
        endDrag();
    }

    private void endDrag() {
        mDragging = false;
        mLastDropTarget = null;
        scrollState = 0;
        mDragLayer.getXContext().removeCallbacks(mScrollRunnable);
        XDragView view = mDragObject.dragView;
        ((ViewMatrixController) view.matrixController).stop();
        view.unregisterIController(view.matrixController);
        // A picture that no drop animation took goes once the drop has been shown.
        if (view.getParent() == mDragLayer) {
            mDragLayer.getXContext().post(new RemoveViewRunnable(view));
        }
        for (XDragController$XDragListener listener : new ArrayList<XDragController$XDragListener>(mListeners)) {
            listener.onDragEnd();
        }
    }
}
