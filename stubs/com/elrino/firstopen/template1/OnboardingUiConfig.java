// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

import java.util.Arrays;
import java.util.List;

/** Onboarding screen: its layout (holding the pager), its content pages in order, and its full-screen ad pages. */
public class OnboardingUiConfig {
    public final int layoutRes;
    public final boolean option;
    public final List<FOOnboarding.Ui.Page> pages;
    public final List<FOOnboarding.Ui.Page> fullScreenPages;

    public OnboardingUiConfig(int layoutRes, boolean option,
                              FOOnboarding.Ui.Content.Onboarding1 onboarding1,
                              FOOnboarding.Ui.Content.Onboarding2 onboarding2,
                              FOOnboarding.Ui.Content.Onboarding3 onboarding3,
                              FOOnboarding.Ui.FullScreen.OnboardingFullScreen1 fullScreen1,
                              FOOnboarding.Ui.FullScreen.OnboardingFullScreen2 fullScreen2) {
        this.layoutRes = layoutRes;
        this.option = option;
        this.pages = Arrays.asList(onboarding1, onboarding2, onboarding3);
        this.fullScreenPages = Arrays.asList(fullScreen1, fullScreen2);
    }
}
