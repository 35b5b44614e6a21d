// Stand-in for the StartApp ad SDK's StartAppSDK: logs its start in place of the ad network's.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.util.Log;

public class StartAppSDK {

    /**
     * Only logs, unlike StartApp's SDK init.
     */
    public static void init(Activity activity, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init: " + appId + ", return ads " + returnAds);
    }
}
