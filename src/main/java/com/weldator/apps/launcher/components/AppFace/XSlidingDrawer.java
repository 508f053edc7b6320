/*
 * Slides a panel up from one panel height below its place to y 0 over 250 ms, then runs one stored
 * action. open() stores the action, posts a sound runnable and hands the animator to the renderer.
 * When the slide ends, the listener sends MSG_PENDING_ACTION to the handler.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.weldator.apps.launcher.components.AppFace.slimengine.BaseDrawableGroup;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/**
 * A panel that slides up over the desktop with a click; what waits for it to be open runs when
 * the slide ends.
 */
class XSlidingDrawer extends BaseDrawableGroup {
    static final int MSG_PENDING_ACTION = 1000;
    static final int SLIDE_DURATION = 250;

    final SlidingDrawerHandler handler = new SlidingDrawerHandler(this);
    private Runnable pendingAction;

    XSlidingDrawer(XContext context) {
        super(context);
    }

    /** Slides up from the bottom; then pendingAction, if any, runs. */
    void open(Runnable action) {
        // A second open() before the slide ends replaces the stored action, so only the latest one
        // is kept.
        pendingAction = action;
        getXContext().post(new PlaySoundRunnable(this));
        // The slide starts offset by the panel's own height.
        ValueAnimator slide = ValueAnimator.ofFloat(getHeight(), 0f);
        slide.setDuration(SLIDE_DURATION);
        slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setRelativeY((Float) animation.getAnimatedValue());
            }
        });
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The end listener snaps the panel to 0, so it rests exactly in place whatever the
                // last frame's value was.
                setRelativeY(0f);
                handler.sendEmptyMessage(MSG_PENDING_ACTION);
            }
        });
        getXContext().getRenderer().injectAnimation(slide, false);
    }

    void performPendingAction() {
        // The field is cleared before the action runs, so one stored action runs at most once,
        // even if this method is called again, including from inside the action.
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }
    }
}
