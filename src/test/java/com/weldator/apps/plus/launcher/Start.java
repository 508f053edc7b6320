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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's start: runs the activity named by -Dactivity (by default the package's launch
 * activity) under Robolectric, lets it settle and saves its window as target/screens/NAME.png.
 * mvn -q test -Dtest=Start -Dactivity=com.weldator.apps.launcher2.Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen: the given layouts size in pixels and are drawn for one.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        if (System.getProperty("widget") != null) {
            placeWidget(context);
        }
        if (System.getProperty("gadget") != null) {
            placeGadgets(context);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        showWidgetContent(activity.getWindow().getDecorView());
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

    /**
     * -Dgadget: the launcher's own gadgets as a user places them, the weather and clock square
     * and the search bar, each a favorites row of item type 7.
     */
    static void placeGadgets(Context context) {
        String[][] gadgets = { { "com.weldator.apps.launcher2.gidget.weather.WeatherWidgetSquareView", "0", "3", "2", "2" },
                { "com.weldator.apps.launcher2.gidget.search.RoSearchView", "2", "2", "2", "1" } };
        for (int i = 0; i < gadgets.length; i++) {
            android.content.ContentValues row = new android.content.ContentValues();
            row.put("_id", 10001 + i);
            row.put("itemType", 7);
            row.put("title", gadgets[i][0]);
            row.put("uri", context.getPackageName());
            row.put("container", -100);
            row.put("screen", 1);
            row.put("cellX", Integer.parseInt(gadgets[i][1]));
            row.put("cellY", Integer.parseInt(gadgets[i][2]));
            row.put("spanX", Integer.parseInt(gadgets[i][3]));
            row.put("spanY", Integer.parseInt(gadgets[i][4]));
            context.getContentResolver().insert(android.net.Uri.parse(
                    "content://com.weldator.apps.launcher2.settings/favorites?notify=true"), row);
        }
    }

    /**
     * -Dwidget: a clock widget of the Weather app, bound to id 1 and placed by the user on the
     * default page below the folders, as the favorites table of a phone holds it.
     */
    static void placeWidget(Context context) {
        ComponentName clock = new ComponentName("com.example.weatherapp", "com.example.weatherapp.Clock");
        android.appwidget.AppWidgetProviderInfo provider = new android.appwidget.AppWidgetProviderInfo();
        provider.provider = clock;
        provider.providerInfo = new android.content.pm.ActivityInfo();
        provider.providerInfo.packageName = clock.getPackageName();
        provider.providerInfo.name = clock.getClassName();
        provider.providerInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        provider.providerInfo.applicationInfo.packageName = clock.getPackageName();
        shadowOf(android.appwidget.AppWidgetManager.getInstance(context)).addBoundWidget(1, provider);
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_id", 10000);
        row.put("itemType", 4);
        row.put("appWidgetId", 1);
        row.put("intent", new Intent().setComponent(clock).toUri(0));
        row.put("container", -100);
        row.put("screen", 1);
        row.put("cellX", 0);
        row.put("cellY", 3);
        row.put("spanX", 4);
        row.put("spanY", 2);
        context.getContentResolver().insert(android.net.Uri.parse(
                "content://com.weldator.apps.launcher2.settings/favorites?notify=true"), row);
    }

    /** What the clock provider would send its widget views: a line of text. */
    static void showWidgetContent(View view) {
        if (view instanceof android.appwidget.AppWidgetHostView) {
            android.widget.RemoteViews content = new android.widget.RemoteViews("android",
                    android.R.layout.simple_list_item_1);
            content.setTextViewText(android.R.id.text1, "12:30  Sunny 21\u00b0");
            content.setTextColor(android.R.id.text1, Color.WHITE);
            content.setInt(android.R.id.text1, "setBackgroundColor", Color.rgb(0x00, 0x83, 0x8F));
            ((android.appwidget.AppWidgetHostView) view).updateAppWidget(content);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                showWidgetContent(group.getChildAt(i));
            }
        }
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
