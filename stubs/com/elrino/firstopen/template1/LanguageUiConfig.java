// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

import com.elrino.firstopen.template1.model.FOLanguageModel;

import java.util.List;

/** Language screen: its layout, the row layout, the languages and the one selected at first. */
public class LanguageUiConfig {
    public final int layoutRes;
    public final int itemLayoutRes;
    public final List<FOLanguageModel> languages;
    public final Integer secondLayoutRes;
    public final FOLanguageModel defaultLanguage;

    public LanguageUiConfig(int layoutRes, int itemLayoutRes, List<FOLanguageModel> languages,
                            Integer secondLayoutRes, FOLanguageModel defaultLanguage) {
        this.layoutRes = layoutRes;
        this.itemLayoutRes = itemLayoutRes;
        this.languages = languages;
        this.secondLayoutRes = secondLayoutRes;
        this.defaultLanguage = defaultLanguage;
    }
}
