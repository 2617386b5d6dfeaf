/*
 * Configures a first-open flow built on FOSplashActivity: the splash ads, a language picker, the
 * onboarding pages and their native ads, and the ads shown when the app resumes. This class
 * supplies the layouts, ad unit ids and language list through overrides of the base-class hooks.
 * Once the flow ends, nextScreen opens a one-time user detail screen on first launch and the home
 * screen after that. updateUI registers listeners on the shared FirstOpenSDK instance, so a chosen
 * language code is saved to preferences and flow status changes are logged.
 */
package com.ixvilor.babyphotoeditor.elrino;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import com.ads.control.helper.AdOptionVisibility;
import com.ads.control.helper.adnative.NativeAdConfig;
import com.elrino.firstopen.FirstOpenSDK;
import com.elrino.firstopen.core.ads.AdUnitId;
import com.elrino.firstopen.core.ads.LogicLoadInterstitialMixNative;
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig;
import com.elrino.firstopen.core.ads.resume.FOResumeAdType;
import com.elrino.firstopen.core.config.SplashConfiguration;
import com.elrino.firstopen.core.data.model.FOLanguageItem;
import com.elrino.firstopen.template1.FOLanguage;
import com.elrino.firstopen.template1.FOOnboarding;
import com.elrino.firstopen.template1.FOTemplateAdConfig;
import com.elrino.firstopen.template1.FOTemplateUiConfig;
import com.elrino.firstopen.template1.FlowStatusCallback;
import com.elrino.firstopen.template1.LanguageAdConfig;
import com.elrino.firstopen.template1.LanguageResult;
import com.elrino.firstopen.template1.LanguageUiConfig;
import com.elrino.firstopen.template1.OnboardingAdConfig;
import com.elrino.firstopen.template1.OnboardingIdentifier;
import com.elrino.firstopen.template1.OnboardingSingleAdConfig;
import com.elrino.firstopen.template1.OnboardingSingleUiConfig;
import com.elrino.firstopen.template1.OnboardingUiConfig;
import com.elrino.firstopen.template1.SplashAdConfig;
import com.elrino.firstopen.template1.data.FlowStatus;
import com.elrino.firstopen.template1.model.FOLanguageModel;
import com.elrino.firstopen.template1.splash.FOSplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixvilor.babyphotoeditor.R;
import com.ixvilor.babyphotoeditor.activity.GettingUserDetailActivity;
import com.ixvilor.babyphotoeditor.activity.HomeActivity;
import com.ixvilor.babyphotoeditor.elrino.ad.AdConfigManager;
import com.ixvilor.babyphotoeditor.utils.CommanUtils;
import com.ixvilor.babyphotoeditor.utils.Constants;
import com.ixvilor.babyphotoeditor.utils.SharedPreferenceUtils;

import java.util.Arrays;
import java.util.List;

public class SplashActivity extends FOSplashActivity {

