// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

/** Onboarding ads; kept as data, no ad is loaded. */
public class OnboardingAdConfig {
    public final FOOnboarding.Native.Ad[] ads;

    public OnboardingAdConfig(FOOnboarding.Native.Onboarding1 onboarding1,
                              FOOnboarding.Native.Onboarding2 onboarding2,
                              FOOnboarding.Native.Onboarding3 onboarding3,
                              FOOnboarding.Native.OnboardingFullScreen1 fullScreen1,
                              FOOnboarding.Native.OnboardingFullScreen2 fullScreen2) {
        ads = new FOOnboarding.Native.Ad[]{onboarding1, onboarding2, onboarding3, fullScreen1, fullScreen2};
    }
}
