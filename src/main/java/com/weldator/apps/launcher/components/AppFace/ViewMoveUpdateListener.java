/*
 * Updates a drag view's scale-up on each frame. From the fourth frame on, it sets viewScale to the
 * animated value divided by initialScale and shifts the view by the change in offset, so the
 * growth stays centered. It cancels the animator once the view has no parent.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.ValueAnimator;

class ViewMoveUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	private int frameCount;
	final XDragView view;
	final float startX;
	final float startY;

	ViewMoveUpdateListener(XDragView v, float x, float y) {
		super();
		view = v;
		startX = x;
		startY = y;
		
		this.frameCount = 0;
	}

	@Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // skip the first frames
        frameCount++;
        // Frames 1 to 3 return before reading the value, so the first frame applied is the fourth.
        if (frameCount < 4) {
        	return;
        }
        float t = (Float) animation.getAnimatedValue();              
        view.viewScale = t/view.initialScale;
        // This is half the growth beyond initialScale. With a value of 1.2 and initialScale 1.0 it
        // gives 0.1, so a 100 px wide rect adds 10 px to startX before the accumulated
        // scaleOffsetX is subtracted.
        float dis = (t - view.initialScale) / 2.0f;
        int dx_ani = (int) (startX + (view.dragRect.width() * dis) - view.scaleOffsetX);
        int dy_ani = (int) (startY + (view.dragRect.height() * dis) - view.scaleOffsetY);
        // After this step, scaleOffsetX equals startX plus the width term, so each later frame
        // moves the view only by the new difference.
        view.scaleOffsetX += dx_ani;
        view.scaleOffsetY += dy_ani;
        
        // A detached view stops the animator instead of being moved.
        if(view.getParent() == null){
        	animation.cancel();
        }
        else{
        	view.setRelativeX(view.getRelativeX() - dx_ani);
        	view.setRelativeY(view.getRelativeY() - dy_ani);
        	view.invalidate();            
        }
    }
}
