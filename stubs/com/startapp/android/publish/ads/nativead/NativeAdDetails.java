// Stand-in for the StartApp ad SDK's NativeAdDetails: one ad read from the ad file.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.util.Log;

public class NativeAdDetails {

    private final String title;
    private final String imageUrl;

    NativeAdDetails(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() { return title; }

    public String getImageUrl() { return imageUrl; }

    /**
     * Only logs, where StartApp's SDK reports the impression.
     */
    public void sendImpression(Context context) { Log.i("StartAppNativeAd", "impression sent: " + title); }
}
