/*
 * Tests the pay screens for taxi, cinema, nanvayi and stadium. Each step 1 leads to its step 2 and
 * to Barcode_Scanner, each step 2 fills an amount from presets and shows a success dialog that
 * closes by itself, and each step 1 drawer opens the shared screens. The step 2 test starts all
 * four screens first and then waits once for all four dialogs, so their timers run side by side
 * instead of one after another.
 */
package ctit.ir.khedmat.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import ctit.ir.khedmat.R;

import static ctit.ir.khedmat.TestScreens.assertLogoutAsks;
import static ctit.ir.khedmat.TestScreens.clickStarts;
import static ctit.ir.khedmat.TestScreens.drawerRow;
import static ctit.ir.khedmat.TestScreens.launch;
import static ctit.ir.khedmat.TestScreens.openDrawer;
import static ctit.ir.khedmat.TestScreens.start;
import static ctit.ir.khedmat.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Each pay step 1 opens its own step 2 and Barcode_Scanner; back closes it. */
    @Test
    public void step1OpensItsStep2AndScannerBackCloses() {
        // Each row pairs a step 1 class with the step 2 it must open; the stadium screen has no
        // step 1 in this list.
        Class<?>[][] flows = {{Taxi_Pay_Step1.class, Taxi_Pay_Step2.class},
                {Cinema_Pay_Step1.class, Cinema_Pay_Step2.class}, {Nanvayi_Pay_Step1.class, Nanvayi_Pay_Step2.class}};
        for (Class<?>[] flow : flows) {
            // asSubclass lets launch take the Class<?> from the array as an Activity class, and it
            // would throw if a class were not an Activity.
            Activity step1 = launch(flow[0].asSubclass(Activity.class));
            clickStarts(step1, step1.findViewById(R.id.btn_done), flow[1]);
            clickStarts(step1, step1.findViewById(R.id.img_barcode), Barcode_Scanner.class);
            step1.findViewById(R.id.img_back).performClick();
            assertTrue(flow[0].getSimpleName(), step1.isFinishing());
        }
    }

    /**
     * On each of the four pay step 2 screens a preset fills the amount and is highlighted alone,
     * pay with an empty amount toasts, with one shows the success dialog that closes after 4 s,
     * the credit link opens Afzayesh_Etebar, back closes.
     */
    @Test
    public void step2PresetsEmptyAgainstGivenAmountCreditAndBack() throws Exception {
        List<Class<? extends Activity>> screens = Arrays.asList(Taxi_Pay_Step2.class, Cinema_Pay_Step2.class,
                Nanvayi_Pay_Step2.class, stadium_Pay_Step2.class);
        int[] presets = {R.id.btn_hezar, R.id.btn_2hezar, R.id.btn_3hezar};
        String[] amounts = {"1000 تومان", "2000 تومان", "3000 تومان"};
        // State is kept per screen across the loop so that the single wait after it can time all
        // four dialogs.
        Activity[] pays = new Activity[4];
        Dialog[] dialogs = new Dialog[4];
        long[] shownAt = new long[4];
        long[] closedAt = new long[4];
        for (int s = 0; s < 4; s++) {
            Class<? extends Activity> screen = screens.get(s);
            String name = screen.getSimpleName();
            // step 1 starts the first three with a plain intent; the stadium screen is a launcher
            Activity pay = pays[s] = s == 3 ? launch(screen) : start(screen);
            // The latest dialog is remembered before pay is pressed, so that an empty pay can be
            // shown to open no new dialog.
            Dialog before = ShadowDialog.getLatestDialog();
            pay.findViewById(R.id.pay_btn).performClick();
            assertEquals(name, "لطفا مبلغ را وارد نمایید", ShadowToast.getTextOfLatestToast());
            assertSame(name, before, ShadowDialog.getLatestDialog());
            // Each preset must write its amount into editText and be the only one with the chosen
            // background. For example, after btn_2hezar, index 1 is
            // sp_super_market_menu_title_choosed and indexes 0 and 2 are
            // sp_super_market_menu_title.
            for (int p = 0; p < 3; p++) {
                pay.findViewById(presets[p]).performClick();
                assertEquals(name, amounts[p], ((EditText) pay.findViewById(R.id.editText)).getText().toString());
                for (int q = 0; q < 3; q++) {
                    int expected = p == q ? R.drawable.sp_super_market_menu_title_choosed : R.drawable.sp_super_market_menu_title;
                    assertEquals(name + " preset " + p, expected,
                            shadowOf(pay.findViewById(presets[q]).getBackground()).getCreatedFromResId());
                }
            }
            // Toasts are cleared so that the zero count below proves a pay with an amount toasts
            // nothing.
            ShadowToast.reset();
            pay.findViewById(R.id.pay_btn).performClick();
            shownAt[s] = System.currentTimeMillis();
            dialogs[s] = ShadowDialog.getLatestDialog();
            assertTrue(name, dialogs[s] != before && dialogs[s].isShowing());
            assertNotNull(dialogs[s].findViewById(R.id.txt_code_peygiri));
            assertEquals(0, ShadowToast.shownToastCount());
            clickStarts(pay, pay.findViewById(R.id.txt_afzayesh_etebar), Afzayesh_Etebar.class);
        }
        // Each poll records the first moment it sees a dialog closed, where 0 in closedAt means
        // not yet seen, and it returns true once all four have a time.
        waitUntil(8000, () -> {
            boolean all = true;
            for (int s = 0; s < 4; s++) {
                if (closedAt[s] == 0 && !dialogs[s].isShowing()) closedAt[s] = System.currentTimeMillis();
                all &= closedAt[s] != 0;
            }
            return all;
        });
        for (int s = 0; s < 4; s++) {
            // The 3900 threshold leaves 100 ms for the gap between the dialog showing and shownAt
            // being read. For example, a dialog shown at t and closed at t+4000, with shownAt read
            // at t+50, measures 3950.
            assertTrue("closed too early", closedAt[s] - shownAt[s] >= 3900);
            pays[s].findViewById(R.id.img_back).performClick();
            assertTrue(pays[s].isFinishing());
        }
    }

    /** The drawer of each pay step 1 opens, its items open their screens (all eight on Taxi) and item 9 asks to log out. */
    @Test
    public void payStep1DrawersOpenTheirItems() {
        Taxi_Pay_Step1 taxi = launch(Taxi_Pay_Step1.class);
        openDrawer(taxi, taxi.result);
        // Drawer items 1 to 7 in order, so row i+1 must open items[i].
        Class<?>[] items = {Afzayesh_Etebar.class, EditProfile.class, Peygiri_Sefaresh_Super_Market.class,
                Gardesh_Hesab_Activity.class, Address_List.class, Message_User_Activity.class, Poshtibani_Activity.class};
        for (int i = 0; i < items.length; i++) {
            clickStarts(taxi, drawerRow(taxi.result, i + 1), items[i]);
        }
        // performClick returns true only when a click listener handled the click, so row 8 must
        // have one before its share chooser is checked.
        assertTrue(drawerRow(taxi.result, 8).performClick());
        Intent chooser = shadowOf(taxi).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertLogoutAsks(taxi.result);

        // Cinema and Nanvayi each check one drawer item plus the logout prompt.
        Cinema_Pay_Step1 cinema = launch(Cinema_Pay_Step1.class);
        openDrawer(cinema, cinema.result);
        clickStarts(cinema, drawerRow(cinema.result, 2), EditProfile.class);
        assertLogoutAsks(cinema.result);

        Nanvayi_Pay_Step1 nanvayi = launch(Nanvayi_Pay_Step1.class);
        openDrawer(nanvayi, nanvayi.result);
        clickStarts(nanvayi, drawerRow(nanvayi.result, 5), Address_List.class);
        assertLogoutAsks(nanvayi.result);
    }
}
