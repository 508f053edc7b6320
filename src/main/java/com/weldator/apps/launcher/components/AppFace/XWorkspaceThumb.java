package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;

/**
 * The strip of desktop page thumbnails at the foot of the drawer, five to a strip page, shown
 * while an app is dragged: holding the app over a page shows that page (AutoPageSwitcher).
 */
class XWorkspaceThumb extends BaseDrawableGroup {
    static final int PER_PAGE = 5;

    final XLauncher launcher;
    /** the thumbnails in pages of five */
    final XPagedView thumbnails;
    final AutoPageSwitcher controller;
    /** the finger, relative to this strip */
    float touchX;
    float touchY;

    XWorkspaceThumb(XLauncher launcher) {
        super(launcher.getXLauncherView());
        this.launcher = launcher;
        thumbnails = new XPagedView(mContext, new RectF());
        addItem(thumbnails);
        controller = new AutoPageSwitcher(this);
        setOnVisibilityChangeListener(new VisibilityListener(this));
    }

    /** One thumbnail for each page of the desktop. */
    void refresh() {
        thumbnails.clearAllItems();
        int count = launcher.getWorkspace().getPageCount();
        thumbnails.setup((count + PER_PAGE - 1) / PER_PAGE, PER_PAGE, 1);
        for (int i = 0; i < count; i++) {
            ItemInfo info = new ItemInfo();
            info.screen = i / PER_PAGE;
            info.cellX = i % PER_PAGE;
            info.cellY = 0;
            XIconDrawable icon = new XIconDrawable(mContext, pageBitmap(i));
            thumbnails.addPagedViewItem(new XPagedViewItem(mContext, icon, info));
            // the thumbnails grow in
            ValueAnimator grow = ValueAnimator.ofFloat(0.5f, 1f);
            grow.setDuration(200);
            grow.addUpdateListener(new IconGrowUpdateListener(this, icon));
            mContext.getRenderer().injectAnimation(grow, false);
        }
        invalidate();
    }

    /** The finger left the strip: the magnified thumbnails shrink back. */
    void relax() {
        for (XPagedViewItem item : thumbnails.getPageItems()) {
            XIconDrawable icon = (XIconDrawable) item.getDrawingTarget();
            float[] values = new float[9];
            icon.getMatrix().getValues(values);
            if (values[android.graphics.Matrix.MSCALE_X] != 1f) {
                ValueAnimator shrink = ValueAnimator.ofFloat(values[android.graphics.Matrix.MSCALE_X], 1f);
                shrink.setDuration(150);
                shrink.addUpdateListener(new IconScaleUpdateListener(this, icon));
                mContext.getRenderer().injectAnimation(shrink, false);
            }
        }
    }

    /** The page in small: a card with the page's icons where they stand, and its number. */
    private Bitmap pageBitmap(int page) {
        float density = getContext().getResources().getDisplayMetrics().density;
        Bitmap bitmap = Bitmap.createBitmap((int) (40 * density), (int) (56 * density), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0x45, 0x5A, 0x64));
        canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), 6 * density, 6 * density, paint);
        XPagedView pages = launcher.getWorkspace().getPagedView();
        float scale = bitmap.getWidth() / Math.max(1f, pages.getWidth());
        for (XPagedViewItem item : pages.getPageItems()) {
            ItemInfo info = item.getInfo();
            Bitmap icon = info.screen == page && !(item.getDrawingTarget() instanceof XViewContainer)
                    ? item.getDrawingTarget().getSnapshot(scale) : null;
            if (icon != null) {
                canvas.drawBitmap(icon, info.cellX * pages.getCellWidth() * scale,
                        info.cellY * pages.getCellHeight() * scale, null);
            }
        }
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
        canvas.drawText(String.valueOf(page + 1), bitmap.getWidth() / 2f, bitmap.getHeight() - 4 * density, paint);
        return bitmap;
    }

    DrawableItem findIconByIndex(int page, int index) {
        for (XPagedViewItem item : thumbnails.getPageItems()) {
            if (item.getInfo().screen == page && item.getInfo().cellX == index) {
                return item.getDrawingTarget();
            }
        }
        return null;
    }

    /** The desktop page whose thumbnail is at (x, y) of this strip, or -1. */
    int pageAt(float x, float y) {
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return -1;
        }
        int page = thumbnails.getCurrentPage() * PER_PAGE + (int) (x / (getWidth() / PER_PAGE));
        return page < launcher.getWorkspace().getPageCount() ? page : -1;
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        thumbnails.resize(new RectF(0, 0, rect.width(), rect.height()));
    }
}
