/*
 * Lets the user pick one of seven entries of color from a dropdown and shows the matching text
 * below it. onCreate inflates the layout, starts a banner ad request, prepares an interstitial ad
 * object with its unit id from resources, finds the views, and then wires an ArrayAdapter over
 * color into the spinner with this activity as the listener. Each selection change calls
 * onItemSelected, which uses the spinner's current position to index value and put that text into
 * the TextView.
 */
package com.ixdavel.munajjim.luck;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixdavel.munajjim.R;

public class LuckyColor extends Activity implements
		AdapterView.OnItemSelectedListener {

	Spinner colorSpinner;
	TextView colorDescription;
	/**
	 * These are the spinner labels. value[i] begins with the upper-case form of color[i], so value
	 * needs a text at the same index for every label, and both arrays must be edited together.
	 */
	String color[] = { "Qizil", "Sariq", "Yashil", "Ko'k", 
			"Jigarrang", "Qora", "Oq" };
	String value[] = { 
			"QIZIL\nSiz his-hayajonga beriluvchi ayni damda o'ta sezgirsiz. Sizni xashamat va dabdabalik o'ziga tortishi aniq. Siz bir zumda vaziyatga baho berasiz, shu onning o'zida biror qaror qabul qilasizSiz uchun eng asosiysi-bu muvaffaqiyatga erishish. Buni qanday yo'l bilan qulga kiritishni esa sizga ahamiyati yo'q! Siz tez ta'sirlanuvchan bo'lganingiz sizga zarar yetkazishi mumkin. Qo'ldan boy berilgan imkoniyatlarni deb afsuslanib yurasiz.", 
			"SARIQ\nSARIQ rangni sevishingiz yorqin ko'rinadigan fantaziya va rivojlangan tasavvurni bildiradi. Ijodkorlik qobiliyati sizda kuchli va ko’pincha sizda qisqa vaqt ichida juda ko’p g’oyalar tug’iladi. Siz ko’proq ijobiy fikrlovchi pozitiv insonlardansiz.",
			"YASHIL\nYashil rangni yoqtiradiganlar o’zining barqaror xarakteri va vijdonliligi bilan ajralib turadi.Siz hozir javobsiz, yordamingizga muxtoj insonlarga zo’r istak bilan ko’mak berasiz.Biroq, o’zingizni yolg’iz sezasiz. Ba’zan atrofdagilar sizni biroz sovuqroq shaxs deb xisoblashadi.Ammo bundan muammo yasash yaramaydi chunki siz ko’pchilik uchun ishonchli odam hisoblanasiz.", 
			"KO'K\nKo'k rangni yoqtirishingiz kuchli tasavvurga ega ekaningizni va barqaror hayot tarziga intilishingizni ko’rsatadi. Siz muomalada o'ta sertakalluf, yumshoq tabiatlisiz. Hammani fikrini eshitishga harakat qilasiz.", 
			"JIGARRANG\nJigarrangni yoqtiruvchilar juda qatiy va ba’zan o’jar insonlar hisoblanishadi. Serg’ayratlik, qo’rqmaslik va maqsadga intilish ularga hos fazilatlardir.",
			"QORA\nQora rangni yoqtirish barqaror, rasmiylikka xayrixoh, kuchli va chidamli o’ta tolerant insonlarga hosdir. Bu sizni ba’zan atrofdagilarga o’ta serviqor va kibor ko’rsatadi. ",
			"OQ\nOq rangni yoqtiradiganlar oqtidorli va sermulohaza shaxslar hisoblanadi. Siz atrofdagilar bilan tez munosabat o’rnata olasiz va kirishimlisiz. Atrofingizdagilar sizdagi mujassamlashgan yahshi hislalarni har kun kashf qilishadi." };
	
	/**
	 * Holds the last chosen position only between selections. It starts at 0, the first entry.
	 */
	int selected =0;
	InterstitialAd admobInterstitial;

	@Override
	public void onPause() {
	   super.onPause();
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lucky_color);
		
		//Ads Initilizing
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		admobInterstitial = new InterstitialAd(this);
	    admobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
		
		// Must run after setContentView so that the lookups find the inflated views. It must also
		// run before the adapter and listener are set, because colorSpinner is null until then.
		intialise();
		
		//Spinner dropdown
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
	        					android.R.layout.simple_spinner_item, color);
		
		colorSpinner.setAdapter(adapter);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		colorSpinner.setAdapter(adapter);
		colorSpinner.setOnItemSelectedListener(this);
	}
	
	private void intialise() {
		colorSpinner = (Spinner) findViewById(R.id.color_spinner);
		colorDescription = (TextView) findViewById(R.id.colorDesc);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		// Reads the position from the spinner rather than from the position argument. Both give
		// the same selection here, since this listener is set only on colorSpinner. With seven
		// labels and seven texts, the index stays in 0..6.
		selected = colorSpinner.getSelectedItemPosition();
		colorDescription.setText(value[selected]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
