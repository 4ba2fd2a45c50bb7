/*
 * Shows a fixed screen built from the activity_about layout; it keeps no state and handles no
 * input.
 */
package com.ixdavel.munajjim;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name and what it does.
 */
public class AboutUs extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
