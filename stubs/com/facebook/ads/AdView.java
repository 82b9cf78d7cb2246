// Stand-in for the ad network's SDK: no ad network can be reached here, so no ad ever loads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** The banner: an empty view that wraps to nothing, so it takes no room from the screen. */
public class AdView extends FrameLayout implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;

    /**
     * Ignores the placement id and size, which the SDK's AdView uses to request and size the
     * banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Answers as the SDK does when no ad comes: later, on the main thread, with onError. */
    public void loadAd() {
        handler.post(() -> listener.onError(this, new AdError(AdError.NO_FILL)));
    }

    public void destroy() {
        // Drops this view's queued onError, so a banner destroyed before its answer runs never
        // calls its listener.
        handler.removeCallbacksAndMessages(null);
    }
}
