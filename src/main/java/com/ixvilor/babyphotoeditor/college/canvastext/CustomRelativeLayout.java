package com.ixvilor.babyphotoeditor.college.canvastext;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * The canvas-text editing layer laid over the collage.
 */
public class CustomRelativeLayout extends RelativeLayout {

    public CustomRelativeLayout(Context context) {
        super(context);
    }
}
