/*
 * A button opens a date dialog capped at today. Its callback turns the picker's zero-based month
 * into a LocalDate and shows the Period from that date to today as years, months and days. age
 * takes both dates as arguments, so, unlike onDateSet, it does not read the clock and gives fixed
 * results for fixed dates.
 */
package com.ixdavel.munajjim.luck;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ixdavel.munajjim.R;

import java.time.LocalDate;
import java.time.Period;

/**
 * Shows the age today, in years, months and days, of a birth date picked in a dialog.
 */
public class AgeCalculateActivity extends Activity implements DatePickerDialog.OnDateSetListener {

	TextView ageResults;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.age_calculate);
		ageResults = (TextView) findViewById(R.id.textview_age_results);

		Button selectBirthdate = (Button) findViewById(R.id.button_select_birthdate);
		selectBirthdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens on today, and a birth date can't be later than today.
				DatePickerDialog dialog = new DatePickerDialog(AgeCalculateActivity.this);
				dialog.setOnDateSetListener(AgeCalculateActivity.this);
				// setMaxDate takes epoch milliseconds, so the current instant blocks any later day
				// from being picked.
				dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
				dialog.show();
			}
		});
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// DatePicker months run from 0 to 11, while LocalDate.of expects 1 to 12, hence month + 1.
		// For example, a pick of (1990, 4, 10) becomes 10 May 1990.
		ageResults.setText(age(LocalDate.of(year, month + 1, dayOfMonth), LocalDate.now()));
	}

	/**
	 * Counts as a calendar does: where the birth day of the month is later than today's, a month
	 * is borrowed and the days run from that day of the previous month.
	 */
	static String age(LocalDate birth, LocalDate today) {
		// Period.between counts whole years first, then months, then days. From 10 May 1990 to 22
		// August 2015 it gives 25, 3 and 12, because 22 is not earlier than 10 and no month is
		// borrowed.
		Period age = Period.between(birth, today);
		return age.getYears() + " yil, " + age.getMonths() + " oy, " + age.getDays() + " kun";
	}
}
