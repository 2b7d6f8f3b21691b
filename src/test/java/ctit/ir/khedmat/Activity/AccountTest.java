/*
 * Robolectric tests that drive account-area screens as a user would: they start an activity, click
 * its views, and check which activity a click starts, which text shows and whether the screen is
 * finishing. Helpers come from TestScreens, and pick opens the birthday dialog and sets its three
 * NumberPickers. Each screen is started again wherever an earlier click would already have
 * finished it.
 */
package ctit.ir.khedmat.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ctit.ir.khedmat.Activity.FoodDelivery.MainActivity;
import ctit.ir.khedmat.R;

import static ctit.ir.khedmat.TestScreens.clickStarts;
import static ctit.ir.khedmat.TestScreens.listRow;
import static ctit.ir.khedmat.TestScreens.start;
import static ctit.ir.khedmat.TestScreens.viewsOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** Opens the birthday picker, sets year/month/day and taps the given button. */
    private static void pick(EditText birthday, int year, int month, int day, int button) {
        // The dialog captured before the click lets the next check prove that the click opened a
        // new dialog rather than finding an old one.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(birthday.performClick());
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(before, picker);
        assertTrue(picker.isShowing());
        // Three pickers are expected and are set in order as year, month and day; the order in the
        // view tree decides which value lands where.
        List<NumberPicker> pickers = viewsOf(picker.getWindow().getDecorView(), NumberPicker.class);
        assertEquals(3, pickers.size());
        pickers.get(0).setValue(year);
        pickers.get(1).setValue(month);
        pickers.get(2).setValue(day);
        assertTrue(picker.getButton(button).performClick());
        // Runs pending main-thread work, so the dismissal queued by the button click takes effect
        // before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(picker.isShowing());
    }

    /** Each order-tracking tab lists its orders, a row's details opens Order_Details, the other tab labels switch tabs, back closes. */
    @Test
    public void trackingTabsRowsDetailsSwitchAndBack() {
        List<Class<? extends Activity>> tabs = new ArrayList<>();
        tabs.add(Peygiri_Sefaresh_Super_Market.class);
        tabs.add(Peygiri_Sefaresh_Restaurant.class);
        tabs.add(Peygiri_Sefaresh_Mive_Foroshi.class);
        // labels[i] is the tab label that should open tabs.get(i), so both arrays share one order.
        int[] labels = {R.id.txt_super_market, R.id.txt_restaurant, R.id.txt_nonino};
        for (int t = 0; t < 3; t++) {
            Activity tab = start(tabs.get(t));
            ListView orders = tab.findViewById(R.id.order_list);
            // Every tab shows the same three sample orders, and the first row names the same
            // restaurant.
            assertEquals(3, orders.getCount());
            View row = listRow(orders, 0);
            assertEquals("رستوران محرم", ((TextView) row.findViewById(R.id.rest_name)).getText().toString());
            clickStarts(tab, row.findViewById(R.id.select_order_details), Order_Details.class);
            for (int other = 0; other < 3; other++) {
                if (other == t) continue;
                // A fresh instance for each label, because a switching click finishes the screen
                // it was made on.
                Activity switching = start(tabs.get(t));
                clickStarts(switching, switching.findViewById(labels[other]), tabs.get(other));
                assertTrue(switching.isFinishing());
            }
            // Back must finish the original tab screen itself.
            tab.onBackPressed();
            assertTrue(tabs.get(t).getSimpleName(), tab.isFinishing());
        }
    }

    /** The birthday field opens the Persian date picker; a picked date is written, cancel keeps the field; back closes. */
    @Test
    public void birthdayPickerWritesPickedDateCancelKeepsIt() {
        EditProfile profile = start(EditProfile.class);
        EditText birthday = profile.findViewById(R.id.editTxtBirthDay);
        // Picking 1370, month 6, day 15 with the positive button writes the label followed by
        // 1370/6/15, with no zero padding.
        pick(birthday, 1370, 6, 15, AlertDialog.BUTTON_POSITIVE);
        assertEquals("تاریخ تولد : 1370/6/15", birthday.getText().toString());
        // A different date dismissed with the negative button must leave the earlier text
        // untouched.
        pick(birthday, 1380, 2, 3, AlertDialog.BUTTON_NEGATIVE);
        assertEquals("تاریخ تولد : 1370/6/15", birthday.getText().toString());
        profile.findViewById(R.id.img_back).performClick();
        assertTrue(profile.isFinishing());
    }

    /** SignUp, where logout lands, leads back into FoodDelivery.MainActivity and closes itself. */
    @Test
    public void signUpLeadsBackIntoTheApp() {
        SignUp signUp = start(SignUp.class);
        clickStarts(signUp, signUp.findViewById(R.id.btn_vorud), MainActivity.class);
        assertTrue(signUp.isFinishing());
    }

    /** The header screens open with their titles and back closes them. */
    @Test
    public void headerScreensShowTitleAndBackCloses() {
        Object[][] screens = {{Afzayesh_Etebar.class, "افزایش اعتبار"}, {Gardesh_Hesab_Activity.class, "گردش حساب"},
                {Message_User_Activity.class, "پیام ها"}, {Poshtibani_Activity.class, "پشتیبانی"},
                {Address_List.class, "ادرس های من"}, {Order_Details.class, "جزئیات سفارش"}, {Barcode_Scanner.class, "اسکن بارکد"}};
        for (Object[] screen : screens) {
            // asSubclass turns the stored Class into a Class of Activity so that start accepts it,
            // and it throws if an entry is not an activity.
            Activity page = start(((Class<?>) screen[0]).asSubclass(Activity.class));
            // Compares against the exact string each subclass passes to Simple_Page.
            assertEquals(screen[1], ((TextView) page.findViewById(R.id.txt_title)).getText().toString());
            page.findViewById(R.id.img_back).performClick();
            assertTrue(page.isFinishing());
        }
    }
}
