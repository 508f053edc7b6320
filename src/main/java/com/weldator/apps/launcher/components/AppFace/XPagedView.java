package com.weldator.apps.launcher.components.AppFace;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IController;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;
import com.weldator.apps.launcher2.commoninterface.ItemInfo;

import java.util.ArrayList;

/**
 * Pages of a grid of cells, side by side, one page wide on screen. mOffsetX is how far the pages
 * are shifted, in page widths: positive shows the page before the current one. A drag moves the
 * offset; letting go settles it on a page, and the current page changes when the offset crosses
 * a whole page.
 */
public class XPagedView extends BaseDrawableGroup {

    /** Told when the current page changes. */
    public interface PageSwitchListener {
        void onPageSwitching(int from, int to, float offsetX);
    }

    /** Moves the offset once per frame: towards the finger, or to a page in a timed slide. */
    public static class PageAnimController implements IController {
        final XPagedView pagedView;
        boolean offsetXAnimActivate;
        long mOffsetXAnimDuration;
        long mOffsetXAnimPlayTime;
        float mStartOffsetX;
        float mOffsetXDistance;
        Interpolator mInterpolator = new DecelerateInterpolator(1.5f);
        boolean pageTouchAnimActivate;

        public PageAnimController(XPagedView view) {
            pagedView = view;
        }

        /** Slides the offset from where it is to offsetXDestination in duration ms. */
        public void startOffsetXAnim(long duration) {
            offsetXAnimActivate = true;
            mOffsetXAnimDuration = duration;
            mOffsetXAnimPlayTime = 0L;
            mStartOffsetX = pagedView.mOffsetX;
            mOffsetXDistance = pagedView.offsetXDestination - pagedView.mOffsetX;
        }

        public void stopOffsetXAnim() {
            offsetXAnimActivate = false;
        }

        @Override
        public void update(long delta) {
            if (offsetXAnimActivate) {
                mOffsetXAnimPlayTime += delta;
                float t = Math.min(1f, (float) mOffsetXAnimPlayTime / Math.max(1, mOffsetXAnimDuration));
                pagedView.mOffsetX = mStartOffsetX + mOffsetXDistance * mInterpolator.getInterpolation(t);
                pagedView.mOffsetXTarget = pagedView.mOffsetX;
                if (t >= 1f) {
                    pagedView.mOffsetX = pagedView.offsetXDestination;
                    pagedView.mOffsetXTarget = pagedView.offsetXDestination;
                    stopOffsetXAnim();
                    pagedView.isPageMoving = false;
                    pagedView.onPageEndMoving();
                }
                pagedView.onOffsetXChanged();
            }
            if (pageTouchAnimActivate) {
                pagedView.mOffsetX = pagedView.mOffsetXTarget;
                pagedView.onOffsetXChanged();
            }
        }
    }

    private static final float OVERSCROLL = 0.25f;
    private static final long SNAP_DURATION = 300;

    protected final ArrayList<XPagedViewItem> mPageItems = new ArrayList<XPagedViewItem>();
    ArrayList<PageSwitchListener> pageSwitchers = new ArrayList<PageSwitchListener>();
    PageAnimController mAnimController = new PageAnimController(this);
    /** None before setup. */
    int mPageCount = 0;
    int mCurrentPage;
    int mCellCountX = 1;
    int mCellCountY = 1;
    float mOffsetX;
    float mOffsetXTarget;
    float mOffsetY;
    float mOffsetYTarget;
    int offsetXDestination;
    boolean isPageMoving;
    int currOrientation;
    private float mFlingVelocity;
    private boolean mDragging;

    public XPagedView(XContext context, RectF rect) {
        super(context);
        resize(rect);
    }

    public void setup(int pageCount, int cellCountX, int cellCountY) {
        mPageCount = Math.max(1, pageCount);
        mCellCountX = cellCountX;
        mCellCountY = cellCountY;
        mCurrentPage = Math.min(mCurrentPage, mPageCount - 1);
        layoutItems();
    }

    public int getPageCount() {
        return mPageCount;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int page) {
        int to = Math.max(0, Math.min(page, mPageCount - 1));
        int from = mCurrentPage;
        mCurrentPage = to;
        mOffsetX = mOffsetXTarget = 0;
        offsetXDestination = 0;
        if (from != to) {
            notifyPageSwitching(from, to);
        }
        onOffsetXChanged();
    }

