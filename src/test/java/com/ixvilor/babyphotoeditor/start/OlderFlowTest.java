/*
 * One test walks the older first-open chain: splash, language selection, onboarding, then baby
 * details. Each screen is built from the intent the previous one started, and the test checks that
 * each earlier screen finishes. Along the way it checks the language screen's guard against Done
 * with no choice, and that the chosen language code can be read through SharedPref.
 */
package com.ixvilor.babyphotoeditor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.GettingUserDetailActivity;
import com.ixvilor.babyphotoeditor.activity.LanguageSelectionActivity;
import com.ixvilor.babyphotoeditor.activity.OnBoardingActivity;
import com.ixvilor.babyphotoeditor.activity.SplashScreenActivity;
import com.ixvilor.babyphotoeditor.elrino.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The older first-open screens: splash, language selection, onboarding, then baby details. */
@RunWith(RobolectricTestRunner.class)
public class OlderFlowTest {

    @Test
    public void olderFlowReachesBabyDetails() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Moves the clock three seconds so the splash's delayed start of the language screen runs.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent toLanguage = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageSelectionActivity.class.getName(), toLanguage.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LanguageSelectionActivity language = Robolectric.buildActivity(LanguageSelectionActivity.class, toLanguage).setup().get();
        // Done with no language chosen only shows a toast; nothing starts.
        language.findViewById(R.id.btnDone).performClick();
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(language).getNextStartedActivity());
        RecyclerView list = language.findViewById(R.id.recyclerView);
        // The fourth row (index 3) is expected to be Spanish.
        assertEquals("Español", ((TextView) list.getChildAt(3).findViewById(R.id.titleLanguageItem)).getText().toString());
        list.getChildAt(3).performClick();
        // Lets the row's click handling settle before Done is pressed.
        ShadowLooper.idleMainLooper();
        language.findViewById(R.id.btnDone).performClick();
        // the language the older screen stores is the one the later screens read
        assertEquals("es", SharedPref.getPrefsInstance().getSelectedLanguageCode());

        Intent toOnboarding = shadowOf(language).getNextStartedActivity();
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, toOnboarding).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.viewPagerOnboarding);
        // Four onboarding pages: Next on each of pages 0 to 3 moves the pager on, and Next on the
        // last page starts the details screen.
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            // pageAt comes from FirstOpenTest and returns the view of that pager page.
            FirstOpenTest.pageAt(pager, page).findViewById(R.id.btnNextOnboarding).performClick();
            ShadowLooper.idleMainLooper();
        }
        Intent toDetails = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(GettingUserDetailActivity.class.getName(), toDetails.getComponent().getClassName());
        // The details screen is opened in its onboarding mode, the one that hides Cancel.
        assertTrue(toDetails.getBooleanExtra("isFromOnBoarding", false));
        assertTrue(onboarding.isFinishing());
    }
}
