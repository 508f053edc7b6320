package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/**
 * The top layer of the screen, over the desktop and the dock: it holds the dragged picture, and
 * after a drop draws it (as dropView, at dropViewPos with dropViewScale and dropViewAlpha) while it
 * flies to its place.
 */
public class XDragLayer extends BaseDrawableGroup {
    private final XDragController mDragController;
    XDragView dropView;
    XDragView canceledDropView;
    int dropViewIndex = -1;
    int[] dropViewPos = new int[2];
    float dropViewScale = 1f;
    float dropViewAlpha = 1f;
    int dropAnimRemaining;
    boolean holdDropView;
    boolean animFinished = true;
    private final Matrix mDropMatrix = new Matrix();
    private final Paint mDropPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public XDragLayer(XContext context) {
        super(context);
        mDragController = new XDragController(this);
    }

    public XDragController getDragController() {
        return mDragController;
    }

    /** Where the item's top left is in this layer, which covers the whole screen. */
    public void getLocationInDragLayer(DrawableItem item, int[] loc) {
        float x = item.localRect.left;
        float y = item.localRect.top;
        for (DrawableItem p = item.getParent(); p != null && p != this; p = p.getParent()) {
            x += p.localRect.left;
            y += p.localRect.top;
        }
        loc[0] = Math.round(x - localRect.left);
        loc[1] = Math.round(y - localRect.top);
    }

    /** The item's bounds in this layer. */
    void getHitRect(DrawableItem item, Rect outRect) {
        int[] loc = new int[2];
        getLocationInDragLayer(item, loc);
        outRect.set(loc[0], loc[1], loc[0] + (int) item.getWidth(), loc[1] + (int) item.getHeight());
    }

    public void getDescendantCoordRelativeToSelf(DrawableItem item, int[] loc) {
        getLocationInDragLayer(item, loc);
    }

    public void removeItem(XDragView view) {
        removeItem(view, true);
    }

    /** Takes the picture out of the layer; redraws unless told not to. */
    public void removeItem(XDragView view, boolean redraw) {
        super.removeItem(view);
        if (redraw) {
            invalidate();
        }
    }

    /**
     * Flies the dropped picture from where it was let go to the item's place, then shows the item
     * and runs onEnd.
     */
    public void animateViewIntoPosition(XDragView view, DrawableItem target, int duration,
            Object onEnd, int targetIndex, float scale) {
        int[] to = new int[2];
        getLocationInDragLayer(target, to);
        animateViewIntoPosition(view, target, duration, onEnd, targetIndex, scale, false, to[0], to[1]);
    }

    /**
     * Flies the dropped picture to (x, y) of this layer, then shows the item and runs onEnd. With
     * check, a picture whose item no longer stands on the screen just goes.
     */
    public void animateViewIntoPosition(XDragView view, DrawableItem target, int duration,
            Object onEnd, int targetIndex, float scale, boolean check, int x, int y) {
        if (check && target.getParent() == null) {
            removeItem(view);
            return;
        }
        target.setVisibility(false);
        dropViewIndex = targetIndex;
        dropViewPos[0] = view.currentX;
        dropViewPos[1] = view.currentY;
        dropAnimRemaining = duration;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(duration);
        anim.addUpdateListener(new DropViewMoveListener(this, view.currentX, x, view.currentY, y,
                false, scale, view));
        anim.addListener(new DropViewAnimAdapter(this, false,
                new AlphaAnimationStarter(this, target, (Runnable) onEnd), view));
        anim.addListener(new DragFlagAnimListener(this));
        animFinished = false;
        mContext.getRenderer().injectAnimation(anim, false);
    }

    /** The page that a pendulum swing started on, and the swing's last offset. */
    int pendulumPage;
    float pendulumOffset;

