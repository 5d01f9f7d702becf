// Stand-in for the Facebook Audience Network SDK, not the real one.
package com.facebook.ads;

public final class AdSettings {
    /**
     * Does nothing here; the SDK registers the device for test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
