/*
 * Displays the text for one single digit. It reads the index stored under "key_data" in the
 * launching Intent's extras, looks up that entry of a fixed nine-entry text table and shows it in
 * a TextView, while a banner ad loads in the same layout. LuckyDestiny is the only producer shown:
 * it reduces a birth day to a digit 1..9 and sends that digit minus one, so the table's order is
 * what ties each digit to its text. onCreate does all the work in order: inflate the layout, start
 * the ad request, find the view, then read the extra and set the text.
 */
package com.ixdavel.munajjim.luck;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ixdavel.munajjim.R;

/**
 * Keeps no state beyond the view reference and the fixed text table. Each run of onCreate reads
 * the index again from the Intent.
 */
public class LuckyDestinyResults extends Activity{
	
	/**
	 * This is the target TextView for the chosen description, found in onCreate after the layout
	 * is set.
	 */
	TextView destinyDesc;
	
	@Override
	public void onPause() {
	   super.onPause();
	}
	
    /**
     * Nine entries, one for each digit 1..9. Entry i belongs to digit i+1, matching the day-1 that
     * LuckyDestiny sends, so reordering or removing entries changes which text each digit gets.
     */
    String[] descriptions = {
    		" 1:\n" + "Omadli Oylar = Yanvar, Mart, Iyul, Avgust, Sentabr, Oktabr, Dekabr\n"+
    		"Omadli hafta Kunlari = Yakshanba,Chorshanba,Payshanba \n"+
    		"\nOmadli Kunlar = 1, 3, 5, 7, 10, 11, 12, 14, 16, 19, 21, 23, 25, 28, 30\n"+
    		"Omadli Ranglar = Pushti, To'q sariq, Light Qo'ng'ir, Golden Sariq\n"+
    		"Omadsiz Ranglar = Ko'k, Qora, To'q Qizil\n" + 
    		"Tabiati = Tashabbuskorlik, intilish va ishbilarmonlik. \n" +
    		"Sizda jo'shqin quvvat va maqsadga intilish eng asosiy xususiyat hisoblanadi.",
    		"2:\n" + "Omadli Oylar = Fevral, Aprel, Iyun, Sentabr, Noyabr\n"+
    		"Omadli hafta Kunlari = Dushanba, Seshanba, Juma\n"+
    		"Omadli Kunlar = 2, 4, 6, 9, 11, 13, 15, 18, 20, 22, 24, 26, 29, 31\n"+
    		"Omadli Ranglar = Yashil, Sariq, Och Ko'k\n"+
    		"Omadsiz Ranglar = Qora, Qizil, Ko'k\n" + 
    		"Tabiati = Juda g'ayratli va ishchan hamda sabri. Muvaffaqiyatga erishish yo'lida juda juda qat'iy. Kuchli iroda egasi. Erkin, konservativ qarashlar sohibi, lekin rashkchi.",
    		"3:\n" + "Omadli Oylar = Mart, May, Iyul, Sentabr, Oktabr, Dekabr\n"+
    		"Omadli hafta Kunlari = Yakshanba, Seshanba, Chorshanba, Payshanba\n"+
    		"Omadli Kunlar = 1, 3, 5, 7, 9, 10, 11, 12, 14, 18, 21, 23, 25, 27, 30\n"+
    		"Omadli Ranglar = Sariq, Yashil, Pushti\n"+
    		"Omadsiz Ranglar = Ko'k, Qora\n" + 
    		"Tabiati = Notiqlik xislatlariga ega. Bilimga intiluvchan va o'qishga tashna, shuning uchun u oson o'rganadi. Ko'p hollarda sinovchi/tajribachi va tanqidchi.",
    		"4:\n" + "Omadli Oylar = Fevral, Aprel, Iyun, Avgust, Sentabr, Noyabr\n"+
    		"Omadli hafta Kunlari = Dushanba, Seshanba, Juma\n"+
    		"Omadli Kunlar = 2, 4, 6, 8, 9, 13, 17, 20, 22, 24, 26, 27, 29, 31\n"+
    		"Omadli Ranglar = Ko'k, Qizil, Grey\n"+
    		"Omadsiz Ranglar = Qora\n" + 
    		"Tabiati = Juda ta'sirchan, ba'zan hushchaqchaq va birpasda tushkunlikka tushishi mumkin. Har doim moliyaviy erkinlikka intiluvchan.",
    		"5:\n" + "Omadli Oylar = Yanvar, Mart, May, Iyul, Avgust, Sentabr, Oktabr, Dekabr\n"+
    		"Omadli hafta Kunlari = Yakshanba, Chorshanba, Shanba\n"+
    		"Omadli Kunlar = 1, 3, 5, 7, 10, 11, 12, 14, 16, 19, 21, 23, 25, 28, 30\n"+
    		"Omadli Ranglar = Oq, Yashil, Sariq, Qo'ng'ir\n"+
    		"Omadsiz Ranglar = Qizil\n" + 
    		"Tabiati = Hokimiyatga intiluvchan rahbarlik qobiliyatiga ega. Boshqarish va gamho'rlik qilishni yqtiradi.",
    		"6:\n" + "Omadli Oylar = Fevral, Aprel, Iyun, Sentabr, Noyabr\n"+
    		"Omadli hafta Kunlari = Dushanba, Seshanba, Juma\n"+
    		"Omadli Kunlar = 2, 4, 6, 9, 15, 18, 20, 22, 24, 26, 27, 29, 31\n"+
    		"Omadli Ranglar = Pushti, Light Ko'k, Oq, Qo'ng'ir\n"+
    		"Omadsiz Ranglar = Ko'k, Qora, Qizil, Pushti\n" + 
    		"Tabiati = Tartibli, ko'pincha hotirjamlikka intiladi. Boshqalarga doim g'amho'r va qayg’uruvchan, do’stlariga sodiq va ochiq ko’ngil.",
    		"7:\n" + "Omadli Oylar = Yanvar, Mart, May, Iyul, Avgust, Sentabr, Oktabr, Dekabr\n"+
    		"Omadli hafta Kunlari = Yakshanba, Dushanba, Chorshanba, Payshanba\n"+
    		"Omadli Kunlar = 1, 3, 5, 7, 8, 9, 10, 14, 16, 17, 18, 19, 21, 22, 23, 25, 26, 27, 28, 30\n"+
    		"Omadli Ranglar = Sariq, Yashil, Oq, Pushti\n"+
    		"Omadsiz Ranglar = To'q Qora, Dark Qizil, Qora\n" + 
    		"Tabiati = Go'zallikni sevadi va hashamatni yoqtiradi. Seva olish qudrati tufayli har qanday qiyinchilikni yengadilar. ",
    		"8:\n" + "Omadli Oylar = Yanvar, Mart, Iyul, Avgust, Sentabr, Oktabr, Dekabr\n"+
    		"Omadli hafta Kunlari = Chorshanba, Payshanba, Shanba\n"+
    		"Omadli Kunlar = 1, 3, 5, 7, 8, 12, 13, 14, 16, 17, 21, 22, 23, 25, 26, 30, 31\n"+
    		"Omadli Ranglar = Yashil, Qora, Ko'k, Qo'ng'ir, Pushti\n"+
    		"Omadsiz Ranglar = Qizil Oq Pushti\n" + 
    		"Tabiati = O'z qadrini biluvchi va qatiy. O'tkir nigohli, qo'rqmas va jasur. Do'stga vafodorliki qadrlaydi.",
    		"9:\n" + "Omadli Oylar = Fevral, Mart, Aprel, Iyun, Iyul, Sentabr, Noyabr, Dekabr\n"+
    		"Omadli hafta Kunlari = Dushanba, Seshanba, Payshanba, Juma\n"+
    		"Omadli Kunlar = 1, 2, 3, 4, 6, 7, 9, 11, 12, 13, 15, 20, 22, 23, 25, 26, 27, 28, 30, 31\n"+
    		"Omadli Ranglar = Pushti, Qizil, Oq, Sariq\n"+
    		"Omadsiz Ranglar = Qora, Yashil\n" + 
    		"Tabiati = Sabrli, jismonan va ruhan bardoshli va chidamli. Kamtar  va ba'zan izzattalab, o'z qadrini biladi. Omadga qadam ba qadam erishadi "
    };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.destiny_results);
		// The layout must contain a view with id adView, or findViewById returns null and the
		// loadAd call throws. The AdRequest is built with default settings.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Looked up only after setContentView, because findViewById searches the inflated layout
		// and would return null before it.
		destinyDesc = (TextView) findViewById(R.id.destinyDesc);
		// get transmitting data
		int index = getIntent().getExtras().getInt("key_data");
		// The activity must be started with extras, since getExtras returns null otherwise. If
		// extras exist but lack key_data, getInt yields 0 and the first entry is shown. Any index
		// outside 0..8 throws ArrayIndexOutOfBoundsException. Example: a birth day of 29 becomes
		// 2+9=11, then 1+1=2, so LuckyDestiny sends 1 and the entry labelled 2 appears.
		destinyDesc.setText(descriptions[index]);
		
	}
}
