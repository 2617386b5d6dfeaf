/*
 * Exercises FrameEditorActivity started directly with the extras the frame grid would send: a
 * frame URL, an optional frame list and the path of a generated solid-colour photo. The first test
 * adds a sticker from the sticker tab and a coloured text, saves, and then checks that the saved
 * picture contains four exact colours: the frame's top-left pixel, the photo colour, a sticker
 * pixel and black. The second test starts the editor without a list and checks two things: one
 * load shows one wait dialog, and the rotating watermark stops once the activity is destroyed. The
 * choreographer is paused in setUp, so animation frames run only while the test idles the looper.
 */
package com.ixvilor.babyphotoeditor.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.FrameEditorActivity;
import com.ixvilor.babyphotoeditor.adapter.StickerAdapter;
import com.ixvilor.babyphotoeditor.trending.FrameSteps;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FrameEditorTest {
    @Rule
    public final FrameServerRule server = new FrameServerRule();

    @Before
    public void setUp() {
        // The watermark turns for ever: frames (and its turns) run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void photoInTheFrameWithAStickerAndATextIsSavedAndPreviewed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An ArrayList is passed because the receiving side reads frame_list back as a
        // serializable ArrayList.
        ArrayList<String> frames = new ArrayList<>(Arrays.asList(server.frameUrl("Boy/a.png"), server.frameUrl("Boy/b.png")));
        Intent intent = new Intent(app, FrameEditorActivity.class).putExtra("positionFrame", frames.get(0))
                .putExtra("frame_list", frames).putExtra("ImageUri", FrameSteps.photo(app, Color.GREEN).getPath());
        FrameEditorActivity editor = Robolectric.buildActivity(FrameEditorActivity.class, intent).setup().get();
        View mainFrame = editor.findViewById(R.id.mainFrame);
        // The wait ends only when the editor has set an explicit pixel width on mainFrame and a
        // layout pass has applied it, so the frame is sized before anything is added.
        FrameSteps.waitFor(() -> mainFrame.getWidth() > 0 && mainFrame.getWidth() == mainFrame.getLayoutParams().width);

        editor.findViewById(R.id.llStickerBtn).performClick();
        // The sticker tabs fill their grids asynchronously, so firstSticker returns null until one
        // of them has a child.
        FrameSteps.waitFor(() -> firstSticker(editor) != null);
        firstSticker(editor).performClick();

        editor.findViewById(R.id.llTextBtn).performClick();
        // The text editor appears as a fragment inside flText, added after the button click.
        FrameSteps.waitFor(() -> editor.getSupportFragmentManager().findFragmentById(R.id.flText) != null);
        View text = editor.getSupportFragmentManager().findFragmentById(R.id.flText).requireView();
        ((EditText) text.findViewById(R.id.add_text_edit_text)).setText("Hi");
        RecyclerView colors = text.findViewById(R.id.add_text_color_picker_recycler_view);
        // At least two colour swatches must exist before the second one is picked; the final check
        // looks for R.color.black in the saved picture.
        FrameSteps.waitFor(() -> colors.getChildCount() > 1);
        colors.getChildAt(1).performClick();
        text.findViewById(R.id.add_text_done_tv).performClick();

        // The media permission is granted just before saving so that the save goes through without
        // a system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        editor.findViewById(R.id.llButtomSave).performClick();
        // Saving first asks for confirmation; the positive button starts the actual write.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Bitmap picture = BitmapFactory.decodeFile(FrameSteps.savedPictureInPreview(editor).getPath());

        // The frame file is read straight from the stub server's folder to learn the colour that
        // must appear in the saved picture.
        int frame = BitmapFactory.decodeFile("stubs/frameserver/frames/Baby Frames Ixvilor/Boy/a.png").getPixel(0, 0);
        // One pixel of this sticker asset is used as the sticker colour the saved picture must
        // contain.
        int sticker = StickerAdapter.getBitmapFromAsset(app, "stickers/c_5/1.png").getPixel(48, 60);
        for (int color : new int[]{frame, Color.GREEN, sticker, ContextCompat.getColor(app, R.color.black)}) {
            // The colour's hex string is the failure message, so a missing colour is named in the
            // report.
            assertTrue(Integer.toHexString(color), has(picture, color));
        }
    }

    @Test
    public void withoutAFrameListThePhotoIsLoadedOnceAndTheWatermarkStopsWhenTheEditorIsLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, FrameEditorActivity.class).putExtra("positionFrame", server.frameUrl("Boy/a.png"))
                .putExtra("ImageUri", FrameSteps.photo(app, Color.GREEN).getPath());
        ActivityController<FrameEditorActivity> controller = Robolectric.buildActivity(FrameEditorActivity.class, intent).setup();
        FrameEditorActivity editor = controller.get();
        View mainFrame = editor.findViewById(R.id.mainFrame);
        FrameSteps.waitFor(() -> mainFrame.getWidth() > 0 && mainFrame.getWidth() == mainFrame.getLayoutParams().width);
        // one load: one "Please wait" dialog
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        View waterMark = editor.findViewById(R.id.imgWaterMark);
        // The watermark's rotation is recorded, the editor is taken through pause, stop and
        // destroy, and half a second of looper time is run. An unchanged angle shows its animation
        // no longer runs.
        float turn = waterMark.getRotationY();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(turn, waterMark.getRotationY(), 0f);
    }

    /**
     * Scans every fragment for a laid-out sticker grid with children and returns that grid's first
     * cell. Fragments without a view are skipped, and null is returned while none has one yet.
     */
    private static View firstSticker(FrameEditorActivity editor) {
        for (Fragment tab : editor.getSupportFragmentManager().getFragments()) {
            ViewGroup grid = tab.getView() == null ? null : tab.getView().findViewById(R.id.rvInscriptionsSticker);
            if (grid != null && grid.getChildCount() > 0) return grid.getChildAt(0);
        }
        return null;
    }

    /**
     * Copies every pixel and looks for an exact ARGB match, so blended edge pixels do not count
     * and at least one pixel must carry the colour unchanged.
     */
    private static boolean has(Bitmap picture, int color) {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        return Arrays.stream(pixels).anyMatch(p -> p == color);
    }
}