    public void addNewScreen() {
        mPageCount++;
        layoutItems();
    }

    // ---- edit mode: pages inserted and removed, the add page, the edit icons

    private boolean mScreenMax;
    private NormalDrawAdapter mPageDrawAdapter;

    public boolean isEditMode() {
        return false;
    }

    /** At the maximum page count the trailing add page is a real page. */
    public void setIsScreenMax(boolean max) {
        mScreenMax = max;
    }

    public boolean isScreenMax() {
        return mScreenMax;
    }

    /** Inserts an empty page at index: the items from there on, and the current page, move one on. */
    public void addNewScreen(int index) {
        for (XPagedViewItem item : mPageItems) {
            if (item.getInfo().screen >= index) {
                item.getInfo().screen++;
            }
        }
        if (mCurrentPage >= index) {
            mCurrentPage++;
        }
        mPageCount++;
        layoutItems();
        invalidate();
    }

    /** Takes the page at index away with its items: the later pages move one back. */
    public void removeEditModePageAt(int index) {
        for (XPagedViewItem item : new ArrayList<XPagedViewItem>(mPageItems)) {
            ItemInfo info = item.getInfo();
            if (info.screen == index) {
                removePagedViewItem(item);
            } else if (info.screen > index) {
                info.screen--;
            }
        }
        mPageCount = Math.max(1, mPageCount - 1);
        if (mCurrentPage > index || mCurrentPage >= mPageCount) {
            mCurrentPage = Math.max(0, mCurrentPage - 1);
        }
        mAnimController.stopOffsetXAnim();
        unregisterIController(mAnimController);
        mOffsetX = mOffsetXTarget = 0;
        offsetXDestination = 0;
        onOffsetXChanged();
    }

    /** Slides to the page before the current one in duration ms. */
    public void scrollToLeft(int duration) {
        if (mCurrentPage > 0 || mLoop) {
            slideTo(1, duration);
        }
    }

    /** Slides to the page after the current one in duration ms. */
    public void scrollToRight(int duration) {
        if (mCurrentPage < mPageCount - 1 || mLoop) {
            slideTo(-1, duration);
        }
    }

    private void slideTo(int destination, int duration) {
        offsetXDestination = destination;
        isPageMoving = true;
        mAnimController.startOffsetXAnim(duration);
        registerIController(mAnimController);
    }

    public NormalDrawAdapter getNormalDrawAdapter() {
        return mPageDrawAdapter;
    }

    public void setPageDrawAdapter(NormalDrawAdapter adapter) {
        mPageDrawAdapter = adapter;
        invalidate();
    }

    /** The pages, then what the page draw adapter lays over them. */
    @Override
    public void onDraw(com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess process) {
        super.onDraw(process);
        if (mPageDrawAdapter != null) {
            mPageDrawAdapter.drawOver(process);
        }
    }

    private boolean mLoop;

    /** Looping, the page after the last is the first one and the page before the first the last. */
    public void setLoop(boolean loop) {
        mLoop = loop;
        layoutItems();
        invalidate();
    }

    /** The wallpaper follows the pages; this desktop has no wallpaper offset to move. */
    public void updateSlideValue() {
    }

    // ---- the screen-content panel's grids

    private boolean mEnableEffect = true;
    private boolean mScrollBackEnable = true;

    /** Whether a page switch may play an effect; the panel's grids switch plainly. */
    public void setEnableEffect(boolean enable) {
        mEnableEffect = enable;
    }

    /** Whether the first and last pages may be pulled past their edge and spring back. */
    public void setScrollBackEnable(boolean enable) {
        mScrollBackEnable = enable;
    }

    /** Drops any slide under way: the current page stands still. */
    public void resetSlideAdapter() {
        mAnimController.stopOffsetXAnim();
        mAnimController.pageTouchAnimActivate = false;
        unregisterIController(mAnimController);
        mOffsetX = mOffsetXTarget = 0;
        offsetXDestination = 0;
        onOffsetXChanged();
    }

