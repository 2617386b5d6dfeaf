// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

import com.elrino.firstopen.template1.data.FlowStatus;

public interface FlowStatusCallback {
    void onFlowStatusFOListener(FlowStatus flowStatus);
}
