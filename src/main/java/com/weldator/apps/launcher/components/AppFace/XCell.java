package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/**
 * The cell that holds one item's view on a page: the view fills it. The hacking matrix moves the
 * view inside the cell while it animates, leaving the cell in place.
 */
public class XCell extends BaseDrawableGroup {
    private final DrawableItem mContent;
    private final Matrix mHackingMatrix = new Matrix();

    public XCell(XContext context, DrawableItem content) {
        super(context);
        mContent = content;
        addItem(content);
    }

    public DrawableItem getContent() {
        return mContent;
    }

    public Matrix getHackingMatrix() {
        invalidate();
        return mHackingMatrix;
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        mContent.resize(new RectF(0, 0, rect.width(), rect.height()));
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        if (mHackingMatrix.isIdentity()) {
            super.onDraw(process);
            return;
        }
        process.save();
        process.concat(mHackingMatrix);
        super.onDraw(process);
        process.restore();
    }
}
