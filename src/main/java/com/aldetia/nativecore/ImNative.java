/*
 * Keeps one eagerly created instance that, when built, logs and records whether ImSDK had already
 * been initialized.
 */
package com.aldetia.nativecore;

import android.util.Log;
import android.widget.RelativeLayout;

import com.lukedeighton.wheelview.WheelView;

public class ImNative {

    private static final ImNative ourInstance = new ImNative();

    private static final String LOGTAG = "nativecore";

    private WheelView imnativeview;
    private RelativeLayout imnativelayout;

    private String[] imnativeitemscolors = {"#fd5308", "#a7194b", "#3d0184", "#0392c3", "#d0ea2b", "#fabc02"};

    private boolean isSdkInit;

    public static ImNative getInstance() {
        return ourInstance;
    }

    private ImNative() {

        Log.i(LOGTAG, "ImNative: Instantiated");
        // Read only once, when the class loads ourInstance, so ImSDK.init must run before ImNative
        // is first used for this to be true; later init calls never update it.
        isSdkInit = ImSDK.isinit();

        if (isSdkInit) { Log.i(LOGTAG, "ImNative: ImSDK is initialized"); }

    }
}
