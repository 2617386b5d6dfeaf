// Stand-in for the first-open SDK (com.elrino.firstopen), not the SDK.
package com.elrino.firstopen.core.ads;

/** Ad unit ids of one placement; kept as data, no ad is loaded. */
public abstract class AdUnitId {
    public final String[] ids;

    AdUnitId(String... ids) {
        this.ids = ids;
    }

    public static final class AdUnitIdDouble extends AdUnitId {
        public AdUnitIdDouble(String id1, String id2) {
            super(id1, id2);
        }
    }

    public static final class AdUnitIdTriple extends AdUnitId {
        public AdUnitIdTriple(String id1, String id2, String id3) {
            super(id1, id2, id3);
        }
    }
}
