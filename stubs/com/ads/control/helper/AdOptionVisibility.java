// Stand-in for the ads SDK (com.ads.control): no ad network, ads never show.
package com.ads.control.helper;

public enum AdOptionVisibility {
    INVISIBLE
}
