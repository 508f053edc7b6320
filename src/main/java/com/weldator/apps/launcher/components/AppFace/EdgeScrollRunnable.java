/*
 * Scrolls the drag controller's scroller one step left or right. It then resets scrollState and
 * distanceSinceScroll, signals onExitScrollArea and, if a drag is still under way, forces a move
 * event.
 */
package com.weldator.apps.launcher.components.AppFace;

class EdgeScrollRunnable implements Runnable {
	/**
	 * A value of 0 scrolls left and any other value scrolls right; set it with setDirection before
	 * the runnable runs.
	 */
	private int direction;
	
	final XDragController controller;

	EdgeScrollRunnable(XDragController c) {
		super();
		controller = c;
	}
	
	@Override
    public void run() {
        // Without a scroller, the run does nothing and the state is left as it was.
        if (controller.dragScroller != null) {
            if (direction == 0) {
            	controller.dragScroller.scrollLeft();
            } else {
            	controller.dragScroller.scrollRight();
            }
            controller.scrollState = 0;
            controller.distanceSinceScroll = 0;
            controller.dragScroller.onExitScrollArea();
            if (controller.isDragging()) {
                controller.forceMoveEvent();
            }
        }
    }

	void setDirection(int direction2) {
		direction = direction2;
		
	}

}
