// Stand-in for the esafirm image picker (com.esafirm.imagepicker): picks one photo through the system picker.
package com.esafirm.imagepicker.model;

public class Image {
    private final String path;

    public Image(String path) {
        this.path = path;
    }

    /** A file system path to the picked photo. */
    public String getPath() {
        return path;
    }
}
