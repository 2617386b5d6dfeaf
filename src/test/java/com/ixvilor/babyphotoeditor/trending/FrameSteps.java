package com.ixvilor.babyphotoeditor.trending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;


import com.canhub.cropper.CropImage;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.PreviewImageActivity;
import com.ixvilor.babyphotoeditor.home.RemindersTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Steps the frame-job tests share: waiting on the app, the photo picker and cropper, the preview. */
public final class FrameSteps {

    /** Opens Home as Home's own tests do: a WorkManager for its reminders, an odd open counter (no rating prompt). */
    public static HomeActivity openHome(Application app) throws Exception {
        RemindersTest.startWorkManager(app);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("INTERSTITIAL_COUNTER", 1).commit();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Runs the main looper and its timers while server, Glide and AsyncTask threads work, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next activity of that type the given one started (for a result or not), or null. */
    public static Intent next(Activity from, Class<?> type) {
        ShadowActivity shadow = shadowOf(from);
        for (Intent i = shadow.getNextStartedActivity(); i != null; i = shadow.getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        for (ShadowActivity.IntentForResult i = shadow.getNextStartedActivityForResult(); i != null; i = shadow.getNextStartedActivityForResult()) {
            if (i.intent.getComponent() != null && i.intent.getComponent().getClassName().equals(type.getName())) return i.intent;
        }
        return null;
    }

    /** Waits for the given activity to start one of that type and returns its intent. */
    public static Intent started(Activity from, Class<?> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = next(from, type)) != null);
        return found[0];
    }

    /** A photo of one colour, as a PNG file. */
    public static File photo(Context context, int color) throws IOException {
        File photo = new File(context.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Answers the photo picker with a photo of one colour, and the cropper with that photo. */
    public static void pickAndCropPhoto(Activity activity, int color) throws Exception {
        Uri uri = Uri.fromFile(photo(activity, color));
        ShadowActivity shadow = shadowOf(activity);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra(
                CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, uri, null, new float[0], new Rect(), 0, new Rect(), 1)));
    }

    /** Answers the system's prompt for photos and notifications that the activity opened: photos allowed, notifications not. */
    public static void allowPhotosRefuseNotifications(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(asked.requestedPermissions));
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the permission library answers a moment later
    }

    /** Waits for the editor to open the preview, opens it, and returns the saved picture it shows. */
    public static File savedPictureInPreview(Activity editor) throws InterruptedException {
        Intent toPreview = started(editor, PreviewImageActivity.class);
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, toPreview).setup().get();
        ImageView shown = preview.findViewById(R.id.ivImageShareView);
        waitFor(() -> shown.getDrawable() != null);
        return new File(toPreview.getStringArrayListExtra("filePath").get(0));
    }

    /** Whether the picture's middle column holds the colour. */
    public static boolean middleColumnHas(Bitmap picture, int color) {
        for (int y = 0; y < picture.getHeight(); y++) {
            if (picture.getPixel(picture.getWidth() / 2, y) == color) return true;
        }
        return false;
    }
}
