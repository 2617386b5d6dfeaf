package com.ixvilor.babyphotoeditor.college.pointlist;

/**
 * Marks the shape at index of a layout as drawn through the mask drawable id instead of its
 * polygon. The shape's points are then the rectangle the mask is fitted into.
 */
public class MaskPair {
    public int index;
    public int id;

    public MaskPair(int index, int id) {
        this.index = index;
        this.id = id;
    }
}
