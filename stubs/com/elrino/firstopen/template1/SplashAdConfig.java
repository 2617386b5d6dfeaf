// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

import com.elrino.firstopen.core.ads.AdUnitId;

/** Splash ads; kept as data, no ad is loaded. */
public class SplashAdConfig {
    public final AdUnitId.AdUnitIdDouble first;
    public final AdUnitId.AdUnitIdDouble second;

    public SplashAdConfig(AdUnitId.AdUnitIdDouble first, AdUnitId.AdUnitIdDouble second) {
        this.first = first;
        this.second = second;
    }
}
