// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrino.firstopen.FirstOpenSDK;
import com.elrino.firstopen.R;
import com.elrino.firstopen.core.ads.LogicLoadInterstitialMixNative;
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig;
import com.elrino.firstopen.core.config.SplashConfiguration;
import com.elrino.firstopen.core.data.model.FOLanguageItem;
import com.elrino.firstopen.template1.FOOnboarding;
import com.elrino.firstopen.template1.FOTemplateAdConfig;
import com.elrino.firstopen.template1.FOTemplateUiConfig;
import com.elrino.firstopen.template1.LanguageUiConfig;
import com.elrino.firstopen.template1.OnboardingUiConfig;
import com.elrino.firstopen.template1.SplashAdConfig;
import com.elrino.firstopen.template1.data.FlowStatus;
import com.elrino.firstopen.template1.model.FOLanguageModel;
import com.elrino.firstopen.view.FOLanguageRecyclerView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.List;

/**
 * Splash of the first-open flow. Shows getLayoutRes() and calls updateUI; SPLASH_MS after the
 * subclass's onCreate has run, the first open shows the language screen and the onboarding pages of
 * initTemplateUiConfig(), then nextScreen(this, getIntent()) and finish. Later opens go straight
 * to nextScreen. No ads are shown: the ad configs are not used.
 */
public abstract class FOSplashActivity extends AppCompatActivity {
    private static final String PREFS = "first_open_sdk";
    private static final String KEY_FLOW_DONE = "first_open_flow_done";
    private static final long SPLASH_MS = 1000;

    public abstract void handleRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig);

    public abstract SplashAdConfig initSplashAdConfig();

    public abstract FOResumeAdConfig initAdResumeAppConfig();

    public abstract FOTemplateUiConfig initTemplateUiConfig();

    public abstract FOTemplateAdConfig initTemplateAdConfig();

    public abstract void nextScreen(ComponentActivity componentActivity, Intent intent);

    public abstract int getLayoutRes();

    protected abstract void updateUI(Bundle savedInstanceState);

    protected abstract SplashConfiguration.SplashAdFullScreenType getSplashFullScreenType();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        updateUI(savedInstanceState);
    }

    /** Runs after the subclass's onCreate, so the configs see what it set up there. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (prefs().getBoolean(KEY_FLOW_DONE, false)) {
                finishFlow();
            } else {
                showLanguage(initTemplateUiConfig());
            }
        }, SPLASH_MS);
    }

    private void showLanguage(FOTemplateUiConfig config) {
        LanguageUiConfig language = config.languageUiConfig;
        setContentView(language.layoutRes);
        FOLanguageModel initial = language.defaultLanguage;
        for (FOLanguageModel model : language.languages) {
            if (initial != null && model.getLanguageCode().equals(initial.getLanguageCode())) {
                initial = model;
                break;
            }
        }
        FOLanguageRecyclerView list = findViewById(R.id.recyclerViewLanguageList);
        list.setLanguages(language.itemLayoutRes, language.languages, initial);
        findViewById(R.id.buttonLanguageNext).setOnClickListener(v -> {
            FOLanguageItem picked = list.getSelectedLanguage();
            if (picked != null && FirstOpenSDK.INSTANCE.getLanguageResult() != null) {
                FirstOpenSDK.INSTANCE.getLanguageResult().onResultLanguageSelected(picked);
            }
            showOnboarding(config.onboardingUiConfig);
        });
        reportStatus(FlowStatus.LANGUAGE);
    }

    private void showOnboarding(OnboardingUiConfig onboarding) {
        setContentView(onboarding.layoutRes);
        List<FOOnboarding.Ui.Page> pages = onboarding.pages;
        ViewPager pager = findViewById(R.id.viewPagerOnboarding);
        pager.setAdapter(new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(pages.get(position).layoutRes, container, false);
                page.findViewById(R.id.btnNextOnboarding).setOnClickListener(v -> {
                    if (position + 1 < pages.size()) {
                        pager.setCurrentItem(position + 1);
                    } else {
                        prefs().edit().putBoolean(KEY_FLOW_DONE, true).apply();
                        finishFlow();
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        reportStatus(FlowStatus.ONBOARDING);
    }

    private void finishFlow() {
        reportStatus(FlowStatus.NEXT_SCREEN);
        nextScreen(this, getIntent());
        finish();
    }

    private void reportStatus(FlowStatus status) {
        if (FirstOpenSDK.INSTANCE.getFlowStatusCallback() != null) {
            FirstOpenSDK.INSTANCE.getFlowStatusCallback().onFlowStatusFOListener(status);
        }
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    protected LogicLoadInterstitialMixNative getLogicLoadInterstitialMixNative() {
        return null;
    }

    public void afterFetchRemote() {
    }

    public FrameLayout getBannerAdView() {
        return null;
    }

    public SplashConfiguration.SplashAdBannerType getSplashBannerType() {
        return null;
    }

    public void onAdFullScreenClose(String fireBaseAdKey) {
    }

    public void onAdFullScreenImpression(String fireBaseAdKey) {
    }

    public void onAdFullScreenNextAction() {
    }

    protected void trackingSplashView() {
    }
}
