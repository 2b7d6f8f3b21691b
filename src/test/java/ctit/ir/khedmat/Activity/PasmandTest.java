/*
 * Tests the waste pickup flow: the waste type list, the three day screens for picking a pickup
 * slot, the address list and the tracking steps. Today's screen depends on the wall clock, so
 * setLocalTime moves the default time zone until the local clock reads the hour a test needs.
 * restoreZone puts the saved zone back after each test. SLOTS and LABELS hold the four slot views
 * and their labels in the same order, positions 0 to 3, and the highlight and closing checks index
 * them together.
 */
package ctit.ir.khedmat.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import ctit.ir.khedmat.R;

import static ctit.ir.khedmat.TestScreens.assertStarted;
import static ctit.ir.khedmat.TestScreens.clickStarts;
import static ctit.ir.khedmat.TestScreens.launch;
import static ctit.ir.khedmat.TestScreens.start;
import static ctit.ir.khedmat.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The waste pickup flow: waste types, the three day time picks, the addresses and tracking. */
@RunWith(RobolectricTestRunner.class)
public class PasmandTest {

    /**
     * Slot containers in time order. Index i here matches index i in LABELS and in the open texts
     * of the closing test.
     */
    private static final int[] SLOTS = {R.id.linear_9, R.id.linear_11, R.id.linear_13, R.id.linear_15};
    private static final int[] LABELS = {R.id.txt_9, R.id.txt_11, R.id.txt_13, R.id.txt_15};
    /**
     * Captured when JUnit creates the test instance, which happens once per test and before any
     * setLocalTime call.
     */
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Restores the zone even when a test fails, because TimeZone.setDefault changes it for the
        // whole JVM and would shift the clocks of later tests.
        TimeZone.setDefault(savedZone);
    }

    /** Makes the local clock read hour:minute (and 30 s) now, through a fixed-offset default zone. */
    private static void setLocalTime(int hour, int minute) {
        // The method picks the fixed UTC offset that turns the current time of day into the
        // target. For example, target 8:00:30 is 28,830,000 ms; if the UTC time of day is 5:00:00,
        // or 18,000,000 ms, the offset is 10,830,000 ms, which is +3:00:30.
        long day = 24 * 3600_000L;
        // The extra 30 s keeps the clock inside the target minute while the screen starts. For
        // example, 8:59 stays 8:59 instead of rolling into 9:00 at once.
        long target = hour * 3600_000L + minute * 60_000L + 30_000L;
        // floorMod keeps the offset between 0 and one day even when the target time is earlier
        // than the UTC time of day.
        long offset = Math.floorMod(target - System.currentTimeMillis() % day, day);
        // Offsets of 12 h or more are shifted down by a day, so all offsets fall between -12 h and
        // +12 h and fit the int cast. For example, +20 h becomes -4 h, which gives the same clock
        // time.
        if (offset >= day / 2) offset -= day;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
    }

    /** Asserts that slot position green (or none, for -1) is rect_green and every other slot rect. */
    private static void assertHighlighted(Activity a, int green) {
        // Backgrounds are compared by the drawable id they were created from. With green set to -1
        // no index matches, so all four slots must be plain rect.
        for (int i = 0; i < SLOTS.length; i++) {
            View slot = a.findViewById(SLOTS[i]);
            assertEquals("slot " + i, i == green ? R.drawable.rect_green : R.drawable.rect,
                    shadowOf(slot.getBackground()).getCreatedFromResId());
        }
    }

    /** Clicks done with no slot tapped and asserts that it asks for one and opens nothing. */
    private static void assertDoneNeedsSlot(Activity a) {
        // The toast must ask for a slot by its exact text, and nothing may be started, so the
        // screen stays open for a slot to be chosen.
        a.findViewById(R.id.btn_done).performClick();
        assertEquals("لطفا یکی از ساعت ها را انتخاب کنید", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /** Clicks the day label and asserts that it opens that day's screen and closes this one. */
    private static void assertDaySwitch(Activity a, int label, Class<?> day) {
        // The old day screen must also finish, so switching days replaces the screen instead of
        // stacking another one on top.
        clickStarts(a, a.findViewById(label), day);
        assertTrue(a.isFinishing());
    }

    /** The launcher shows the six waste types with their counters; done opens today's time pick. */
    @Test
    public void wasteTypesListedAndDoneOpensTodaysTimePick() {
        Pasmand_Step1 a = launch(Pasmand_Step1.class);
        ListView list = a.findViewById(R.id.pasmand_list);
        assertEquals(6, list.getAdapter().getCount());
        // Position 2's row is built without a convertView and shows the paper type with its
        // counter at 1.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("کاغذ و کارتون", ((TextView) row.findViewById(R.id.pasmand)).getText().toString());
        assertEquals("1", ((TextView) row.findViewById(R.id.counter)).getText().toString());
        clickStarts(a, a.findViewById(R.id.btn_done), Pasmand_Step2_TimePick_Emruz.class);
    }

    /** Today before 9:00 a tap highlights one slot; done needs one, then opens Pasmand_Step3; the day labels switch. */
    @Test
    public void todayTapHighlightsOneSlotDoneNeedsOneAndDaysSwitch() {
        // 8:00:30 is before every slot's start, so all four slots are open and can be tapped.
        setLocalTime(8, 0);
        Pasmand_Step2_TimePick_Emruz a = start(Pasmand_Step2_TimePick_Emruz.class);
        assertDoneNeedsSlot(a);

        // Tapping a second slot moves the single highlight instead of adding another.
        a.findViewById(R.id.linear_11).performClick();
        assertHighlighted(a, 1);
        a.findViewById(R.id.linear_15).performClick();
        assertHighlighted(a, 3);
        clickStarts(a, a.findViewById(R.id.btn_done), Pasmand_Step3.class);
        // Unlike a day switch, done leaves the time pick screen open.
        assertFalse(a.isFinishing());

        assertDaySwitch(a, R.id.txt_Farda, Pasmand_Step2_TimePick_Farda.class);
        // A fresh Emruz screen is started here because the first one finished when it switched to
        // Farda.
        assertDaySwitch(start(Pasmand_Step2_TimePick_Emruz.class), R.id.txt_pasFarda, Pasmand_Step2_TimePick_PasFarda.class);
    }

    /** Today's slots close once their start hour has passed (edges 8:59, 9:00, 12:59, 13:00, 15:00). */
    @Test
    public void todaysSlotsCloseOnceTheirStartHasPassed() {
        // Each case holds the hour, the minute, and how many leading slots must be closed. The
        // slots start at 9, 11, 13 and 15, so 8:59 closes none, 9:00 closes one, 12:59 still only
        // two, 13:00 three and 15:00 all four.
        int[][] cases = {{8, 59, 0}, {9, 0, 1}, {12, 59, 2}, {13, 0, 3}, {15, 0, 4}};
        String[] open = {"9 الی 11", "11 الی 13", "13 الی 15", "15 الی 17"};
        for (int[] c : cases) {
            setLocalTime(c[0], c[1]);
            // A new screen is started for each case because the zone is set just before the start.
            Pasmand_Step2_TimePick_Emruz a = start(Pasmand_Step2_TimePick_Emruz.class);
            for (int i = 0; i < SLOTS.length; i++) {
                // Slot i is closed when i is below the case's count. A closed slot is disabled,
                // and its label keeps the range text and adds the closing phrase; an open slot is
                // enabled and its label does not match both.
                boolean closed = i < c[2];
                String at = c[0] + ":" + c[1] + " slot " + i;
                assertEquals(at, !closed, a.findViewById(SLOTS[i]).isEnabled());
                String text = ((TextView) a.findViewById(LABELS[i])).getText().toString();
                assertEquals(at, closed, text.startsWith(open[i]) && text.contains("پایان انتخاب"));
            }
        }
    }

    /** Tomorrow's and the day after's picks highlight the tapped slot; done needs one, shows it and opens Pasmand_Step3; the day labels switch. */
    @Test
    public void tomorrowAndDayAfterPickShowSlotAndDaysSwitch() {
        Pasmand_Step2_TimePick_Farda farda = start(Pasmand_Step2_TimePick_Farda.class);
        assertDoneNeedsSlot(farda);
        farda.findViewById(R.id.linear_9).performClick();
        // Tapping 9 and then 13 must leave only position 2, the 13 slot, highlighted.
        farda.findViewById(R.id.linear_13).performClick();
        assertHighlighted(farda, 2);
        clickStarts(farda, farda.findViewById(R.id.btn_done), Pasmand_Step3.class);
        // Done on Farda toasts the chosen range's label text.
        assertEquals("13 الی 15", ShadowToast.getTextOfLatestToast());
        assertDaySwitch(farda, R.id.txt_Emruz, Pasmand_Step2_TimePick_Emruz.class);
        assertDaySwitch(start(Pasmand_Step2_TimePick_Farda.class), R.id.txt_pasFarda, Pasmand_Step2_TimePick_PasFarda.class);

        Pasmand_Step2_TimePick_PasFarda pasFarda = start(Pasmand_Step2_TimePick_PasFarda.class);
        assertDoneNeedsSlot(pasFarda);
        pasFarda.findViewById(R.id.linear_15).performClick();
        pasFarda.findViewById(R.id.linear_9).performClick();
        // Tapping 15 and then 9 on PasFarda leaves only position 0 highlighted, and done must
        // toast that range.
        assertHighlighted(pasFarda, 0);
        clickStarts(pasFarda, pasFarda.findViewById(R.id.btn_done), Pasmand_Step3.class);
        assertEquals("9 الی 11", ShadowToast.getTextOfLatestToast());
        assertDaySwitch(pasFarda, R.id.txt_Emruz, Pasmand_Step2_TimePick_Emruz.class);
        assertDaySwitch(start(Pasmand_Step2_TimePick_PasFarda.class), R.id.txt_Farda, Pasmand_Step2_TimePick_Farda.class);
    }

    /** Pasmand_Step3 lists the addresses, its add-address dialog opens and cancels, a row's select opens tracking. */
    @Test
    public void addressesAddDialogAndSelectOpensTracking() {
        Pasmand_Step3 a = start(Pasmand_Step3.class);
        ListView list = a.findViewById(R.id.address_list);
        // Three addresses are listed, and row 0 is built directly from the adapter to check its
        // area and street texts.
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("رشت معلم", ((TextView) row.findViewById(R.id.mahale_address)).getText().toString());
        assertEquals("خیابان بیستون", ((TextView) row.findViewById(R.id.address)).getText().toString());

        a.findViewById(R.id.fab_add_address).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_laghv).performClick();
        assertFalse(dialog.isShowing());

        // The row built before the dialog is opened is the one clicked here; its select must start
        // tracking step 1.
        clickStarts(a, row.findViewById(R.id.select_address), Pasmand_Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class);
    }

    /** Pickup tracking step 1 opens step 2 (Pasmand_Peygiri_Sedaresh_Marhale_2_Ersal) after its 4 s timer. */
    @Test
    public void trackingStep1OpensStep2After4Seconds() throws Exception {
        Pasmand_Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi a = start(Pasmand_Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class);
        // Nothing is started at once; step 2 must come only from the timer.
        assertEquals(null, shadowOf(a).peekNextStartedActivity());
        // The start is peeked, not taken, so that assertStarted can still read it.
        waitUntil(8000, () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = assertStarted(a, Pasmand_Peygiri_Sedaresh_Marhale_2_Ersal.class);
        // Step 2 is built from the intent that step 1 sent and must show its stage text exactly.
        TextView marhale = start(Pasmand_Peygiri_Sedaresh_Marhale_2_Ersal.class, next).findViewById(R.id.txt_marhale);
        assertEquals("درخواست شما در حال ارسال است", marhale.getText().toString());
    }
}
