/*
 * Draws a small white square that steps clockwise round the corners of a 32 dp box, one corner
 * every 150 ms. start() registers the item as a per-frame controller, so update() adds up elapsed
 * time and redraws. stop() unregisters it, and onDraw() then draws nothing.
 */
package com.weldator.apps.launcher.components.AppFace;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.weldator.apps.launcher.components.AppFace.slimengine.DrawableItem;
import com.weldator.apps.launcher.components.AppFace.slimengine.IController;
import com.weldator.apps.launcher.components.AppFace.slimengine.IDisplayProcess;
import com.weldator.apps.launcher.components.AppFace.slimengine.XContext;

/** The panel's loading mark: a dot that runs round a square while the content loads. */
class XLoading extends DrawableItem implements IController {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long mTime;
    private boolean mRunning;

    XLoading(XContext context) {
        super(context);
        mPaint.setColor(Color.WHITE);
        float size = 32 * context.getResources().getDisplayMetrics().density;
        resize(new RectF(0, 0, size, size));
        setTouchable(false);
    }

    void start() {
        mRunning = true;
        registerIController(this);
    }

    void stop() {
        mRunning = false;
        unregisterIController(this);
    }

    @Override
    public void update(long delta) {
        mTime += delta;
        invalidate();
    }

    @Override
    public void onDraw(IDisplayProcess process) {
        if (!mRunning) {
            return;
        }
        float dot = getWidth() / 4;
        // Each corner lasts 150 ms, and the count wraps every 600 ms. Steps 0 to 3 are top-left,
        // top-right, bottom-right and bottom-left; for example, mTime 400 gives step 2, the
        // bottom-right corner.
        int step = (int) (mTime / 150 % 4);
        float x = step == 1 || step == 2 ? getWidth() - dot : 0;
        float y = step >= 2 ? getHeight() - dot : 0;
        process.drawRect(x, y, x + dot, y + dot, mPaint);
    }
}
