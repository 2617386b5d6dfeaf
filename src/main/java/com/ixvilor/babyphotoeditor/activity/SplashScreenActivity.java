/*
 * Shows a splash screen for three seconds and then routes the user onward. onCreate counts the
 * launch in stored preferences, sets a static flag, starts the ad network and a banner, schedules
 * the routing task through initUI, and records a first-open flag that the task reads later.
 * attachBaseContext applies the saved language before the layout is inflated. onDestroy cancels
 * the task if the screen goes away early. printHashKey logs signing-certificate digests and is not
 * called from this class.
 */
package com.ixvilor.babyphotoeditor.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.ads.AperoAd;
import com.ixvilor.babyphotoeditor.elrino.AdsUtils;
import com.ixvilor.babyphotoeditor.databinding.ActivitySplashScreenBinding;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.Constants;
import com.ixvilor.babyphotoeditor.utils.LocaleHelper;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashScreenActivity extends AppCompatActivity {
    int appOpenCounter;
    SharedPreferenceUtils sharedPreferenceUtils;
    ActivitySplashScreenBinding binding;
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommanUtils.lockPortraitOrientation(this);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferenceUtils = new SharedPreferenceUtils(this);

        // The stored count is read, raised by one and written back, so each creation of this
        // screen adds one launch: a stored 4 becomes 5.
        appOpenCounter = sharedPreferenceUtils.getAppOpenCounterForRating(this);

        // Increase the count and save it
        appOpenCounter++;
        sharedPreferenceUtils.setAppOpenCounterForRating(this, appOpenCounter);

        Constants.APP_OPEN_COUNTER = true;
        //ads
        AperoAd.getInstance().initAdsNetwork();

        AdsUtils.showBannerAds(SplashScreenActivity.this, binding.includedAdsView.bannerAdView);
        initUI();

        // This write happens before the delayed task in initUI reads the same key three seconds
        // later.
        SharedPreferenceUtils.saveAppPreferences(this, SharedPreferenceUtils.PREF_KEY_IS_FIRST_TIME_OPEN, true);

    }

    /**
     * Logs one Base64 SHA digest for each signer of the installed package. Below Android 9 (P),
     * signingInfo is not read and nothing is logged. A missing package or digest algorithm only
     * prints a stack trace.
     */
    public void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                for (Signature signature : info.signingInfo.getApkContentsSigners()) {
                    MessageDigest md = MessageDigest.getInstance("SHA");
                    md.update(signature.toByteArray());
                    // Base64.NO_WRAP keeps the key on one line with no trailing newline.
                    final String hashKey = new String(Base64.encode(md.digest(), Base64.NO_WRAP));
                    Log.d("========HashKey", "Hash Key: " + hashKey);
                }
            }
        } catch (final PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The language code saved under "My_Lang" in the "Settings" preferences, "en" by default,
        // is applied to the base context before super attaches it, so this activity's resources
        // load in that language.
        SharedPreferences prefs = base.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String lang = prefs.getString("My_Lang", "en");
        LocaleHelper.setLocale(base, lang);

        super.attachBaseContext(base);
    }

    private void initUI() {
        // Posted on the field handler so that onDestroy can cancel it; it runs 3000 ms after
        // onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // HomeActivity opens only when both the first-open flag and the user-detail flag
                // are true. Otherwise the language screen opens and
                // Constants.IS_PAYMENT_SCREEN_FIRST_TIME is set.
                if (SharedPreferenceUtils.getPreferenceBooleanValue(SplashScreenActivity.this, SharedPreferenceUtils.PREF_KEY_IS_FIRST_TIME_OPEN) && SharedPreferenceUtils.isUserDetailScreenShowed()) {
                    CommanUtils.printLog("====splash", "Splash if");
                    startActivity(new Intent(SplashScreenActivity.this, HomeActivity.class));
                } else {
                    CommanUtils.printLog("====splash", "Splash else");
                    Constants.IS_PAYMENT_SCREEN_FIRST_TIME = true;
                    startActivity(new Intent(SplashScreenActivity.this, LanguageSelectionActivity.class));
                }
                // The splash is finished so that Back from the next screen does not return to it.
                finish();
            }
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        // A splash left before the 3 s are up opens no next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
