package com.ixvilor.babyphotoeditor.stikersUtils;

import android.graphics.Typeface;

/**
 * Colour, typeface and size of a text sticker. The size is a fraction of the sticker area's width
 * (0.075f gives text 7.5% of that width high).
 */
public class Font {

    private int color;
    private float size;
    private Typeface typeface;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
