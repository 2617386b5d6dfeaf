package com.ixvilor.babyphotoeditor.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.canhub.cropper.CropImage;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.PreviewImageActivity;
import com.ixvilor.babyphotoeditor.activity.RemoveBackgroundActivity;
import com.ixvilor.babyphotoeditor.elrino.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoveBackgroundTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPref.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** A 90x90 photo: a red 30x30 subject in the middle of a white background (or all white). */
    static File photo(boolean withSubject) throws Exception {
        Bitmap b = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.WHITE);
        if (withSubject) {
            b.eraseColor(Color.WHITE);
            for (int x = 30; x < 60; x++) for (int y = 30; y < 60; y++) b.setPixel(x, y, Color.RED);
        }
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), withSubject ? "subject.png" : "plain.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Answers the photo picker and then the cropper the activity launched, with the given file. */
    static void pickAndCrop(Activity activity, File file) {
        ShadowActivity sa = shadowOf(activity);
        Uri uri = Uri.fromFile(file);
        Intent pick = sa.getNextStartedActivityForResult().intent;
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = sa.getNextStartedActivityForResult().intent;
        sa.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT",
                new CropImage.ActivityResult(uri, uri, null, null, null, 0, null, 1)));
    }

    /** Taps "watch ad" on the save dialog; the save then runs and the preview is started. */
    static Intent saveAndGetPreview(Activity activity) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        return preview;
    }

    static RemoveBackgroundActivity openFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cardRemoveBG).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RemoveBackgroundActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RemoveBackgroundActivity.class, next).setup().get();
    }

    @Test
    public void cutOutIsSavedAsTransparentPngAndOpensInPreview() throws Exception {
        RemoveBackgroundActivity activity = openFromHome();
        activity.findViewById(R.id.img_add_photo).performClick();
        pickAndCrop(activity, photo(true));
        activity.findViewById(R.id.cardRemoveBG).performClick();
        ShadowLooper.idleMainLooper(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardSave).getVisibility());

        activity.findViewById(R.id.cardSave).performClick();
        Intent preview = saveAndGetPreview(activity);
        File saved = new File(preview.getStringArrayListExtra("filePath").get(0));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertNotNull(png);
        assertEquals(0, Color.alpha(png.getPixel(2, 2)));
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertTrue(activity.isFinishing());
    }
}
