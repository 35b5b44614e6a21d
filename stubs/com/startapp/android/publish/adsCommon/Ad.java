// Stand-in for the StartApp ad SDK's Ad: carries the error message of a failed load.
package com.startapp.android.publish.adsCommon;

public class Ad {

    protected String errorMessage;

    public String getErrorMessage() { return errorMessage; }
}
