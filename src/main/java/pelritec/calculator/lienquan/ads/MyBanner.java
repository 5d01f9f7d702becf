/*
 * Loads one banner ad into a given layout. It tries AdMob or Audience Network first, as
 * AdConfig.showAdmobFirst says, and tries the other network once if the first fails. Each loader
 * builds a fresh view, and its listener adds that view to the container only after a successful
 * load. The static request helpers are also used by MyInterstitial. The activity should forward
 * onResume, onPause and onDestroy here so the held views follow its lifecycle.
 */
package pelritec.calculator.lienquan.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MyBanner {
    private final Activity activity;
    private final AdConfig adConfig;
    private final RelativeLayout container;
    private AdView admobView;
    private com.facebook.ads.AdView fanView;

    public MyBanner(Activity activity, AdConfig adConfig, RelativeLayout container) {
        this.activity = activity;
        this.adConfig = adConfig;
        this.container = container;
    }

    public void loadAd() {
        if (adConfig.showAdmobFirst) {
            loadAdmob(true);
        } else {
            loadFan(true);
        }
    }

    static AdRequest admobRequest(AdConfig adConfig) {
        AdRequest.Builder builder = new AdRequest.Builder();
        // TextUtils.isEmpty treats null and "" alike, so either adds no test device.
        if (!TextUtils.isEmpty(adConfig.admobTestDeviceHash)) {
            builder.addTestDevice(adConfig.admobTestDeviceHash);
        }
        return builder.build();
    }

    static void addFanTestDevice(AdConfig adConfig) {
        if (!TextUtils.isEmpty(adConfig.fanTestDeviceHash)) {
            AdSettings.addTestDevice(adConfig.fanTestDeviceHash);
        }
    }

    /**
     * fallback is true only for the first network tried, and the retry passes false. If both
     * networks fail, the chain therefore stops. Example: AdMob fails, loadFan(false) runs, and its
     * onError ends there.
     */
    private void loadAdmob(final boolean fallback) {
        admobView = new AdView(activity);
        admobView.setAdSize(AdSize.BANNER);
        admobView.setAdUnitId(adConfig.admobID);
        admobView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The view joins the layout only on success, so if both networks fail the
                // container stays empty.
                container.addView(admobView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                if (fallback) loadFan(false);
            }
        });
        admobView.loadAd(admobRequest(adConfig));
    }

    private void loadFan(final boolean fallback) {
        addFanTestDevice(adConfig);
        fanView = new com.facebook.ads.AdView(activity, adConfig.fanID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        fanView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                if (fallback) loadAdmob(false);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.addView(fanView);
            }
        });
        fanView.loadAd();
    }

    /**
     * Only the AdMob view gets resume and pause; the Audience Network view is only destroyed.
     */
    public void onResume() {
        if (admobView != null) admobView.resume();
    }

    public void onPause() {
        if (admobView != null) admobView.pause();
    }

    public void onDestroy() {
        if (admobView != null) admobView.destroy();
        if (fanView != null) fanView.destroy();
    }
}
