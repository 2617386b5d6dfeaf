package com.ixvilor.babyphotoeditor.collage;

import static com.ixvilor.babyphotoeditor.collage.CollageSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.college.activity.CollageMakerActivity;
import com.ixvilor.babyphotoeditor.college.activity.GallaryForCollageMakerActivity;
import com.ixvilor.babyphotoeditor.college.adapter.GalleryAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageMakerTest {
    FakeMediaProvider media;

    @Before
    public void setUp() {
        media = FakeMediaProvider.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    GallaryForCollageMakerActivity openGallery() {
        // as Home's collage card starts it: no extras
        GallaryForCollageMakerActivity gallery = Robolectric.buildActivity(GallaryForCollageMakerActivity.class).setup().get();
        idle();
        return gallery;
    }

    /** Taps the grid item at position, as a finger on its cell does. */
    static void tapGrid(GridView grid, int position) {
        grid.setSelection(position);
        idle();
        View cell = grid.getChildAt(position - grid.getFirstVisiblePosition());
        grid.performItemClick(cell, position, position);
        idle();
    }

    @Test
    public void pickedPhotosReachTheCollage() throws Exception {
        long red = media.addPhoto("Kids", RED);
        media.addPhoto("Trip", GREEN);
        long blue = media.addPhoto("Kids", BLUE);
        GallaryForCollageMakerActivity gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.gridView);
        GalleryAdapter adapter = (GalleryAdapter) grid.getAdapter();
        assertEquals(2, adapter.getCount());
        int kids = adapter.items.get(0).name.equals("Kids") ? 0 : 1;
        tapGrid(grid, kids);
        assertEquals("Kids", ((TextView) gallery.findViewById(R.id.textView_header)).getText().toString());
        assertEquals(2, adapter.getCount());
        // newest first: blue, then red; pick red, then blue
        tapGrid(grid, 1);
        tapGrid(grid, 0);
        assertEquals(2, ((LinearLayout) gallery.findViewById(R.id.selected_image_linear)).getChildCount());
        assertEquals("(2)", ((TextView) gallery.findViewById(R.id.gallery_delete_all)).getText().toString());
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.textViewSelectedItemCount).getVisibility());

        gallery.findViewById(R.id.gallery_next).performClick();
        Intent collage = shadowOf(gallery).getNextStartedActivity();
        assertEquals(CollageMakerActivity.class.getName(), collage.getComponent().getClassName());
        assertArrayEquals(new long[]{red, blue}, collage.getLongArrayExtra("photo_id_list"));

        CollageMakerActivity a = open(collage.getLongArrayExtra("photo_id_list"));
        Bitmap shown = screen(a);
        int w = width(a), mid = top(a) + w / 2;
        try (java.io.FileOutputStream o = new java.io.FileOutputStream("/tmp/collage-shot.png")) { shown.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("DBG " + w + " top " + top(a) + " shown " + shown.getWidth() + "x" + shown.getHeight() + " px " + Integer.toHexString(shown.getPixel(w / 4, mid)) + " cv " + collageView(a).getWidth() + "x" + collageView(a).getHeight());
        assertTrue(near(shown.getPixel(w / 4, mid), RED));
        assertTrue(near(shown.getPixel(3 * w / 4, mid), BLUE));
    }
}
