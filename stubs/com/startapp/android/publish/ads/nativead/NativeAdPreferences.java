// Stand-in for the StartApp ad SDK's NativeAdPreferences: only the number of ads is used.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {

    int adsNumber;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    /**
     * Argument ignored here, unlike in StartApp's SDK.
     */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) { return this; }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) { return this; }
}
