/*
 * Wraps the StartApp SDK behind static methods that share one set of static state. init creates
 * the StartAppAd and StartAppNativeAd objects, sets the initialized flag and starts StartAppSDK on
 * the UI thread. fetchadsfromstartapp then requests one native ad, and its listener stores the
 * first returned ad in currentAd and copies its title and image URL into imadres.
 * getadsfromstartapp returns those values as JSON, and registerimpressionswithstartapp reports an
 * impression for currentAd, so both depend on a load having already succeeded.
 */
package com.aldetia.nativecore;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImSDK {

    private static final String LOGTAG = "ImSDK";
    private static final AtomicBoolean initialized = new AtomicBoolean(false);

    private static StartAppAd startAppAd;
    private static StartAppNativeAd startAppNativeAd;
    public static AdEventListener nativeAdListener;

    /**
     * One shared instance, overwritten by each received ad rather than replaced.
     */
    public static ImNativeAdResponse imadres = new ImNativeAdResponse();

    /**
     * Stays null until the first ad arrives and is kept when later loads fail or return nothing.
     */
    private static NativeAdDetails currentAd = null;

    /**
     * A null context clears only the flag and leaves any existing ad objects in place; otherwise
     * each object is built once and reused on later calls.
     */
    private static void init(Context context) {

        if (context == null) {
            initialized.set(false);
        }
        else {

            if (startAppAd == null) {
                startAppAd = new StartAppAd(context);
            }
            else {
                Log.i(LOGTAG, "init: StartAppAd already initialized!");
            }

            if (startAppNativeAd == null) {
                startAppNativeAd = new StartAppNativeAd(context);
            }
            else {
                Log.i(LOGTAG, "init: StartAppNativeAd already initialized");
            }

            initialized.set(true);
        }

        Log.i(LOGTAG, "init: " + initialized.toString());

    }

    /**
     * Both arguments must be non-null. The flag becomes true before StartAppSDK.init actually
     * runs, because runOnUiThread may post that call for later.
     */
    public static void init(final Context context, final Activity activity) {

        if (context != null && activity != null) {
            init(context);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    StartAppSDK.init(activity, "YOUR_STARTAPP_APP_ID", true);
                }
            });
        }
        else {
            initialized.set(false);
        }

    }

    public static boolean isinit() {
        return initialized.get();
    }

    /**
     * init must have created startAppNativeAd first, because the posted load and the listener both
     * use it; each call replaces the shared listener.
     */
    public static void fetchadsfromstartapp(final Activity activity) {

        nativeAdListener = new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {

                ArrayList<NativeAdDetails> nativeAdsList = startAppNativeAd.getNativeAds();

                NativeAdDetails nativeAd = null;
                // Only the first ad is used, and an empty list leaves currentAd and imadres
                // holding the previous ad.
                if (nativeAdsList.size() > 0) {
                    nativeAd = nativeAdsList.get(0);
                    currentAd = nativeAd;
                }

                if (nativeAd != null) {
                    imadres.SetTitle(nativeAd.getTitle());
                    imadres.SetPrimaryUrl(nativeAd.getImageUrl());
                    Log.i(LOGTAG, "onReceiveAd: Title > " + imadres.GetTitle());
                    Log.i(LOGTAG, "onReceiveAd: ImageURL (Primary)> " + imadres.GetPrimaryUrl());

                }
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.i(LOGTAG, "onReceiveAd: Error > " + ad.getErrorMessage());
            }
        };

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i(LOGTAG, "run: getAds > invoked!");
                // Bitmaps are not downloaded, so only the image URL reaches imadres.
                startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(false).setPrimaryImageSize(3),
                        nativeAdListener);
            }
        });

    }

    /**
     * Both fields must already be set by a received ad, since toString is called on each of them.
     */
    public static String getadsfromstartapp() {
        // values are quoted and escaped so ad text cannot break the JSON
        return "{\"adtitle\":" + JSONObject.quote(imadres.GetTitle().toString()) +
               ",\"primaryurl\":" + JSONObject.quote(imadres.GetPrimaryUrl().toString())
               + "}";
    }

    /**
     * Returns false until an ad has been received; because currentAd is never cleared, repeated
     * calls report the same ad again.
     */
    public static boolean registerimpressionswithstartapp(Context context) {
        if (currentAd != null) {
            currentAd.sendImpression(context);
            Log.i(LOGTAG, "regimps: impressions registering success");
            return true;
        }
        else
        {
            Log.i(LOGTAG, "regimps: impressions registering failed");
            return false;
        }
    }

}
