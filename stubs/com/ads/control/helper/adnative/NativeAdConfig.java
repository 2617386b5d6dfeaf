// Stand-in for the ads SDK (com.ads.control): no ad network, ads never show.
package com.ads.control.helper.adnative;

public class NativeAdConfig {
    public NativeAdConfig(String adUnitId, boolean canShowAds, boolean canReloadAds, int layoutId) {
        // Nothing is loaded, so the settings are not kept.
    }
}
