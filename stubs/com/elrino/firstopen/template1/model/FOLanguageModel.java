// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1.model;

import com.elrino.firstopen.core.data.model.FOLanguageItem;

public class FOLanguageModel extends FOLanguageItem {
    public FOLanguageModel(int flagRes, String name, String languageCode) {
        super(flagRes, name, languageCode);
    }
}
