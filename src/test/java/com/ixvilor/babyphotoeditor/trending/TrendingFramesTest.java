/*
 * Robolectric tests drive the trending-frame flow from start to finish. The home card opens the
 * frame grid, and a tapped frame plus a picked and cropped photo starts the editor. The editor's
 * save writes a picture, which the test decodes and checks pixel by pixel. Frames come through the
 * FrameServerRule: its frameUrl builds each frame's address and its failEveryRequest makes
 * requests fail. Tests that start in the editor go through openEditor, which builds the intent the
 * grid sends and waits for the slider's image. The weekly free-save state is read and written
 * through SharedPreferenceUtils, which setUp constructs before each test.
 */
package com.ixvilor.babyphotoeditor.trending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.TrendingFrameEditActivity;
import com.ixvilor.babyphotoeditor.activity.TrendingFrameSelectActivity;
import com.ixvilor.babyphotoeditor.frames.FrameServerRule;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendingFramesTest {
    /**
     * A relative path, so it resolves against the working directory of the test run; the first
     * test reads a frame's border colour from the image files under it.
     */
    private static final File FRAMES = new File("stubs/frameserver/frames");
    /**
     * As a JUnit rule it is set up around each test method, so the failure mode switched on by
     * failEveryRequest does not carry into other tests.
     */
    @Rule
    public final FrameServerRule server = new FrameServerRule();

    @Before
    public void setUp() {
        // The instance built on the next line is not kept, so that line matters only for what the
        // constructor does with the application.
        Application app = RuntimeEnvironment.getApplication();
        new SharedPreferenceUtils(app);
        // Granting both permissions up front lets the other tests open the photo picker without
        // answering a permission request; the third test takes notifications back to cover that
        // path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void trendingCardListsOnlyTrendingFramesAndSavesThePictureToThePreview() throws Exception {
        HomeActivity home = FrameSteps.openHome(RuntimeEnvironment.getApplication());
        home.findViewById(R.id.cardTrendingFrame).performClick();
        // FrameSteps.started returns the intent that home started for the select screen, so the
        // new activity gets the same extras the real launch would give it.
        TrendingFrameSelectActivity select = Robolectric.buildActivity(TrendingFrameSelectActivity.class,
                FrameSteps.started(home, TrendingFrameSelectActivity.class)).setup().get();
        RecyclerView grid = select.findViewById(R.id.rvFrame);
        // The grid fills after the frames load, so the test waits until it has child views before
        // it looks up position 0.
        FrameSteps.waitFor(() -> grid.getChildCount() > 0);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preview).performClick();
        FrameSteps.pickAndCropPhoto(select, Color.BLUE);

        // The editor intent must carry the whole trending list, and the frame that was tapped at
        // position 0 must be its first entry.
        Intent toEditor = FrameSteps.started(select, TrendingFrameEditActivity.class);
        ArrayList<String> frames = (ArrayList<String>) toEditor.getSerializableExtra("frame_list");
        assertEquals(2, frames.size());
        for (String url : frames) {
            // The plus is escaped so the pattern matches the literal "+" in the URL; for example
            // ".../Trending+Frames/a.png" passes and a path under another folder fails.
            assertTrue(url, url.matches(".*/Trending\\+Frames/[ab]\\.png"));
        }
        String frame = toEditor.getStringExtra("positionFrame");
        assertEquals(frames.get(0), frame);

        TrendingFrameEditActivity editor = Robolectric.buildActivity(TrendingFrameEditActivity.class, toEditor).setup().get();
        // The save runs only after the slider shows its drawable, which is the sign that the frame
        // has loaded.
        FrameSteps.waitFor(() -> editor.binding.imageSlider.getDrawable() != null);
        editor.findViewById(R.id.btnSave).performClick();
        Bitmap picture = BitmapFactory.decodeFile(FrameSteps.savedPictureInPreview(editor).getPath());

        // the photo in the middle, the frame's border colour around it
        int border = BitmapFactory.decodeFile(new File(FRAMES, "Baby Frames Ixvilor/Trending Frames/"
                + frame.substring(frame.lastIndexOf('/') + 1)).getPath()).getPixel(0, 0);
        // For a saved picture of, say, 400 by 600, this reads pixel (200, 300), which must be the
        // blue of the picked photo; the border colour is pixel (0, 0) of the local file whose name
        // is the URL's last segment, for example a.png.
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        assertTrue(FrameSteps.middleColumnHas(picture, border));
    }

    @Test
    public void aServerErrorClosesTheLoadingDialogWithAMessage() throws Exception {
        // This is switched on before the activity is built, so the first request for the frame
        // list already fails.
        server.failEveryRequest();
        Robolectric.buildActivity(TrendingFrameSelectActivity.class).setup();
        // The toast is polled for, not read once, because the failure reaches the activity only
        // after the request returns.
        FrameSteps.waitFor(() -> "Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void photosAllowedAndNotificationsDeniedStillOpenThePicker() throws Exception {
        // This takes back only the notification permission that setUp granted, so photo access
        // stays allowed.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        TrendingFrameSelectActivity select = Robolectric.buildActivity(TrendingFrameSelectActivity.class).setup().get();
        RecyclerView grid = select.findViewById(R.id.rvFrame);
        FrameSteps.waitFor(() -> grid.getChildCount() > 0);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preview).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(select).getLastRequestedPermission();
        shadowOf(select).getNextStartedActivityForResult(); // the system's permission dialog
        // The request is answered with a denial, using the request code and permissions that the
        // activity itself asked for.
        select.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        FrameSteps.pickAndCropPhoto(select, Color.BLUE);
        // No assert follows; the test passes only if this call finds that the editor was started
        // after the denial.
        FrameSteps.started(select, TrendingFrameEditActivity.class);
    }

    @Test
    public void withoutAFrameListTheGivenFrameLoadsOnceAndNextStaysOnIt() throws Exception {
        // With a null list, the frame_list extra is put with a null value, so the editor has only
        // the frame named in positionFrame.
        TrendingFrameEditActivity editor = openEditor(null);
        editor.findViewById(R.id.btnNextImage).performClick();
        assertEquals("You are on the last frame", ShadowToast.getTextOfLatestToast());
        // one "Please Wait..." dialog while the photo loads, closed
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void previousAndNextStopAtEitherEndWithAMessage() throws Exception {
        // The editor opens on frame a, at position 0 of [a, b], so Previous is already at the
        // start.
        TrendingFrameEditActivity editor = openEditor();
        editor.findViewById(R.id.btnPreviousImage).performClick();
        assertEquals("You are on the first frame", ShadowToast.getTextOfLatestToast());
        // The first Next moves to b, and the second finds no frame after it.
        editor.findViewById(R.id.btnNextImage).performClick();
        editor.findViewById(R.id.btnNextImage).performClick();
        assertEquals("You are on the last frame", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneFreeSaveAWeekOtherwiseTheRewardAdSaves() throws Exception {
        // Dates are stored as day-month-year text, so a save from three days ago is stored as that
        // day's date in this pattern.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String threeDaysAgo = daysAgo(format, 3);
        // This marks the free save as used and dates it three days back, inside the week, so the
        // next save must ask first.
        SharedPreferenceUtils.setISuserUseTrendingFrameWeeklyDate(true);
        SharedPreferenceUtils.setTrendingFrameWeeklyDate(threeDaysAgo);
        TrendingFrameEditActivity editor = openEditor();

        // this week's free save is used: saving goes through the reward ad, and the week stays
        editor.findViewById(R.id.btnSave).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(editor.getString(R.string.want_to_use_trending_frame_title), shadowOf(ask).getTitle().toString());
        // The positive button takes the save down the reward-ad path, and the test still expects a
        // picture in the preview.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FrameSteps.savedPictureInPreview(editor);
        assertEquals(threeDaysAgo, SharedPreferenceUtils.getTrendingFrameWeeklyDate());

        // a week on, the save is free again and starts a new week
        SharedPreferenceUtils.setTrendingFrameWeeklyDate(daysAgo(format, 8));
        // The stored date is now eight days old, past the week, so this editor's save should be
        // free.
        editor = openEditor();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        editor.findViewById(R.id.btnSave).performClick();
        // The same latest alert before and after the click shows that the save opened no new
        // prompt.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        FrameSteps.savedPictureInPreview(editor);
        // A free save starts a new week that is dated today.
        assertEquals(daysAgo(format, 0), SharedPreferenceUtils.getTrendingFrameWeeklyDate());
    }

    /**
     * Subtracts whole 24-hour days from now and formats the result in the default zone; days = 3
     * subtracts 259,200,000 ms.
     */
    private static String daysAgo(SimpleDateFormat format, int days) {
        return format.format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days)));
    }

    private TrendingFrameEditActivity openEditor() throws Exception {
        // Two frames, a then b, give the Previous and Next tests an edge at each end.
        return openEditor(new ArrayList<>(Arrays.asList(server.frameUrl("Trending+Frames/a.png"), server.frameUrl("Trending+Frames/b.png"))));
    }

    /** The editor as the frame grid opens it, on frame a; a null list leaves the list extra out. */
    private TrendingFrameEditActivity openEditor(ArrayList<String> frames) throws Exception {
        // A blue photo, so saved pictures can be checked the same way as in the first test.
        File photo = FrameSteps.photo(RuntimeEnvironment.getApplication(), Color.BLUE);
        // The extras copy what the grid sends: positionFrame is always a and frame_numeber_postion
        // is 0, to match.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrendingFrameEditActivity.class)
                .putExtra("positionFrame", server.frameUrl("Trending+Frames/a.png")).putExtra("frame_list", frames)
                .putExtra("ImageUri", photo.getPath()).putExtra("frame_numeber_postion", 0);
        TrendingFrameEditActivity editor = Robolectric.buildActivity(TrendingFrameEditActivity.class, intent).setup().get();
        // Callers click buttons right after this returns, so the wait keeps them from acting
        // before the frame has loaded.
        FrameSteps.waitFor(() -> editor.binding.imageSlider.getDrawable() != null);
        return editor;
    }
}
