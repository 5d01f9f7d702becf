/*
 * Preloads one interstitial from AdMob or Audience Network, as AdConfig.showAdmobFirst says, and
 * tries the other network once if that load fails. When showAd is called, it shows whichever ad is
 * ready. showAd stores the caller's AdCallback, which runs once: after the shown ad is closed, or
 * at once if nothing loaded. loadAd must run before showAd for any ad to appear.
 */
package pelritec.calculator.lienquan.ads;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class MyInterstitial {
    private final Activity activity;
    private final AdConfig adConfig;
    private InterstitialAd admobAd;
    private com.facebook.ads.InterstitialAd fanAd;
    private AdCallback callback;

    public MyInterstitial(Activity activity, AdConfig adConfig) {
        this.activity = activity;
        this.adConfig = adConfig;
    }

    public void loadAd() {
        if (adConfig.showAdmobFirst) {
            loadAdmob(true);
        } else {
            loadFan(true);
        }
    }

    private void loadAdmob(final boolean fallback) {
        admobAd = new InterstitialAd(activity);
        admobAd.setAdUnitId(adConfig.admobID);
        admobAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (fallback) loadFan(false);
            }

            @Override
            public void onAdClosed() {
                doNext();
            }
        });
        admobAd.loadAd(MyBanner.admobRequest(adConfig));
    }

    private void loadFan(final boolean fallback) {
        MyBanner.addFanTestDevice(adConfig);
        fanAd = new com.facebook.ads.InterstitialAd(activity, adConfig.fanID);
        fanAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (fallback) loadAdmob(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                doNext();
            }
        });
        fanAd.loadAd();
    }

    public void showAd(AdCallback callback) {
        this.callback = callback;
        // Audience Network is checked first whatever the load order was. The other network is
        // requested only after a failure, so usually at most one of the two is loaded.
        if (fanAd != null && fanAd.isAdLoaded()) {
            fanAd.show();
        } else if (admobAd != null && admobAd.isLoaded()) {
            admobAd.show();
        } else {
            doNext();
        }
    }

    /**
     * The callback is cleared before it runs, so a later close event finds null and cannot run it
     * a second time.
     */
    private void doNext() {
        AdCallback next = callback;
        callback = null;
        if (next != null) next.doNext();
    }

    public void onDestroy() {
        if (fanAd != null) fanAd.destroy();
    }
}
