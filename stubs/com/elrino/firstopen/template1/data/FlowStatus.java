// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1.data;

/** The step the first-open flow has reached. */
public enum FlowStatus {
    LANGUAGE, ONBOARDING, NEXT_SCREEN
}
