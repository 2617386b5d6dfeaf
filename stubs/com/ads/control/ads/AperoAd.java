// Stand-in for the ads SDK (com.ads.control): no ad network, ads never show.
package com.ads.control.ads;

public class AperoAd {
    private static final AperoAd INSTANCE = new AperoAd();

    private AperoAd() {}

    public static AperoAd getInstance() {
        return INSTANCE;
    }

    public void initAdsNetwork() {
        // No ad network to start.
    }
}
