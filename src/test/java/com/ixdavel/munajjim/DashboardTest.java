/*
 * Robolectric tests of the launcher screen. Each test starts from the activity that the package's
 * launch intent names, clicks a view, then checks either the intent the shadow activity recorded
 * as started or the dialog raised by the back key. Started activities are only recorded and
 * queued, so each click's intent is taken with getNextStartedActivity before the next check. The
 * tests pin the share text, the store link, the centre menu order, the row order and the exit
 * confirmation.
 */
package com.ixdavel.munajjim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdavel.munajjim.luck.AgeCalculateActivity;
import com.ixdavel.munajjim.luck.HoroscopeViewer;
import com.ixdavel.munajjim.luck.LuckyColor;
import com.ixdavel.munajjim.luck.LuckyDestiny;
import com.ixdavel.munajjim.luck.LuckyMatchMaking;
import com.ixdavel.munajjim.sign.SignActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The share text and the rate intent's data must both hold this exact link.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.ixdavel.munajjim";

    /**
     * Row ids, in the order that rowsOpenTheirScreens pairs with its array of screens.
     */
    private static final int[] ROWS = { R.id.row0, R.id.row1, R.id.row2, R.id.row3, R.id.row4, R.id.row5, R.id.row6 };

    private DashboardHoroscope dashboard;

    /** Starts the activity that the manifest marks MAIN/LAUNCHER, as a phone does. */
    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checking the launch intent first makes every test fail if the manifest stops naming
        // DashboardHoroscope as the launcher.
        assertOpens(DashboardHoroscope.class, launch);
        // setup drives the activity through creation, start and resume and makes it visible, so
        // its views and listeners exist before any click.
        dashboard = Robolectric.buildActivity(DashboardHoroscope.class, launch).setup().get();
    }

    private Intent clickAndGetStarted(int id) {
        // performClick returns true only when a click listener ran, so a view without one fails
        // here rather than at the intent check.
        assertTrue(dashboard.findViewById(id).performClick());
        // Takes the oldest started intent not yet taken, or null if none is queued.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, Intent started) {
        // Only the target class name is compared; the callers check the action, extras and data
        // where they need them. A null intent fails here with NullPointerException.
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void showsMenuRowsAndButtons() {
        // Six centre items are expected, matching the six screens in
        // centerMenuItemsOpenTheirScreensInOrder.
        assertEquals(6, ((ViewGroup) dashboard.findViewById(R.id.golCenterMenu)).getChildCount());
        for (int row : ROWS) {
            // Only the first child of each row is read as its label, and it must be a TextView
            // that holds some text.
            TextView label = (TextView) ((ViewGroup) dashboard.findViewById(row)).getChildAt(0);
            assertFalse(label.getText().toString().isEmpty());
        }
        for (int id : new int[] { R.id.share, R.id.home_btn_rate, R.id.aboutApp, R.id.otherapps }) {
            assertEquals(View.VISIBLE, dashboard.findViewById(id).getVisibility());
        }
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        Intent chooser = clickAndGetStarted(R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Ulashish", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real share intent in EXTRA_INTENT, and the title is an extra of
        // the chooser itself.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text must match exactly, including the space before the two newlines.
        assertEquals("MUNAJJIM android ilovasi \n\n" + STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStoreLink() {
        Intent rate = clickAndGetStarted(R.id.home_btn_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void otherAppsAndAboutOpenTheirScreens() {
        assertOpens(WsAppListActivity.class, clickAndGetStarted(R.id.otherapps));
        assertOpens(AboutUs.class, clickAndGetStarted(R.id.aboutApp));
    }

    @Test
    public void centerMenuItemsOpenTheirScreensInOrder() {
        Class<?>[] screens = { HoroscopeActivity.class, AgeCalculateActivity.class, LuckyColor.class,
                LuckyDestiny.class, LuckyMatchMaking.class, SignActivity.class };
        ViewGroup menu = (ViewGroup) dashboard.findViewById(R.id.golCenterMenu);
        // The i-th child must open the i-th screen, so this pins the menu's child order.
        for (int i = 0; i < screens.length; i++) {
            assertTrue(menu.getChildAt(i).performClick());
            assertOpens(screens[i], shadowOf(dashboard).getNextStartedActivity());
        }
    }

    @Test
    public void rowsOpenTheirScreens() {
        // The first row opens HoroscopeViewer, while the centre menu's first item opens
        // HoroscopeActivity; here HoroscopeActivity is reached from the seventh row.
        Class<?>[] screens = { HoroscopeViewer.class, AgeCalculateActivity.class, LuckyColor.class,
                LuckyDestiny.class, LuckyMatchMaking.class, SignActivity.class, HoroscopeActivity.class };
        for (int i = 0; i < ROWS.length; i++) {
            assertOpens(screens[i], clickAndGetStarted(ROWS[i]));
        }
    }

    private AlertDialog pressBack() {
        // onKeyDown is called directly rather than dispatched through the window, and it must
        // return true to report the back key as handled.
        assertTrue(dashboard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // This must be the dialog just raised, so its message ties it to the back key.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Chiqasizmi?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void backAsksBeforeClosing() {
        pressBack().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A dialog button click posts its handling to the main looper, so idling runs it before
        // the finishing state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling must leave the activity running, so the same activity can be asked a second
        // time.
        assertFalse(dashboard.isFinishing());

        pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void otherKeysShowNoDialog() {
        int key = KeyEvent.KEYCODE_VOLUME_UP;
        // Any other key must be passed on by returning false. The null check relies on no dialog
        // having been shown during this test.
        assertFalse(dashboard.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
