package com.weldator.apps.plus.launcher;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * The host's wallpaper service. Robolectric 4.18.1's own shadow of WallpaperManager names an
 * SDK 36 class and cannot load on SDK 35, so this one stands in for it (robolectric.properties):
 * a still picture, set and read back, and the system's WALLPAPER_CHANGED when it is set.
 */
@Implements(WallpaperManager.class)
public class HostWallpaperManager {
    private static WallpaperManager sInstance;
    private static Bitmap sBitmap;

    /** Each test starts with no wallpaper. */
    @Resetter
    public static void reset() {
        sInstance = null;
        sBitmap = null;
    }

    @Implementation
    protected static WallpaperManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = Shadow.newInstanceOf(WallpaperManager.class);
        }
        return sInstance;
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }

    @Implementation
    protected Drawable getDrawable() {
        return sBitmap == null ? null : new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), sBitmap);
    }

    @Implementation
    protected Drawable peekDrawable() {
        return getDrawable();
    }

    @Implementation
    protected void setBitmap(Bitmap bitmap) {
        sBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Implementation
    protected void suggestDesiredDimensions(int width, int height) {
    }

    @Implementation
    protected void setWallpaperOffsets(IBinder token, float x, float y) {
    }
}
