// Stand-in for Huawei ML Kit image segmentation (com.huawei.hms.mlsdk / com.huawei.hmf.tasks), not the SDK.
package com.huawei.hms.mlsdk.imgseg;

/** The cut-out here has a single mode, so the chosen options change nothing. */
public class MLImageSegmentationSetting {
    private MLImageSegmentationSetting() {}

    public static class Factory {
        public Factory setExact(boolean exact) {
            return this;
        }

        public Factory setScene(int scene) {
            return this;
        }

        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
