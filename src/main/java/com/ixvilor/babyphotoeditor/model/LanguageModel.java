/*
 * An entry in a language list that holds a flag drawable ID, a display name, a language code and a
 * selection flag.
 */
package com.ixvilor.babyphotoeditor.model;

public class LanguageModel {
    private int flagResId; // Resource ID for the flag image
    private String languageName;
    private String languageCode;
    /**
     * Only this field can change after construction, through setSelected; the name, code and flag
     * stay fixed.
     */
    private boolean isSelected;

    public LanguageModel(int flagResId, String languageName, String languageCode, boolean isSelected) {
        this.flagResId = flagResId;
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.isSelected = isSelected;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Sets this entry alone; nothing here clears the flag on other entries.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
