/*
 * Covers the food delivery screens reached after the home: favourites, the category grid,
 * restaurant info, cart to address to payment, the payment options, order tracking and the order
 * list. Most tests start one screen with start or launch, click its views and check the screen
 * that was started, a toast, a dialog or a background drawable. Where a flow spans screens, the
 * intent returned by clickStarts is passed to start, so the next screen is built from what the
 * click sent. The tracking test runs in real time and waits for a timer on the main looper.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.refactor.library.SmoothCheckBox;
import ctit.ir.khedmat.Activity.Order_Details;
import ctit.ir.khedmat.R;

import static ctit.ir.khedmat.TestScreens.assertStarted;
import static ctit.ir.khedmat.TestScreens.clickStarts;
import static ctit.ir.khedmat.TestScreens.launch;
import static ctit.ir.khedmat.TestScreens.listRow;
import static ctit.ir.khedmat.TestScreens.shows;
import static ctit.ir.khedmat.TestScreens.start;
import static ctit.ir.khedmat.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The food delivery screens after the home: favourites, categories, cart to payment, tracking, orders. */
@RunWith(RobolectricTestRunner.class)
public class FoodOrderTest {

    /**
     * Returns the resource id the view's background drawable was created from, as recorded by its
     * Robolectric shadow, so the tests compare backgrounds by drawable id, e.g. back_white against
     * back_red_color.
     */
    private static int backgroundOf(View view) {
        Drawable background = view.getBackground();
        return shadowOf(background).getCreatedFromResId();
    }

    /** Favorite_List shows txtkhali on an empty table; a menu row's heart adds the food (toast), leaves the row once recycled, and the food is listed. */
    @Test
    public void heartFillsEmptyFavoriteList() {
        // This Favorite_List is started before any heart is clicked. It must therefore see an
        // empty table: the placeholder txtkhali visible and zero rows.
        Favorite_List empty = start(Favorite_List.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtkhali).getVisibility());
        assertEquals(0, ((ListView) empty.findViewById(R.id.favorite_list)).getAdapter().getCount());

