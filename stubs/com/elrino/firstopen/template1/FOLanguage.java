// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

import com.ads.control.helper.AdOptionVisibility;
import com.elrino.firstopen.core.ads.config.NativeConfig;

/** Language screen ad placements; kept as data, no ad is loaded. */
public final class FOLanguage {
    private FOLanguage() {}

    public abstract static class Native {
        public final NativeConfig nativeConfig;
        public final NativeConfig secondNativeConfig;
        public final AdOptionVisibility adOptionVisibility;

        Native(NativeConfig nativeConfig, NativeConfig secondNativeConfig, AdOptionVisibility adOptionVisibility) {
            this.nativeConfig = nativeConfig;
            this.secondNativeConfig = secondNativeConfig;
            this.adOptionVisibility = adOptionVisibility;
        }

        public static final class NativeLanguage1 extends Native {
            public NativeLanguage1(NativeConfig config, NativeConfig second, AdOptionVisibility visibility) {
                super(config, second, visibility);
            }
        }

        public static final class NativeLanguage2 extends Native {
            public NativeLanguage2(NativeConfig config, NativeConfig second, AdOptionVisibility visibility) {
                super(config, second, visibility);
            }
        }
    }
}
