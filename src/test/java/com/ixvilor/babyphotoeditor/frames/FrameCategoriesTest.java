package com.ixvilor.babyphotoeditor.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.FrameCategoriesActivity;
import com.ixvilor.babyphotoeditor.activity.FrameSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FrameCategoriesTest {
    @Rule
    public final FrameServerRule server = new FrameServerRule();

    @Test
    public void boyCardShowsTheBoyFramesFromTheServer() throws Exception {
        FrameCategoriesActivity categories = Robolectric.buildActivity(FrameCategoriesActivity.class).setup().get();
        categories.findViewById(R.id.cvColorfulHappyHoli).performClick();
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals("Boy", next.getStringExtra("frame_category"));

        FrameSelectActivity select = Robolectric.buildActivity(FrameSelectActivity.class, next).setup().get();
        RecyclerView grid = select.findViewById(R.id.rvFrame);
        for (int i = 0; i < 250 && grid.getAdapter() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(grid.getAdapter());
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
