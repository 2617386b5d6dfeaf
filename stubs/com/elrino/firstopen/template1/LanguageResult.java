// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

import com.elrino.firstopen.core.data.model.FOLanguageItem;

public interface LanguageResult {
    void onResultLanguageSelected(FOLanguageItem foLanguageItem);
}
