// Stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
