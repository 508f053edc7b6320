package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Matrix;
import android.util.Log;

import com.weldator.apps.launcher.components.AppFace.slimengine.IController;

class AutoPageSwitcher implements IController {
    private int holdTime;
    private boolean armed;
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
            // Magnification fades near the top. A touchY below a quarter of the height scales it
            // by touchY/base, e.g. height 800 and touchY 100 give 0.5.
            float base = (float) thumb.thumbnails.getHeight() / 4F;
            float f1 = 1.0F;
            if (thumb.touchY < base) {
                f1 = thumb.touchY / base;
            }
            int j = (int) ((float) thumb.thumbnails.getWidth() / 5F);
            int k = thumb.thumbnails.getCurrentPage();
            float x0 = thumb.thumbnails.getRelativeX();
            int l = (int) x0;
            for (int i1 = 0; i1 < 5; i1++) {
                XIconDrawable iconDrawable = (XIconDrawable) thumb.findIconByIndex(k, i1);
                if (iconDrawable != null) {
                    // Distance from the touch to the centre of slot i1, with five slots of
                    // width/5. Within two slot widths the scale is 1 + f1*0.3*(1 - sqrt(d/2w)):
                    // d=0 gives 1.3, d=w about 1.088.
                    float f2 = Math.abs((thumb.touchX - (float) l - j / 2.0F) - (float) (j * i1));
                    float f3 = j << 1;
                    float f = 1.0F;
                    if (f2 < f3) {
                        f = 1.0F + f1 * (0.3F - (float) Math.sqrt(f2 / f3) * 0.3F);
                    }
                    Matrix matrix = iconDrawable.getMatrix();
                    matrix.reset();
                    matrix.setScale(f, f, iconDrawable.localRect.centerX(), iconDrawable.localRect.bottom);
                    iconDrawable.updateMatrix(matrix);
                }
            }

            int l1 = thumb.pageAt(thumb.touchX, thumb.touchY);
            int cellCount = thumb.launcher.getWorkspace().getPageCount();
            if (l1 >= 0 && l1 < cellCount) {
                // Moving to a different page restarts the dwell timer, and a touch outside any
                // valid page resets it too.
                if (lastPage != l1) {
                    lastPage = l1;
                    holdTime = 0;
                } else {
                    holdTime = (int) ((long) holdTime + deltaTime);
                    if (holdTime > 1500) {
                        Log.d("DEBUG_DRAG", (new StringBuilder()).append("Time out!!! screen = ").append(l1)
                                .toString());
                        // Disarms first so later frames cannot trigger the switch again.
                        stopDwell();
                        ((XApplistView) thumb.getParent()).stopEditMode();
                        thumb.launcher.getWorkspace().setCurrentPage(l1);
                        thumb.launcher.showWorkspace(true);
                        thumb.launcher.setLauncherWindowStatus(true);
                    }
                }
                thumb.invalidate();
            } else {
                holdTime = 0;
                return;
            }
        }
    }
}
