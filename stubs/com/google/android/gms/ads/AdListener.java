/* Stand-in for Google Mobile Ads' ad listener: only the load callback that MainActivity uses. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
