/*
 * Runs the background-removal screen end to end under Robolectric with native graphics. A
 * synthetic PNG is written to the cache and handed back as the picker's result and then the
 * cropper's result. The cut-out is awaited, and the saved file is checked pixel by pixel through
 * the preview. setUp must run before each test, so permissions are granted and AsyncTasks run in
 * place, and tearDown undoes the executor override. The DecodingMedia shadow makes MediaStore
 * return the real decoded pixels, and waitFor advances the paused main looper in 100 ms steps
 * while background threads finish.
 */
package com.ixvilor.babyphotoeditor.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.BGFrameEditActivity;
import com.ixvilor.babyphotoeditor.activity.BGSelectFrameActivity;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.PreviewImageActivity;
import com.ixvilor.babyphotoeditor.activity.RemoveBackgroundActivity;
import com.ixvilor.babyphotoeditor.trending.FrameSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RemoveBackgroundTest.DecodingMedia.class)
public class RemoveBackgroundTest {

    /** Robolectric answers MediaStore's getBitmap with a blank 100x100 bitmap; this decodes the file as a device does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            // try-with-resources closes the stream even when decoding throws;
            // BitmapFactory.decodeStream returns null for data it cannot decode, and that null is
            // passed straight back to the caller.
            try (InputStream in = cr.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @Before
    public void setUp() {
        // Runs before every test, so each one starts with both permissions granted and AsyncTasks
        // executing synchronously.
        prepareHost();
    }

    /** Grants the photo permissions, runs AsyncTasks in place and lays out storage as a device does. */
    static void prepareHost() {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted here; a test that needs a refusal must deny it afterwards,
        // as photosAllowedAndNotificationsDeniedStillOpenThePicker does for POST_NOTIFICATIONS.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        // With Runnable::run as the executor, each AsyncTask's background work runs on the thread
        // that calls execute, so it has finished by the time the triggering click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // animation frames only as time goes on: the editor's watermark turns for ever
        ShadowChoreographer.setPaused(true);
        // as on a device, the public Pictures folder is the one under the storage root
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @After
    public void tearDown() {
        // Passing null drops the inline executor set in prepareHost, so later tests start from
        // Robolectric's default again.
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /** A 90x90 white photo, with a red 30x30 subject in the middle or without one. */
    static File photo(boolean withSubject) throws IOException {
        // ARGB_8888 keeps an alpha channel, and PNG is lossless, so the colours read back are
        // exactly WHITE and RED.
        Bitmap b = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        // The loops cover x and y from 30 to 59, a 30x30 square centred in the 90x90 image; when
        // withSubject is false the outer condition fails at once and the photo stays plain white.
        for (int x = 30; withSubject && x < 60; x++) {
            for (int y = 30; y < 60; y++) b.setPixel(x, y, Color.RED);
        }
        // The file is named after the flag ("true.png" or "false.png"), so the two variants never
        // clash but a second call with the same flag overwrites the first file.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), withSubject + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the photo picker the activity opened, then the cropper, with the given photo. */
    static void pickAndCrop(Activity activity, File photo) {
        ShadowActivity sa = shadowOf(activity);
        Uri uri = Uri.fromFile(photo);
        // The first pending for-result start is the photo picker; answering it with the file URI
        // is what makes the activity launch the cropper, so the two receiveResult calls must stay
        // in this order, and getNextStartedActivityForResult returns null if a request is absent.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The crop result gives the same URI as both original and cropped image, so the "cropped"
        // picture is the whole synthetic photo.
        sa.receiveResult(sa.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra(
                CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, uri, null, new float[0], new Rect(), 0, new Rect(), 1)));
    }

    /** Runs the main looper and its timers while other threads (Glide) work, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds: up to 20 s of looper time (200 x 100 ms) and about 2 s of real
        // sleep, which gives worker threads time to post their results.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Reached only when the condition never held; fail throws an AssertionError and ends the
        // test.
        fail("timed out");
    }

    /** Taps "watch ad" on the save dialog; opens the preview the editor started and returns the saved picture. */
    static Bitmap saveToPreview(Activity activity) throws InterruptedException {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A one-element array lets the lambda store the intent it found, because a lambda may only
        // capture effectively final locals.
        Intent[] preview = new Intent[1];
        // next consumes started intents as it scans, so intents it skips over here cannot be found
        // by a later call.
        waitFor(() -> (preview[0] = next(activity, PreviewImageActivity.class)) != null);
        // Position 0 and the first filePath entry are checked because the editor hands the preview
        // a single saved picture.
        assertEquals(0, preview[0].getIntExtra("Position", -1));
        assertTrue(activity.isFinishing());
        // Building the preview through setup checks that it can be created and resumed from the
        // intent the editor sent.
        Robolectric.buildActivity(PreviewImageActivity.class, preview[0]).setup();
        return BitmapFactory.decodeFile(preview[0].getStringArrayListExtra("filePath").get(0));
    }

    /**
     * Taps a card on a freshly set-up Home, then builds the activity of the requested type from
     * the intent Home actually started, so any extras Home adds reach it.
     */
    static <T extends Activity> T openFromHome(int card, Class<T> type) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(card).performClick();
        return Robolectric.buildActivity(type, next(home, type)).setup().get();
    }

    /** The next activity of that type the given one started (skipping pickers and such), or null. */
    static Intent next(Activity from, Class<?> type) {
        // getNextStartedActivity removes each intent it returns, so the loop walks the queue once
        // and returns null when it runs out.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            // Intents without an explicit component, such as implicit picker requests, are skipped
            // by the null check.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    private static void removeBackground(Activity activity) throws InterruptedException {
        activity.findViewById(R.id.cardRemoveBG).performClick();
        // The animation must be visible right after the tap, which shows the removal runs
        // asynchronously; the test then waits until it is hidden again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.animation_view).getVisibility());
        waitFor(() -> activity.findViewById(R.id.animation_view).getVisibility() == View.GONE);
    }

    /**
     * Opens the screen through Home's card, picks the photo with the red subject, removes the
     * background and saves, then reads the saved file back.
     */
    @Test
    public void cutOutIsSavedAsTransparentPngAndOpensInThePreview() throws Exception {
        RemoveBackgroundActivity activity = openFromHome(R.id.cardRemoveBG, RemoveBackgroundActivity.class);
        activity.findViewById(R.id.img_add_photo).performClick();
        pickAndCrop(activity, photo(true));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlySelcetedImage).getVisibility());
        removeBackground(activity);
        // After a successful cut-out the remove card is hidden so the same photo cannot be
        // processed twice.
        assertEquals(View.GONE, activity.findViewById(R.id.cardRemoveBG).getVisibility());

