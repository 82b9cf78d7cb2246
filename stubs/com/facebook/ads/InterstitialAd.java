// Stand-in for the ad network's SDK: no ad network can be reached here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;

    /**
     * Ignores the context and placement id, which the SDK uses to request the ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Answers as the SDK does when no ad comes: later, on the main thread, with onError. */
    public void loadAd() {
        handler.post(() -> listener.onError(this, new AdError(AdError.NO_FILL)));
    }

    public void destroy() {
        // Removes a queued onError, so an ad destroyed before its answer runs never calls its
        // listener.
        handler.removeCallbacksAndMessages(null);
    }

    /** No ad has loaded, so there is nothing to show. */
    public boolean show() {
        return false;
    }
}