    /**
     * Language rows offered by the picker. initializeLanguageList assigns it and
     * initTemplateUiConfig hands it to LanguageUiConfig, so it holds null until
     * initializeLanguageList has run.
     */
    private List<FOLanguageModel> listLanguage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate returns, so listLanguage is only filled from this point
        // on.
        initializeLanguageList();
    }

    public void initializeLanguageList(){
        // Arrays.asList returns a fixed-size list backed by the array, so entries can be replaced
        // but not added or removed. Each of the 18 entries pairs a flag drawable, a label shown as
        // written and a language code; codes mix plain tags such as fr with region forms such as
        // pt_BR and ko_KR.
        listLanguage = Arrays.asList(
                new FOLanguageModel(R.drawable.flag_france, "Français", "fr"),
                new FOLanguageModel(R.drawable.flag_usa, "English (US)", "en"),
                new FOLanguageModel(R.drawable.flag_india, "हिंदी (India)", "hi"),
                new FOLanguageModel(R.drawable.flag_spain, "Español", "es"),
                new FOLanguageModel(R.drawable.flag_china, "Chinese", "zh"),
                new FOLanguageModel(R.drawable.flag_portugal, "Português (Portugal)", "pt"),
                new FOLanguageModel(R.drawable.flag_russia, "Русский", "ru"),
                new FOLanguageModel(R.drawable.flag_indonesia, "Indonesian", "id"),
                new FOLanguageModel(R.drawable.flag_phillipines, "Filipino (Philippines)", "fil"),
                new FOLanguageModel(R.drawable.flag_bangla, "বাংলা", "bn_BD"),
                new FOLanguageModel(R.drawable.flag_brazil, "Português (Brazil)", "pt_BR"),
                new FOLanguageModel(R.drawable.flag_africa, "Afrikaans", "af"),
                new FOLanguageModel(R.drawable.flag_german, "Deutsch", "de"),
                new FOLanguageModel(R.drawable.flag_canada, "English (Canada)", "en_CA"),
                new FOLanguageModel(R.drawable.flag_uk, "English (UK)", "en_GB"),
                new FOLanguageModel(R.drawable.flag_korea, "Korean", "ko_KR"),
                new FOLanguageModel(R.drawable.flag_netherland, "Dutch", "nl"),
                new FOLanguageModel(R.drawable.flag_turkish, "Turkish", "tr")
        );
    }

    @Override
    public void handleRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
        // Only logs; no value from the fetched remote config is read here.
        Log.d("handleRemoteConfig", "start");
    }

    @Override
    public SplashAdConfig initSplashAdConfig() {
        // Splash ads are given as two AdUnitIdDouble pairs, each holding two ad unit ids.
        return new SplashAdConfig(

                new AdUnitId.AdUnitIdDouble(
                        "ca-app-pub-0000000000000000/0000000001",
                        "ca-app-pub-0000000000000000/0000000001"),

                new AdUnitId.AdUnitIdDouble(
                        "ca-app-pub-0000000000000000/0000000002",
                        "ca-app-pub-0000000000000000/0000000003")


        );
    }

    @Override
    public void nextScreen(ComponentActivity componentActivity, Intent intent) {
        // The user detail screen is shown only once, on the first launch
        if (!SharedPreferenceUtils.isUserDetailScreenShowed())
        {
            // The flag is written before the activity starts, so any later call to nextScreen
            // takes the else branch to HomeActivity, even if the user leaves the detail screen
            // early.
            SharedPreferenceUtils.setIsUserDetailScreenShowed(true);
            // Static flag that is set only on this first-launch path, never on the home path.
            Constants.IS_PAYMENT_SCREEN_FIRST_TIME = true;
            Intent nextIntent = new Intent(componentActivity, GettingUserDetailActivity.class);
            // Copies the extras of the intent passed in, so whatever the caller's intent carries
            // also reaches the next screen.
            nextIntent.putExtras(intent);
            // Tells GettingUserDetailActivity that it was opened from the onboarding flow; the
            // HomeActivity path does not add this extra.
            nextIntent.putExtra("isFromOnBoarding", true);
            componentActivity.startActivity(nextIntent);

        }
        else {
            Intent nextIntent = new Intent(componentActivity, HomeActivity.class);
            nextIntent.putExtras(intent);
            componentActivity.startActivity(nextIntent);
        }

    }

    /**
     * Full-screen native config used by the resume ad. getSplashFullScreenType builds another one
     * inline with the same unit id, flags and layout, so the two must be changed together to stay
     * alike.
     */
    private NativeAdConfig createNativeAdFullScreenConfig() {
        return new NativeAdConfig(
                "ca-app-pub-0000000000000000/0000000004",
                true,
                true,
                R.layout.layout_native_fullscreen
        );
    }

    @Override
    public FOResumeAdConfig initAdResumeAppConfig() {
        // Resume ads come in two forms: an app-open ad with its own unit id, and an
        // interstitial-style native ad built from the full-screen native config, with null passed
        // as its second argument.
        return new FOResumeAdConfig(
                new FOResumeAdType.AppOpenAdResume("ca-app-pub-0000000000000000/0000000005")
                ,
                new FOResumeAdType.InterstitialNativeAdResume(
                        createNativeAdFullScreenConfig(),
                        null
                )
        );
    }

    @Override
    public FOTemplateUiConfig initTemplateUiConfig() {
        // The fifth argument is a separate English entry. It reuses the US flag and the code en,
        // but its label comes from the library's string resource instead of the literal English
        // (US) in listLanguage.
        LanguageUiConfig languageUiConfig = new LanguageUiConfig(
                R.layout.activity_language,
                R.layout.item_language,
                listLanguage,
                null,
                new FOLanguageModel(R.drawable.flag_usa, getString(com.elrino.firstopen.R.string.language_english), "en")
        );
        // Matches initTemplateAdConfig, which uses getOnboardingAdConfigWithNativeFullScreen. Both
        // describe three content pages plus two full-screen pages.
        OnboardingUiConfig onboardingUiConfig = getOnboardingUiConfigWithNativeFullScreen();

        return new FOTemplateUiConfig(languageUiConfig, onboardingUiConfig);
    }

    /**
     * Single-layout onboarding variant: three pages, each tagged with an OnboardingIdentifier and
     * hosted in activity_onboarding. initTemplateUiConfig does not call it. Its ad counterpart,
     * getOnboardingSingleAdConfig, supplies a native ad for the first page only.
     */
    public OnboardingSingleUiConfig getOnboardingSingleUiConfig() {
        final List<FOOnboarding.Ui.Content.OnboardingSingle> onboardingList = Arrays.asList(
                new FOOnboarding.Ui.Content.OnboardingSingle(R.layout.fragment_onboarding_1, OnboardingIdentifier.SINGLE_1),
                new FOOnboarding.Ui.Content.OnboardingSingle(R.layout.fragment_onboarding_2, OnboardingIdentifier.SINGLE_2),
                new FOOnboarding.Ui.Content.OnboardingSingle(R.layout.fragment_onboarding_3, OnboardingIdentifier.SINGLE_3)
        );
        return new OnboardingSingleUiConfig(R.layout.activity_onboarding, true, onboardingList);
    }

    /**
     * The three content pages reuse the same fragment layouts as the single variant. Both
     * full-screen pages share one layout, so an edit to fragment_onboarding_full_screen changes
     * both of them.
     */
    public OnboardingUiConfig getOnboardingUiConfigWithNativeFullScreen() {
        return new OnboardingUiConfig(
                R.layout.activity_onboarding_full_screen,
                true,
                new FOOnboarding.Ui.Content.Onboarding1(R.layout.fragment_onboarding_1),
                new FOOnboarding.Ui.Content.Onboarding2(R.layout.fragment_onboarding_2),
                new FOOnboarding.Ui.Content.Onboarding3(R.layout.fragment_onboarding_3),
                new FOOnboarding.Ui.FullScreen.OnboardingFullScreen1(R.layout.fragment_onboarding_full_screen),
                new FOOnboarding.Ui.FullScreen.OnboardingFullScreen2(R.layout.fragment_onboarding_full_screen)
        );
    }

    @Override
    public FOTemplateAdConfig initTemplateAdConfig() {
        // Two native ad slots for the language screen, each with its AdOptionVisibility set to
        // INVISIBLE; the third argument is null.
        LanguageAdConfig languageAdConfig = new LanguageAdConfig(
                new FOLanguage.Native.NativeLanguage1(AdConfigManager.LFO1, null, AdOptionVisibility.INVISIBLE),
                new FOLanguage.Native.NativeLanguage2(AdConfigManager.LFO2, null, AdOptionVisibility.INVISIBLE),
                null
        );
        OnboardingAdConfig onboardingAdConfig = getOnboardingAdConfigWithNativeFullScreen();

        return new FOTemplateAdConfig(languageAdConfig, onboardingAdConfig);
    }

    public OnboardingSingleAdConfig getOnboardingSingleAdConfig() {
        return new OnboardingSingleAdConfig(
                new FOOnboarding.Native.Onboarding1(AdConfigManager.Onboarding1, null, AdOptionVisibility.INVISIBLE)
        );
    }

    /**
     * Each ad lines up with the page of the same name in
     * getOnboardingUiConfigWithNativeFullScreen. Onboarding1 to 3 use AdConfigManager content
     * units with INVISIBLE options. The two full-screen pages use their own units and take no
     * visibility argument.
     */
    public OnboardingAdConfig getOnboardingAdConfigWithNativeFullScreen() {
        return new OnboardingAdConfig(
                new FOOnboarding.Native.Onboarding1(AdConfigManager.Onboarding1, null, AdOptionVisibility.INVISIBLE),
                new FOOnboarding.Native.Onboarding2(AdConfigManager.Onboarding2, null, AdOptionVisibility.INVISIBLE),
                new FOOnboarding.Native.Onboarding3(AdConfigManager.Onboarding3, null, AdOptionVisibility.INVISIBLE),
                // full screen native ad
                new FOOnboarding.Native.OnboardingFullScreen1(AdConfigManager.OnboardingFullScreen1),
                new FOOnboarding.Native.OnboardingFullScreen2(AdConfigManager.OnboardingFullScreen2)
        );
    }

    @Override
    protected void updateUI(Bundle savedInstanceState) {
        setupFirstOpenListener();
    }

    private void setupFirstOpenListener() {
        // The listeners go on the shared INSTANCE, not on this activity object.
        FirstOpenSDK firstOpenSDK = FirstOpenSDK.INSTANCE;
        firstOpenSDK.setOnLanguageResultListener(new LanguageResult() {
            @Override
            public void onResultLanguageSelected(FOLanguageItem foLanguageItem) {
                // The log runs before anything is stored, so a null code shows up as null in the
                // log.
                CommanUtils.printLog("====SplashActivity", "LanguageResult: " + foLanguageItem.getLanguageCode());
                if (foLanguageItem.getLanguageCode() != null) {
                    // Persists the picked language code through SharedPref, so it is still
                    // available after this activity is gone.
                    SharedPref.getPrefsInstance().setSelectedLanguageCode(foLanguageItem.getLanguageCode());
                } else {
                    SharedPref.getPrefsInstance().setSelectedLanguageCode(foLanguageItem.getLanguageCode());
                }
            }
        });

        firstOpenSDK.setOnFlowStatusResultListener(new FlowStatusCallback() {
            @Override
            public void onFlowStatusFOListener(FlowStatus flowStatus) {
                // Flow status changes are only logged; navigation goes through nextScreen, not
                // through this callback.
                CommanUtils.printLog("====SplashActivity", "FlowStatus: " + flowStatus);
            }

        });
    }


    @Override
    protected SplashConfiguration.SplashAdFullScreenType getSplashFullScreenType() {
        // This splash full-screen type combines an interstitial unit pair with a native
        // full-screen config. The native part repeats the arguments of
        // createNativeAdFullScreenConfig, so the splash and resume native ads match only while
        // both are kept in step.
        return new SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen(
                new AdUnitId.AdUnitIdDouble(
                        "ca-app-pub-0000000000000000/0000000003",
                        "ca-app-pub-0000000000000000/0000000002"
                ),
                new NativeAdConfig(
                        "ca-app-pub-0000000000000000/0000000004",
                        true,
                        true,
                        R.layout.layout_native_fullscreen
                ),
                null
        );
    }

    @Override
    protected LogicLoadInterstitialMixNative getLogicLoadInterstitialMixNative() {
        // Keeps the base-class behavior. The remaining overrides down to trackingSplashView
        // likewise only delegate to super.
        return super.getLogicLoadInterstitialMixNative();
    }

    @Override
    public void afterFetchRemote() {
        super.afterFetchRemote();
    }

    @Override
    public int getLayoutRes() {
        // Layout inflated for the splash screen itself.
        return R.layout.activity_splash;
    }

    @Override
    public FrameLayout getBannerAdView() {
        return super.getBannerAdView();
    }



    @Override
    public SplashConfiguration.SplashAdBannerType getSplashBannerType() {
        return super.getSplashBannerType();
    }

    @Override
    public void onAdFullScreenClose(String fireBaseAdKey) {
        super.onAdFullScreenClose(fireBaseAdKey);
    }

    @Override
    public void onAdFullScreenImpression(String fireBaseAdKey) {
        super.onAdFullScreenImpression(fireBaseAdKey);
    }

    @Override
    public void onAdFullScreenNextAction() {
        super.onAdFullScreenNextAction();
    }

    @Override
    protected void trackingSplashView() {
        super.trackingSplashView();
    }
}
