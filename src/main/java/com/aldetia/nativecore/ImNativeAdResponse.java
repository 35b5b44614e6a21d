/*
 * Mutable holder for a native ad's title and image URL; both stay null until their setter runs.
 */
package com.aldetia.nativecore;

public class ImNativeAdResponse {

    private String adTitle;
    private String adPrimaryUrl;

    public void SetTitle(String title) { this.adTitle = title; }
    public void SetPrimaryUrl(String primaryurl) { this.adPrimaryUrl = primaryurl;}

    public String GetTitle() { return this.adTitle;}
    public String GetPrimaryUrl() { return this.adPrimaryUrl;}

}
