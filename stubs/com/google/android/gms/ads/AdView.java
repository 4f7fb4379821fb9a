/*
 * Stand-in for Google Mobile Ads' banner view: no ad is fetched or drawn. It logs under tag "Ads"
 * what it is asked and, holding no ad, takes no room, as a banner with no ad does.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * With no unit id or size set, this stub just logs null, whereas the real AdView throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner " + adUnitId + " loaded " + adSize);
    }

    public void pause() {
        Log.i("Ads", "banner " + adUnitId + " paused");
    }

    public void resume() {
        Log.i("Ads", "banner " + adUnitId + " resumed");
    }

    public void destroy() {
        Log.i("Ads", "banner " + adUnitId + " destroyed");
    }
}
