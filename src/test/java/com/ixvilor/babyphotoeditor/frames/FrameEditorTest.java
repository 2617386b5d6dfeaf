package com.ixvilor.babyphotoeditor.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.FrameEditorActivity;
import com.ixvilor.babyphotoeditor.activity.PreviewImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameEditorTest {
    @Rule
    public final FrameServerRule server = new FrameServerRule();

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void photoInFrameWithStickerAndTextIsSavedAndPreviewed() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap green = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> frames = new ArrayList<>(Arrays.asList(server.frameUrl("Boy/a.png"), server.frameUrl("Boy/b.png")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameEditorActivity.class)
                .putExtra("positionFrame", frames.get(0)).putExtra("frame_list", frames).putExtra("ImageUri", photo.getPath());
        FrameEditorActivity editor = Robolectric.buildActivity(FrameEditorActivity.class, intent).setup().get();
        View mainFrame = editor.findViewById(R.id.mainFrame);
        waitFor(() -> editor.binding.photoEditorFrameView.getDrawable() != null && mainFrame.getWidth() > 0
                && mainFrame.getWidth() == editor.binding.mainFrame.getLayoutParams().width);

        editor.findViewById(R.id.llStickerBtn).performClick();
        waitFor(() -> firstSticker(editor) != null);
        firstSticker(editor).performClick();

        editor.findViewById(R.id.llTextBtn).performClick();
        ShadowLooper.idleMainLooper();
        Fragment text = editor.getSupportFragmentManager().findFragmentById(R.id.flText);
        ((EditText) text.requireView().findViewById(R.id.add_text_edit_text)).setText("Hi");
        RecyclerView colors = text.requireView().findViewById(R.id.add_text_color_picker_recycler_view);
        colors.getChildAt(9).performClick();
        text.requireView().findViewById(R.id.add_text_done_tv).performClick();
        ShadowLooper.idleMainLooper();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        editor.findViewById(R.id.llButtomSave).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent preview = null;
        for (int i = 0; i < 100 && preview == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            preview = shadowOf(editor).getNextStartedActivity();
        }
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        String saved = preview.getStringArrayListExtra("filePath").get(0);
        System.out.println("SAVED " + saved);
        java.nio.file.Files.copy(new File(saved).toPath(), new File("/tmp/fs/saved.png").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Bitmap picture = BitmapFactory.decodeFile(saved);
        assertNotNull(picture);
    }

    private static View firstSticker(FrameEditorActivity editor) {
        Fragment tab = editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.rvInscriptionsSticker) != null).findFirst().orElse(null);
        if (tab == null) return null;
        ViewGroup grid = tab.requireView().findViewById(R.id.rvInscriptionsSticker);
        return grid.getChildCount() > 0 ? grid.getChildAt(0) : null;
    }
}
