// Stand-in for the ad network's SDK: no ad network can be reached here, so no ad ever loads.
package com.facebook.ads;

/**
 * Holds only a message; the SDK's AdError also carries a numeric error code, which this stub
 * lacks.
 */
public class AdError {
    /** The message of every load here: no ad network can be reached. */
    static final String NO_FILL = "No fill: no ad could be loaded";
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
