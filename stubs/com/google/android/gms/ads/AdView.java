package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view, which no registry here serves. Layouts hold it like
 * the real one, but it fetches and shows no ad: it stays an empty view.
 */
public class AdView extends View {

    /**
     * The real AdView is a ViewGroup; this stub extends plain View instead.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request and loads nothing. */
    public void loadAd(AdRequest request) {
    }
}
