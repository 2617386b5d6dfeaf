/*
 * Robolectric tests of the month-frame list and its editor. The frame server is controlled by the
 * rule. Each test opens the list activity, either directly through openList or from Home's boy
 * card, then waits with FrameSteps.waitFor for the rows built from the server's answer. It then
 * drives clicks, dialogs and activity results as a user would. The helpers monthsOf, firstFrame
 * and title read the adapter and its views. setUp pauses the choreographer and grants image and
 * notification permissions so that the picker opens without a system prompt, unless a test denies
 * one. The tests cover grouping by month, the reward-ad lock, server errors, the editor's
 * watermark and the saved composite picture.
 */
package com.ixvilor.babyphotoeditor.month;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.UniqueFrameActivity;
import com.ixvilor.babyphotoeditor.activity.UniqueFrameEditActivity;
import com.ixvilor.babyphotoeditor.adapter.UniqueFrameAdapter;
import com.ixvilor.babyphotoeditor.frames.FrameServerRule;
import com.ixvilor.babyphotoeditor.model.FrameModel;
import com.ixvilor.babyphotoeditor.trending.FrameSteps;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthFramesTest {
    /**
     * A non-static rule field, so JUnit makes a fresh server rule for each test; the error test
     * switches it to failing answers with failEveryRequest.
     */
    @Rule
    public final FrameServerRule server = new FrameServerRule();
    /**
     * Set in setUp before each test; permissions and preference state are applied to it.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The instance is discarded, so the constructor is called only for its side effect, before
        // the static SharedPreferenceUtils calls the tests make.
        new SharedPreferenceUtils(app);
        // The editor's watermark turns for ever: frames (and its turns) run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        // With both permissions granted, clicking a frame goes straight to the photo picker; the
        // picker test denies notifications afterwards to reach the prompt path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void boyCardShowsFramesByMonthAndAPickedFrameIsSavedToThePreview() throws Exception {
        // openHome starts WorkManager and sets an odd open counter, so Home opens without its
        // rating prompt.
        HomeActivity home = FrameSteps.openHome(app);
        home.findViewById(R.id.boyFrame).performClick();
        // The list is built from the very intent Home started, so it gets the extras the boy card
        // put there.
        UniqueFrameActivity list = Robolectric.buildActivity(UniqueFrameActivity.class,
                FrameSteps.started(home, UniqueFrameActivity.class)).setup().get();
        UniqueFrameAdapter months = monthsOf(list);
        // The server's boy collection holds one frame per month, so there are 12 rows, each
        // holding one URL.
        assertEquals(12, months.getItemCount());
        for (int month = 1; month <= 12; month++) {
            // Rows are zero-based, so month 1 sits in row 0.
            assertEquals(month + " Month", title(list, months, month - 1));
            List<String> frames = months.getValuesByPosition(month - 1);
            assertEquals(1, frames.size());
            // The URL is the failure message; the folder's spaces appear as "+" in it, e.g.
            // ".../Boy+Month+Collection/1_a.png".
            assertTrue(frames.get(0), frames.get(0).endsWith("/Boy+Month+Collection/" + month + "_a.png"));
        }

        // the first month's frame, unlocked through the reward ad
        firstFrame(list).findViewById(R.id.preview).performClick();
        // A locked frame opens the watch-ads dialog instead of the picker; its positive button
        // lets the flow go on to the picker that pickAndCropPhoto answers.
        AlertDialog unlock = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.watch_ads_title), shadowOf(unlock).getTitle().toString());
        unlock.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FrameSteps.pickAndCropPhoto(list, Color.BLUE);
        Intent toEditor = FrameSteps.started(list, UniqueFrameEditActivity.class);
        // The editor receives the clicked frame's URL, here the first frame of month 1, under
        // "positionFrame".
        assertEquals(months.getValuesByPosition(0).get(0), toEditor.getStringExtra("positionFrame"));

        UniqueFrameEditActivity editor = Robolectric.buildActivity(UniqueFrameEditActivity.class, toEditor).setup().get();
        // The frame image loads off the main thread, so the test polls until the view has a
        // drawable.
        FrameSteps.waitFor(() -> editor.binding.photoEditorFrameView.getDrawable() != null);
        // The editor shows its own month list, again 12 rows.
        assertEquals(12, editor.binding.rcvFrame.getAdapter().getItemCount());
        editor.findViewById(R.id.llButtomSave).performClick();
        // Save asks for confirmation; only after the positive button does the editor open the
        // preview.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Bitmap picture = BitmapFactory.decodeFile(FrameSteps.savedPictureInPreview(editor).getPath());

        // the photo in the middle, the frame's border colour around it
        int border = BitmapFactory.decodeFile(new File("stubs/frameserver/frames/Baby Frames Ixvilor/Boy Month Collection/1_a.png").getPath()).getPixel(0, 0);
        // The blue photo fills the middle of the saved picture.
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        // The border colour is looked for anywhere along the middle column, so the check does not
        // depend on where the scaled border lands.
        assertTrue(FrameSteps.middleColumnHas(picture, border));
    }

    @Test
    public void monthListGroupsFramesUnderTheirMonthsSortedByMonthKey() throws Exception {
        UniqueFrameActivity list = openList();
        // Waits for the first server load to finish, so that it cannot overwrite the list fed in
        // by the next call.
        monthsOf(list);
        // Only the "Boy Month Collection" folder matches the list's category extra, so the girl
        // frame is dropped. The number before "_" is the month key. Months sort by number: 10
        // comes after 4, unlike string order where "10" precedes "2".
        list.getFrameCategory(new Gson().fromJson("{\"response\":["
                + "{\"foldername\":\"Boy Month Collection\",\"image\":[\"http://h/b/10_a.png\",\"http://h/b/2_b.png\",\"http://h/b/1_a.png\",\"http://h/b/2_a.png\","
                + "\"http://h/b/3_7.png\",\"http://h/b/3_10.png\",\"http://h/b/4_1.png\"]},"
                + "{\"foldername\":\"Girl Month Collection\",\"image\":[\"http://h/g/3_a.png\"]}]}", FrameModel.class).getResponse());
        UniqueFrameAdapter months = (UniqueFrameAdapter) ((RecyclerView) list.findViewById(R.id.rvFrame)).getAdapter();
        // The months present are 1, 2, 3, 4 and 10, so there are five rows.
        assertEquals(5, months.getItemCount());
        assertEquals(Arrays.asList("1 Month", "2 Month", "3 Month", "4 Month", "10 Month"), Arrays.asList(title(list, months, 0),
                title(list, months, 1), title(list, months, 2), title(list, months, 3), title(list, months, 4)));
        assertEquals(Arrays.asList("http://h/b/1_a.png"), months.getValuesByPosition(0));
        // 2_a comes before 2_b although the input gives them in the opposite order.
        assertEquals(Arrays.asList("http://h/b/2_a.png", "http://h/b/2_b.png"), months.getValuesByPosition(1));
        // Compared as a set, so the order of 3_7 and 3_10 within month 3 is not fixed by the test.
        assertEquals(new HashSet<>(Arrays.asList("http://h/b/3_7.png", "http://h/b/3_10.png")), new HashSet<>(months.getValuesByPosition(2)));
        assertEquals(Arrays.asList("http://h/b/4_1.png"), months.getValuesByPosition(3));
        assertEquals(Arrays.asList("http://h/b/10_a.png"), months.getValuesByPosition(4));
    }

    @Test
    public void monthListClosesItsLoadingDialogWithAMessageWhenTheServerAnswersAnError() throws Exception {
        server.failEveryRequest();
        UniqueFrameActivity list = openList();
        // The request fails off the main thread; the toast shows up only after the looper runs its
        // callback.
        FrameSteps.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(list.getString(R.string.pls_try_again), ShadowToast.getTextOfLatestToast());
        // The latest dialog is the loading dialog, and it must be dismissed after the error.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPhotoIsPickedWhenImagesAreAllowedButNotificationsAreNot() throws Exception {
        // Images stay granted, so the activity asks for both permissions and the user refuses only
        // notifications.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Ad-free skips the watch-ads dialog, so the click goes straight to the permission
        // request.
        SharedPreferenceUtils.setIsAdFree(true);
        UniqueFrameActivity list = openList();
        firstFrame(list).findViewById(R.id.preview).performClick();
        FrameSteps.allowPhotosRefuseNotifications(list);
        FrameSteps.pickAndCropPhoto(list, Color.BLUE);
        assertNotNull(FrameSteps.started(list, UniqueFrameEditActivity.class));
    }

    @Test
    public void editorGroupsItsFramesByMonthLoadsOnceWithoutAListAndStopsItsWatermarkWhenClosed() throws Exception {
        // Kept as a controller so it can be destroyed later; it has no "frame_list" extra.
        ActivityController<UniqueFrameEditActivity> withoutList = Robolectric.buildActivity(UniqueFrameEditActivity.class,
                new Intent(app, UniqueFrameEditActivity.class)).setup();
        UniqueFrameEditActivity editor = Robolectric.buildActivity(UniqueFrameEditActivity.class, new Intent(app, UniqueFrameEditActivity.class)
                .putExtra("frame_list", new ArrayList<>(Arrays.asList("http://h/b/1_10.png", "http://h/b/10_1.png", "http://h/b/1_a.png")))).setup().get();
        FrameSteps.waitFor(() -> editor.binding.rcvFrame.getAdapter() != null);
        UniqueFrameAdapter months = (UniqueFrameAdapter) editor.binding.rcvFrame.getAdapter();
        assertEquals(2, months.getItemCount());
        assertEquals(new HashSet<>(Arrays.asList("http://h/b/1_10.png", "http://h/b/1_a.png")), new HashSet<>(months.getValuesByPosition(0)));
        assertEquals(Arrays.asList("http://h/b/10_1.png"), months.getValuesByPosition(1));
        // one loading dialog for each editor: the one without a list does not load again and again
        assertEquals(2, ShadowDialog.getShownDialogs().size());

        // The view is taken before destroy, while the activity's binding is still reachable.
        View watermark = withoutList.get().binding.imgWaterMark;
        withoutList.destroy();
        float turned = watermark.getRotationY();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The choreographer is paused, so the rotation could change only as the clock moves; the
        // same value 500 ms later means the turning stopped on destroy.
        assertEquals(turned, watermark.getRotationY(), 0f);
    }

    @Test
    public void framesAreLockedUntilTheRewardAdUnlessTheUserIsAdFree() throws Exception {
        UniqueFrameActivity list = openList();
        View frame = firstFrame(list);
        // Without ad-free, each frame shows its lock overlay.
        assertEquals(View.VISIBLE, frame.findViewById(R.id.rlyLock).getVisibility());
        frame.findViewById(R.id.preview).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.watch_ads_title), shadowOf(ask).getTitle().toString());
        // While the unlock dialog waits, no picker or other activity for a result has started.
        assertNull(shadowOf(list).getNextStartedActivityForResult());

        // as if paid: set by the test, since the billing stand-in answers unpaid
        SharedPreferenceUtils.setIsAdFree(true);
        // The list is reopened so that its rows bind again with the ad-free flag now set.
        list = openList();
        frame = firstFrame(list);
        assertEquals(View.GONE, frame.findViewById(R.id.rlyLock).getVisibility());
        frame.findViewById(R.id.preview).performClick();
        // No new dialog appeared: the latest one is still the earlier unlock dialog.
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
        // The click started an activity for a result directly.
        assertNotNull(shadowOf(list).getNextStartedActivityForResult());
    }

    /**
     * The "Boy Month Collection" category makes the list load and group the boy frames.
     */
    private UniqueFrameActivity openList() throws Exception {
        return Robolectric.buildActivity(UniqueFrameActivity.class, new Intent(app, UniqueFrameActivity.class)
                .putExtra("frame_category", "Boy Month Collection")).setup().get();
    }

    private static UniqueFrameAdapter monthsOf(UniqueFrameActivity list) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rvFrame);
        // Waits until the server's answer has produced at least one laid-out row.
        FrameSteps.waitFor(() -> rows.getChildCount() > 0);
        return (UniqueFrameAdapter) rows.getAdapter();
    }

    private static View firstFrame(UniqueFrameActivity list) throws Exception {
        monthsOf(list);
        // Each month row holds its own nested list of frames; the first row's list is taken.
        RecyclerView row = ((RecyclerView) list.findViewById(R.id.rvFrame)).getChildAt(0).findViewById(R.id.rvItemFrame);
        FrameSteps.waitFor(() -> row.getChildCount() > 0);
        return row.getChildAt(0);
    }

    /** The month title the list shows in that row. */
    private static String title(UniqueFrameActivity list, UniqueFrameAdapter months, int row) {
        // Binds a fresh holder instead of reading on-screen rows, so rows outside the visible area
        // can be read too.
        UniqueFrameAdapter.ViewHolder holder = months.createViewHolder(list.findViewById(R.id.rvFrame), months.getItemViewType(row));
        months.bindViewHolder(holder, row);
        return ((TextView) holder.itemView.findViewById(R.id.layout_frame_txt_title)).getText().toString();
    }
}
