package com.weldator.apps.launcher.components.AppFace;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Steps the arrow's frames: 0x1000 the next open frame, 0x1001 the next close frame. */
class GifFrameHandler extends Handler {
    final XGifDrawable gifDrawable;

    GifFrameHandler(XGifDrawable gifDrawable) {
        super(Looper.getMainLooper());
        this.gifDrawable = gifDrawable;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == XGifDrawable.SHOW_NEXT_FRAME) {
            gifDrawable.nextOpenFrame();
        } else if (msg.what == XGifDrawable.SHOW_EXIT_FRAME) {
            gifDrawable.nextCloseFrame();
        }
    }
}
