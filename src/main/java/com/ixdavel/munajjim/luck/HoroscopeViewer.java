/*
 * Shows the horoscope_sign layout as a whole screen and adds no behaviour beyond inflating it.
 */
package com.ixdavel.munajjim.luck;

import android.app.Activity;
import android.os.Bundle;

import com.ixdavel.munajjim.R;

public class HoroscopeViewer extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.horoscope_sign);
	}

}