    /** The i-th view of the page pageOffset pages from the current one, or null. */
    public DrawableItem getChildAt(int i, int pageOffset) {
        ArrayList<DrawableItem> children = getChildrenAt(mCurrentPage + pageOffset);
        return i >= 0 && i < children.size() ? children.get(i) : null;
    }

    /** The pages lie edge to edge: no gap between them. */
    public int getPageGap() {
        return 0;
    }

    /** The first free cell (column, row) of the page where the span fits, or {-1, -1}. */
    public int[] findFirstVacantCell(int page, int spanX, int spanY) {
        boolean[][] occupied = occupiedCells(page);
        int[] vacant = new int[2];
        if (!XCellLayout.findVacantCell(vacant, Math.max(1, spanX), Math.max(1, spanY), mCellCountX, mCellCountY, occupied)) {
            vacant[0] = vacant[1] = -1;
        }
        return vacant;
    }

    /** After a rotation the items take their cells again. */
    public void configurationChange(boolean onConfigurationChanged) {
        layoutItems();
        invalidate();
    }

    /** Removes every item and lets go of the views. */
    public void destroy() {
        resetSlideAdapter();
        clearAllItems();
        clean();
    }

    public int getCellCountX() {
        return mCellCountX;
    }

    public int getCellCountY() {
        return mCellCountY;
    }

    public int getCellWidth() {
        return (int) (getWidth() / mCellCountX);
    }

    public int getCellHeight() {
        return (int) (getHeight() / mCellCountY);
    }

    /** The layer of Android views, app widgets, over the drawn desktop. */
    public android.widget.FrameLayout getWidgetLayer() {
        return ((XLauncher) getContext()).getWidgetLayer();
    }

    public void addPageSwitchListener(PageSwitchListener listener) {
        pageSwitchers.add(listener);
    }

    public void addPagedViewItem(XPagedViewItem item) {
        mPageItems.add(item);
        addItem(item.mCell);
        layoutItem(item);
    }

    public void removePagedViewItem(XPagedViewItem item) {
        if (mPageItems.remove(item)) {
            removeItem(item.mCell);
        }
    }

    public ArrayList<XPagedViewItem> getPageItems() {
        return mPageItems;
    }

    /** The cells of the page that its items cover. */
    private boolean[][] occupiedCells(int page) {
        boolean[][] occupied = new boolean[mCellCountX][mCellCountY];
        for (XPagedViewItem item : mPageItems) {
            ItemInfo info = item.getInfo();
            if (info.screen != page) {
                continue;
            }
            for (int x = info.cellX; x < Math.min(info.cellX + Math.max(1, info.spanX), mCellCountX); x++) {
                for (int y = info.cellY; y < Math.min(info.cellY + Math.max(1, info.spanY), mCellCountY); y++) {
                    occupied[x][y] = true;
                }
            }
        }
        return occupied;
    }

    /** The free cells of one page, row by row. */
    public ArrayList<android.graphics.Point> findVacantCellNumber(int page) {
        boolean[][] occupied = occupiedCells(page);
        ArrayList<android.graphics.Point> vacant = new ArrayList<android.graphics.Point>();
        for (int y = 0; y < mCellCountY; y++) {
            for (int x = 0; x < mCellCountX; x++) {
                if (!occupied[x][y]) {
                    vacant.add(new android.graphics.Point(x, y));
                }
            }
        }
        return vacant;
    }

    /** The views of the items on one page. */
    public ArrayList<DrawableItem> getChildrenAt(int page) {
        ArrayList<DrawableItem> children = new ArrayList<DrawableItem>();
        for (XPagedViewItem item : mPageItems) {
            if (item.getInfo().screen == page) {
                children.add(item.getDrawingTarget());
            }
        }
        return children;
    }

    public void clearAllItems() {
        for (XPagedViewItem item : new ArrayList<XPagedViewItem>(mPageItems)) {
            removePagedViewItem(item);
        }
    }

    void notifyPageSwitching(int from, int to) {
        for (PageSwitchListener listener : new ArrayList<PageSwitchListener>(pageSwitchers)) {
            listener.onPageSwitching(from, to, mOffsetX);
        }
    }

    @Override
    public void resize(RectF rect) {
        super.resize(rect);
        layoutItems();
    }

    void onOffsetXChanged() {
        layoutItems();
        invalidate();
    }

