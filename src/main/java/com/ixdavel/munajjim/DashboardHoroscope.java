/*
 * Runs the app's home screen. Each of seven list rows and each of six items in a circular center
 * menu starts a feature activity. Share and rate buttons both use a store link built from the
 * package name. An interstitial ad is loaded in onCreate and shown on every key press, and the
 * back key asks for confirmation before the activity finishes.
 */
package com.ixdavel.munajjim;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixdavel.munajjim.luck.AgeCalculateActivity;
import com.ixdavel.munajjim.luck.HoroscopeViewer;
import com.ixdavel.munajjim.luck.LuckyColor;
import com.ixdavel.munajjim.luck.LuckyDestiny;
import com.ixdavel.munajjim.luck.LuckyMatchMaking;
import com.ixdavel.munajjim.menu.GolCenterMenu;
import com.ixdavel.munajjim.sign.SignActivity;

public class DashboardHoroscope extends Activity {

    SharedPreferences mSharedPreferences;
    /**
     * Loaded once in onCreate and only displayed from onKeyDown, so it has the whole time the
     * screen is open to finish loading.
     */
    InterstitialAd admobInterstitial;
    Intent about;

    /**
     * Set in onCreate before any listener is attached, so the share and rate click handlers always
     * read a built link.
     */
    String marketLink;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_main);
        mSharedPreferences = getApplicationContext().getSharedPreferences("MyPref", 0);
        // For an app whose package name is p, this yields the store details URL ending in "?id=p".
        marketLink = "https://play.google.com/store/apps/details?id="+getPackageName();

       Button share = (Button) findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with a text/plain type lets any text-sharing app receive the subject
                // and body, and the chooser makes the user pick one each time.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "MUNAJJIM android ilovasi \n\n" + marketLink;
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "Android app");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(sharingIntent, "Ulashish"));

            }
        });

        Button get = (Button) findViewById(R.id.home_btn_rate);
        get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on this https link hands it to whichever app handles it, either a
                // store app or a browser.
                Uri uri = Uri.parse(marketLink);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        ImageView ourapps = (ImageView) findViewById(R.id.otherapps);
        ourapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardHoroscope.this, WsAppListActivity.class));
            }
        });

        final GolCenterMenu goldashboardMenu = (GolCenterMenu) findViewById(R.id.golCenterMenu);
        // One menu item is added per ITEM_DRAWABLES entry, and each item's position in that array
        // decides which activity it opens.
        initCenterMenu(goldashboardMenu, ITEM_DRAWABLES);



        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(getResources().getString(R.string.admob_interstitial));
        // Loading here, at screen creation, gives the ad time to be ready before onKeyDown calls
        // show.
        admobInterstitial.loadAd(new AdRequest.Builder().build());

        // Row 0 opens HoroscopeViewer and row 6 opens HoroscopeActivity, while rows 1 to 5 open
        // the same activities as center menu positions 1 to 5.
        RelativeLayout row0 = (RelativeLayout) findViewById(R.id.row0);
        RelativeLayout row1 = (RelativeLayout) findViewById(R.id.row1);
        RelativeLayout row2 = (RelativeLayout) findViewById(R.id.row2);
        RelativeLayout row3 = (RelativeLayout) findViewById(R.id.row3);
        RelativeLayout row4 = (RelativeLayout) findViewById(R.id.row4);
        RelativeLayout row5 = (RelativeLayout) findViewById(R.id.row5);
        RelativeLayout row6 = (RelativeLayout) findViewById(R.id.row6);


        row0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardHoroscope.this,HoroscopeViewer.class));
            }
        });

        row1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardHoroscope.this, AgeCalculateActivity.class));
            }
        });

        row2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardHoroscope.this, LuckyColor.class));
            }
        });

        row3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardHoroscope.this, LuckyDestiny.class));
            }
        });

        row4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardHoroscope.this, LuckyMatchMaking.class));
            }
        });

        row5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardHoroscope.this, SignActivity.class));
            }
        });

        row6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DashboardHoroscope.this, HoroscopeActivity.class));
            }
        });



    }

    /**
     * Builds one ImageView per drawable and registers it with the menu together with a click
     * handler. The handler maps the item's index to an activity: index 0 opens HoroscopeActivity,
     * and indexes 1 to 5 open the age, color, destiny, matchmaking and sign screens. The switch
     * has no default, so an item past index 5 would do nothing when clicked.
     */
    private void initCenterMenu(final GolCenterMenu centerMenu, int[] itemDrawables) {
        final int itemCount = itemDrawables.length;
        for (int i = 0; i < itemCount; i++) {
            final ImageView item = new ImageView(this);
            item.setImageResource(itemDrawables[i]);

            // The anonymous listener needs a final value, so this copy freezes the index for this
            // iteration while i keeps changing.
            final int position = i;

            centerMenu.addItem(item, new View.OnClickListener() {
               @Override
                public void onClick(View v) {
                    switch (position){
                        case 0:
                            startActivity(new Intent(DashboardHoroscope.this,HoroscopeActivity.class));
                            break;
                        case 1:

                            startActivity(new Intent(DashboardHoroscope.this,AgeCalculateActivity.class));
                            break;
                        case 2:

                            startActivity(new Intent(DashboardHoroscope.this,LuckyColor.class));
                            break;
                        case 3:

                            startActivity(new Intent(DashboardHoroscope.this,LuckyDestiny.class));
                            break;
                        case 4:

                            startActivity(new Intent(DashboardHoroscope.this,LuckyMatchMaking.class));
                            break;
                        case 5:

                            startActivity(new Intent(DashboardHoroscope.this,SignActivity.class));
                            break;
                    }

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The ad is shown before the key code is checked, so any key press triggers it, not only back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Show Admob Interstitial
        admobInterstitial.show();

        // Returning true consumes the back press, so the activity stays open until the user
        // confirms in the dialog. All other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setTitle(R.string.app_name);
            alert.setIcon(R.drawable.ic_launcher);
            alert.setMessage("Chiqasizmi?");
            alert.setPositiveButton("Ha", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int whichButton)
                {
                    // Closing the activity happens only on this positive answer.
                    finish();
                }
            });
            // The negative button only dismisses the dialog, and the activity stays open.
            alert.setNegativeButton("Yo'q", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Canceled.
                }
            });
            alert.show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Order matters: the index of each entry must match its case in initCenterMenu. For example,
     * menu_color at index 2 opens LuckyColor.
     */
    private static final int[] ITEM_DRAWABLES = {
             R.drawable.menu_horoscope,
            R.drawable.menu_age_calculate,
            R.drawable.menu_color,
            R.drawable.menu_destiny,
            R.drawable.menu_matchmaking,
            R.drawable.menu_sign
    };

    /**
     * Has the public void method shape taking a View that an XML onClick attribute requires. The
     * intent is kept in the about field before it is started.
     */
    public void AboutApp(View view) {
        about = new Intent(this, AboutUs.class);
        startActivity(about);

    }

}
