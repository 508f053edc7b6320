package com.weldator.apps.launcher2.commonui;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.MotionEvent;

/**
 * The view of one app widget on the desktop. The launcher watches its touches before the
 * widget's own views do, to see a long press on it.
 */
public class LauncherAppWidgetHostView extends AppWidgetHostView {
    private OnTouchListener mTouchWatcher;

    public LauncherAppWidgetHostView(Context context) {
        super(context);
    }

    /**
     * The watcher sees each touch first. When it answers true the launcher takes the touch: the
     * widget's views get a cancel, and a press taken at its start falls through to the desktop.
     */
    public void setTouchWatcher(OnTouchListener watcher) {
        mTouchWatcher = watcher;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTouchWatcher == null) {
            return super.dispatchTouchEvent(ev);
        }
        boolean down = ev.getActionMasked() == MotionEvent.ACTION_DOWN;
        if (mTouchWatcher.onTouch(this, ev)) {
            if (!down) {
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
            return !down;
        }
        // The widget keeps the whole press, so that a long press on it is seen.
        super.dispatchTouchEvent(ev);
        return true;
    }
}