        Open_One_Rest rest = start(Open_One_Rest.class);
        View row = listRow((ListView) rest.findViewById(R.id.menu_list), 0);
        // Clicking fav1 adds row 0's food. The toast begins with that food's name, and the row
        // swaps fav1 (hidden) for fav2 (shown).
        row.findViewById(R.id.fav1).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("پیتزا مخصوص"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.fav2).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.fav1).getVisibility());
        ListView menu = rest.findViewById(R.id.menu_list);
        // Row 0's view is passed back as convertView for position 1, a food that was not added.
        // The adapter must reset the hearts, so the recycled view shows fav1 again.
        View recycled = menu.getAdapter().getView(1, row, menu);
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.fav1).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.fav2).getVisibility());

        // The list is opened from the same restaurant screen through the intent it started. It
        // must now hide txtkhali and list exactly the one added food, with its name and price
        // text.
        Intent next = clickStarts(rest, rest.findViewById(R.id.txt_favorite_list), Favorite_List.class);
        Favorite_List filled = start(Favorite_List.class, next);
        assertEquals(View.GONE, filled.findViewById(R.id.txtkhali).getVisibility());
        ListView list = filled.findViewById(R.id.favorite_list);
        assertEquals(1, list.getAdapter().getCount());
        View listed = listRow(list, 0);
        assertTrue(shows(listed, "پیتزا مخصوص"));
        assertTrue(shows(listed, "45000 تومان"));
    }

    /** Food_Category_List shows its grid of eight food categories. */
    @Test
    public void categoryGridShowsCategories() {
        Food_Category_List screen = launch(Food_Category_List.class);
        GridView grid = screen.findViewById(R.id.gridview);
        assertEquals(8, grid.getAdapter().getCount());
        // getView with a null convertView builds a fresh row for position 0. That row must show
        // the category name and its restaurant-count text.
        View first = grid.getAdapter().getView(0, null, grid);
        assertTrue(shows(first, "چلوکباب"));
        assertTrue(shows(first, "100 رستوران"));
    }

    /** Restaurant_Info shows the restaurant's image with rounded corners. */
    @Test
    public void restaurantInfoImageIsRounded() {
        Restaurant_Info info = start(Restaurant_Info.class);
        Drawable image = ((ImageView) info.findViewById(R.id.rest_image)).getDrawable();
        // The image must be a RoundedBitmapDrawable with a corner radius of exactly 50 (the delta
        // is 0) and a non-null bitmap behind it.
        assertTrue(image instanceof RoundedBitmapDrawable);
        assertEquals(50f, ((RoundedBitmapDrawable) image).getCornerRadius(), 0f);
        assertNotNull(((RoundedBitmapDrawable) image).getBitmap());
    }

    /** The cart leads to the address list, whose row's select opens Payment. */
    @Test
    public void cartToAddressToPayment() {
        Cart_List cart = start(Cart_List.class);
        assertTrue(shows(listRow((ListView) cart.findViewById(R.id.cart_list), 0), "قرمه سبزی"));
        // The cart's address_select leads to the address list, which is started from that intent;
        // then the first address row's select must open Payment.
        Intent next = clickStarts(cart, cart.findViewById(R.id.address_select), Food_Delivery_Address_List.class);
        Food_Delivery_Address_List addresses = start(Food_Delivery_Address_List.class, next);
        View row = listRow((ListView) addresses.findViewById(R.id.address_list), 0);
        clickStarts(addresses, row.findViewById(R.id.select_address), Payment.class);
    }

    /** The add-address dialog of the address list closes on cancel and on its close icon. */
    @Test
    public void addAddressDialogCancelAndClose() {
        Food_Delivery_Address_List addresses = start(Food_Delivery_Address_List.class);
        addresses.findViewById(R.id.fab_add_address).performClick();
        // Each fab click builds a dialog, so getLatestDialog is read straight after the click.
        Dialog add = ShadowDialog.getLatestDialog();
        assertTrue(add.isShowing());
        add.findViewById(R.id.btn_laghv).performClick();
        assertFalse(add.isShowing());

        // The dialog is opened a second time because the first was dismissed; this one checks that
        // img_close closes it as btn_laghv did.
        addresses.findViewById(R.id.fab_add_address).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        again.findViewById(R.id.img_close).performClick();
        assertFalse(again.isShowing());
    }

    /** Payment's done opens tracking step 1 and closes Payment. */
    @Test
    public void paymentDoneOpensTracking() {
        Payment payment = start(Payment.class);
        clickStarts(payment, payment.findViewById(R.id.btn_done), Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class);
        // Done must both start tracking step 1 and finish Payment.
        assertTrue(payment.isFinishing());
    }

    /** Online and cash exclude each other, the bank images follow online, the credit box shows its panel. */
    @Test
    public void onlineAndCashExcludeBanksFollowOnlineCreditShowsPanel() {
        Payment payment = start(Payment.class);
        SmoothCheckBox online = payment.findViewById(R.id.pardakht_interneti);
        SmoothCheckBox cash = payment.findViewById(R.id.pardakht_dar_mahal);
        View melat = payment.findViewById(R.id.img_bank_melat);
        View pasargad = payment.findViewById(R.id.img_bank_pasargad);
        // Online is the default: it is checked at start and cash is unchecked.
        assertTrue(online.isChecked());
        assertFalse(cash.isChecked());

        // Checking cash must uncheck online and disable both bank images, and their backgrounds
        // fall back to back_white.
        cash.performClick();
        assertTrue(cash.isChecked());
        assertFalse(online.isChecked());
        assertFalse(melat.isEnabled());
        assertFalse(pasargad.isEnabled());
        assertEquals(R.drawable.back_white, backgroundOf(melat));
        assertEquals(R.drawable.back_white, backgroundOf(pasargad));

        // Checking online again re-enables the banks and gives melat the back_red_color selection.
        online.performClick();
        assertTrue(online.isChecked());
        assertFalse(cash.isChecked());
        assertTrue(melat.isEnabled());
        assertTrue(pasargad.isEnabled());
        assertEquals(R.drawable.back_red_color, backgroundOf(melat));
        // Tapping pasargad moves back_red_color to it and returns melat to back_white, so only one
        // bank is highlighted at a time.
        pasargad.performClick();
        assertEquals(R.drawable.back_red_color, backgroundOf(pasargad));
        assertEquals(R.drawable.back_white, backgroundOf(melat));

        View panel = payment.findViewById(R.id.linear_kasr_az_etebar);
        // The credit panel starts GONE, and clicking pardakht_az_atebar makes it VISIBLE.
        assertEquals(View.GONE, panel.getVisibility());
        payment.findViewById(R.id.pardakht_az_atebar).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    /** Tracking step 1 opens step 2 after its 4-second timer, once even when the screen is recreated (a rotation) meanwhile. */
    @Test
    public void trackingStep1OpensStep2() throws Exception {
        // setup brings the screen up and recreate replaces it, as a rotation would. The checks
        // below then require exactly one start of step 2.
        ActivityController<Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi> rotated = Robolectric.buildActivity(Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class).setup();
        rotated.recreate();
        // recreatedAt marks when the recreation finished, which is the reference point for the
        // later wait.
        long recreatedAt = System.currentTimeMillis();
        // peekNextStartedActivity looks at the queued start without removing it, so assertStarted
        // can still check it. waitUntil is given 8000 as its limit.
        waitUntil(8000, () -> shadowOf(rotated.get()).peekNextStartedActivity() != null);
        Intent next = assertStarted(rotated.get(), Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh.class);
        // Sleeps until 4.5 s after recreatedAt. For example, if step 2 appeared 4.1 s after it,
        // the sleep is about 0.4 s; the result is clamped at 0 when that moment has already
        // passed.
        Thread.sleep(Math.max(0, recreatedAt + 4500 - System.currentTimeMillis()));
        // Runs whatever is due on the main looper, so a late second start would be queued before
        // the null check.
        ShadowLooper.idleMainLooper();
        // A null result means no second start of step 2 was queued after the first, whichever
        // instance's timer it would have come from.
        assertNull("step 2 opened twice", shadowOf(rotated.get()).getNextStartedActivity());
        // Step 2 is built from the intent that step 1 sent and must show its stage text exactly.
        TextView marhale = start(Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh.class, next).findViewById(R.id.txt_marhale);
        assertEquals("سفارش شما در حال طبخ است", marhale.getText().toString());
    }

    /** An order row's details opens Order_Details. */
    @Test
    public void orderRowDetailsOpensOrderDetails() {
        Order_List orders = start(Order_List.class);
        View row = listRow((ListView) orders.findViewById(R.id.order_list), 0);
        // Row 0 of the order list must show a known restaurant text before its details link is
        // clicked.
        assertTrue(shows(row, "رستوران محرم"));
        clickStarts(orders, row.findViewById(R.id.select_order_details), Order_Details.class);
    }
}
