// Stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight(150);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Answers at once from the id; the SDK loads asynchronously.
        if (TextUtils.isEmpty(placementId)) listener.onError(this, new AdError());
        else listener.onAdLoaded(this);
    }

    public void destroy() {
    }
}
