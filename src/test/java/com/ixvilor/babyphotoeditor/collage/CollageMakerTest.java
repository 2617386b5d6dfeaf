/*
 * Covers the collage flow from Home's card through the album picker into the collage maker and its
 * saved file. Each test gets a new FakeMediaProvider and the READ_MEDIA_IMAGES grant before it
 * runs. Picker tests drive the GridView with tapGrid and read badges, the footer and header text.
 * Editor tests open the maker with photo ids and compare rendered or saved pixels at fractions of
 * the collage width, assuming a square of side w starting at top. A geometry test checks Collage's
 * layouts directly for every photo count from 1 to 9.
 */
package com.ixvilor.babyphotoeditor.collage;

import static com.ixvilor.babyphotoeditor.collage.CollageSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.PreviewImageActivity;
import com.ixvilor.babyphotoeditor.college.activity.CollageMakerActivity;
import com.ixvilor.babyphotoeditor.college.activity.GallaryForCollageMakerActivity;
import com.ixvilor.babyphotoeditor.college.adapter.GalleryAdapter;
import com.ixvilor.babyphotoeditor.college.pointlist.Collage;
import com.ixvilor.babyphotoeditor.trending.FrameSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageMakerTest {
    /**
     * Replaced in setUp before each test; its cursors list records the gallery's queries so the
     * test can check they were closed.
     */
    FakeMediaProvider media;

    @Before
    public void setUp() {
        media = FakeMediaProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The picker started from Home's collage card, opened on the album named. */
    GallaryForCollageMakerActivity openAlbum(String album) throws Exception {
        // The picker is built from the intent Home actually started, so it receives whatever
        // extras Home sets.
        HomeActivity home = FrameSteps.openHome(RuntimeEnvironment.getApplication());
        home.findViewById(R.id.cardCollageMaker).performClick();
        Intent start = FrameSteps.started(home, GallaryForCollageMakerActivity.class);
        GallaryForCollageMakerActivity gallery = Robolectric.buildActivity(GallaryForCollageMakerActivity.class, start).setup().get();
        // idle lets the album list load before the grid's adapter is read.
        idle();
        GridView grid = gallery.findViewById(R.id.gridView);
        GalleryAdapter adapter = (GalleryAdapter) grid.getAdapter();
        // Every album whose name matches is tapped; if none matches, the header assertion below
        // fails.
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.items.get(i).name.equals(album)) tapGrid(grid, i);
        }
        assertEquals(album, ((TextView) gallery.findViewById(R.id.textView_header)).getText().toString());
        return gallery;
    }

    /**
     * setSelection scrolls the position into view, because GridView only has child views for
     * visible rows; the child index is therefore the position minus the first visible position.
     * The position is also passed as the item id.
     */
    static void tapGrid(GridView grid, int position) {
        grid.setSelection(position);
        idle();
        grid.performItemClick(grid.getChildAt(position - grid.getFirstVisiblePosition()), position, position);
        idle();
    }

    @Test
    public void pickedPhotosReachTheCollage() throws Exception {
        long red = media.addPhoto("Kids", RED);
        media.addPhoto("Trip", GREEN);
        long blue = media.addPhoto("Kids", BLUE);
        GallaryForCollageMakerActivity gallery = openAlbum("Kids");
        GridView grid = gallery.findViewById(R.id.gridView);
        // The Trip photo is not counted, so only the two Kids photos are listed.
        assertEquals(2, grid.getAdapter().getCount());
        // every media query of the gallery is closed
        assertTrue(!media.cursors.isEmpty() && media.cursors.stream().allMatch(Cursor::isClosed));
        // newest first: blue, then red; pick red, then blue
        tapGrid(grid, 1);
        tapGrid(grid, 0);
        // Two picks give two footer thumbnails, the "(2)" counter, and a visible badge on grid
        // cell 0.
        assertEquals(2, ((LinearLayout) gallery.findViewById(R.id.selected_image_linear)).getChildCount());
        assertEquals("(2)", ((TextView) gallery.findViewById(R.id.gallery_delete_all)).getText().toString());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.textViewSelectedItemCount).getVisibility());

        gallery.findViewById(R.id.gallery_next).performClick();
        Intent collage = shadowOf(gallery).getNextStartedActivity();
        assertEquals(CollageMakerActivity.class.getName(), collage.getComponent().getClassName());
        // The ids keep the order of picking (red, then blue), not the grid's newest-first order.
        assertArrayEquals(new long[]{red, blue}, collage.getLongArrayExtra("photo_id_list"));

        // The ids the picker sent open the maker, whose left cell must be red and right cell blue.
        CollageMakerActivity a = open(collage.getLongArrayExtra("photo_id_list"));
        Bitmap shown = screen(a);
        int w = width(a), mid = top(a) + w / 2;
        assertTrue(near(shown.getPixel(w / 4, mid), RED));
        assertTrue(near(shown.getPixel(3 * w / 4, mid), BLUE));
    }

    @Test
    public void pickLimitsRemoveAndBack() throws Exception {
        // Ten photos are one more than the pick limit, so the tenth tap can be refused.
        for (int i = 0; i < 10; i++) media.addPhoto("Kids", RED);
        GallaryForCollageMakerActivity gallery = openAlbum("Kids");
        GridView grid = gallery.findViewById(R.id.gridView);
        LinearLayout footer = gallery.findViewById(R.id.selected_image_linear);
        tapGrid(grid, 0);
        gallery.findViewById(R.id.gallery_next).performClick();
        // With one photo picked, Next only shows a toast and starts nothing.
        assertEquals("Please select at least 2 photos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(gallery).getNextStartedActivity());
        // Taps positions 1 to 9, ten picks in all; the last is refused with the limit toast, so
        // the footer holds 9.
        for (int i = 1; i < 10; i++) tapGrid(grid, i);
        assertEquals("You can select up to 9 photos", ShadowToast.getTextOfLatestToast());
        assertEquals(9, footer.getChildCount());

        // the grid has scrolled: removing the first photo on screen clears that cell's badge
        int first = grid.getFirstVisiblePosition();
        // Photos were picked in grid order, so footer child first is the photo at grid position
        // first, which is grid child 0 on screen; that is why that cell's badge is checked.
        assertTrue(first > 0 && first < 9);
        footer.getChildAt(first).findViewById(R.id.imageView_delete).performClick();
        assertEquals(View.INVISIBLE, grid.getChildAt(0).findViewById(R.id.textViewSelectedItemCount).getVisibility());
        assertEquals(8, footer.getChildCount());
        assertEquals("(8)", ((TextView) gallery.findViewById(R.id.gallery_delete_all)).getText().toString());
        // The counter opens a remove-all confirmation, and only its button clears the footer and
        // every visible badge.
        click(gallery, R.id.gallery_delete_all);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.gallery_remove_all).getVisibility());
        click(gallery, R.id.gallery_remove_all);
        assertEquals(0, footer.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertEquals(View.INVISIBLE, grid.getChildAt(i).findViewById(R.id.textViewSelectedItemCount).getVisibility());
        }

        // The first back returns from the album to the album list; the second finishes the picker.
        click(gallery, R.id.imageBack);
        assertEquals("Select an album", ((TextView) gallery.findViewById(R.id.textView_header)).getText().toString());
        click(gallery, R.id.imageBack);
        assertTrue(gallery.isFinishing());
    }

    @Test
    public void everyPhotoCountHasOneShapePerPhotoInEachLayoutOfItsIconRow() {
        for (int n = 1; n <= 9; n++) {
            Collage collage = Collage.CreateCollage(n, 300, 400, false);
            // For n photos, the icon row has one icon per layout, except for a single photo, whose
            // icon row is empty.
            assertEquals(n == 1 ? 0 : collage.collageLayoutList.size(), Collage.collageIconArray[n - 1].length);
            for (Collage.CollageLayout layout : collage.collageLayoutList) {
                // Every layout has exactly n shapes, and every point of every shape lies inside
                // the 300x400 area passed in.
                assertEquals(n, layout.shapeList.size());
                for (PointF[] shape : layout.shapeList) {
                    for (PointF p : shape) assertTrue(p.x >= 0 && p.x <= 300 && p.y >= 0 && p.y <= 400);
                }
            }
        }
    }

    @Test
    public void savedCollageHasThePhotosWhereTheLayoutPutsThem() throws Exception {
        CollageMakerActivity a = open(media.addPhoto("Kids", RED), media.addPhoto("Kids", BLUE));
        click(a, R.id.button_collage_layout);
        // The layout button shows the flipper's first page, which holds the layout list.
        assertEquals(0, ((ViewFlipper) a.findViewById(R.id.collage_view_flipper)).getDisplayedChild());
        // layout 1: one photo above the other
        clickItem(a.findViewById(R.id.recyclerView_grid), 1);

        File file = save(a);
        assertNotNull(file);
        // A successful save starts the preview with the saved file's absolute path as its first
        // filePath entry.
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), preview.getStringArrayListExtra("filePath").get(0));
        Bitmap saved = decode(file);
        int w = saved.getWidth(), h = saved.getHeight();
        // The saved image is square; the top quarter shows red, the bottom quarter blue, and the
        // corner at (2, 2) shows the white border.
        assertEquals(w, h);
        assertTrue(near(saved.getPixel(w / 2, h / 4), RED));
        assertTrue(near(saved.getPixel(w / 2, 3 * h / 4), BLUE));
        assertTrue(near(saved.getPixel(2, 2), Color.WHITE));
    }

    @Test
    public void aSaveThatCannotBeWrittenOpensNoPreview() throws Exception {
        CollageMakerActivity a = open(media.addPhoto("Kids", RED), media.addPhoto("Kids", BLUE));
        // a file stands where the app's picture folder goes, so the image cannot be written
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // createNewFile returns true only if nothing existed at that path, so a plain file now
        // blocks the folder the save needs.
        assertTrue(new File(pictures, a.getString(R.string.file_path)).createNewFile());
        // A failed save returns null, shows the failure toast, starts no preview, and leaves the
        // editor open.
        assertNull(save(a));
        assertEquals("Failed to save the image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void spacingAndCornerRadiusChangeTheCells() throws Exception {
        CollageMakerActivity a = open(media.addPhoto("Kids", RED), media.addPhoto("Kids", BLUE));
        click(a, R.id.button_collage_space);
        int w = width(a), mid = top(a) + w / 2;
        ((SeekBar) a.findViewById(R.id.seekbar_padding)).setProgress(0);
        assertTrue(near(screen(a).getPixel(w / 2 - 3, mid), RED));
        ((SeekBar) a.findViewById(R.id.seekbar_padding)).setProgress(40);
        assertTrue(near(screen(a).getPixel(w / 2 - 3, mid), Color.WHITE));

        // The point 40 px in from the collage's top-left corner is red with square corners, and
        // white once the corner radius is at 100, while the cell's centre stays red.
        int corner = top(a) + 40;
        assertTrue(near(screen(a).getPixel(40, corner), RED));
        ((SeekBar) a.findViewById(R.id.seekbar_round)).setProgress(100);
        assertTrue(near(screen(a).getPixel(40, corner), Color.WHITE));
        assertTrue(near(screen(a).getPixel(w / 4, mid), RED));

        // Cancel asks for confirmation, and the editor finishes only after it is confirmed.
        click(a, R.id.button_cancel_collage_image);
        confirmLatestDialog();
        assertTrue(a.isFinishing());
    }

    @Test
    public void ratioChangesTheDrawingArea() throws Exception {
        CollageMakerActivity a = open(media.addPhoto("Kids", RED), media.addPhoto("Kids", BLUE));
        int w = width(a), mid = top(a) + w / 2;
        assertTrue(near(screen(a).getPixel(w / 4, top(a) + 20), RED));
        click(a, R.id.button_collage_ratio);
        click(a, R.id.button169);
        // 16:9 keeps the width and centres a lower area: the top of the square is now empty
        Bitmap shown = screen(a);
        // Alpha 0 means this pixel is now outside the drawing area; the centre row still shows red
        // on the left and blue on the right.
        assertEquals(0, Color.alpha(shown.getPixel(w / 4, top(a) + 20)));
        assertTrue(near(shown.getPixel(w / 4, mid), RED));
        assertTrue(near(shown.getPixel(3 * w / 4, mid), BLUE));
    }

    @Test
    public void backgroundTakesAColourThenAPattern() throws Exception {
        CollageMakerActivity a = open(media.addPhoto("Kids", RED), media.addPhoto("Kids", BLUE));
        click(a, R.id.button_collage_space);
        ((SeekBar) a.findViewById(R.id.seekbar_size)).setProgress(40);
        int x = 10, y = top(a) + width(a) / 2;
        assertTrue(near(screen(a).getPixel(x, y), Color.WHITE));

        click(a, R.id.button_collage_background);
        clickItem(a.findViewById(R.id.recyclerView_pattern), 1);
        // Choosing pattern item 1 opens the colour list, and colour item 2 fills the background
        // with red_color_picker.
        assertEquals(View.VISIBLE, a.findViewById(R.id.color_container).getVisibility());
        clickItem(a.findViewById(R.id.recyclerView_color), 2);
        assertTrue(near(screen(a).getPixel(x, y), a.getColor(R.color.red_color_picker)));

        clickItem(a.findViewById(R.id.recyclerView_pattern), 2);
        clickItem(a.findViewById(R.id.recyclerView_color), 0);
        // Pattern item 2 with colour item 0 is expected to draw pattern_000 tiled from the screen
        // origin, so each of ten pixels along the row must equal the tile pixel at (x mod tile
        // width, y mod tile height) exactly.
        Bitmap tile = BitmapFactory.decodeResource(a.getResources(), R.drawable.pattern_000);
        for (int dx = 0; dx < 10; dx++) {
            assertEquals(tile.getPixel((x + dx) % tile.getWidth(), y % tile.getHeight()), screen(a).getPixel(x + dx, y));
        }
    }

    @Test
    public void singlePhotoGetsItsBlurredCopyBehindIt() throws Exception {
        CollageMakerActivity a = open(media.addPhoto("Kids", RED, GREEN, BLUE));
        // A single photo shows the blur button and a blurred copy behind the shrunken photo,
        // visible 8 px below top.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cv_button_collage_blur).getVisibility());
        int w = width(a), y = top(a) + 8;
        Bitmap shown = screen(a);
        // behind the shrunken photo: red and green run into each other where they meet
        assertTrue(near(shown.getPixel(8, y), RED));
        // At the seam between red and green, a sharp copy would have a zero channel; both channels
        // above 60 prove the colours were blurred together.
        int seam = shown.getPixel(w / 2, y);
        assertTrue(Color.red(seam) > 60 && Color.green(seam) > 60);
    }

    @Test
    public void photosThatCannotBeLoadedLeaveForThePicker() {
        // No photo with id 404 was added, so loading fails: a toast is shown, the maker finishes,
        // and it starts no activity.
        CollageMakerActivity a = open(404);
        assertEquals("Couldn't load images!, Please select other image", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
