/*
 * Animates from the board's present alpha to board.currentAlpha, cancelling any run still in
 * progress so that one animator at a time drives the board. A fade to zero removes the board from
 * its parent when it ends.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * Fades a blackboard from its present opacity to the one it aims for; a board faded out leaves its
 * group.
 */
class BlackboardAlphaAnimator {
    private static final long DURATION = 200;
    final XBlackboard board;
    private ValueAnimator mAnimator;

    BlackboardAlphaAnimator(XBlackboard board) {
        this.board = board;
    }

    void start() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The target is captured at start; a later change to currentAlpha takes effect only
        // through another start.
        final float target = board.currentAlpha;
        mAnimator = ValueAnimator.ofFloat(board.getAlpha(), target);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                board.applyAlpha((Float) animation.getAnimatedValue());
                board.invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancelling also ends the animator, so the board is removed only when it is still
                // meant to be clear; one asked to show again in the meantime stays.
                if (target == 0 && board.currentAlpha == 0 && board.getParent() != null) {
                    board.getParent().removeItem(board);
                }
            }
        });
        board.getXContext().getRenderer().injectAnimation(mAnimator, false);
    }
}
