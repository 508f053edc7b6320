package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IController;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;

/**
 * The picture of a dragged item that follows the finger in the drag layer. It is drawn at
 * (currentX, currentY), which its matrix controller eases towards (targetX, targetY) each frame.
 */
public class XDragView extends DrawableItem {
    final XDragLayer dragLayer;
    final Bitmap bitmap;
    final IController matrixController;
    int currentX;
    int currentY;
    int targetX;
    int targetY;
    boolean tiltEnabled;
    float viewScale = 1f;
    float initialScale = 1f;
    float extraScale = 1f;
    int pivotX;
    int pivotY;
    int scaleOffsetX;
    int scaleOffsetY;
    RectF dragRect;
    /** Where the finger holds the picture, from its top left. */
    private final int mRegistrationX;
    private final int mRegistrationY;

    XDragView(XDragLayer layer, Bitmap bitmap, int registrationX, int registrationY) {
        super(layer.getXContext());
        dragLayer = layer;
        this.bitmap = bitmap;
        mRegistrationX = registrationX;
        mRegistrationY = registrationY;
        pivotX = bitmap.getWidth() / 2;
        pivotY = bitmap.getHeight() / 2;
        dragRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        localRect.set(dragRect);
        setTouchable(false);
        matrixController = new ViewMatrixController(this);
        setOnVisibilityChangeListener(new ItemVisibilityListener(this));
    }

    /** Puts the picture under the finger at (x, y) of the drag layer. */
    void show(int x, int y) {
        targetX = x - mRegistrationX;
        targetY = y - mRegistrationY;
        ((ViewMatrixController) matrixController).start();
        localRect.offsetTo(currentX, currentY);
        dragLayer.addItem(this);
        registerIController(matrixController);
    }

    void move(int x, int y) {
        targetX = x - mRegistrationX;
        targetY = y - mRegistrationY;
        invalidate();
    }

    @Override
    public void draw(IDisplayProcess process) {
        localRect.offsetTo(currentX, currentY);
        super.draw(process);
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        process.drawBitmap(bitmap, 0, 0, getPaint());
    }
}
