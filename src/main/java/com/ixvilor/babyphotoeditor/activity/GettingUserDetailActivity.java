/*
 * Collects a baby's name, gender and birth date, stores them in shared preferences and then opens
 * HomeActivity. onCreate applies the portrait lock and view binding, and initUI reads the
 * "isFromOnBoarding" extra. That extra decides whether the cancel button shows and whether addInfo
 * prefills the form from stored values. Taps go through onClick. pickDate saves the birth date as
 * soon as one is chosen, while the name and gender are saved only by saveDetail and nextActivity.
 * The onboarding path also sets the first-run flags.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.elrino.SharedPref;
import com.ixvilor.babyphotoeditor.databinding.ActivityGettingUserDetailBinding;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.LocaleHelper;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class GettingUserDetailActivity extends AppCompatActivity {
    ActivityGettingUserDetailBinding binding;
    /**
     * Starts true to match the form's initial boy-selected state; addInfo and the girl button flip
     * it through btnGenderSelected, and saveDetail reads it.
     */
    boolean isSelctedBtnBoy = true;
    /**
     * Set only in initUI from the launching intent; defaults to false, which treats the screen as
     * an edit of existing details.
     */
    boolean isFromOnBoarding = false;
    Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(GettingUserDetailActivity.this);
        binding = ActivityGettingUserDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initUI();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale must be applied to the incoming context before super.attachBaseContext, so
        // that resources resolve in the stored language.
        LocaleHelper.setLocale(newBase, SharedPref.getPrefsInstance().getSelectedLanguageCode());
        super.attachBaseContext(newBase);
    }

    public void onClick(View view) {

        // The date layout and the calendar button both open the same picker.
        switch (view.getId()) {
            case R.id.lytPickDate:
            case R.id.btnCalendar:
                pickDate();
                break;
            case R.id.btnBoy:
                // Boy gets the selected background with white text, while girl loses its
                // background and takes the select_gender colour; the btnGirl case is the exact
                // mirror.
                btnGenderSelected(getDrawable(R.drawable.bg_txt_date_selected), getColor(R.color.white), null, getColor(R.color.select_gender), true);
                break;
            case R.id.btnGirl:
                btnGenderSelected(null, getColor(R.color.select_gender), getDrawable(R.drawable.bg_txt_date_selected), getColor(R.color.white), false);
                break;
            case R.id.btnSave:
                saveDetail();
                break;
            case R.id.btnCancel:
                // Leaves for HomeActivity without saving anything from the form; a date picked
                // earlier is already stored by pickDate.
                Intent intent = new Intent(GettingUserDetailActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
                break;
        }

    }

    public void btnGenderSelected(Drawable boy, int boyTxtIvClr, Drawable girl, int girlTxtIvClr, boolean isSelectedBoy) {
        // A null drawable clears that button's background, which is how the unselected button is
        // shown.
        isSelctedBtnBoy = isSelectedBoy;
        binding.btnBoy.setBackground(boy);
        binding.btnTextBoy.setTextColor(boyTxtIvClr);
        binding.btnGirl.setBackground(girl);
        binding.btnTextGirl.setTextColor(girlTxtIvClr);
    }

    public void saveDetail() {
        // Only the day field is checked, because pickDate and addInfo always fill day, month and
        // year together.
        if (binding.txtDate.getText().toString().equals("")) {
            Toast.makeText(GettingUserDetailActivity.this, getString(R.string.slt_baby_birthdate), Toast.LENGTH_SHORT).show();
        } else {
            // Both branches just forward the stored flag, the same as
            // nextActivity(isSelctedBtnBoy).
            if (isSelctedBtnBoy) {
                nextActivity(true);
            } else {
                nextActivity(false);
            }
        }
    }

    public void nextActivity(boolean isBoy) {
        if (binding.txtGetUserName != null) {
            // The name is stored even when empty, overwriting any earlier name.
            SharedPreferenceUtils.setUserName(binding.txtGetUserName.getText().toString());
            CommanUtils.printLog("====txtGetUserName", binding.txtGetUserName.getText().toString());
        }
        SharedPreferenceUtils.saveIsGenderIsBoy(GettingUserDetailActivity.this, SharedPreferenceUtils.KEY_GENDER, isBoy);
        // Both branches open HomeActivity and finish. Only the onboarding branch records the
        // first-time-open and detail-screen-shown flags.
        if (isFromOnBoarding) {
            Intent intent = new Intent(GettingUserDetailActivity.this, HomeActivity.class);
            startActivity(intent);
            SharedPreferenceUtils.saveAppPreferences(GettingUserDetailActivity.this, SharedPreferenceUtils.PREF_KEY_IS_FIRST_TIME_OPEN, true);
            SharedPreferenceUtils.setIsUserDetailScreenShowed(true);
            CommanUtils.printLog("======isFromOnBoarding", "isFromOnBoarding if ");
            finish();
        } else {
            CommanUtils.printLog("======isFromOnBoarding", "isFromOnBoarding else ");
            Intent intent = new Intent(GettingUserDetailActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }

    }

    public void pickDate() {
        // Today's date seeds the dialog's initial selection.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                Calendar selectedCalendar = Calendar.getInstance();
                // Months are zero-based in both DatePicker and Calendar, so picking 5 March 2021
                // gives selectedMonth 2 and formats as "05-03-2021".
                selectedCalendar.set(selectedYear, selectedMonth, selectedDay);

                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                String formattedDate = sdf.format(selectedCalendar.getTime());

                // Split the formatted date into day, month, and year
                String[] dateParts = formattedDate.split("-");
                CommanUtils.printLog("====formattedDate", formattedDate);
                CommanUtils.printLog("====dateParts", String.valueOf(dateParts.length));
                // "dd-MM-yyyy" split on "-" gives three parts such as ["05","03","2021"]; any
                // other count leaves the fields and the stored date untouched.
                if (dateParts.length == 3) {
                    String day = dateParts[0];
                    String month = dateParts[1];
                    String year = dateParts[2];


                    // Update the TextViews with the formatted date
                    binding.txtDate.setText(day);
                    binding.txtMonth.setText(month);
                    binding.txtYear.setText(year);
                    // The whole "dd-MM-yyyy" string is stored, and addInfo splits it back into the
                    // same three fields.
                    SharedPreferenceUtils.setBirthDate(GettingUserDetailActivity.this, SharedPreferenceUtils.KEY_BIRTH_DATE, formattedDate);
                }
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    public void initUI() {
        intent = getIntent();
        // A missing extra yields false, so any plain launch opens in edit mode with prefilled
        // data.
        isFromOnBoarding = intent.getBooleanExtra("isFromOnBoarding", false);


        // During onboarding there is nothing to prefill and no screen to cancel back to, so the
        // cancel button is hidden.
        if (isFromOnBoarding) {
            binding.btnCancel.setVisibility(View.GONE);
        } else {
            addInfo();
            binding.btnCancel.setVisibility(View.VISIBLE);
        }
    }

    public void addInfo() {
        String userName = SharedPreferenceUtils.getUserName();
        // A null or empty stored name leaves the field as laid out.
        if (userName != null && !userName.isEmpty()) {
            binding.txtGetUserName.setText(userName);
        }

        boolean isBoy = SharedPreferenceUtils.getIsGenderIsBoy(this, SharedPreferenceUtils.KEY_GENDER);
        // Only a false flag needs action, since the form already starts in the boy-selected state.
        if (!isBoy) {
            btnGenderSelected(null, getColor(R.color.select_gender), getDrawable(R.drawable.bg_txt_date_selected), getColor(R.color.white), false);
        }

        String birthDateStr = SharedPreferenceUtils.getBirthDate(this, SharedPreferenceUtils.KEY_BIRTH_DATE);
        if (birthDateStr != null && !birthDateStr.isEmpty()) {
            CommanUtils.printLog("========", birthDateStr);
            String[] dateParts = birthDateStr.split("-");
            // Expects the "dd-MM-yyyy" form written by pickDate; a value with another part count
            // is ignored and the date fields stay empty, so saveDetail will again ask for a date.
            if (dateParts.length == 3) {
                String day = dateParts[0];
                String month = dateParts[1];
                String year = dateParts[2];
                // Update the TextViews with the formatted date
                binding.txtDate.setText(day);
                binding.txtMonth.setText(month);
                binding.txtYear.setText(year);
            }

        }
    }

}
