// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

import java.util.List;

/** Single-ad onboarding variant: its layout and pages (the app builds it but does not return it). */
public class OnboardingSingleUiConfig {
    public final int layoutRes;
    public final boolean option;
    public final List<FOOnboarding.Ui.Content.OnboardingSingle> pages;

    public OnboardingSingleUiConfig(int layoutRes, boolean option, List<FOOnboarding.Ui.Content.OnboardingSingle> pages) {
        this.layoutRes = layoutRes;
        this.option = option;
        this.pages = pages;
    }
}
