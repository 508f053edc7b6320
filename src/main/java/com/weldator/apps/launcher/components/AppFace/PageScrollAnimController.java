/*
 * Advances the screen view's horizontal page offset on each frame. When customOffsetAnim is unset
 * it defers to the base controller; when set it runs its own timed offset animation and a
 * touch-follow easing. Offsets are fractions of a page, and when the easing carries mOffsetX to
 * about 1 or -1, the current page steps and the offset wraps by one page. startOffsetXAnim must
 * run first so that update has a start point and a distance.
 */
package com.weldator.apps.launcher.components.AppFace;

import java.util.Iterator;

class PageScrollAnimController extends XPagedView.PageAnimController {
    final XScreenPagedView screenView;

    PageScrollAnimController(XScreenPagedView screenpagedview) {
        super(screenpagedview);
        screenView = screenpagedview;
    }

    public void startOffsetXAnim(long duration) {
        if (!screenView.customOffsetAnim) {
            super.startOffsetXAnim(duration);
            return;
        } else {
            offsetXAnimActivate = true;
            mOffsetXAnimDuration = duration;
            mOffsetXAnimPlayTime = 0L;
            // Stores the start offset and the remaining distance. Starting at 0.2 with destination
            // 0.8 gives mOffsetXDistance 0.6, so update() runs from 0.2 to 0.8.
            mStartOffsetX = screenView.mOffsetX;
            mOffsetXDistance = screenView.offsetXDestination - screenView.mOffsetX;
            return;

        }
    }

    public void update(long delta) {
        if (!screenView.customOffsetAnim) {
            super.update(delta);
            return;
        }
        // Timed phase: the interpolated time fraction scales the stored distance. With duration
        // 300 and 150 elapsed under a linear curve, half the distance is covered.
        if (offsetXAnimActivate) {
            mOffsetXAnimPlayTime += delta;
            float f = mOffsetXDistance
                    * mInterpolator.getInterpolation((float) mOffsetXAnimPlayTime
                            / mOffsetXAnimDuration);
            screenView.mOffsetX = mStartOffsetX + f;
            // The animation ends when the offset is within a small threshold of the destination or
            // when time runs out. Offset and target then snap exactly to the destination before
            // the end of movement is reported.
            if ((Math.abs(screenView.offsetXDestination - screenView.mOffsetX) < 0.00092592593F)
                    || (mOffsetXAnimPlayTime >= mOffsetXAnimDuration)) {
                screenView.mOffsetX = screenView.offsetXDestination;
                screenView.mOffsetXTarget = screenView.offsetXDestination;
                stopOffsetXAnim();
                screenView.isPageMoving = false;
                screenView.onPageEndMoving();
            } else {
                // Keeping the target equal to the offset makes the touch easing's gap zero, so the
                // easing does not pull against the animation.
                screenView.mOffsetXTarget = screenView.mOffsetX;
            }
            screenView.invalidate();
        }
        if (pageTouchAnimActivate) {
            // Touch phase: X closes 40% and Y closes 80% of the gap to its target on each update.
            // An offset of 0 heading to target 1 goes 0.4, 0.64, 0.784, and never overshoots.
            float f1 = screenView.mOffsetXTarget - screenView.mOffsetX;
            screenView.mOffsetX = screenView.mOffsetX + 0.4F * f1;
            screenView.mOffsetY = screenView.mOffsetY + 0.8F
                    * (screenView.mOffsetYTarget - screenView.mOffsetY);
            screenView.invalidate();
            // At or past +1, within 0.003, the page index drops by one unless it is already page
            // 0. Offset and target wrap by -1 in either case, so drawing stays continuous.
            if ((screenView.mOffsetX > 1.0F)
                    || (Math.abs(screenView.mOffsetX - 1.0F) < 0.0030000001F)) {
                if (screenView.mCurrentPage - 1 > -1) {
                    if (screenView.pageSwitchers != null) {
                        for (Iterator<XPagedView.PageSwitchListener> it2 = screenView.pageSwitchers.iterator(); it2.hasNext();) {
                            XPagedView.PageSwitchListener pageswitchlistener = it2.next();
                            // Listeners get the old page, the new page and the pre-wrap offset
                            // before mCurrentPage changes.
                            pageswitchlistener.onPageSwitching(
                                    screenView.mCurrentPage,
                                    screenView.mCurrentPage - 1,
                                    screenView.mOffsetX);
                        }
                    }

                    screenView.mCurrentPage = screenView.mCurrentPage - 1;
                }
                screenView.mOffsetX = screenView.mOffsetX - 1.0F;
                screenView.mOffsetXTarget = screenView.mOffsetXTarget - 1.0F;
            } else if ((screenView.mOffsetX < -1.0F)
                    || (Math.abs(screenView.mOffsetX + 1.0F) < 0.0030000001F)) {
                // Mirror case at -1: on page 2 of 3 there is no next page, so the index stays
                // while the offset still wraps.
                if (screenView.mCurrentPage + 1 < screenView.mPageCount) {
                    if (screenView.pageSwitchers != null) {
                        for (Iterator<XPagedView.PageSwitchListener> it1 = screenView.pageSwitchers.iterator(); it1.hasNext();) {

                            XPagedView.PageSwitchListener pageswitchlistener1 = it1.next();
                            pageswitchlistener1.onPageSwitching(
                                    screenView.mCurrentPage,
                                    screenView.mCurrentPage + 1,
                                    screenView.mOffsetX);
                        }
                    }

                    screenView.mCurrentPage = screenView.mCurrentPage + 1;
                }
                screenView.mOffsetX = screenView.mOffsetX + 1.0F;
                screenView.mOffsetXTarget = screenView.mOffsetXTarget + 1.0F;
            }
            // Records the sign of the gap measured before this step: 1, -1, or 0 when the offset
            // already sits at its target.
            screenView.currOrientation = (int) Math.signum(f1);
            screenView.onOffsetXChanged();
        }
        return;
    }

}