    /** A slide that ended a whole page away makes that page the current one. */
    protected void onPageEndMoving() {
        int from = mCurrentPage;
        if (mOffsetX >= 1f && (mCurrentPage > 0 || mLoop)) {
            mCurrentPage = (mCurrentPage - 1 + mPageCount) % mPageCount;
            notifyPageSwitching(from, mCurrentPage);
        } else if (mOffsetX <= -1f && (mCurrentPage < mPageCount - 1 || mLoop)) {
            mCurrentPage = (mCurrentPage + 1) % mPageCount;
            notifyPageSwitching(from, mCurrentPage);
        }
        mOffsetX = mOffsetXTarget = 0;
        offsetXDestination = 0;
        unregisterIController(mAnimController);
        onOffsetXChanged();
    }

    private void layoutItems() {
        for (XPagedViewItem item : mPageItems) {
            layoutItem(item);
        }
    }

    private void layoutItem(XPagedViewItem item) {
        ItemInfo info = item.getInfo();
        float cellWidth = getWidth() / mCellCountX;
        float cellHeight = getHeight() / mCellCountY;
        int page = info.screen - mCurrentPage;
        // Looping, the first page stands after the last one and the last before the first.
        if (mLoop && mPageCount > 2 && Math.abs(page) == mPageCount - 1) {
            page = page > 0 ? -1 : 1;
        }
        float left = (page + mOffsetX) * getWidth() + info.cellX * cellWidth;
        float top = info.cellY * cellHeight;
        float width = Math.max(1, info.spanX) * cellWidth;
        float height = Math.max(1, info.spanY) * cellHeight;
        XCell cell = item.mCell;
        if (cell.getWidth() == width && cell.getHeight() == height) {
            cell.localRect.offsetTo(left, top);
        } else {
            cell.resize(new RectF(left, top, left + width, top + height));
        }
        if (item.getDrawingTarget() instanceof XViewContainer) {
            ((XViewContainer) item.getDrawingTarget()).layoutWidget();
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        super.onDown(e);
        mFlingVelocity = 0;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY,
            float velocityX, float velocityY) {
        if (!mDragging && super.onScroll(e1, e2, distanceX, distanceY, velocityX, velocityY)) {
            return true;
        }
        mDragging = true;
        mAnimController.stopOffsetXAnim();
        float target = mOffsetXTarget - distanceX / Math.max(1, getWidth());
        float overscroll = mScrollBackEnable ? OVERSCROLL : 0f;
        float max = mCurrentPage == 0 && !mLoop ? overscroll : 2f;
        float min = mCurrentPage == mPageCount - 1 && !mLoop ? -overscroll : -2f;
        mOffsetXTarget = Math.max(min, Math.min(max, target));
        isPageMoving = true;
        mAnimController.pageTouchAnimActivate = true;
        registerIController(mAnimController);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mFlingVelocity = velocityX;
        return super.onFling(e1, e2, velocityX, velocityY) || mDragging;
    }

    @Override
    public boolean onFingerUp(MotionEvent e) {
        boolean handled = super.onFingerUp(e);
        if (mDragging) {
            snapToPage();
        }
        return handled || mDragging;
    }

    @Override
    public boolean onFingerCancel(MotionEvent e) {
        boolean handled = super.onFingerCancel(e);
        if (mDragging) {
            snapToPage();
        }
        return handled;
    }

    /** Slides to the page that the drag or the fling points at, within the page count. */
    private void snapToPage() {
        mDragging = false;
        mAnimController.pageTouchAnimActivate = false;
        mOffsetX = mOffsetXTarget;
        float fling = 500 * getContext().getResources().getDisplayMetrics().density;
        int destination = 0;
        if ((mFlingVelocity > fling || (mFlingVelocity > -fling && mOffsetX > 0.5f)) && (mCurrentPage > 0 || mLoop)) {
            destination = 1;
        } else if ((mFlingVelocity < -fling || (mFlingVelocity < fling && mOffsetX < -0.5f))
                && (mCurrentPage < mPageCount - 1 || mLoop)) {
            destination = -1;
        }
        offsetXDestination = destination;
        isPageMoving = true;
        mAnimController.startOffsetXAnim(SNAP_DURATION);
        registerIController(mAnimController);
    }
}
