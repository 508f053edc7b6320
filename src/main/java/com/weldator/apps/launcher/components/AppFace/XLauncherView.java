package com.weldator.apps.launcher.components.AppFace;

import android.graphics.RectF;
import android.view.MotionEvent;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.plus.launcher.R;

/**
 * The launcher's one Android view: the desktop above the dock.
 */
public class XLauncherView extends XContext {
    static int mScreenRealHeight;
    private XWorkspace mWorkspace;
    private XSmartDock mDock;
    private XDragLayer mDragLayer;
    private BaseDrawableGroup mRoot;
    private XBlackboard mBlackboard;

    public XLauncherView(XLauncher launcher) {
        super(launcher);
    }

    /**
     * Puts the desktop and the dock into the view, with the remove bar over them and the drag
     * layer on top.
     */
    void setContent(XWorkspace workspace, XSmartDock dock, XDeleteDropTarget deleteTarget,
            XDragLayer dragLayer) {
        mWorkspace = workspace;
        mDock = dock;
        mDragLayer = dragLayer;
        mRoot = new BaseDrawableGroup(this) {
            @Override
            public void resize(RectF rect) {
                super.resize(rect);
                float dockHeight = getContext().getResources().getDimension(R.dimen.dock_height);
                mWorkspace.resize(new RectF(0, 0, rect.width(), rect.height() - dockHeight));
                mDock.resize(new RectF(0, rect.height() - dockHeight, rect.width(), rect.height()));
                deleteTarget.resize(new RectF(0, 0, rect.width(), 2 * getContext().getResources()
                        .getDimension(R.dimen.page_indicator_height)));
                mDragLayer.resize(new RectF(0, 0, rect.width(), rect.height()));
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i) instanceof XFolder) {
                        getChildAt(i).resize(new RectF(0, 0, rect.width(), rect.height()));
                    }
                }
            }
        };
        mRoot.addItem(workspace);
        mRoot.addItem(dock);
        mRoot.addItem(deleteTarget);
        mRoot.addItem(dragLayer);
        setRoot(mRoot);
    }

    /** Shows the open folder over the desktop and the dock, under the remove bar and drags. */
    void showFolder(XFolder folder, XDeleteDropTarget deleteTarget) {
        // The desktop dims behind the open folder.
        if (mBlackboard == null) {
            mBlackboard = new XBlackboard(this, mRoot, 0.5f);
        }
        mBlackboard.show(true);
        mRoot.addItem(folder);
        folder.resize(new RectF(0, 0, getWidth(), getHeight()));
        mRoot.bringChildToFront(deleteTarget);
        mRoot.bringChildToFront(mDragLayer);
    }

    /** Shows the app drawer over the desktop and the dock, under the drag layer. */
    void showAppList(XApplistView appList) {
        mRoot.addItem(appList);
        appList.resize(new RectF(0, 0, getWidth(), getHeight()));
        mRoot.bringChildToFront(mDragLayer);
        invalidate();
    }

    void hideAppList(XApplistView appList) {
        mRoot.removeItem(appList);
        invalidate();
    }

    void hideFolder(XFolder folder) {
        mRoot.removeItem(folder);
        if (mBlackboard != null) {
            mBlackboard.hide();
        }
    }

    /** Shows edit mode's panel, over the dock's copy, under the drags. */
    void showContentPanel(DrawableItem dockBackground, DrawableItem panel) {
        mRoot.addItem(dockBackground);
        mRoot.addItem(panel);
        mRoot.bringChildToFront(mDragLayer);
    }

    void hideContentPanel(DrawableItem dockBackground, DrawableItem panel) {
        mRoot.removeItem(dockBackground);
        mRoot.removeItem(panel);
    }

    /** While an item is dragged the finger moves it; lifting the finger drops it. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        XDragController controller = mDragLayer == null ? null : mDragLayer.getDragController();
        if (controller == null || !controller.isDragging()) {
            if (controller != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                controller.onTouchDown((int) ev.getX(), (int) ev.getY());
            }
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_MOVE:
            controller.handleMoveEvent((int) ev.getX(), (int) ev.getY());
            break;
        case MotionEvent.ACTION_UP:
            controller.drop((int) ev.getX(), (int) ev.getY());
            endGesture(ev);
            break;
        case MotionEvent.ACTION_CANCEL:
            controller.cancelDrag();
            endGesture(ev);
            break;
        default:
            break;
        }
        return true;
    }

    /** Ends the gesture that started the drag for the items that took it. */
    private void endGesture(MotionEvent ev) {
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mScreenRealHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public XWorkspace getWorkspace() {
        return mWorkspace;
    }
}
