// Stand-in for the StartApp ad SDK's StartAppNativeAd: in place of the ad network, each loadAd reads
// the file named by the system property startapp.ads, one ad a line: title, a tab, image URL.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

public class StartAppNativeAd extends Ad {

    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    /**
     * The context is ignored.
     */
    public StartAppNativeAd(Context context) { }

    /**
     * Reads the file and calls the listener before returning, whereas StartApp's SDK loads over
     * the network and answers later.
     */
    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds.clear();
        String file = System.getProperty("startapp.ads");
        if (file == null) {
            errorMessage = "no ad file: the system property startapp.ads is not set";
        }
        else {
            try {
                for (String line : Files.readAllLines(Paths.get(file))) {
                    String[] fields = line.split("\t", 2);
                    if (fields.length == 2 && nativeAds.size() < preferences.adsNumber) {
                        nativeAds.add(new NativeAdDetails(fields[0], fields[1]));
                    }
                }
                errorMessage = nativeAds.isEmpty() ? "no ad in " + file : null;
            }
            catch (IOException e) {
                errorMessage = "no ad file " + file + ": " + e;
            }
        }
        if (errorMessage == null) { listener.onReceiveAd(this); }
        else { listener.onFailedToReceiveAd(this); }
    }

    public ArrayList<NativeAdDetails> getNativeAds() { return nativeAds; }
}
