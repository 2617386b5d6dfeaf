// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.core.ads;

/** Ad loading logic; ads are not loaded by the stand-in, so it holds nothing. */
public class LogicLoadInterstitialMixNative {
}
