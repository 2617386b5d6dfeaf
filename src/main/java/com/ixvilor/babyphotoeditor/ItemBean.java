/*
 * Mutable holder for one Drawable, reachable through both a public field and a getter and setter.
 */
package com.ixvilor.babyphotoeditor;

import android.graphics.drawable.Drawable;

public class ItemBean {
    public Drawable image;

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }
}
