// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

import com.ads.control.helper.AdOptionVisibility;
import com.elrino.firstopen.core.ads.config.NativeConfig;

/** Onboarding pages: Ui holds each page's layout, Native its ad placement (kept as data). */
public final class FOOnboarding {
    private FOOnboarding() {}

    public static final class Ui {
        private Ui() {}

        /** One onboarding page: its layout, which holds a next button. */
        public abstract static class Page {
            public final int layoutRes;

            Page(int layoutRes) {
                this.layoutRes = layoutRes;
            }
        }

        public static final class Content {
            private Content() {}

            public static final class Onboarding1 extends Page {
                public Onboarding1(int layoutRes) { super(layoutRes); }
            }

            public static final class Onboarding2 extends Page {
                public Onboarding2(int layoutRes) { super(layoutRes); }
            }

            public static final class Onboarding3 extends Page {
                public Onboarding3(int layoutRes) { super(layoutRes); }
            }

            public static final class OnboardingSingle extends Page {
                public final OnboardingIdentifier identifier;

                public OnboardingSingle(int layoutRes, OnboardingIdentifier identifier) {
                    super(layoutRes);
                    this.identifier = identifier;
                }
            }
        }

        /** Full-screen native ad pages; the stand-in shows no ads, so it skips them. */
        public static final class FullScreen {
            private FullScreen() {}

            public static final class OnboardingFullScreen1 extends Page {
                public OnboardingFullScreen1(int layoutRes) { super(layoutRes); }
            }

            public static final class OnboardingFullScreen2 extends Page {
                public OnboardingFullScreen2(int layoutRes) { super(layoutRes); }
            }
        }
    }

    public static final class Native {
        private Native() {}

        public abstract static class Ad {
            public final NativeConfig nativeConfig;
            public final NativeConfig secondNativeConfig;
            public final AdOptionVisibility adOptionVisibility;

            Ad(NativeConfig nativeConfig, NativeConfig secondNativeConfig, AdOptionVisibility adOptionVisibility) {
                this.nativeConfig = nativeConfig;
                this.secondNativeConfig = secondNativeConfig;
                this.adOptionVisibility = adOptionVisibility;
            }
        }

        public static final class Onboarding1 extends Ad {
            public Onboarding1(NativeConfig config, NativeConfig second, AdOptionVisibility visibility) {
                super(config, second, visibility);
            }
        }

        public static final class Onboarding2 extends Ad {
            public Onboarding2(NativeConfig config, NativeConfig second, AdOptionVisibility visibility) {
                super(config, second, visibility);
            }
        }

        public static final class Onboarding3 extends Ad {
            public Onboarding3(NativeConfig config, NativeConfig second, AdOptionVisibility visibility) {
                super(config, second, visibility);
            }
        }

        public static final class OnboardingFullScreen1 extends Ad {
            public OnboardingFullScreen1(NativeConfig config) {
                super(config, null, null);
            }
        }

        public static final class OnboardingFullScreen2 extends Ad {
            public OnboardingFullScreen2(NativeConfig config) {
                super(config, null, null);
            }
        }
    }
}
