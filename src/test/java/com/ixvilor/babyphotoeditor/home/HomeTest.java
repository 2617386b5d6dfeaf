/*
 * Runs HomeActivity, the splash screen and the terms screen under Robolectric and checks the
 * behaviour seen on Home. The tests cover the exit dialog on back, the rating prompt and where it
 * leads, the feedback dialog, clearing of the ad-free flag, the push redirect that passes through
 * the splash, and the terms page loaded from assets. setUp starts WorkManager, because Home
 * schedules workers, and grants notifications. It also clears the static IS_PREVIEW_PAYMENT_SCREEN
 * flag, which otherwise carries over from test to test. openCounter stores INTERSTITIAL_COUNTER
 * before Home is built: 0 brings up the rating prompt and 1 keeps it away.
 */
package com.ixvilor.babyphotoeditor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.activity.TermsAndConditionActivity;
import com.ixvilor.babyphotoeditor.elrino.SplashActivity;
import com.ixvilor.babyphotoeditor.utils.Constants;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Home enqueues the reminder workers, so WorkManager must be set up before any Home is
        // built.
        RemindersTest.startWorkManager(app);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Constants.IS_PREVIEW_PAYMENT_SCREEN = false;
    }

    private void openCounter(int count) {
        // commit writes at once, so Home already sees the counter while it is created.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("INTERSTITIAL_COUNTER", count).commit();
    }

    @Test
    public void backAsksFirstThenCancelStaysAndOkayCloses() {
        openCounter(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        // The exit dialog is a fragment shown by a transaction, so the looper is idled before it
        // is looked up by tag.
        ShadowLooper.idleMainLooper();
        DialogFragment exit = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_exit_dialog");
        exit.requireView().findViewById(R.id.imgClose).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(home.isFinishing());
        // Closing removes the dialog fragment and keeps Home open.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("fragment_exit_dialog"));

        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        exit = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("fragment_exit_dialog");
        // Okay finishes Home, so isFinishing is true straight after the click.
        exit.requireView().findViewById(R.id.imgOkay).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void ratingOnHomeOpensTheStorePageAndStopsThePrompt() {
        openCounter(0);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.rate_app_title), shadowOf(rating).getTitle().toString());
        // The positive button records that a rating was given and opens this app's store page.
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SharedPreferenceUtils.getIsRatingAreGiven());
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), store.getData());

        // a new process (the once-per-process flag cleared): rated, so no prompt
        ShadowAlertDialog.reset();
        // The static flag is cleared again because the first Home set it, just as a fresh process
        // would start with it clear.
        Constants.IS_PREVIEW_PAYMENT_SCREEN = false;
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void feedbackCardTakesAStarRatingAndRecordsIt() {
        openCounter(1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cardFeedBack).performClick();
        Dialog feedback = ShadowDialog.getLatestDialog();
        // Submitting with nothing entered must be refused with a toast.
        feedback.findViewById(R.id.btnSubmitFeedback).performClick();
        // nothing entered: asks for it and stays
        assertEquals(app.getString(R.string.write_your_feedback_here), ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferenceUtils.getIsRatingAreGiven());

        ((RatingBar) feedback.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) feedback.findViewById(R.id.txtEditFeedBack)).setText("Lovely frames");
        feedback.findViewById(R.id.btnSubmitFeedback).performClick();
        assertTrue(SharedPreferenceUtils.getIsRatingAreGiven());
        assertEquals(View.GONE, feedback.findViewById(R.id.lytAskFeedBack).getVisibility());
        assertEquals(View.VISIBLE, feedback.findViewById(R.id.lytGiveFeedBack).getVisibility());
    }

    @Test
    public void homeStartsUnpaidWithNoUpdateOrConsentPrompt() {
        openCounter(1);
        // The flag is set first so the test can see Home clear it.
        SharedPreferenceUtils.setIsAdFree(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Three seconds of looper time let Home's posted and delayed start-up work run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the billing stand-in owns no subscription, so Home clears the ad-free flag
        assertFalse(SharedPreferenceUtils.isAdFree());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(home.isFinishing());
    }

    @Test
    public void pushRedirectReachesHomeThroughTheSplashAndOpensItsAddress() {
        // The first-open flow and the user-detail screen are marked done so that the splash's next
        // screen is Home, as asserted below.
        app.getSharedPreferences("first_open_sdk", 0).edit().putBoolean("first_open_flow_done", true).commit();
        SharedPreferenceUtils.setIsUserDetailScreenShowed(true);
        openCounter(1);
        String address = "https://play.google.com/store/apps/details?id=com.example.other";
        // A push of type "101" carries a store address in redirect_app_package_name.
        Intent push = new Intent(app, SplashActivity.class)
                .putExtra("notificationType", "101").putExtra("redirect_app_package_name", address);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        // Five seconds of looper time cover the splash's delay before it forwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());

        // Home is built from the splash's forwarded intent, so the push extras must survive that
        // hop for Home to open the address and finish.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(address), opened.getData());
        assertTrue(home.isFinishing());
    }

    @Test
    public void termsScreenLoadsItsPageFromAssets() throws Exception {
        TermsAndConditionActivity terms = Robolectric.buildActivity(TermsAndConditionActivity.class).setup().get();
        String url = shadowOf((android.webkit.WebView) terms.findViewById(R.id.webviewTiming)).getLastLoadedUrl();
        assertEquals("file:///android_asset/baby_photo_terms_condition.html", url);
        // The asset itself must exist, not only be named in the loaded URL.
        assertNotNull(app.getAssets().open("baby_photo_terms_condition.html"));
        terms.findViewById(R.id.ivBack).performClick();
        assertTrue(terms.isFinishing());
    }
}