    /**
     * A drag that rests at the edge past the first or the last page swings the desktop's pages
     * there and back (forward at the last page), unless the layer is animating already.
     */
    void startPendulum(XWorkspace workspace, boolean forward) {
        if (!animFinished) {
            return;
        }
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(600);
        anim.addUpdateListener(new PendulumUpdateListener(this, workspace, forward));
        anim.addListener(new PendulumAnimListener(this, forward, workspace));
        mContext.getRenderer().injectAnimation(anim, false);
    }

    /**
     * The pages' offset, in page widths, at time t of the swing that started on page: a damped
     * swing that ends level, towards the next page going forward; none once the page changed.
     */
    float computePendulumScroll(XPagedView pages, int page, float t, boolean forward, Object unused) {
        if (page != pages.getCurrentPage()) {
            return 0f;
        }
        float swing = (float) (0.1 * Math.sin(3.0 * Math.PI * t) / Math.exp(2.5 * t));
        return forward ? -swing : swing;
    }

    /** Moves the desktop's pages by progress page widths. */
    void applyPendulumScroll(float t, boolean forward, Object unused, float progress) {
        XPagedView pages = ((XLauncher) getContext()).getWorkspace().getPagedView();
        pages.mOffsetX = pages.mOffsetXTarget = progress;
        pages.onOffsetXChanged();
    }

    /** Shrinks the dropped picture into a folder's icon, then runs onEnd. */
    public void startFolderDropAnim(XCell cell, XFolderIcon folderIcon, int padding, XDragView view,
            int targetIndex, Runnable onEnd, int[] location, boolean checkPending) {
        int[] to = new int[2];
        getLocationInDragLayer(folderIcon, to);
        dropViewIndex = targetIndex;
        startScaleAnim(view, to[0] + padding, to[1] + padding, onEnd, checkPending);
    }

    /** Shrinks the dropped picture into (x, y), where a folder has just taken it in. */
    public void startFolderIntoAppScaleAnim(XDragView view, XFolderIcon folderIcon, int padding,
            Object onEnd, XCell cell, int targetIndex, int x, int y, boolean hold) {
        dropViewIndex = targetIndex;
        startScaleAnim(view, x + padding, y + padding, (Runnable) onEnd, hold);
    }

    private void startScaleAnim(XDragView view, int x, int y, Runnable onEnd, boolean hold) {
        dropView = view;
        removeItem(view, false);
        dropViewPos[0] = view.currentX;
        dropViewPos[1] = view.currentY;
        dropViewAlpha = view.getAlpha();
        dropAnimRemaining = 300;
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(300);
        anim.addUpdateListener(new FolderScaleUpdateListener(this, new int[] {view.currentX, view.currentY},
                new int[] {x, y}, 0.3f, 1f));
        anim.addListener(new FolderScaleEndListener(this, onEnd, hold));
        anim.addListener(new DragFlagAnimListener(this));
        animFinished = false;
        mContext.getRenderer().injectAnimation(anim, false);
    }

    /** Puts the resize frame around the widget's view, over the desktop. */
    public void addResizeFrame(XLauncher launcher, com.weldator.apps.launcher2.commoninterface.ItemInfo info,
            com.weldator.apps.launcher2.commonui.LauncherAppWidgetHostView hostView) {
        launcher.getWidgetLayer().addView(new XAppWidgetResizeFrame(launcher, info, hostView));
    }

    /** Shows again what a folder or the dock with this id holds after an item left it. */
    public void updateContainer(long containerId) {
        XLauncher launcher = (XLauncher) getContext();
        if (containerId == -101) {
            launcher.getHotseat().invalidate();
            return;
        }
        XFolderIcon icon = launcher.findFolderIcon(containerId);
        if (icon != null) {
            icon.updatePreview();
        }
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        super.onDraw(process);
        XDragView view = dropView;
        if (view != null) {
            mDropMatrix.setScale(dropViewScale, dropViewScale);
            mDropMatrix.postTranslate(dropViewPos[0], dropViewPos[1]);
            mDropPaint.setAlpha((int) (255 * Math.max(0f, Math.min(1f, dropViewAlpha))));
            process.drawBitmap(view.bitmap, mDropMatrix, mDropPaint);
        }
    }
}
