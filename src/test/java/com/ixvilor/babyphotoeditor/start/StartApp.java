package com.ixvilor.babyphotoeditor.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host: `mvn -B -q test -Dtest=StartApp`. Launches the manifest's launcher
 * activity, lets the app run (timers, the activities it starts) until it waits for the user, and
 * saves each screen it shows as a PNG under target/start/. Not a test: surefire's default run
 * skips it (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final int FRAME_MS = 20, IDLE_STEP_MS = 500, STILL_MS = 5000;

    @Test
    public void start() throws Exception {
        // frames move the clock only as the app's time goes on, so animations don't skip timers
        ShadowChoreographer.setPaused(true);
        File dir = new File(System.getProperty("buildDir", "target"), "start");
        dir.mkdirs();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent next = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<? extends Activity> controller = null;
        View shown = null;
        StringBuilder passed = new StringBuilder();
        int screens = 0, still = 0;
        while (still < STILL_MS) {
            if (next != null) {
                if (controller != null) {
                    controller.pause().stop();
                    if (controller.get().isFinishing()) controller.destroy();
                }
                Class<? extends Activity> type = Class.forName(pm.resolveActivity(next, 0).activityInfo.name).asSubclass(Activity.class);
                System.out.println("START activity " + type.getSimpleName());
                passed.append(passed.length() == 0 ? "" : " -> ").append(type.getSimpleName());
                controller = Robolectric.buildActivity(type, next).setup();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS)); // one frame: layout and draw
            Activity activity = controller.get();
            View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (root != shown) {
                shown = root;
                File png = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
                save(activity.getWindow().getDecorView(), png);
                System.out.println("START screen " + png);
                still = 0;
            }
            next = shadowOf(activity).getNextStartedActivity();
            if (next != null && pm.resolveActivity(next, 0) == null) {
                System.out.println("START outside the app: " + next); // e.g. a permission request
                next = null;
            }
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(IDLE_STEP_MS));
                still += IDLE_STEP_MS;
            }
        }
        System.out.println("START passed " + passed + "; waits for the user there");
    }

    private static void save(View view, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
