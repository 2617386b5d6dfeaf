// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.core.data.model;

/** One language of the language screen: flag drawable, shown name and language code. */
public class FOLanguageItem {
    private final int flagRes;
    private final String name;
    private final String languageCode;

    public FOLanguageItem(int flagRes, String name, String languageCode) {
        this.flagRes = flagRes;
        this.name = name;
        this.languageCode = languageCode;
    }

    public int getFlagRes() {
        return flagRes;
    }

    public String getName() {
        return name;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
