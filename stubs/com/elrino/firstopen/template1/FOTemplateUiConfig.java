// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

/** The screens of the first-open flow: language, then onboarding. */
public class FOTemplateUiConfig {
    public final LanguageUiConfig languageUiConfig;
    public final OnboardingUiConfig onboardingUiConfig;

    public FOTemplateUiConfig(LanguageUiConfig languageUiConfig, OnboardingUiConfig onboardingUiConfig) {
        this.languageUiConfig = languageUiConfig;
        this.onboardingUiConfig = onboardingUiConfig;
    }
}
