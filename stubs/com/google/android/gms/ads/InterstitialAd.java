package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad, which no registry here serves. It fetches and
 * shows no ad.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Takes the ad unit id and uses it for nothing. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Takes the request and loads nothing. */
    public void loadAd(AdRequest request) {
    }

    /** Shows nothing: the stand-in loads no ad. */
    public void show() {
    }
}
