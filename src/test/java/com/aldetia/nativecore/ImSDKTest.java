/*
 * Checks, under Robolectric, the static state that ImSDK and ImNative keep across a fixed run of
 * tests. The run covers init with and without an Activity, the ImNative singleton, and ads fed
 * through the StartApp stubs from temporary files. Each test relies on the ones before it in name
 * order: b2 stores an ad that b3 expects to survive an empty fetch, and c stores the ad whose
 * impression d checks. Results are read back from ShadowLog as well as from ImSDK.
 */
package com.aldetia.nativecore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.json.JSONObject;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

// ImSDK and ImNative keep their state in statics for the whole sandbox, so the tests run in name order.
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ImSDKTest {

    /**
     * Gives each test a fresh folder, so every fetch writes its own ad file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit makes a new instance per test method, so each test gets its own Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Writes ads in the stub's format, one title, tab and image URL per line. It then names that
     * file in the startapp.ads property before fetching.
     */
    private void fetch(String ads) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), ads);
        System.setProperty("startapp.ads", file.getPath());
        ImSDK.fetchadsfromstartapp(activity);
    }

    /**
     * Matches on the start of each message, so callers can leave out the variable tail, such as a
     * file path.
     */
    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }

    @Test
    public void a1_initNeedsContextAndActivityAndKeepsItsAds() {
        ImSDK.init(activity, activity);
        assertTrue(ImSDK.isinit());
        // A null Activity is expected to leave ImSDK reporting that it is not initialized.
        ImSDK.init(activity, null);
        assertFalse(ImSDK.isinit());
        ImSDK.init(activity, activity);
        assertTrue(ImSDK.isinit());
        // Re-initialising after a1's first init must log that StartAppAd already exists.
        assertTrue(logged("ImSDK", "init: StartAppAd already initialized!"));
    }

    @Test
    public void a2_nativeViewSeesTheInitialisedSdk() {
        // Creating the singleton here logs that ImSDK is initialized, which depends on a1 having
        // run first.
        assertSame(ImNative.getInstance(), ImNative.getInstance());
        assertTrue(logged("nativecore", "ImNative: ImSDK is initialized"));
    }

    @Test
    public void b1_noImpressionBeforeAnAd() {
        // No fetch has run yet, so there is no ad to register.
        assertFalse(ImSDK.registerimpressionswithstartapp(activity));
    }

    @Test
    public void b2_fetchStoresTheFirstAd() throws Exception {
        // Of the two ads in the file, imadres must hold the first.
        fetch("First\thttp://ads/1.png\nSecond\thttp://ads/2.png\n");
        assertEquals("First", ImSDK.imadres.GetTitle());
        assertEquals("http://ads/1.png", ImSDK.imadres.GetPrimaryUrl());
    }

    @Test
    public void b3_noAdKeepsThePreviousOne() throws Exception {
        // With an empty file, the stub finds no ad and calls onFailedToReceiveAd. imadres must
        // still hold b2's ad.
        fetch("");
        assertTrue(logged("ImSDK", "onReceiveAd: Error > no ad in "));
        assertEquals("First", ImSDK.imadres.GetTitle());
        assertEquals("http://ads/1.png", ImSDK.imadres.GetPrimaryUrl());
    }

    @Test
    public void c_jsonKeepsQuotesAndBackslashes() throws Exception {
        // The quotes and backslash must be escaped by getadsfromstartapp, so the JSON parses back
        // to the same strings.
        fetch("Say \"hi\" \\o/\thttp://ads/\"3\".png\n");
        JSONObject json = new JSONObject(ImSDK.getadsfromstartapp());
        assertEquals("Say \"hi\" \\o/", json.getString("adtitle"));
        assertEquals("http://ads/\"3\".png", json.getString("primaryurl"));
    }

    @Test
    public void d_impressionOfTheCurrentAd() {
        // Uses the quoted ad stored by c; the stub's sendImpression logs its title.
        assertTrue(ImSDK.registerimpressionswithstartapp(activity));
        assertTrue(logged("StartAppNativeAd", "impression sent: Say \"hi\""));
    }
}
