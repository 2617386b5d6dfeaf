// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.core.ads.config;

import com.elrino.firstopen.core.ads.AdUnitId;

/** Native ad placement; kept as data, no ad is loaded. */
public class NativeConfig {
    public final AdUnitId adUnitId;
    public final int layoutRes;
    public final Integer secondLayoutRes;
    public final String name;

    public NativeConfig(AdUnitId adUnitId, int layoutRes, Integer secondLayoutRes, String name) {
        this.adUnitId = adUnitId;
        this.layoutRes = layoutRes;
        this.secondLayoutRes = secondLayoutRes;
        this.name = name;
    }
}
