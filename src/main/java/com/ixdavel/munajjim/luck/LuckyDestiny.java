package com.ixdavel.munajjim.luck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.ixdavel.munajjim.R;

@SuppressLint("ShowToast")
public class LuckyDestiny extends Activity implements View.OnClickListener {
	Button btnSubmit;
	EditText golDay;
	EditText golMonth;
	EditText golYear;
	
	/**
	 * Set back to -1 on each click so that, if the day doesn't parse, the range check below fails.
	 */
	int day =-1;
	int month = 0;

	@Override
	public void onPause() {
	   super.onPause();
	}
	
	@Override
	public void onResume() {
	  super.onResume();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.destiny_fragment);
		
		intialise();
		btnSubmit.setOnClickListener(this);

	}

	private void intialise() {
		golDay = (EditText) findViewById(R.id.golDay);
		golMonth = (EditText) findViewById(R.id.golMonth);
		golYear = (EditText) findViewById(R.id.golYear);
		btnSubmit = (Button) findViewById(R.id.btnSubmit);
	}

	@Override
	public void onClick(View v) {
		
		String dayText = golDay.getText().toString();
		String monthText = golMonth.getText().toString();
		// A day or month that doesn't parse stays out of range, so the range check fails.
		day = -1;
		month = 0;
		try {

			day = Integer.parseInt(dayText);
			month = Integer.parseInt(monthText);
			
		} catch (NumberFormatException nfe) {}
		
		// The year is only length-checked (at least 4 characters) and never parsed or used.
		if (day > 0 && day<=31 && month > 0 && month<=12 && golDay.length()>0 && golMonth.length()>0 && golYear.length()>3 ) {
            // reduce the day to a single digit by summing its digits
            while (day >9){
            	// For example, 29 becomes 2+9=11, then 1+1=2. The largest allowed day, 31, gives
            	// 4, and any day from 1 to 31 ends in 1..9.
            	day=(day/10+day%10);
            }
            
            	Bundle sendData = new Bundle();
           	    // Sends 0..8, an index into LuckyDestinyResults.descriptions, under the key that
           	    // activity reads.
           	    sendData.putInt("key_data",day-1);
            	Intent showResults = new Intent(LuckyDestiny.this, LuckyDestinyResults.class);
            	showResults.putExtras(sendData);
        		startActivity(showResults);

        } else {
                Toast toast =
                	   Toast.makeText(getApplicationContext(),
                	     "Tug'ilgan kunni to'gri kiriting", 1000);
                toast.show();

        }

	}
}
