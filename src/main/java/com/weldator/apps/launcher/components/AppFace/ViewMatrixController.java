/*
 * Drives a drag view's transform on each frame. While active, it eases the view's current position
 * a fifth of the way toward its target and, when tilt is enabled, derives tilt values from the
 * remaining gap. It then builds a matrix of scale, optional skew and extra scale and hands it to
 * the view. Both start and stop snap the current position to the target.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Matrix;

import com.weldator.apps.launcher.components.AppFace.slimengine.IController;

class ViewMatrixController implements IController {
	private boolean active;
	
	final XDragView view;

	ViewMatrixController(XDragView v) {
		super();
		view = v;
		active = false;
	}

    /**
     * Snapping to the target at start means the first update has no gap, so it starts with no
     * tilt.
     */
    public void start() {
    	active = true;
    	view.currentX = view.targetX;
    	view.currentY = view.targetY;
    }

    public void stop() {
    	active = false;
    	view.currentX = view.targetX;
    	view.currentY = view.targetY;
    }
    @Override
    public void update(long now) {
        if (!active) {
            return;
        }
        else {
        	// ease the current position towards the target
        	view.currentX += 0.2f * (view.targetX - view.currentX);
        	view.currentY += 0.2f * (view.targetY - view.currentY);
        	
        	float rotationY = 0.0f;
        	float rotationX = 0.0f;
        	
        	if (view.tiltEnabled) {
                // The tilt is the remaining gap as a fraction of the view size; a 40 px gap on a
                // 200 px wide view gives 0.2. Only rotationX is clamped, to ±0.7.
                rotationY = ((view.targetX - view.currentX) / (float) view.getWidth());
                rotationX = (view.targetY - view.currentY) / (float) view.getHeight();
                final float maxRotationX = 0.7f;
                rotationX = (rotationX > maxRotationX ? maxRotationX : (rotationX < -maxRotationX ? -maxRotationX : rotationX));
            }
        	Matrix m = view.getMatrix();
            float cx = view.localRect.centerX();         
            float cy = view.localRect.centerY();
                    	
            // rotationX narrows the width and stretches the height by the same amount around the
            // local center; 0.2 gives 0.8 and 1.2 times viewScale.
            m.setScale((1.0f - rotationX) * view.viewScale, (1.0f + rotationX) * view.viewScale, cx, cy);
            if (view.tiltEnabled) {
            	m.postSkew(rotationY, 0.0f, view.getRelativeX() + view.pivotX, view.getRelativeY() + view.pivotY);
            }

            // The extra scale is applied last, around the pivot offset by the view's relative
            // position.
            m.postScale(view.extraScale, view.extraScale, view.getRelativeX() + view.pivotX, view.getRelativeY() + view.pivotY);
            
            view.updateMatrix(m);
            
            view.invalidate();
        }
    }
}
