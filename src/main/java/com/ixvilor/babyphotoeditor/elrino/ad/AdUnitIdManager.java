/*
 * Declares the ad unit id sets that AdConfigManager reads, as static constants. Each one is a
 * library AdUnitIdDouble or AdUnitIdTriple that holds two or three id strings in order.
 */
package com.ixvilor.babyphotoeditor.elrino.ad;

import com.elrino.firstopen.core.ads.AdUnitId;

public class AdUnitIdManager {
    public static final AdUnitId.AdUnitIdDouble LFO1 = new AdUnitId.AdUnitIdDouble("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002");
    public static final AdUnitId.AdUnitIdTriple LFO2 = new AdUnitId.AdUnitIdTriple("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000003");
    public static final AdUnitId.AdUnitIdTriple ON_BOARDING_1 = new AdUnitId.AdUnitIdTriple("ca-app-pub-0000000000000000/0000000004", "ca-app-pub-0000000000000000/0000000005", "ca-app-pub-0000000000000000/0000000004");
    public static final AdUnitId.AdUnitIdDouble ON_BOARDING_2 = new AdUnitId.AdUnitIdDouble("", "");
    public static final AdUnitId.AdUnitIdDouble ON_BOARDING_3 = new AdUnitId.AdUnitIdDouble("ca-app-pub-0000000000000000/0000000006", "ca-app-pub-0000000000000000/0000000006");
    /**
     * AdConfigManager passes this one set to both full-screen onboarding configs.
     */
    public static final AdUnitId.AdUnitIdDouble ON_BOARDING_FULL = new AdUnitId.AdUnitIdDouble("ca-app-pub-0000000000000000/0000000007", "ca-app-pub-0000000000000000/0000000008");
}
