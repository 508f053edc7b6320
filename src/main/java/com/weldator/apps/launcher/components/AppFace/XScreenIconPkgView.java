/*
 * Draws up to three icons from a list of panel app infos as an overlapping diagonal stack. Each
 * icon is scaled to 80% of the view's width and drawn from last to first, so the first item ends
 * up on top.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

import java.util.List;

/** A pack of panel apps dragged together: their icons fanned out, the first one on top. */
class XScreenIconPkgView extends DrawableItem {
    private final List mInfos;
    private final Matrix mMatrix = new Matrix();

    XScreenIconPkgView(XContext context, List infos, RectF rect) {
        super(context);
        mInfos = infos;
        resize(rect);
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        int count = Math.min(3, mInfos.size());
        float size = getWidth() * 0.8f;
        // With a width of 100, size is 80, and items 0, 1 and 2 get offsets 0, 10 and 20. The
        // first icon sits top-left and the third sits furthest down and right.
        for (int i = count - 1; i >= 0; i--) {
            Bitmap icon = ((XScreenShortcutInfo) mInfos.get(i)).getIcon(((XLauncher) getContext()).getIconCache());
            // An item with no icon is skipped, and its place in the stack stays empty.
            if (icon == null) {
                continue;
            }
            float offset = i * (getWidth() - size) / 2;
            mMatrix.setScale(size / icon.getWidth(), size / icon.getHeight());
            mMatrix.postTranslate(offset, offset);
            process.drawBitmap(icon, mMatrix, null);
        }
    }
}
