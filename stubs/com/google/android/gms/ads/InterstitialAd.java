package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad, which no registry here serves. It keeps its ad
 * unit id but fetches and shows no ad.
 */
public class InterstitialAd {

    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show() {
    }
}