        activity.findViewById(R.id.cardSave).performClick();
        Bitmap saved = saveToPreview(activity);
        // the white background is gone, the red subject is kept, opaque
        assertEquals(0, Color.alpha(saved.getPixel(3, 3)));
        assertEquals(0, Color.alpha(saved.getPixel(saved.getWidth() / 5, saved.getHeight() / 2)));
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    /**
     * The first round proves that restart brings back the add-photo and remove controls and hides
     * save; the second round uses an all-white photo, where removal finds no subject.
     */
    @Test
    public void restartStartsOverAndAPhotoWithNothingToCutOutIsNotOfferedForSaving() throws Exception {
        RemoveBackgroundActivity activity = Robolectric.buildActivity(RemoveBackgroundActivity.class).setup().get();
        activity.findViewById(R.id.img_add_photo).performClick();
        pickAndCrop(activity, photo(true));
        removeBackground(activity);

        activity.findViewById(R.id.ivRestart).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_add_photo).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardRemoveBG).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardSave).getVisibility());

        activity.findViewById(R.id.img_add_photo).performClick();
        pickAndCrop(activity, photo(false));
        removeBackground(activity);
        // A photo with nothing to cut out shows the try_again toast and keeps the remove card,
        // with save still hidden.
        assertEquals(activity.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.cardSave).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardRemoveBG).getVisibility());
    }

    /**
     * The grant from setUp is revoked for notifications only, so both screens must still reach the
     * picker with photo access alone.
     */
    @Test
    public void photosAllowedAndNotificationsDeniedStillOpenThePicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        RemoveBackgroundActivity remove = Robolectric.buildActivity(RemoveBackgroundActivity.class).setup().get();
        remove.findViewById(R.id.img_add_photo).performClick();
        // The permission step sits between the tap and pickAndCrop, so the picker request is still
        // expected as the next for-result start.
        FrameSteps.allowPhotosRefuseNotifications(remove);
        pickAndCrop(remove, photo(true));
        assertEquals(View.VISIBLE, remove.findViewById(R.id.rlySelcetedImage).getVisibility());

        BGSelectFrameActivity select = Robolectric.buildActivity(BGSelectFrameActivity.class).setup().get();
        RecyclerView backdrops = select.findViewById(R.id.rvPhotoFrame);
        // The first backdrop's view holder exists only after the list has been laid out and bound,
        // which waitFor allows time for.
        waitFor(() -> backdrops.findViewHolderForAdapterPosition(0) != null);
        backdrops.findViewHolderForAdapterPosition(0).itemView.performClick();
        FrameSteps.allowPhotosRefuseNotifications(select);
        pickAndCrop(select, photo(true));
        // Picking and cropping on the frame selector must start the frame editor.
        assertNotNull(next(select, BGFrameEditActivity.class));
    }
}
