/*
 * Robolectric tests of the individual screens. Each test builds one activity, drives it through
 * clicks, spinner selections, date dialogs or form fields, and checks the text or intent that
 * results. NAMES and DATES give the expected name and range for each sign index, so they pin the
 * order shared by sign_names and the date strings. The helpers idle the main looper after an
 * action, because spinner callbacks and dialog button handling arrive as posted messages.
 */
package com.ixdavel.munajjim.luck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixdavel.munajjim.HoroscopeActivity;
import com.ixdavel.munajjim.R;
import com.ixdavel.munajjim.WsAppListActivity;
import com.ixdavel.munajjim.sign.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String[] NAMES = { "Qo'y", "Buzoq", "Egizaklar", "Qisqichbaqa", "Arslon",
            "Parizod", "Tarozi", "Chayon", "O'qotar", "Tog' echkisi", "Qovg'a", "Baliqlar" };
    /**
     * Each range starts on the day that SignActivity's FIRST_DAYS gives for that month; for
     * example, Qo'y starts on 21.03 and FIRST_DAYS for March is 21. The two must change together.
     */
    private static final String[] DATES = { "21.03 - 19.04", "20.04 - 20.05", "21.05 - 20.06",
            "21.06 - 22.07", "23.07 - 22.08", "23.08 - 22.09", "23.09 - 22.10", "23.10 - 21.11",
            "22.11 - 21.12", "22.12 - 19.01", "20.01 - 18.02", "19.02 - 20.03" };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the date dialog with the button, sets the date and presses its positive button. */
    private static void pickDate(Activity screen, int button, int year, int month, int day) {
        screen.findViewById(button).performClick();
        // The latest dialog is the date dialog that the click just showed. updateDate takes a
        // zero-based month, as the picker does.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // The positive button delivers the updated date to onDateSet. idle runs that posted
        // handling before the caller reads the result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The walk is depth-first, so the texts come out in layout order. Buttons and EditTexts are
     * TextViews, so their texts are collected too.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void horoscopeTableListsEverySignWithItsDates() {
        Activity table = Robolectric.buildActivity(HoroscopeViewer.class).setup().get();
        List<String> texts = new ArrayList<>();
        collectTexts(table.findViewById(android.R.id.content), texts);
        for (int sign = 0; sign < NAMES.length; sign++) {
            // The date range must be the text that comes right after the name. A name that is not
            // found gives index −1, so the check then compares the first text collected.
            int name = texts.indexOf(NAMES[sign]);
            assertEquals(DATES[sign], texts.get(name + 1));
        }
    }

    @Test
    public void ageOfAPickedDate() {
        Activity age = Robolectric.buildActivity(AgeCalculateActivity.class).setup().get();
        LocalDate today = LocalDate.now();
        // The birth date is the 1st of the current month, 25 years ago, with the month made
        // zero-based. The expected age is 25 years, 0 months and today's day minus one; on the
        // 15th that is 14 kun.
        pickDate(age, R.id.button_select_birthdate, today.getYear() - 25, today.getMonthValue() - 1, 1);
        assertEquals("25 yil, 0 oy, " + (today.getDayOfMonth() - 1) + " kun", text(age, R.id.textview_age_results));
    }

    @Test
    public void ageBorrowsAMonthWhenTheBirthDayIsLater() {
        // From 10 May 1990 to 22 August 2015 no month is borrowed, because 22 is not earlier than
        // 10.
        assertEquals("25 yil, 3 oy, 12 kun", AgeCalculateActivity.age(LocalDate.of(1990, 5, 10), LocalDate.of(2015, 8, 22)));
        // February 2026 has 28 days: 28 - 25 + 10.
        assertEquals("26 yil, 1 oy, 13 kun", AgeCalculateActivity.age(LocalDate.of(2000, 1, 25), LocalDate.of(2026, 3, 10)));
        // The month borrowed in March makes November's 4 months back 3, and the year one less.
        assertEquals("25 yil, 3 oy, 18 kun", AgeCalculateActivity.age(LocalDate.of(2000, 11, 20), LocalDate.of(2026, 3, 10)));
    }

    @Test
    public void luckyColorShowsTheChosenColoursText() {
        Activity color = Robolectric.buildActivity(LuckyColor.class).setup().get();
        // Idling first runs any posted callbacks, such as the spinner's first selection, before
        // colorDesc is read.
        idle();
        assertTrue(text(color, R.id.colorDesc).startsWith("QIZIL\n"));
        ((Spinner) color.findViewById(R.id.color_spinner)).setSelection(3);
        idle();
        assertTrue(text(color, R.id.colorDesc).startsWith("KO'K\n"));
    }

    private static void submit(LuckyDestiny form, String day, String month, String year) {
        ((EditText) form.findViewById(R.id.golDay)).setText(day);
        ((EditText) form.findViewById(R.id.golMonth)).setText(month);
        ((EditText) form.findViewById(R.id.golYear)).setText(year);
        // The click reads the three fields as they stand at that moment. destinyRefusesBadInput
        // reuses the same form for every submission.
        form.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void destinyOfTheDaysDigitSum() {
        LuckyDestiny form = Robolectric.buildActivity(LuckyDestiny.class).setup().get();
        // The expected prefix 2: matches summing the day's digits until one digit remains: 2 + 9 =
        // 11, then 1 + 1 = 2.
        submit(form, "29", "2", "1990");
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(LuckyDestinyResults.class.getName(), started.getComponent().getClassName());
        // The results screen is built from the recorded intent, so whatever extras the form put
        // into that intent reach LuckyDestinyResults.
        Activity results = Robolectric.buildActivity(LuckyDestinyResults.class, started).setup().get();
        assertTrue(text(results, R.id.destinyDesc).startsWith("2:\n"));
    }

    @Test
    public void destinyRefusesBadInput() {
        LuckyDestiny form = Robolectric.buildActivity(LuckyDestiny.class).setup().get();
        submit(form, "29", "2", "1990");
        // Taking the good submission's intent empties the queue, so each bad case's null check
        // sees only what that case started.
        assertNotNull(shadowOf(form).getNextStartedActivity());
        // The first case follows a good click, whose values must not stand in for a day that
        // doesn't parse.
        String[][] bad = { { "99999999999", "2", "1990" }, { "", "2", "1990" }, { "0", "2", "1990" },
                { "32", "2", "1990" }, { "29", "13", "1990" }, { "29", "", "1990" }, { "29", "2", "199" } };
        // After the first case come an empty day, day 0, day 32, month 13, an empty month and a
        // three-digit year.
        for (String[] input : bad) {
            // Counting toasts before each submission checks that exactly one toast is shown for
            // each bad case.
            int toasts = ShadowToast.shownToastCount();
            submit(form, input[0], input[1], input[2]);
            assertNull(shadowOf(form).getNextStartedActivity());
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals("Tug'ilgan kunni to'gri kiriting", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void matchMakingByElement() {
        // Both spinners start at position 0, Qo'y, so the first three pairs vary only the partner.
        Activity match = Robolectric.buildActivity(LuckyMatchMaking.class).setup().get();
        Spinner partner = (Spinner) match.findViewById(R.id.partnerSpinner);
        String[][] pairs = { { "4", "Qo'y (olov) va Arslon (olov)\n\nAjoyib moslik!" },
                { "2", "Qo'y (olov) va Egizaklar (havo)\n\nYaxshi moslik." },
                { "1", "Qo'y (olov) va Buzoq (tuproq)\n\nMoslik kuchsiz." } };
        for (String[] pair : pairs) {
            partner.setSelection(Integer.parseInt(pair[0]));
            idle();
            assertTrue(text(match, R.id.matchDesc).startsWith(pair[1]));
        }
        ((Spinner) match.findViewById(R.id.matchSpinner)).setSelection(1);
        idle();
        // Changing the first spinner also reruns the match. The partner is still at Buzoq from the
        // last pair, so both signs are tuproq and the rating is the best one.
        assertTrue(text(match, R.id.matchDesc).startsWith("Buzoq (tuproq) va Buzoq (tuproq)\n\nAjoyib"));
    }

    @Test
    public void signOfDatesOnBothSidesOfBoundaries() {
        Activity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        // Each row holds the year, the zero-based month, the day and the expected sign index, in
        // pairs on both sides of a boundary. 21 December gives (11 + 10 − 1) % 12 = 8, and 22
        // December gives 9.
        int[][] dates = { { 2000, 11, 21, 8 }, { 2000, 11, 22, 9 }, { 2001, 0, 19, 9 }, { 2001, 0, 20, 10 },
                { 2001, 1, 18, 10 }, { 2001, 1, 19, 11 }, { 2001, 2, 20, 11 }, { 2001, 2, 21, 0 },
                { 2001, 6, 22, 3 }, { 2001, 6, 23, 4 }, { 2001, 10, 21, 7 }, { 2001, 10, 22, 8 } };
        for (int[] date : dates) {
            pickDate(sign, R.id.sign_selection, date[0], date[1], date[2]);
            String result = text(sign, R.id.results);
            assertTrue(result, result.startsWith(NAMES[date[3]] + "\n" + DATES[date[3]] + "\n\n"));
        }
        // The last pick was 22 November, sign 8, so this checks the end of that sign's summary.
        assertTrue(text(sign, R.id.results).endsWith("haqiqatni ochiq aytadi."));
    }

    @Test
    public void horoscopeShowsTheTappedSign() {
        Activity horoscope = Robolectric.buildActivity(HoroscopeActivity.class).setup().get();
        int[] buttons = { R.id.aries, R.id.taurus, R.id.gemini, R.id.cancer, R.id.leo, R.id.virgo,
                R.id.libra, R.id.scorpio, R.id.sagittarius, R.id.capricorn, R.id.aquarius, R.id.pisces };
        String[] summaries = horoscope.getResources().getStringArray(R.array.sign_summaries);
        for (int sign = 0; sign < buttons.length; sign++) {
            horoscope.findViewById(buttons[sign]).performClick();
            // The whole text is compared, so describe's newline and blank line are pinned as well.
            assertEquals(NAMES[sign] + "\n" + DATES[sign] + "\n\n" + summaries[sign], text(horoscope, R.id.desc));
        }
    }

    @Test
    public void otherAppsListOpensEachRowsLink() {
        Activity apps = Robolectric.buildActivity(WsAppListActivity.class).setup().get();
        ListView list = (ListView) apps.findViewById(R.id.list);
        // populateItems lays out the list, so getChildAt returns the real row views.
        shadowOf(list).populateItems();
        String[] names = { "Ertaklar", "Latifalar", "Topishmoqlar", "Tush tabiri" };
        // Four apps are expected, in the same order as names.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.member_name)).getText().toString());
            assertTrue(((TextView) row.findViewById(R.id.status)).getText().length() > 0);
            assertNotNull(((ImageView) row.findViewById(R.id.profile_pic)).getDrawable());
        }
        shadowOf(list).performItemClick(0);
        // The link text becomes the intent data unchanged, so the + in Tush+tabiri must already be
        // written that way in the resource.
        assertEquals("https://play.google.com/store/search?q=Ertaklar", shadowOf(apps).getNextStartedActivity().getDataString());
        shadowOf(list).performItemClick(3);
        Intent open = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/search?q=Tush+tabiri", open.getDataString());
    }
}
