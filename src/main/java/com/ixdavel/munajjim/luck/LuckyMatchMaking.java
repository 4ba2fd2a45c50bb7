/*
 * Two spinners share one adapter over R.array.sign_names and one listener. Any selection change in
 * either spinner reruns onItemSelected. Each sign position maps to an element by position modulo
 * 4. A pair is rated best when the two elements are equal, good when they share parity (fire with
 * air, earth with water), and weak otherwise. The shown text joins both names, their elements and
 * the rating sentence.
 */
package com.ixdavel.munajjim.luck;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixdavel.munajjim.R;

/**
 * Lets the user pick their sign and their partner's, and shows how well the two match.
 */
public class LuckyMatchMaking extends Activity implements
		AdapterView.OnItemSelectedListener {

	Spinner matchSpinner;
	Spinner partnerSpinner;
	TextView matchDesc;
	/**
	 * A sign's element is its position modulo 4: olov, tuproq, havo, suv (fire, earth, air,
	 * water), from Qo'y on.
	 */
	String elements[] = { "olov", "tuproq", "havo", "suv" };
	String best = "Ajoyib moslik! Ikkalangiz bir unsurdansiz: bir-biringizni so'zsiz tushunasiz.";
	String good = "Yaxshi moslik. Unsurlaringiz bir-birini to'ldiradi: olov havo bilan, tuproq suv bilan yashnaydi.";
	String weak = "Moslik kuchsiz. Unsurlaringiz bir-biriga zid, shuning uchun ko'proq sabr va murosa kerak bo'ladi.";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lucky_match);

		matchSpinner = (Spinner) findViewById(R.id.matchSpinner);
		partnerSpinner = (Spinner) findViewById(R.id.partnerSpinner);
		matchDesc = (TextView) findViewById(R.id.matchDesc);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
				R.array.sign_names, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		matchSpinner.setAdapter(adapter);
		partnerSpinner.setAdapter(adapter);
		matchSpinner.setOnItemSelectedListener(this);
		partnerSpinner.setOnItemSelectedListener(this);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// Both spinners are read here because the position passed to this callback belongs only to
		// whichever spinner changed.
		int yours = matchSpinner.getSelectedItemPosition();
		int partner = partnerSpinner.getSelectedItemPosition();
		String match;
		// Qo'y (0) and Arslon (4): 0 % 4 equals 4 % 4, so the rating is best. Qo'y (0) and
		// Egizaklar (2) differ modulo 4 but are both even, so the rating is good. Qo'y (0) and
		// Buzoq (1) fall through to weak.
		if (yours % 4 == partner % 4) {
			match = best;
		} else if (yours % 2 == partner % 2) {
			// fire (0) with air (2), earth (1) with water (3)
			match = good;
		} else {
			match = weak;
		}
		// getSelectedItem returns the entry from sign_names, so the names appear exactly as that
		// array lists them. Each element word comes from the same modulo 4 used for the rating.
		matchDesc.setText(matchSpinner.getSelectedItem() + " (" + elements[yours % 4] + ") va "
				+ partnerSpinner.getSelectedItem() + " (" + elements[partner % 4] + ")\n\n" + match);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
