// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

/** Single-page onboarding ad; kept as data, no ad is loaded. */
public class OnboardingSingleAdConfig {
    public final FOOnboarding.Native.Onboarding1 onboarding1;

    public OnboardingSingleAdConfig(FOOnboarding.Native.Onboarding1 onboarding1) {
        this.onboarding1 = onboarding1;
    }
}
