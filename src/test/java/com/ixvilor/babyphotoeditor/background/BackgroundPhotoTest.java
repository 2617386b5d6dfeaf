/*
 * Robolectric tests of the background-photo screens, driven through RemoveBackgroundTest's
 * helpers: host setup, test photos with or without a red subject, pick-and-crop, following started
 * intents, waiting, and saving to the preview. They cover the select, cut out and save path, the
 * frame panel toggling and swapping backdrops, removal failures that must close the loading view
 * with a message, the watermark animation stopping on destroy, and sharing. A backdrop is
 * identified by the colour of its pixel (5, 5), not by its resource id.
 */
package com.ixvilor.babyphotoeditor.background;

import static com.ixvilor.babyphotoeditor.background.RemoveBackgroundTest.next;
import static com.ixvilor.babyphotoeditor.background.RemoveBackgroundTest.photo;
import static com.ixvilor.babyphotoeditor.background.RemoveBackgroundTest.pickAndCrop;
import static com.ixvilor.babyphotoeditor.background.RemoveBackgroundTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.BGFrameEditActivity;
import com.ixvilor.babyphotoeditor.activity.BGSelectFrameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * Native graphics mode decodes bitmaps with real pixels, which the getPixel colour checks depend
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RemoveBackgroundTest.DecodingMedia.class)
public class BackgroundPhotoTest {

    @Before
    public void setUp() {
        RemoveBackgroundTest.prepareHost();
    }

    @After
    public void tearDown() {
        // Clears any executor override, so the next test's async tasks use the default executor
        // again.
        ShadowPausedAsyncTask.overrideExecutor(null);
    }

