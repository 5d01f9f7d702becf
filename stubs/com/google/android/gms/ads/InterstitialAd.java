// Stand-in for the Google Mobile Ads SDK, not the real one.
package com.google.android.gms.ads;

import android.content.Context;
import android.text.TextUtils;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = !TextUtils.isEmpty(adUnitId);
        if (loaded) listener.onAdLoaded();
        else listener.onAdFailedToLoad(0);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Closes at once; the SDK shows a full-screen ad first.
     */
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
