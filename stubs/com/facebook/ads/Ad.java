// Stand-in for the ad network's SDK: no ad network can be reached here, so no ad ever loads.
package com.facebook.ads;

public interface Ad {
}
