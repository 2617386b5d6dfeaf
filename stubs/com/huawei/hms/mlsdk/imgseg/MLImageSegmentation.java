// Stand-in for Huawei ML Kit image segmentation (com.huawei.hms.mlsdk / com.huawei.hmf.tasks), not the SDK.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {
    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    /** The photo with its background made transparent. */
    public Bitmap getForeground() {
        return foreground;
    }
}
