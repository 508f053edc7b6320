package com.weldator.apps.launcher.components.AppFace;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.weldator.apps.launcher2.customizer.SettingsValue;

/**
 * The blurred copy of the wallpaper that the dock shows behind it. The blur is on when the user
 * turned it on (LoaderTask turns it on at a first install) and the wallpaper is not a live one.
 * The picture is blurred here in Java: NativeMethods has no library on this host.
 */
public class WallpaperBlurHelper {
    /** The wallpaper is shrunk by this much before the blur: cheaper, and softer. */
    private static final int SCALE = 4;
    private static final int RADIUS = 6;

    private final XLauncher launcher;
    private boolean mLiveWallpaper;
    private Bitmap mBlurBitmap;

    public WallpaperBlurHelper(XLauncher launcher) {
        this.launcher = launcher;
    }

    /** Notes whether the wallpaper is a live one, which has no picture to blur. */
    public void checkLiveWallpaper() {
        mLiveWallpaper = WallpaperManager.getInstance(launcher).getWallpaperInfo() != null;
    }

    public boolean isEnable() {
        return !mLiveWallpaper && SettingsValue.isWallpaperBlurEnabled(launcher);
    }

    public Bitmap getBlurBitmap() {
        return mBlurBitmap;
    }

    /** Blurs the screen-sized wallpaper, at a quarter of the screen's size. */
    public void buildBlurBitmap() {
        Drawable wallpaper = WallpaperManager.getInstance(launcher).getDrawable();
        if (wallpaper == null) {
            mBlurBitmap = null;
            return;
        }
        android.util.DisplayMetrics dm = launcher.getResources().getDisplayMetrics();
        int w = Math.max(1, dm.widthPixels / SCALE);
        int h = Math.max(1, dm.heightPixels / SCALE);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        wallpaper.setBounds(0, 0, w, h);
        wallpaper.draw(new Canvas(bitmap));
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boxBlur(pixels, w, h, RADIUS);
        boxBlur(pixels, w, h, RADIUS);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        mBlurBitmap = bitmap;
    }

    /** One pass of a box blur: rows, then columns, each channel the mean of 2r+1 neighbours. */
    static void boxBlur(int[] pixels, int w, int h, int r) {
        int[] tmp = new int[pixels.length];
        blurLines(pixels, tmp, w, h, 1, w, r);
        blurLines(tmp, pixels, h, w, w, 1, r);
    }

    private static void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep, int r) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
