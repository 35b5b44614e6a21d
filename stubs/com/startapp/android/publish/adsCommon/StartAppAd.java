// Stand-in for the StartApp ad SDK's StartAppAd: ImSDK only creates it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) { }
}
