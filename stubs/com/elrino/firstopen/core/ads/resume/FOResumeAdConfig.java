// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.core.ads.resume;

/** Resume ad settings; kept as data, no ad is shown. */
public class FOResumeAdConfig {
    public final FOResumeAdType.AppOpenAdResume appOpenAdResume;
    public final FOResumeAdType.InterstitialNativeAdResume interstitialNativeAdResume;

    public FOResumeAdConfig(FOResumeAdType.AppOpenAdResume appOpenAdResume,
                            FOResumeAdType.InterstitialNativeAdResume interstitialNativeAdResume) {
        this.appOpenAdResume = appOpenAdResume;
        this.interstitialNativeAdResume = interstitialNativeAdResume;
    }
}
