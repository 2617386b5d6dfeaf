// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.core.config;

import com.ads.control.helper.adnative.NativeAdConfig;
import com.elrino.firstopen.core.ads.AdUnitId;

/** Splash ad settings; kept as data, no ad is shown. */
public final class SplashConfiguration {
    private SplashConfiguration() {}

    public abstract static class SplashAdBannerType {
    }

    public abstract static class SplashAdFullScreenType {

        public static final class BothInterstitialAndNativeFullScreen extends SplashAdFullScreenType {
            public final AdUnitId.AdUnitIdDouble interstitialId;
            public final NativeAdConfig nativeAdConfig;
            public final NativeAdConfig secondNativeAdConfig;

            public BothInterstitialAndNativeFullScreen(AdUnitId.AdUnitIdDouble interstitialId,
                                                       NativeAdConfig nativeAdConfig,
                                                       NativeAdConfig secondNativeAdConfig) {
                this.interstitialId = interstitialId;
                this.nativeAdConfig = nativeAdConfig;
                this.secondNativeAdConfig = secondNativeAdConfig;
            }
        }
    }
}
