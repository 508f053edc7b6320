/*
 * Eases a cell back to its resting place by rewriting the translation of the cell's matrix on each
 * frame of a value animator.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class CellTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    final XPagedViewItem item;
    final XCell cell;
    final float deltaX;
    final float deltaY;

    CellTranslateListener(XPagedViewItem item, XCell cell, float deltaX, float deltaY) {
        this.item = item;
        this.cell = cell;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        float scale = (Float) animation.getAnimatedValue();
        // The offset is -delta*(1-scale): at 0 the cell is shifted by (-deltaX, -deltaY), at 1 it
        // is back at zero, and deltaX 40 with scale 0.75 gives -10.
        cell.getHackingMatrix().setTranslate(-deltaX*(1 - scale), (1 - scale)*-deltaY);
    }
}
