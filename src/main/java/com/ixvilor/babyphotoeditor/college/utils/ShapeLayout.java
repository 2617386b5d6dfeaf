package com.ixvilor.babyphotoeditor.college.utils;

/**
 * The shapes of one collage layout, one per photo. clearIndex is the shape that overlaps the
 * others and cuts its outline out of them, or -1 for none.
 */
public class ShapeLayout {
    public Shape[] shapeArr;
    int clearIndex = -1;

    public ShapeLayout(Shape[] arr) {
        this.shapeArr = arr;
    }

    public void setClearIndex(int index) {
        this.clearIndex = index;
    }

    public int getClearIndex() {
        return clearIndex;
    }
}
