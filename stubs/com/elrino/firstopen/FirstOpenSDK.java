// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen;

import com.elrino.firstopen.template1.FlowStatusCallback;
import com.elrino.firstopen.template1.LanguageResult;

public final class FirstOpenSDK {
    public static final FirstOpenSDK INSTANCE = new FirstOpenSDK();

    private LanguageResult languageResult;
    private FlowStatusCallback flowStatusCallback;

    private FirstOpenSDK() {}

    public void setOnLanguageResultListener(LanguageResult listener) {
        languageResult = listener;
    }

    public void setOnFlowStatusResultListener(FlowStatusCallback listener) {
        flowStatusCallback = listener;
    }

    public LanguageResult getLanguageResult() {
        return languageResult;
    }

    public FlowStatusCallback getFlowStatusCallback() {
        return flowStatusCallback;
    }
}
