// Stand-in for the ad network's SDK: no ad network can be reached here, so no ad ever loads.
package com.facebook.ads;

/**
 * Lacks onLoggingImpression, which the SDK's AdListener also declares.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
