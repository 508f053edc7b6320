package com.weldator.apps.plus.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's start: runs the activity named by -Dactivity (by default the package's launch
 * activity) under Robolectric, lets it settle and saves its window as target/screens/NAME.png.
 * mvn -q test -Dtest=Start -Dactivity=com.weldator.apps.launcher2.Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        installApps(context);
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            name = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                    .getComponent().getClassName();
        }
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(context, name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();

        View root = activity.getWindow().getDecorView();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The host runs no frames of its own: a first drawing at the clock's time starts the
        // animations that wait for one (layout animations), and they end while the looper settles.
        drawNow(root, new Canvas(bitmap));
        settle();
        Canvas canvas = new Canvas(bitmap);
        // The host has no wallpaper: a dark plain one stands behind windows that show it.
        canvas.drawColor(Color.rgb(0x26, 0x32, 0x38));
        drawNow(root, canvas);
        File file = new File("target/screens/" + type.getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }

    /** Draws the window with the clock's time as its frame time, which animations read. */
    static void drawNow(View root, Canvas canvas) {
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(canvas);
    }

    /** Apps with a launcher activity each, as a phone has them: package, label, icon colour. */
    static final Object[][] APPS = {
        {"com.android.dialer", "Phone", Color.rgb(0x2E, 0x7D, 0x32)},
        {"com.android.mms", "Messages", Color.rgb(0x15, 0x65, 0xC0)},
        {"com.android.camera", "Camera", Color.rgb(0x61, 0x61, 0x61)},
        {"com.android.settings", "Settings", Color.rgb(0x45, 0x5A, 0x64)},
        {"com.whatsapp", "WhatsApp", Color.rgb(0x43, 0xA0, 0x47)},
        {"com.king.candycrushsaga", "Candy Crush", Color.rgb(0xD8, 0x1B, 0x60)},
        {"com.example.notes", "Notes", Color.rgb(0xF9, 0xA8, 0x25)},
        {"com.example.weatherapp", "Weather", Color.rgb(0x00, 0x83, 0x8F)},
    };

    /** Puts the apps of APPS into Robolectric's package manager. */
    public static void installApps(Context context) {
        PackageManager pm = context.getPackageManager();
        for (Object[] app : APPS) {
            String pkg = (String) app[0];
            ComponentName component = new ComponentName(pkg, pkg + ".Main");
            shadowOf(pm).addActivityIfNotPresent(component).nonLocalizedLabel = (String) app[1];
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(pm).addIntentFilterForActivity(component, filter);
            shadowOf(pm).setUnbadgedApplicationIcon(pkg, new ColorDrawable((Integer) app[2]));
        }
    }

    /**
     * Runs the main looper, giving worker threads real time, until nothing is left to do soon:
     * running animations and frame loops are let finish.
     */
    public static void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 400 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            boolean soon = !next.isZero() && next.toMillis() - SystemClock.uptimeMillis() < 1000;
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !soon ? quiet + 1 : 0;
        }
    }
}
