/*
 * Wires twelve sign buttons to one click handler. The handler finds the tapped button's position
 * in SIGN_BUTTONS and shows the text that SignActivity.describe builds for that position in the
 * desc view. The position is used directly as the sign index, so the order of SIGN_BUTTONS must
 * match the order of the resource arrays that describe reads.
 */
package com.ixdavel.munajjim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixdavel.munajjim.sign.SignActivity;

/**
 * Twelve sign buttons; a tap shows that sign's name, date range and description.
 */
public class HoroscopeActivity extends Activity implements View.OnClickListener {

    /**
     * The buttons in sign order, Qo'y (Aries) first, as R.array.sign_names lists the names.
     */
    private static final int[] SIGN_BUTTONS = { R.id.aries, R.id.taurus, R.id.gemini, R.id.cancer,
            R.id.leo, R.id.virgo, R.id.libra, R.id.scorpio, R.id.sagittarius, R.id.capricorn,
            R.id.aquarius, R.id.pisces };

    TextView desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.horoscope_main);
        desc = (TextView) findViewById(R.id.desc);
        for (int id : SIGN_BUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // This is a linear search over the twelve ids. A view whose id is not in the list leaves
        // the shown text unchanged.
        for (int sign = 0; sign < SIGN_BUTTONS.length; sign++) {
            if (SIGN_BUTTONS[sign] == v.getId()) {
                desc.setText(SignActivity.describe(getResources(), sign));
            }
        }
    }
}
