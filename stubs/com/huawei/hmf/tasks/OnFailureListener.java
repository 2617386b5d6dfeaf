// Stand-in for Huawei ML Kit image segmentation (com.huawei.hms.mlsdk / com.huawei.hmf.tasks), not the SDK.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
