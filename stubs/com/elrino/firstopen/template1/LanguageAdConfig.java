// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

/** Language screen ads; kept as data, no ad is loaded. */
public class LanguageAdConfig {
    public final FOLanguage.Native.NativeLanguage1 nativeLanguage1;
    public final FOLanguage.Native.NativeLanguage2 nativeLanguage2;
    public final FOLanguage.Native thirdNative;

    public LanguageAdConfig(FOLanguage.Native.NativeLanguage1 nativeLanguage1,
                            FOLanguage.Native.NativeLanguage2 nativeLanguage2,
                            FOLanguage.Native thirdNative) {
        this.nativeLanguage1 = nativeLanguage1;
        this.nativeLanguage2 = nativeLanguage2;
        this.thirdNative = thirdNative;
    }
}
