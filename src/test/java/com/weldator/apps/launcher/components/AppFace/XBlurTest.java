/*
 * Checks that the dock shows a blurred copy of the wallpaper and redraws it when the wallpaper
 * changes. It runs with native graphics so bitmaps hold real pixels. After the launcher starts, a
 * striped wallpaper is set and the dock's snapshot is checked for the dock's width and a mixed
 * grey at its center. A solid blue wallpaper then has to show blue there.
 */
package com.weldator.apps.launcher.components.AppFace;

import static org.junit.Assert.*;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.weldator.apps.launcher2.customizer.SettingsValue;
import com.weldator.apps.plus.launcher.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The blurred wallpaper behind the dock. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XBlurTest {

    @Test
    public void dockShowsTheBlurredWallpaperAndFollowsAWallpaperChange() throws Exception {
        LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();
        Start.installApps(app);
        XLauncher launcher = XLauncherTest.startLauncher();
        // a first install on a phone with enough memory turns the blur on
        assertTrue(SettingsValue.isWallpaperBlurEnabled(app));

        Bitmap stripes = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                // Stripes are 4 px wide: x 0–3 black, 4–7 white, and so on. An unblurred pixel is
                // therefore 0 or 255 in each channel.
                stripes.setPixel(x, y, (x / 4) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        WallpaperManager.getInstance(app).setBitmap(stripes);
        Start.settle();
        Bitmap snapshot = launcher.getHotseat().mBlurSnapShot;
        assertEquals((int) launcher.getHotseat().getWidth(), snapshot.getWidth());
        int grey = Color.red(snapshot.getPixel(snapshot.getWidth() / 2, snapshot.getHeight() / 2));
        // A red value between 60 and 195 means black and white were mixed at the center, which
        // sharp stripes cannot give.
        assertTrue("blurred: " + grey, grey > 60 && grey < 195);

        Bitmap blue = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        WallpaperManager.getInstance(app).setBitmap(blue);
        Start.settle();
        snapshot = launcher.getHotseat().mBlurSnapShot;
        // A single colour stays blue after blurring, so blue at the center shows the snapshot was
        // rebuilt from the new wallpaper.
        assertEquals(Color.BLUE, snapshot.getPixel(snapshot.getWidth() / 2, snapshot.getHeight() / 2));
    }
}
