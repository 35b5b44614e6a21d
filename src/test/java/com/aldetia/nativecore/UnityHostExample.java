/*
 * Drives the SDK once, in the order a Unity game would: init with the Activity, create ImNative,
 * fetch an ad, print its JSON when a title came back, then register an impression. Setting
 * ShadowLog.stream prints Robolectric's log to standard output, so the stubs' messages appear
 * beside these results.
 */
package com.aldetia.nativecore;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: does Unity's part and no more, making the game's calls with an Activity for Unity's.
// Left out of the test run; the README runs it. It asserts nothing.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImSDK.init(activity, activity);
        System.out.println("isinit: " + ImSDK.isinit());
        ImNative.getInstance();
        ImSDK.fetchadsfromstartapp(activity);
        if (ImSDK.imadres.GetTitle() != null) {
            System.out.println("getadsfromstartapp: " + ImSDK.getadsfromstartapp());
        }
        System.out.println("registerimpressionswithstartapp: " + ImSDK.registerimpressionswithstartapp(activity));
    }
}
