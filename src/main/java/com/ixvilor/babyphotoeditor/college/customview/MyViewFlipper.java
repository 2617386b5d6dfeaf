package com.ixvilor.babyphotoeditor.college.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The collage tool panel. Child 0 layouts, 1 background, 2 space, 3 ratio, 4 blur, 5 closed.
 */
public class MyViewFlipper extends ViewFlipper {

    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
