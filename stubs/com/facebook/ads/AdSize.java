// Stand-in for the ad network's SDK: no ad network can be reached here, so no ad ever loads.
package com.facebook.ads;

public class AdSize {
    /**
     * Carries no width or height, unlike the SDK's AdSize.
     */
    public static final AdSize BANNER_320_50 = new AdSize();
}
