/*
 * Holds the native-ad configurations as static constants. Each one is built from an
 * AdUnitIdManager id set, layout resources and a string label. LFO1 and LFO2 pass the large native
 * layout in both layout slots, while the onboarding configs pass null in the second slot.
 */
package com.ixvilor.babyphotoeditor.elrino.ad;

import com.elrino.firstopen.core.ads.config.NativeConfig;
import com.ixvilor.babyphotoeditor.R;

public class AdConfigManager {
    public static final NativeConfig LFO1 = new NativeConfig(AdUnitIdManager.LFO1, R.layout.layout_native_large, R.layout.layout_native_large, "LFO1");
    public static final NativeConfig LFO2 = new NativeConfig(AdUnitIdManager.LFO2, R.layout.layout_native_large, R.layout.layout_native_large,"LFO2");
    public static final NativeConfig Onboarding1 = new NativeConfig(AdUnitIdManager.ON_BOARDING_1, R.layout.layout_native_large, null, "ON_BOARDING_1");
    public static final NativeConfig Onboarding2 = new NativeConfig(AdUnitIdManager.ON_BOARDING_2, R.layout.layout_native_large, null, "ON_BOARDING_2");
    public static final NativeConfig Onboarding3 = new NativeConfig(AdUnitIdManager.ON_BOARDING_3, R.layout.layout_native_large, null, "ON_BOARDING_3");
    /**
     * Both full-screen onboarding configs share the ON_BOARDING_FULL ids and the full-screen
     * layout, and they differ only in their string label.
     */
    public static final NativeConfig OnboardingFullScreen1 = new NativeConfig(AdUnitIdManager.ON_BOARDING_FULL, R.layout.native_full_screen_onboarding, null, "ON_BOARDING_FULL_1");
    public static final NativeConfig OnboardingFullScreen2 = new NativeConfig(AdUnitIdManager.ON_BOARDING_FULL, R.layout.native_full_screen_onboarding, null, "ON_BOARDING_FULL_2");
}
