// Stand-in for the ads SDK (com.ads.control): no ad network, ads never show.
package com.ads.control.helper.adnative;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class NativeAdHelper {
    public NativeAdHelper(Activity activity, LifecycleOwner lifecycleOwner, NativeAdConfig config) {
        // No native ad is ever loaded.
    }
}
