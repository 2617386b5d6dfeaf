/*
 * Robolectric tests of the baby details form. The form is opened either as right after onboarding,
 * with "isFromOnBoarding" true, or from Home's settings card. Each test fills in fields or leaves
 * them empty, drives the date picker and the Save or Cancel button, then checks the values stored
 * through SharedPreferenceUtils, the next activity started, and whether the form finishes.
 */
package com.ixvilor.babyphotoeditor.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.GettingUserDetailActivity;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The baby details screen: on the first open after onboarding, and from Home's settings card. */
@RunWith(RobolectricTestRunner.class)
public class BabyDetailsTest {

    /**
     * The onboarding mode is the first-open case, in which Cancel is hidden.
     */
    private static GettingUserDetailActivity firstOpenDetails() {
        Intent intent = new Intent().putExtra("isFromOnBoarding", true);
        return Robolectric.buildActivity(GettingUserDetailActivity.class, intent).setup().get();
    }

    @Test
    public void savingDetailsStoresThemAndOpensHome() {
        GettingUserDetailActivity details = firstOpenDetails();
        assertEquals(View.GONE, details.findViewById(R.id.btnCancel).getVisibility());

        ((EditText) details.findViewById(R.id.txtGetUserName)).setText("Mia");
        details.findViewById(R.id.btnGirl).performClick();
        details.findViewById(R.id.lytPickDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March and shows as "03".
        picker.updateDate(2024, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's callback update the date fields before they are read.
        ShadowLooper.idleMainLooper();
        // The day is shown zero-padded: 5 becomes "05".
        assertEquals("05", ((TextView) details.findViewById(R.id.txtDate)).getText().toString());
        assertEquals("03", ((TextView) details.findViewById(R.id.txtMonth)).getText().toString());
        assertEquals("2024", ((TextView) details.findViewById(R.id.txtYear)).getText().toString());
        details.findViewById(R.id.btnSave).performClick();

        assertEquals("Mia", SharedPreferenceUtils.getUserName());
        // Girl was chosen, so the stored "is boy" flag is false.
        assertFalse(SharedPreferenceUtils.getIsGenderIsBoy(details, SharedPreferenceUtils.KEY_GENDER));
        // Stored as day-month-year: 5, then 2 + 1 = 3, then 2024 gives "05-03-2024".
        assertEquals("05-03-2024", SharedPreferenceUtils.getBirthDate(details, SharedPreferenceUtils.KEY_BIRTH_DATE));
        assertTrue(SharedPreferenceUtils.isUserDetailScreenShowed());
        Intent home = shadowOf(details).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // the form leaves the back stack, so Back on Home does not bring it up again
        assertTrue(details.isFinishing());
        // Building Home from the started intent checks that it opens without throwing.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    @Test
    public void saveWithoutBirthDateShowsTheMessageAndStays() {
        GettingUserDetailActivity details = firstOpenDetails();

        // Nothing is filled in; the birth date message is the one expected here.
        details.findViewById(R.id.btnSave).performClick();

        assertEquals(details.getString(R.string.slt_baby_birthdate), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void settingsCardOpensDetailsFilledInAndCancelReturnsHome() {
        SharedPreferenceUtils.setUserName("Leo");
        // Stored in the same "dd-MM-yyyy" form that Save writes.
        SharedPreferenceUtils.setBirthDate(RuntimeEnvironment.getApplication(), SharedPreferenceUtils.KEY_BIRTH_DATE, "17-11-2023");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        home.findViewById(R.id.cardSettings).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        GettingUserDetailActivity details = Robolectric.buildActivity(GettingUserDetailActivity.class, open).setup().get();

        assertEquals("Leo", ((EditText) details.findViewById(R.id.txtGetUserName)).getText().toString());
        // The stored "17-11-2023" is split into its fields; the test checks the day and the year.
        assertEquals("17", ((TextView) details.findViewById(R.id.txtDate)).getText().toString());
        assertEquals("2023", ((TextView) details.findViewById(R.id.txtYear)).getText().toString());
        details.findViewById(R.id.btnCancel).performClick();
        // Cancel starts Home again and finishes the form.
        assertEquals(HomeActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(details.isFinishing());
    }
}
