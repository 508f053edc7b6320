/*
 * Listens to the animation of a drag view being dropped. At start, the view becomes the layer's
 * drop view, is reset to relative position 0,0, made visible and removed from the layer. At end,
 * the end action runs only when the view is not animating out.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class DropViewAnimAdapter extends AnimatorListenerAdapter {
	final boolean animateOut;
	
	final Runnable endAction;
	
	final XDragLayer layer;
	
	final XDragView view;
	
	DropViewAnimAdapter(XDragLayer layer, boolean animateOut, Runnable endAction, XDragView view) {
		super();
		this.layer = layer;
		this.animateOut = animateOut;
		this.endAction = endAction;
		this.view = view;
	}

	@Override
    public void onAnimationCancel(Animator animation) {
        // A cancel records the current drop view in canceledDropView, which FolderDropRunnable
        // checks before starting its animation.
        layer.canceledDropView = layer.dropView;
    }

	@Override
    public void onAnimationEnd(Animator animation) {
        // When animating out, the end action is not run here.
        if(!animateOut && endAction != null){
        	endAction.run();
        }
    }

	@Override
    public void onAnimationStart(Animator animation) {
        // Both branches set up the drop view the same way. They differ only in the call that
        // removes it: the out case uses removeItem(view, false), and the other uses the
        // one-argument form.
        if (animateOut) {
        	layer.dropView = view;
        	layer.dropView.setRelativeX(0);
        	layer.dropView.setRelativeY(0);
        	layer.dropView.setVisibility(true);
        	
        	layer.removeItem(view, false);
        }
        else {
            layer.dropView = view ;
        	layer.dropView.setRelativeX(0);
        	layer.dropView.setRelativeY(0);
        	layer.dropView.setVisibility(true);
        	
        	layer.removeItem(view);
        }
    }
}
