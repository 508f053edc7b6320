package com.weldator.apps.launcher.components.AppFace;

import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.plus.launcher.R;

/**
 * The launcher's one Android view: the desktop above the dock.
 */
public class XLauncherView extends XContext {
    static int mScreenRealHeight;
    private XWorkspace mWorkspace;
    private XSmartDock mDock;

    public XLauncherView(XLauncher launcher) {
        super(launcher);
    }

    /** Puts the desktop and the dock into the view. */
    void setContent(XWorkspace workspace, XSmartDock dock) {
        mWorkspace = workspace;
        mDock = dock;
        BaseDrawableGroup root = new BaseDrawableGroup(this) {
            @Override
            public void resize(RectF rect) {
                super.resize(rect);
                float dockHeight = getContext().getResources().getDimension(R.dimen.dock_height);
                mWorkspace.resize(new RectF(0, 0, rect.width(), rect.height() - dockHeight));
                mDock.resize(new RectF(0, rect.height() - dockHeight, rect.width(), rect.height()));
            }
        };
        root.addItem(workspace);
        root.addItem(dock);
        setRoot(root);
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
