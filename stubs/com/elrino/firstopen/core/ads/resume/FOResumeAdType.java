// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.core.ads.resume;

import com.ads.control.helper.adnative.NativeAdConfig;

/** Kinds of resume ad; kept as data, no ad is shown. */
public abstract class FOResumeAdType {

    public static final class AppOpenAdResume extends FOResumeAdType {
        public final String adUnitId;

        public AppOpenAdResume(String adUnitId) {
            this.adUnitId = adUnitId;
        }
    }

    public static final class InterstitialNativeAdResume extends FOResumeAdType {
        public final NativeAdConfig nativeAdConfig;
        public final NativeAdConfig secondNativeAdConfig;

        public InterstitialNativeAdResume(NativeAdConfig nativeAdConfig, NativeAdConfig secondNativeAdConfig) {
            this.nativeAdConfig = nativeAdConfig;
            this.secondNativeAdConfig = secondNativeAdConfig;
        }
    }
}
