// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: no request is filled,
// so no ad is ever loaded, and show() closes the ad at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private AdListener adListener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Closes even when nothing is loaded; the real show() then does nothing.
     */
    public void show() {
        adListener.onAdClosed();
    }
}
