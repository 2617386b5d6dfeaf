// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.template1;

public enum OnboardingIdentifier {
    SINGLE_1, SINGLE_2, SINGLE_3
}
