package com.ixvilor.babyphotoeditor.trending;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.canhub.cropper.CropImage;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.PreviewImageActivity;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import frameserver.FrameServer;

/** Steps the frame-job tests share: the stand-in frame server, waiting on the app, the photo picker and cropper, the preview. */
public final class FrameSteps {

    /** Serves the folder (holding "Baby Frames Ixvilor/<folder>/...") on a free port and points the app at it. */
    public static HttpServer startServer(File folder) throws IOException {
        HttpServer server = FrameServer.start(0, folder);
        CommanUtils.APP_BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        return server;
    }

    /** Runs the main looper and its timers while server, Glide and AsyncTask threads work, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The next activity the given one started of that type, or null. */
    public static Intent next(Activity from, Class<?> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    /** Answers the photo picker with a photo of one colour, and the cropper with that photo. */
    public static void pickAndCropPhoto(Activity activity, int color) throws IOException {
        File photo = new File(activity.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(photo);
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra(
                CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, uri, null, new float[0], new Rect(), 0, new Rect(), 1)));
    }

    /** Waits for the editor to open the preview, opens it, and returns the saved picture it shows. */
    public static File savedPictureInPreview(Activity editor) throws InterruptedException {
        Intent[] toPreview = new Intent[1];
        waitFor(() -> (toPreview[0] = next(editor, PreviewImageActivity.class)) != null);
        PreviewImageActivity preview = Robolectric.buildActivity(PreviewImageActivity.class, toPreview[0]).setup().get();
        ImageView shown = preview.findViewById(R.id.ivImageShareView);
        waitFor(() -> shown.getDrawable() != null);
        return new File(toPreview[0].getStringArrayListExtra("filePath").get(0));
    }
}
