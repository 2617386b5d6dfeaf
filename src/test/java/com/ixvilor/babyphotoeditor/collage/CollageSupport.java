/*
 * Helpers that start the collage activity on given photo ids and then feed it taps, drags and
 * clicks, and read back what it draws or saves. open builds the gallery's intent, runs AsyncTask
 * work inline and idles the main looper. touch, tap, click, clickItem and confirmLatestDialog each
 * end with a one-second idle, so posted and delayed work has run before the next step. screen and
 * save give a bitmap and a file whose pixels count and near compare with the four test colours,
 * within a tolerance per channel.
 */
package com.ixvilor.babyphotoeditor.collage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.college.activity.CollageMakerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.time.Duration;

/** Drives the collage screen as a user does: opens it on photos, taps, drags, reads its pixels. */
final class CollageSupport {
    /**
     * The four colours are far enough apart that near, with its tolerance of 40 per channel, tells
     * any one from the others; red and yellow, for example, differ by 200 in green.
     */
    static final int RED = Color.rgb(230, 20, 20), GREEN = Color.rgb(20, 200, 20),
            BLUE = Color.rgb(20, 20, 230), YELLOW = Color.rgb(240, 220, 0);

    static void idle() {
        // Advances the paused main looper's clock by one second and runs every task posted or
        // delayed up to that time, which includes handler work and short animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The collage screen as the gallery starts it; photos decode on the spot. */
    static CollageMakerActivity open(long... ids) {
        // AsyncTask bodies run on the calling thread, so the photos decode during setup and idle
        // instead of on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The extras carry one id per photo and an orientation array of the same length; new int[]
        // is zero-filled, so every photo has orientation 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollageMakerActivity.class)
                .putExtra("photo_id_list", ids).putExtra("photo_orientation_list", new int[ids.length]);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are attached before the first idle.
        CollageMakerActivity activity = Robolectric.buildActivity(CollageMakerActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static View collageView(Activity a) {
        ViewGroup main = a.findViewById(R.id.collage_main_layout);
        for (int i = 0; i < main.getChildCount(); i++) {
            // The match is by simple class name, so the first child whose class is called
            // CollageView is returned.
            if (main.getChildAt(i).getClass().getSimpleName().equals("CollageView")) return main.getChildAt(i);
        }
        // Reached when no child of the main layout has that class name.
        throw new AssertionError("no collage view");
    }

    /** What the collage screen shows, drawn as it draws itself. */
    static Bitmap screen(Activity a) {
        View main = a.findViewById(R.id.collage_main_layout);
        // The bitmap takes the layout's current size, so the activity must already be laid out;
        // createBitmap throws on a zero width or height.
        Bitmap b = Bitmap.createBitmap(main.getWidth(), main.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        View cv = collageView(a);
        // as its parent draws it: the collage leaves its layer to the parent's restore
        int saved = c.save();
        cv.draw(c);
        c.restoreToCount(saved);
        ViewGroup g = (ViewGroup) main;
        // Only TextStickerView children that come after the collage in child order are drawn over
        // it, in that order; any other sibling, and any child before the collage, is left out of
        // the picture.
        for (int i = g.indexOfChild(cv) + 1; i < g.getChildCount(); i++) {
            if (g.getChildAt(i).getClass().getSimpleName().equals("TextStickerView")) g.getChildAt(i).draw(c);
        }
        return b;
    }

    /** Top of the square drawing area (1:1), centred on the display like the collage does it. */
    static int top(Activity a) {
        // Centres a square as wide as the display vertically: on a 720x1280 display the top is
        // (1280 - 720) / 2 = 280.
        return (a.getWindowManager().getDefaultDisplay().getHeight() - a.getWindowManager().getDefaultDisplay().getWidth()) / 2;
    }

    static int width(Activity a) {
        // Width of the default display, which is also the side of the square that top places.
        return a.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * Sends a down at (x, y), then four moves at quarter steps, then an up at (x + dx, y + dy);
     * with dx = 100 the moves pass x + 25, x + 50, x + 75 and x + 100. Moves are 10 ms apart and
     * the up comes 50 ms after the down.
     */
    static void touch(View v, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // With dx and dy both zero the moves are skipped, so the gesture is a plain tap at one
        // point.
        if (dx != 0 || dy != 0) {
            for (int i = 1; i <= 4; i++) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
            }
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        idle();
    }

    static void tap(View v, float x, float y) {
        touch(v, x, y, 0, 0);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void clickItem(RecyclerView list, int position) {
        // The list gets an exact 2000x100 size and a layout pass so that view holders exist; for a
        // position not bound in that width findViewHolderForAdapterPosition returns null and the
        // next line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static void confirmLatestDialog() {
        // The latest dialog may be an AndroidX or a framework AlertDialog, and either gets its
        // positive button clicked; any other dialog type fails the cast.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)).performClick();
        idle();
    }

    /** Saves through the save button, its dialog and the ad callback; returns the file written. */
    static File save(Activity a) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // as on a device: the public Pictures folder lies in the external storage root
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        click(a, R.id.button_save_collage_image);
        confirmLatestDialog();
        // Reads the BabyPhotoEditor folder under the public Pictures folder and returns the last
        // entry in listFiles order, or null when the folder is missing or empty.
        File[] files = new File(pictures, "BabyPhotoEditor").listFiles();
        return files == null || files.length == 0 ? null : files[files.length - 1];
    }

    static Bitmap decode(File file) throws java.io.IOException {
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Red, green and blue must each differ by less than 40, and alpha must be above 200 so that
     * faint pixels never match; (250, 30, 10) is near RED (230, 20, 20), while (230, 70, 20) is
     * not.
     */
    static boolean near(int actual, int expected) {
        return Math.abs(Color.red(actual) - Color.red(expected)) < 40 && Math.abs(Color.green(actual) - Color.green(expected)) < 40
                && Math.abs(Color.blue(actual) - Color.blue(expected)) < 40 && Color.alpha(actual) > 200;
    }

    static int count(Bitmap b, int left, int top, int right, int bottom, int color) {
        int n = 0;
        // Right and bottom are exclusive, so the scan covers (right - left) * (bottom - top)
        // pixels; 0, 0, 10, 10 checks 100 of them.
        for (int y = top; y < bottom; y++) for (int x = left; x < right; x++) if (near(b.getPixel(x, y), color)) n++;
        return n;
    }

    private CollageSupport() {
    }
}
