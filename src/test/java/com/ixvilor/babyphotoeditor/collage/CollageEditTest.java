/*
 * Tests per-cell editing in the collage maker: selecting a cell, zoom, flip, move, swap, filter,
 * delete, and text stickers. Results are judged by reading the rendered screen at points computed
 * from the collage's width and top. Photos come from a FakeMediaProvider installed again before
 * every test, and some have colour stripes, so the colour at a point shows which part of which
 * photo a cell displays. The tests assume the two-photo collage is a square of side w starting at
 * top, split into a left and a right half, so mid = top + w / 2 is its vertical centre.
 */
package com.ixvilor.babyphotoeditor.collage;

import static com.ixvilor.babyphotoeditor.collage.CollageSupport.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.college.activity.CollageMakerActivity;
import com.ixvilor.babyphotoeditor.stikersUtils.TextStickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditTest {
    /**
     * Replaced in setUp before each test, so photos added by one test are not visible to another.
     */
    FakeMediaProvider media;

    @Before
    public void setUp() {
        media = FakeMediaProvider.install();
    }

    /** Two photos side by side: the first red | green with a blue middle, the second yellow. */
    CollageMakerActivity openTwo() throws Exception {
        return open(media.addPhoto("Kids", RED, GREEN, BLUE), media.addPhoto("Kids", YELLOW));
    }

    /**
     * Counts a colour as grey when red, green and blue differ pairwise by less than 10; (120, 125,
     * 130) passes, while RED (255, 0, 0) or BLUE fails. It detects the colour-draining effect of
     * filter item 1.
     */
    static boolean grey(int c) {
        return Math.abs(Color.red(c) - Color.green(c)) < 10 && Math.abs(Color.green(c) - Color.blue(c)) < 10;
    }

    @Test
    public void selectedCellsPhotoZoomsFlipsAndMoves() throws Exception {
        CollageMakerActivity a = openTwo();
        View cv = collageView(a);
        // The tap at (w / 4, mid - 80) lands in the left cell above its blue middle stripe.
        int w = width(a), top = top(a), mid = top + w / 2;
        tap(cv, w / 4, mid - 80);
        assertEquals(View.VISIBLE, a.findViewById(R.id.collage_context_menu).getVisibility());
        Bitmap before = screen(a);
        // Before editing, the left cell shows the first photo's red left part near its left edge
        // and its green right part near the seam.
        assertTrue(near(before.getPixel(20, mid), RED));
        assertTrue(near(before.getPixel(w / 2 - 20, mid), GREEN));

        click(a, R.id.button_collage_context_zoom_in);
        click(a, R.id.button_collage_context_zoom_in);
        // Two zoom-ins must grow the blue middle by more than 30% in the left half (0 to w / 2,
        // top to top + w), compared with the same region before zooming.
        assertTrue(count(screen(a), 0, top, w / 2, top + w, BLUE) > 1.3 * count(before, 0, top, w / 2, top + w, BLUE));

        // A horizontal flip swaps the sides: green now near the left edge, red near the seam.
        click(a, R.id.button_collage_context_flip_horizontal);
        assertTrue(near(screen(a).getPixel(20, mid), GREEN));
        assertTrue(near(screen(a).getPixel(w / 2 - 20, mid), RED));

        // dragged right as far as it goes: the cell shows the photo's (now green) left part
        touch(cv, w / 4, mid - 80, 200, 0);
        // This point is near the seam and 60 px above centre, where the moved photo's left part
        // now shows.
        assertTrue(near(screen(a).getPixel(w / 2 - 20, mid - 60), GREEN));
        // the other cell is untouched
        assertTrue(near(screen(a).getPixel(3 * w / 4, mid), YELLOW));
    }

    @Test
    public void zoomAndMoveStopAtTheirLimitsAndASecondTapDeselects() throws Exception {
        CollageMakerActivity a = openTwo();
        View cv = collageView(a);
        int w = width(a), mid = top(a) + w / 2;
        tap(cv, 3 * w / 4, mid);
        click(a, R.id.button_collage_context_zoom_out);
        assertEquals("You reached minimum zoom!", ShadowToast.getTextOfLatestToast());
        click(a, R.id.button_collage_context_move_up);
        assertEquals("You reached max top!", ShadowToast.getTextOfLatestToast());
        // Each limit so far raised one toast; zooming stops as soon as a third toast appears. The
        // 30-click cap keeps the loop finite if the maximum is never reported.
        for (int i = 0; i < 30 && ShadowToast.shownToastCount() < 3; i++) click(a, R.id.button_collage_context_zoom_in);
        assertEquals("You reached maximum zoom!", ShadowToast.getTextOfLatestToast());

        // Tapping the already selected cell deselects it, and the context menu becomes INVISIBLE
        // rather than GONE.
        tap(cv, 3 * w / 4, mid);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.collage_context_menu).getVisibility());
    }

    @Test
    public void tappedCellsSwapTheirPhotos() throws Exception {
        long red = media.addPhoto("Kids", RED), yellow = media.addPhoto("Kids", YELLOW), blue = media.addPhoto("Kids", BLUE);
        // seven photos: three in the top row, four below
        CollageMakerActivity a = open(red, yellow, yellow, yellow, yellow, yellow, blue);
        View cv = collageView(a);
        int w = width(a), top = top(a);
        // In the three-cell top row, (w / 6, top + w / 4) is the centre of the first cell; in the
        // four-cell bottom row, (7w / 8, top + 3w / 4) is the centre of the last cell.
        tap(cv, w / 6, top + w / 4);
        click(a, R.id.button_collage_context_swap);
        assertEquals(View.VISIBLE, a.findViewById(R.id.select_image_swap).getVisibility());
        // While the swap marker is visible, the next tapped cell becomes the swap partner instead
        // of being selected.
        tap(cv, 7 * w / 8, top + 3 * w / 4);
        Bitmap shown = screen(a);
        // After the swap, the first cell shows the blue photo and the last cell the red one.
        assertTrue(near(shown.getPixel(w / 6, top + w / 4), BLUE));
        assertTrue(near(shown.getPixel(7 * w / 8, top + 3 * w / 4), RED));
    }

    @Test
    public void filterAppliesToOnePhotoAndCancelKeepsIt() throws Exception {
        CollageMakerActivity a = open(media.addPhoto("Kids", RED), media.addPhoto("Kids", BLUE));
        View cv = collageView(a);
        int w = width(a), mid = top(a) + w / 2;
        tap(cv, 3 * w / 4, mid);
        click(a, R.id.button_collage_context_filter);
        // The effects fragment is looked up by its tag and stays attached between filter sessions,
        // so the same reference is checked for visibility after cancel and apply.
        Fragment effects = a.getSupportFragmentManager().findFragmentByTag("FULL_FRAGMENT");
        assertTrue(effects.isVisible());
        pickFilter(effects, 1);
        // Cancel discards the picked filter, and the right photo is blue again.
        click(a, R.id.button_cancel_filter);
        assertFalse(effects.isVisible());
        assertTrue(near(screen(a).getPixel(3 * w / 4, mid), BLUE));

        click(a, R.id.button_collage_context_filter);
        pickFilter(effects, 1);
        click(a, R.id.button_apply_filter);
        assertFalse(effects.isVisible());
        // Apply keeps the filter on the right photo only; the left cell stays red.
        assertTrue(grey(screen(a).getPixel(3 * w / 4, mid)));
        assertTrue(near(screen(a).getPixel(w / 4, mid), RED));

        // the filtered photo keeps its filter when the other one is deleted
        tap(cv, w / 4, mid);
        click(a, R.id.button_collage_context_delete);
        // Deleting a photo asks for confirmation, and the deletion happens only once the dialog is
        // confirmed.
        confirmLatestDialog();
        // With a single photo left, the blur button appears, and the remaining photo now covers
        // the whole area, so it is checked at (w / 2, mid).
        assertEquals(View.VISIBLE, a.findViewById(R.id.cv_button_collage_blur).getVisibility());
        // After opening adjustments and applying again, the remaining photo must still be grey, so
        // its filter carried over from the deleted layout.
        click(a, R.id.button_collage_adj);
        click(a, R.id.button_apply_filter);
        assertTrue(grey(screen(a).getPixel(w / 2, mid)));

        tap(cv, w / 2, mid);
        click(a, R.id.button_collage_context_delete);
        // The last photo cannot be deleted; only a toast answers the tap.
        assertEquals("You can't delete last image!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The index counts filter items in the effects view, found three levels down from
     * fragment_container at the first child each time, so a change in that nesting breaks this
     * lookup.
     */
    static void pickFilter(Fragment effects, int index) {
        ViewGroup container = effects.getView().findViewById(R.id.fragment_container);
        ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(index).performClick();
        idle();
    }

    @Test
    public void addedTextShowsCanBeEditedOrDeletedAndIsSaved() throws Exception {
        CollageMakerActivity a = open(media.addPhoto("Kids", BLUE), media.addPhoto("Kids", GREEN));
        // Colour item 2 in addText gives the text red_color_picker, which is what redBox and the
        // saved-file count look for.
        TextStickerView text = addText(a, "Hi");
        assertEquals(a.getColor(R.color.red_color_picker), text.getFont().getColor());
        int[] box = redBox(screen(a));
        assertNotNull(box);
        // tap the text, then its delete handle (top left)
        tap(text, (box[0] + box[2]) / 2f, (box[1] + box[3]) / 2f);
        // The first tap selects the sticker, and only then does its top-left corner act as the
        // delete handle.
        tap(text, box[0], box[1]);
        // No pixel in the text colour remains after deletion.
        assertNull(redBox(screen(a)));

        text = addText(a, "Bye");
        box = redBox(screen(a));
        tap(text, (box[0] + box[2]) / 2f, (box[1] + box[3]) / 2f);
        // its edit handle (top right) reopens the editor on the text
        tap(text, box[2], box[1]);
        View editor = a.getSupportFragmentManager().findFragmentByTag("CollageTextEditorFragment").getView();
        EditText input = editor.findViewById(R.id.add_text_edit_text);
        assertEquals("Bye", input.getText().toString());
        input.setText("Bye now");
        editor.findViewById(R.id.add_text_done_tv).performClick();
        idle();
        // Done writes the edited words back into the same sticker view rather than adding a new
        // one.
        assertEquals("Bye now", text.getText());

        File file = save(a);
        Bitmap saved = decode(file);
        // More than 500 pixels in the text colour in the saved file show that the sticker is drawn
        // into the saved collage, not only on screen.
        assertTrue(count(saved, 0, 0, saved.getWidth(), saved.getHeight(), a.getColor(R.color.red_color_picker)) > 500);
    }

    /**
     * The text button opens the editor fragment; the sticker it creates is taken as the last child
     * of collage_main_layout, where new stickers are expected on top.
     */
    static TextStickerView addText(CollageMakerActivity a, String words) {
        click(a, R.id.button_mirror_text);
        View editor = a.getSupportFragmentManager().findFragmentByTag("CollageTextEditorFragment").getView();
        ((EditText) editor.findViewById(R.id.add_text_edit_text)).setText(words);
        clickItem(editor.findViewById(R.id.add_text_color_picker_recycler_view), 2);
        editor.findViewById(R.id.add_text_done_tv).performClick();
        idle();
        ViewGroup main = a.findViewById(R.id.collage_main_layout);
        TextStickerView text = (TextStickerView) main.getChildAt(main.getChildCount() - 1);
        assertEquals(words, text.getText());
        return text;
    }

    /** left, top, right, bottom of the red (text) pixels, or null when there are none. */
    static int[] redBox(Bitmap b) {
        // Every pixel is visited, row by row, and compared with near, so the cost grows with the
        // bitmap's area.
        int red = RuntimeEnvironment.getApplication().getColor(R.color.red_color_picker);
        int[] box = null;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (!near(b.getPixel(x, y), red)) continue;
                // The first matching pixel seeds the box with itself, so the min and max updates
                // that follow start from a real point.
                if (box == null) box = new int[]{x, y, x, y};
                box = new int[]{Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y)};
            }
        }
        return box;
    }
}
