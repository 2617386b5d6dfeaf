/*
 * Activities call these static helpers around ad points. Each show method with a callback invokes
 * it synchronously, on the caller's thread, before it returns, so any code after the call runs
 * after the callback. The view helpers set the views they are given to GONE and skip any that are
 * null. The class holds no state, so calls need no particular order.
 */
package com.ixvilor.babyphotoeditor.elrino;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.ads.control.helper.adnative.NativeAdConfig;
import com.ads.control.helper.adnative.NativeAdHelper;
import com.ixvilor.babyphotoeditor.R;

/**
 * The app's ad calls. No ad is shown here: ad views stay hidden and every call that takes a
 * callback hands control straight back to it, where the caller's navigation or saving happens.
 */
public class AdsUtils {

    /**
     * Called once the interstitial step is over; the caller continues its flow in onFinish.
     */
    public interface AdClosedOrFailed {
        void onFinish();
    }

    /**
     * Called once the reward step is over; the caller runs the rewarded action in
     * onAdReturnAction.
     */
    public interface AdsReturnAction {
        void onAdReturnAction();
    }

    public static void loadRewardDownload(Activity activity) {
    }

    public static void loadReward(Activity activity) {
    }

    public static void loadInterstitialAd(Activity activity) {
    }

    public static void loadInterstitialNewProjectBtn(Activity activity) {
    }

    /**
     * A null bannerAdView is ignored; otherwise the view is set to GONE so that it takes no layout
     * space.
     */
    public static void showBannerAds(Activity activity, View bannerAdView) {
        if (bannerAdView != null) {
            bannerAdView.setVisibility(View.GONE);
        }
    }

    public static void showInterstitialAd(Activity activity, AdClosedOrFailed adClosedOrFailed) {
        // Runs the callback right away, so a null callback throws a NullPointerException.
        adClosedOrFailed.onFinish();
    }

    public static void showInterstitialNewProjectBtn(Activity activity, AdClosedOrFailed adClosedOrFailed) {
        // Runs the callback right away, just like showInterstitialAd.
        adClosedOrFailed.onFinish();
    }

    public static void showReward(Activity activity, boolean isShowLoading, AdsReturnAction adsReturnAction) {
        // isShowLoading does not change the result; the action runs at once.
        adsReturnAction.onAdReturnAction();
    }

    public static void showRewardDownload(Activity activity, boolean isShowLoading, AdsReturnAction adsReturnAction) {
        // Runs the action at once, and isShowLoading has no effect.
        adsReturnAction.onAdReturnAction();
    }

    public static NativeAdConfig getNativeConfigNormal(boolean isReload) {
        // Builds a config from the fixed ad unit string, the flag true, the caller's isReload and
        // the layout_native_medium layout; each call returns a new instance.
        return new NativeAdConfig("ca-app-pub-0000000000000000/0000000009", true, isReload, R.layout.layout_native_medium);
    }

    public static void showNativeAdsNormal(Activity activity, NativeAdHelper nativeAdHelper, FrameLayout adFrame, View shimmer, boolean isReload) {
        // Both adFrame and shimmer are set to GONE; either one may be null and is then skipped,
        // and nativeAdHelper is not touched.
        if (adFrame != null) {
            adFrame.setVisibility(View.GONE);
        }
        if (shimmer != null) {
            shimmer.setVisibility(View.GONE);
        }
    }
}
