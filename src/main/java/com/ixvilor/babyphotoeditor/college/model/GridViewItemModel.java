package com.ixvilor.babyphotoeditor.college.model;

import android.app.Activity;

/**
 * One tile of the gallery grid: an album (name and photo count) or a photo with its pick count.
 */
public class GridViewItemModel {
    public String name;
    public String count;
    public boolean isDirectory;
    public long imageIdForThumb;
    public int selectedItemCount = 0;

    public GridViewItemModel(Activity activity, String name, String count, boolean isDirectory, long imageIdForThumb, int orientation) {
        this.name = name;
        this.count = count;
        this.isDirectory = isDirectory;
        this.imageIdForThumb = imageIdForThumb;
    }
}
