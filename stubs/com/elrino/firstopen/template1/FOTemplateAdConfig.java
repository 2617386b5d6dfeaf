// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

/** Ads of the language and onboarding screens; kept as data, no ad is loaded. */
public class FOTemplateAdConfig {
    public final LanguageAdConfig languageAdConfig;
    public final OnboardingAdConfig onboardingAdConfig;

    public FOTemplateAdConfig(LanguageAdConfig languageAdConfig, OnboardingAdConfig onboardingAdConfig) {
        this.languageAdConfig = languageAdConfig;
        this.onboardingAdConfig = onboardingAdConfig;
    }
}
