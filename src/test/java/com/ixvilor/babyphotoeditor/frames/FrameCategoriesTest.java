/*
 * Drives the frame-category flow end to end under Robolectric. Home's photo-frame card leads to
 * the category screen, a category card leads to the frame grid filled from the local server that
 * FrameServerRule starts, and a picked frame plus a cropped photo leads to the editor. No screen
 * launches by itself, so each step builds the next activity from the intent the previous one tried
 * to start, as returned by FrameSteps.next. The other tests check two failure cases: a failing
 * server must close the loading dialog with a toast, and with no network a card opens a retry
 * dialog instead of starting any screen.
 */
package com.ixvilor.babyphotoeditor.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.FrameCategoriesActivity;
import com.ixvilor.babyphotoeditor.activity.FrameEditorActivity;
import com.ixvilor.babyphotoeditor.activity.FrameSelectActivity;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.trending.FrameSteps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameCategoriesTest {
    /**
     * The rule runs around every test, so each screen here requests frames from the local server,
     * and the original base URL is put back afterwards.
     */
    @Rule
    public final FrameServerRule server = new FrameServerRule();

    @Test
    public void mixCardShowsOnlyTheMixFramesOfTheServerAndAPickedOneOpensTheEditorWithNotificationsDenied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Photos are granted and notifications denied before Home opens, so a refused notification
        // prompt is shown not to block the photo pick.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        HomeActivity home = FrameSteps.openHome(app);
        home.findViewById(R.id.cardPhotoFrame).performClick();
        FrameCategoriesActivity categories = Robolectric.buildActivity(FrameCategoriesActivity.class,
                FrameSteps.next(home, FrameCategoriesActivity.class)).setup().get();
        // Per the assertion below, this card carries the category name "Mix" to the frame grid.
        categories.findViewById(R.id.cvRoyalOfHoli).performClick();
        Intent toSelect = FrameSteps.next(categories, FrameSelectActivity.class);
        assertEquals("Mix", toSelect.getStringExtra("frame_category"));

        FrameSelectActivity select = Robolectric.buildActivity(FrameSelectActivity.class, toSelect).setup().get();
        RecyclerView grid = select.findViewById(R.id.rvFrame);
        // The grid fills only after the server reply arrives, so the test polls until a first row
        // is laid out.
        FrameSteps.waitFor(() -> grid.getChildCount() > 0);
        // "Mix" only: not the folders "Mix 1" and "Mix 2" of the same reply
        assertEquals(2, grid.getAdapter().getItemCount());
        // Adapter position 1 is the second frame, b.png, which is why positionFrame must equal the
        // second list entry.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.preview).performClick();
        // the system's prompt: photos allowed, notifications not; the photo is picked all the same
        FrameSteps.allowPhotosRefuseNotifications(select);
        FrameSteps.pickAndCropPhoto(select, Color.GREEN);

        Intent toEditor = FrameSteps.next(select, FrameEditorActivity.class);
        // The list holds every frame of the category in server order, a.png then b.png, not just
        // the chosen one.
        ArrayList<String> frames = (ArrayList<String>) toEditor.getSerializableExtra("frame_list");
        assertEquals(server.frameUrl("Mix/a.png"), frames.get(0));
        assertEquals(server.frameUrl("Mix/b.png"), frames.get(1));
        assertEquals(frames.get(1), toEditor.getStringExtra("positionFrame"));
        // The cropped photo reaches the editor as a file path; a non-empty file shows the crop
        // actually wrote pixels.
        assertTrue(new File(toEditor.getStringExtra("ImageUri")).length() > 0);
        assertTrue(select.isFinishing());
    }

    @Test
    public void aServerErrorClosesTheLoadingDialogWithAMessage() throws Exception {
        // The base URL is switched before the screen is built, so the grid's very first request
        // already gets HTTP 500.
        server.failEveryRequest();
        FrameCategoriesActivity categories = Robolectric.buildActivity(FrameCategoriesActivity.class).setup().get();
        categories.findViewById(R.id.cvRoyalOfHoli).performClick();
        FrameSelectActivity select = Robolectric.buildActivity(FrameSelectActivity.class,
                FrameSteps.next(categories, FrameSelectActivity.class)).setup().get();
        FrameSteps.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(select.getString(R.string.pls_try_again), ShadowToast.getTextOfLatestToast());
        // The loading dialog must be dismissed rather than left open after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineACardOpensTheRetryDialogInstead() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored later; a null active network is what
        // makes the app treat itself as offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FrameCategoriesActivity categories = Robolectric.buildActivity(FrameCategoriesActivity.class).setup().get();
        categories.findViewById(R.id.cvColorfulHappyHoli).performClick();
        // Offline, the card click starts no screen.
        assertNull(shadowOf(categories).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnRetry).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // A retry while still offline shows a fresh dialog, not the same one again.
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());

        // Once back online, retry only closes the dialog; the refused card click is not replayed,
        // so no screen starts.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        again.findViewById(R.id.btnRetry).performClick();
        assertFalse(again.isShowing());
        assertNull(shadowOf(categories).getNextStartedActivity());
    }
}
