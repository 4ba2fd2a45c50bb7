/*
 * A button opens a date dialog. onDateSet turns the picked month and day into a sign index using
 * FIRST_DAYS and a shift of ten months. describe then builds the text from three sources indexed
 * by that sign: sign_names, the SIGN_DATES string ids and sign_summaries. All three must keep the
 * same sign order, with Qo'y first.
 */
package com.ixdavel.munajjim.sign;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ixdavel.munajjim.R;

/**
 * Shows the zodiac sign of a picked birth date, with its date range and description.
 */
public class SignActivity extends Activity implements DatePickerDialog.OnDateSetListener {

	/**
	 * Date ranges in sign order, Qo'y (Aries) first, as R.array.sign_names lists the names.
	 */
	private static final int[] SIGN_DATES = { R.string.date_Aries, R.string.date_Taurus,
			R.string.date_Gemini, R.string.date_Cancer, R.string.date_Leo, R.string.date_Virgo,
			R.string.date_Libra, R.string.date_Scorpio, R.string.date_Sagittarius,
			R.string.date_Capricorn, R.string.date_Aquarius, R.string.date_Pisces };

	/**
	 * For each month, January first, the day on which that month's sign begins; the days before
	 * it belong to the previous sign.
	 */
	private static final int[] FIRST_DAYS = { 20, 19, 21, 20, 21, 21, 23, 23, 23, 23, 22, 22 };

	TextView results;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign);
		results = (TextView) findViewById(R.id.results);

		Button selection = (Button) findViewById(R.id.sign_selection);
		selection.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens on today.
				DatePickerDialog dialog = new DatePickerDialog(SignActivity.this);
				dialog.setOnDateSetListener(SignActivity.this);
				// No maximum date is set, so any date can be picked. Only the month and day affect
				// the sign; the year is ignored.
				dialog.show();
			}
		});
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// The month that begins with Qo'y is March (2), so March's sign is index 0.
		int sign = (month + 10 - (dayOfMonth < FIRST_DAYS[month] ? 1 : 0)) % 12;
		results.setText(describe(getResources(), sign));
	}

	/**
	 * The sign's name, date range and description; HoroscopeActivity shows the same text.
	 */
	public static String describe(Resources res, int sign) {
		// The resource arrays are read again on every call. An index outside 0 to 11 throws
		// ArrayIndexOutOfBoundsException.
		return res.getStringArray(R.array.sign_names)[sign] + "\n"
				+ res.getString(SIGN_DATES[sign]) + "\n\n"
				+ res.getStringArray(R.array.sign_summaries)[sign];
	}
}