    /**
     * The colour of the decoded resource's pixel (5, 5) is what identifies a backdrop.
     */
    private static int colour(int backdrop) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), backdrop).getPixel(5, 5);
    }

    /**
     * Returns 0 when the editor's image view has no drawable yet; otherwise reads the same pixel
     * that colour() reads.
     */
    private static int shownBackdrop(BGFrameEditActivity editor) {
        ImageView backdrop = editor.findViewById(R.id.photoEditorView);
        return backdrop.getDrawable() == null ? 0 : ((BitmapDrawable) backdrop.getDrawable()).getBitmap().getPixel(5, 5);
    }

    /**
     * Opens the editor directly, without the select screen. withSubject picks the photo with or
     * without a red subject, and setup() runs the activity up to resumed.
     */
    private static ActivityController<BGFrameEditActivity> editor(int position, boolean withSubject) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BGFrameEditActivity.class)
                .putExtra("ImageUri", photo(withSubject).getPath()).putExtra("position", position);
        return Robolectric.buildActivity(BGFrameEditActivity.class, intent).setup();
    }

    @Test
    public void cutOutPhotoOnAChosenBackdropIsSavedWithBothAndOpensInThePreview() throws Exception {
        BGSelectFrameActivity select = RemoveBackgroundTest.openFromHome(R.id.cardBackgroundPhoto, BGSelectFrameActivity.class);
        RecyclerView backdrops = select.findViewById(R.id.rvPhotoFrame);
        // Item 1 must be bound before it can be clicked. It is the second entry of FRAMES_LIST,
        // backdrop_2, which the colour checks below expect.
        waitFor(() -> backdrops.findViewHolderForAdapterPosition(1) != null);
        backdrops.findViewHolderForAdapterPosition(1).itemView.performClick();
        pickAndCrop(select, photo(true));
        BGFrameEditActivity editor = Robolectric.buildActivity(BGFrameEditActivity.class,
                next(select, BGFrameEditActivity.class)).setup().get();

        editor.findViewById(R.id.cardRemoveBG).performClick();
        // The backdrop only appears in the image view once background removal has finished.
        waitFor(() -> shownBackdrop(editor) != 0);
        assertEquals(View.GONE, editor.findViewById(R.id.animation_view).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rlBottomNavigation).getVisibility());
        editor.findViewById(R.id.llSaveBtn).performClick();
        Bitmap saved = RemoveBackgroundTest.saveToPreview(editor);

        int backdrop = colour(R.drawable.backdrop_2);
        int w = saved.getWidth(), h = saved.getHeight();
        // Pixel (3, 3) is outside the photo, so the backdrop shows there.
        assertEquals(backdrop, saved.getPixel(3, 3));
        // the photo sits in the middle half: its white background is cut away, its red subject kept
        assertEquals(backdrop, saved.getPixel(w * 3 / 10, h / 2));
        assertEquals(Color.RED, saved.getPixel(w / 2, h / 2));
        // and the watermark in its corner
        assertEquals(colour(R.drawable.img_watermark_a), saved.getPixel(w - 44, h - 20));
    }

    @Test
    public void framePanelShowsItsListAfterOtherPanelsAndChangesTheBackdrop() throws Exception {
        // Position 1 opens on backdrop_2, which the check further down confirms before a new
        // backdrop is picked.
        BGFrameEditActivity editor = editor(1, true).get();
        // The edit and sticker panels are opened and closed first, so the frame panel is tested
        // after other panels have been shown.
        editor.findViewById(R.id.cardEdit).performClick();
        editor.findViewById(R.id.llStickerBtn).performClick();
        editor.findViewById(R.id.back_frame_sticker).performClick();

        View panel = editor.findViewById(R.id.rlyPhotoframe);
        RecyclerView list = editor.findViewById(R.id.rvPhotoFrame);
        editor.findViewById(R.id.llFrameBtn).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // A second press on the frame button hides the panel again.
        editor.findViewById(R.id.llFrameBtn).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        editor.findViewById(R.id.llFrameBtn).performClick();
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && shownBackdrop(editor) != 0);
        assertEquals(colour(R.drawable.backdrop_2), shownBackdrop(editor));
        // Item 0 is backdrop_1. Picking it closes the panel, and the backdrop change arrives
        // later, so the test waits for it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        waitFor(() -> shownBackdrop(editor) == colour(R.drawable.backdrop_1));
    }

    @Test
    public void photosWithNothingToCutOutCloseTheLoadingAndTellTheUser() throws Exception {
        // A photo with no subject gives the removal nothing to keep, so it ends in the try-again
        // toast.
        BGFrameEditActivity editor = editor(0, false).get();
        editor.findViewById(R.id.cardRemoveBG).performClick();
        // The loading animation shows immediately on click, before the removal finishes.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.animation_view).getVisibility());
        waitFor(() -> editor.findViewById(R.id.animation_view).getVisibility() == View.GONE);
        assertEquals(editor.getString(R.string.pls_try_again), ShadowToast.getTextOfLatestToast());

        // The toast is reset so the next assertion checks a fresh message from adding an image,
        // not the earlier one.
        ShadowToast.reset();
        editor.findViewById(R.id.cardEdit).performClick();
        editor.findViewById(R.id.llAddImgBtn).performClick();
        pickAndCrop(editor, photo(false));
        // The loading dialog must be closed again once the added image fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(editor.getString(R.string.pls_try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnreadablePhotoEndsTheRemovalWithAMessage() throws Exception {
        // A zero-byte file cannot be decoded, so the removal has to fail cleanly.
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
        assertTrue(empty.createNewFile());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BGFrameEditActivity.class).putExtra("ImageUri", empty.getPath());
        BGFrameEditActivity editor = Robolectric.buildActivity(BGFrameEditActivity.class, intent).setup().get();
        editor.findViewById(R.id.cardRemoveBG).performClick();
        waitFor(() -> editor.getString(R.string.pls_try_again).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, editor.findViewById(R.id.animation_view).getVisibility());
    }

    @Test
    public void theWatermarkStopsTurningWhenTheEditorCloses() throws Exception {
        ActivityController<BGFrameEditActivity> editor = editor(0, true);
        View watermark = editor.get().findViewById(R.id.imgWaterMark);
        // Waits until the watermark's Y-axis turn has started.
        waitFor(() -> watermark.getRotationY() != 0);
        editor.pause().stop().destroy();
        float turned = watermark.getRotationY();
        // Advances the main looper by 500 ms; an unchanged angle shows the animation was stopped
        // when the activity was destroyed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(turned, watermark.getRotationY(), 0f);
    }

    @Test
    public void shareTellsOfThisApp() throws Exception {
        BGFrameEditActivity editor = editor(0, true).get();
        editor.findViewById(R.id.ivShareApp).performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with the store query "?id=" followed by this app's package
        // name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + editor.getPackageName()));
    }
}
