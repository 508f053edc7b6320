package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/**
 * A bitmap in its bounds: scaled to fill them in fill mode, else fitted and centred.
 */
public class XIconDrawable extends DrawableItem {
    Bitmap bitmap;
    private boolean mFillMode;
    private final Matrix mDrawMatrix = new Matrix();

    public XIconDrawable(XContext context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    public void setIconBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** The long press on the icon is over: it shows plainly again. */
    public void releaseLongPressed() {
        setAlpha(1f);
        resetPressedState();
    }

    public void setFillMode(boolean fill) {
        mFillMode = fill;
        invalidate();
    }

    private float scale() {
        float sx = getWidth() / bitmap.getWidth();
        float sy = getHeight() / bitmap.getHeight();
        return Math.min(sx, sy);
    }

    /** Left of the bitmap inside the item. */
    public int getBitmapX() {
        return bitmap == null || mFillMode ? 0 : (int) ((getWidth() - bitmap.getWidth() * scale()) / 2);
    }

    /** Top of the bitmap inside the item. */
    public int getBitmapY() {
        return bitmap == null || mFillMode ? 0 : (int) ((getHeight() - bitmap.getHeight() * scale()) / 2);
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        if (bitmap == null || bitmap.isRecycled() || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (mFillMode) {
            mDrawMatrix.setScale(getWidth() / bitmap.getWidth(), getHeight() / bitmap.getHeight());
        } else {
            float scale = scale();
            mDrawMatrix.setScale(scale, scale);
            mDrawMatrix.postTranslate(getBitmapX(), getBitmapY());
        }
        process.drawBitmap(bitmap, mDrawMatrix, getPaint());
    }
}
