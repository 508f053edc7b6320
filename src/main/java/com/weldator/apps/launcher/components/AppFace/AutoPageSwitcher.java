/*
 * Works as a controller on an XWorkspaceThumb, driven by update calls that carry the elapsed time.
 * startDwell arms it and stopDwell disarms it, and both clear the tracked page and the hold time.
 * update does nothing unless the switcher is armed. When armed, each update rescales the five
 * icons of the current thumbnail page from the thumb's touch point. It also times how long the
 * touch stays over one workspace page, and when that time runs out it leaves edit mode and shows
 * that page.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Matrix;
import android.util.Log;

import com.weldator.apps.launcher.components.AppFace.slimengine.IController;

class AutoPageSwitcher implements IController {
    /**
     * Time summed from deltaTime while the touch stays on lastPage, compared against 1500.
     */
    private int holdTime;
    private boolean armed;
    /**
     * Page under the touch at the last update, or -1 when none has been seen since arming. A
     * change of page restarts holdTime.
     */
    private int lastPage;
    final XWorkspaceThumb thumb;

    AutoPageSwitcher(XWorkspaceThumb workspaceThumb) {
        thumb = workspaceThumb;
        holdTime = 0;
        armed = false;
        lastPage = -1;
    }

    public void startDwell() {
        armed = true;
        lastPage = -1;
        holdTime = 0;
    }

    public void stopDwell() {
        armed = false;
        lastPage = -1;
        holdTime = 0;
    }

    // Magnifies the icons near the touch point and switches to the hovered page after holding on it for 1.5s
    public void update(long deltaTime) {
        if (armed) {
            // Strength ramps linearly over the top quarter of the strip. With a height of 400,
            // base is 100, so touchY 50 gives strength 0.5 and touchY 100 or more gives 1.
            float base = (float) thumb.thumbnails.getHeight() / 4F;
            float strength = 1.0F;
            if (thumb.touchY < base) {
                strength = thumb.touchY / base;
            }
            int slotWidth = (int) ((float) thumb.thumbnails.getWidth() / 5F);
            int page = thumb.thumbnails.getCurrentPage();
            float x0 = thumb.thumbnails.getRelativeX();
            int offsetX = (int) x0;
            for (int i1 = 0; i1 < 5; i1++) {
                XIconDrawable iconDrawable = (XIconDrawable) thumb.findIconByIndex(page, i1);
                if (iconDrawable != null) {
                    // Distance from the touch to the centre of slot i1, with five slots of
                    // width/5. Within two slot widths the scale is 1 + strength*0.3*(1 - sqrt(d/2w)):
                    // d=0 gives 1.3, d=w about 1.088.
                    float distance = Math.abs((thumb.touchX - (float) offsetX - slotWidth / 2.0F) - (float) (slotWidth * i1));
                    float range = slotWidth << 1;
                    float scale = 1.0F;
                    if (distance < range) {
                        scale = 1.0F + strength * (0.3F - (float) Math.sqrt(distance / range) * 0.3F);
                    }
                    Matrix matrix = iconDrawable.getMatrix();
                    matrix.reset();
                    // Scaling pivots on the icon's bottom centre, so enlarged icons grow upward
                    // and sideways while their base stays in place.
                    matrix.setScale(scale, scale, iconDrawable.localRect.centerX(), iconDrawable.localRect.bottom);
                    iconDrawable.updateMatrix(matrix);
                }
            }

            int hoveredPage = thumb.pageAt(thumb.touchX, thumb.touchY);
            int pageCount = thumb.launcher.getWorkspace().getPageCount();
            if (hoveredPage >= 0 && hoveredPage < pageCount) {
                if (lastPage != hoveredPage) {
                    lastPage = hoveredPage;
                    holdTime = 0;
                } else {
                    // Time only accumulates from the second update over the same page onward; the
                    // update that first reaches a page just records it.
                    holdTime = (int) ((long) holdTime + deltaTime);
                    if (holdTime > 1500) {
                        Log.d("DEBUG_DRAG", (new StringBuilder()).append("Time out!!! screen = ").append(hoveredPage)
                                .toString());
                        // Disarming first makes later updates skip all of this work, so the page
                        // switch fires once per dwell.
                        stopDwell();
                        ((XApplistView) thumb.getParent()).stopEditMode();
                        thumb.launcher.getWorkspace().setCurrentPage(hoveredPage);
                        thumb.launcher.showWorkspace(true);
                        thumb.launcher.setLauncherWindowStatus(true);
                    }
                }
                thumb.invalidate();
            } else {
                // Off any valid page, the hold time resets but lastPage is kept, so returning to
                // that page counts again from zero. Icons are still scaled here, but the thumb is
                // not invalidated.
                holdTime = 0;
                return;
            }
        }
    }
}
