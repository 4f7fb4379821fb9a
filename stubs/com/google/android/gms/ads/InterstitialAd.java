/*
 * Stand-in for Google Mobile Ads' interstitial: no ad is fetched or drawn. A load completes on
 * the main thread's next turn and tells the listener; show() logs under tag "Ads" and uses the
 * loaded ad up.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public final class InterstitialAd {
    private final Handler handler;
    private String adUnitId;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * This stub logs the ad as shown even when nothing is loaded; the real InterstitialAd shows
     * nothing in that case.
     */
    public void show() {
        Log.i("Ads", "interstitial " + adUnitId + " shown");
        loaded = false;
    }
}
