/*
 * Robolectric tests that drive the supermarket screens of the app through the TestScreens helpers.
 * Each test starts an activity, either as a launcher tap or with a plain intent. It finds views by
 * id, taps them and uses clickStarts to check which activity the tap started. Intents returned by
 * one screen are passed to start for the next, so a chain like cart, address list, shipping
 * follows the real hand-offs. Two pieces of state outlive a test: the ZarinPal paid flag and the
 * list of sliders that start records. The two @After methods reset both after every test.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.refactor.library.SmoothCheckBox;

import com.daimajia.slider.library.SliderLayout;
import com.zarinpal.ewallets.purchase.ZarinPal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ctit.ir.khedmat.Activity.Address_List;
import ctit.ir.khedmat.Activity.Afzayesh_Etebar;
import ctit.ir.khedmat.Activity.EditProfile;
import ctit.ir.khedmat.Activity.Gardesh_Hesab_Activity;
import ctit.ir.khedmat.Activity.Message_User_Activity;
import ctit.ir.khedmat.Activity.Peygiri_Sefaresh_Super_Market;
import ctit.ir.khedmat.Activity.Poshtibani_Activity;
import ctit.ir.khedmat.R;
import ss.com.bannerslider.Slider;

import static ctit.ir.khedmat.TestScreens.assertLogoutAsks;
import static ctit.ir.khedmat.TestScreens.assertStarted;
import static ctit.ir.khedmat.TestScreens.clickStarts;
import static ctit.ir.khedmat.TestScreens.drawerRow;
import static ctit.ir.khedmat.TestScreens.launch;
import static ctit.ir.khedmat.TestScreens.listRow;
import static ctit.ir.khedmat.TestScreens.openDrawer;
import static ctit.ir.khedmat.TestScreens.receiverOf;
import static ctit.ir.khedmat.TestScreens.recyclerRow;
import static ctit.ir.khedmat.TestScreens.start;
import static ctit.ir.khedmat.TestScreens.stopSliders;
import static ctit.ir.khedmat.TestScreens.viewsOf;
import static ctit.ir.khedmat.TestScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The supermarket screens and the drawer of SuperMarket.Main_Activity. */
@RunWith(RobolectricTestRunner.class)
public class SuperMarketTest {

    /**
     * Runs after every test. It puts the paid flag back to false, so the setPaidForTest(true) in
     * paymentVerifiedUnpaidThenPaid cannot make a later test see a paid payment.
     */
    @After
    public void unpaid() {
        ZarinPal.setPaidForTest(false);
    }

    /**
     * Stops the auto-cycle timers of every slider that TestScreens.start recorded during this
     * test, and empties that list.
     */
    @After
    public void endSliders() {
        stopSliders();
    }

    /**
     * Reads the text of the view with that id under parent. It throws ClassCastException if the
     * view is not a TextView, and NullPointerException if parent has no view with that id.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The home shows its slider, category row and three product rows; the cart button opens the cart. */
    @Test
    public void homeShowsRowsAndCartOpens() {
        // launch also asserts that the manifest gives Main_Activity a launcher entry, so this test
        // fails if the screen loses its MAIN/LAUNCHER filter.
        Main_Activity home = launch(Main_Activity.class);
        SliderLayout slider = home.findViewById(R.id.slider);
        assertTrue(slider.isShown());
        // Any of the three slide descriptions is accepted, so the check holds whichever slide the
        // slider happens to show after setup.
        assertTrue(Arrays.asList("رستوران رازقی", "رستوران محرم", "اشپزخانه خاتون").contains(slider.getCurrentSlider().getDescription()));
        assertEquals("سوپرمارکت", text(recyclerRow((RecyclerView) home.findViewById(R.id.categoryRV), 0), R.id.cat_title));
        // The same two checks run on each of the three product lists: the adapter holds 6 items,
        // and the first card's image has a drawable.
        for (int id : new int[]{R.id.takhfif_emruz_rv, R.id.new_productRv, R.id.NewProduct}) {
            RecyclerView products = home.findViewById(id);
            assertEquals(6, products.getAdapter().getItemCount());
            assertNotNull(((ImageView) recyclerRow(products, 0).findViewById(R.id.food_image)).getDrawable());
        }
        // clickStarts asserts that the tap was handled and that the next started activity is
        // Cart_List.
        clickStarts(home, home.findViewById(R.id.counter_fab), Cart_List.class);
    }

    /**
     * A category opens Category_Main_Click with its position, whose strip highlights
     * that row alone, also once its row is recycled for another; sub-categories, products, the cart button and the sort dialog work there.
     */
    @Test
    public void categoryOpensItsScreenHighlightingThatPositionAlone() {
        Main_Activity home = start(Main_Activity.class);
        // Taps the title of category row 3. The intent must carry 3 under "ClickedItemPosition";
        // the default of -1 makes a missing extra fail the next check.
        Intent opened = clickStarts(home, recyclerRow((RecyclerView) home.findViewById(R.id.categoryRV), 3).findViewById(R.id.cat_title), Category_Main_Click.class);
        assertEquals(3, opened.getIntExtra("ClickedItemPosition", -1));

        // The category screen is started with the same intent, so it reads the position the home
        // screen sent.
        Category_Main_Click category = start(Category_Main_Click.class, opened);
        RecyclerView strip = category.findViewById(R.id.categoryRV);
        for (int position = 0; position < strip.getAdapter().getItemCount(); position++) {
            View tab = recyclerRow(strip, position).findViewById(R.id.cat_clicked);
            // Robolectric's shadow records which resource a drawable was created from. Comparing
            // that id tells the highlighted background from the plain one.
            boolean chosen = shadowOf(tab.getBackground()).getCreatedFromResId() == R.drawable.sp_super_market_menu_title_choosed;
            assertEquals("row " + position + " highlighted", position == 3, chosen);
        }
        // Rebinds row 3's holder to position 0, as the RecyclerView does when it reuses a row. The
        // background must then go back to the plain drawable, so the adapter has to reset it as
        // well as set it.
        RecyclerView.ViewHolder recycled = strip.findViewHolderForAdapterPosition(3);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) strip.getAdapter()).bindViewHolder(recycled, 0);
        View plain = recycled.itemView.findViewById(R.id.cat_clicked);
        assertEquals(R.drawable.sp_super_market_menu_title, shadowOf(plain.getBackground()).getCreatedFromResId());
        assertEquals("پنیر", text(recyclerRow((RecyclerView) category.findViewById(R.id.SubcategoryRV), 0), R.id.txtSuperItemTitle));
        RecyclerView products = category.findViewById(R.id.productRV);
        // The product list holds 8 items. Row 7 is the last one, and it is only reachable because
        // recyclerRow lays the list out 8000 px tall.
        assertEquals(8, products.getAdapter().getItemCount());
        assertNotNull(((ImageView) recyclerRow(products, 7).findViewById(R.id.food_image)).getDrawable());
        clickStarts(category, category.findViewById(R.id.counter_fab), Cart_List.class);
        // The sort text opens a dialog. getLatestDialog returns the last dialog shown, which must
        // still be showing.
        category.findViewById(R.id.txt_moratabsazi_click).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A product card's image and info open Product_Details, its seller icon Product_Seller_List. */
    @Test
    public void productCardOpensDetailsAndSellers() {
        Main_Activity home = start(Main_Activity.class);
        View card = recyclerRow((RecyclerView) home.findViewById(R.id.takhfif_emruz_rv), 0);
        // Each assertStarted consumes one started intent. So the three taps are checked in order,
        // and each must start exactly one activity.
        clickStarts(home, card.findViewById(R.id.food_image), Product_Details.class);
        clickStarts(home, card.findViewById(R.id.img_info), Product_Details.class);
        clickStarts(home, card.findViewById(R.id.img_seller), Product_Seller_List.class);
    }

    /** Product_Details shows its banner slides; seller opens the sellers, specs the specifications. */
    @Test
    public void productDetailsShowsSlidesAndOpensSellersAndSpecs() throws InterruptedException {
        Product_Details details = start(Product_Details.class);
        // The Slider's first child is taken as the row of slide images; 3 slides are expected.
        LinearLayout slides = (LinearLayout) ((Slider) details.findViewById(R.id.banner_slider1)).getChildAt(0);
        assertEquals(3, slides.getChildCount());
        // Polls at most 50 times. Each round idles 100 ms of looper time and sleeps 50 ms of real
        // time, which is at most 5 s of looper time and about 2.5 s of real time.
        for (int i = 0; i < 50 && !allShown(slides); i++) {
            // Picasso decodes on its own threads in real time and batches on the looper clock.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The real sleep gives Picasso's own threads time to finish decoding; idling the
            // looper alone does not run them.
            Thread.sleep(50);
        }
        assertTrue("the slides show their images", allShown(slides));
        Intent sellers = clickStarts(details, details.findViewById(R.id.seller), Product_Seller_List.class);
        // Opens the sellers screen with the intent that details sent, and expects 5 entries in its
        // list adapter.
        ListView sellerList = start(Product_Seller_List.class, sellers).findViewById(R.id.seller_list);
        assertEquals(5, sellerList.getAdapter().getCount());
        clickStarts(details, details.findViewById(R.id.btn_moshakhasat), Moshakhasat_Mahsol.class);
    }

    /**
     * Returns true once every slide ImageView has a drawable. With no children it returns true,
     * but the count of 3 is asserted first.
     */
    private static boolean allShown(LinearLayout slides) {
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (((ImageView) slides.getChildAt(i)).getDrawable() == null) return false;
        }
        return true;
    }

    /** The cart's rows, its address button, then an address row's select opens ShiveErsal_Ac. */
    @Test
    public void cartLeadsThroughAddressToShipping() {
        Cart_List cart = start(Cart_List.class);
        ListView items = cart.findViewById(R.id.cart_list);
        assertEquals("پنیرکاله", text(listRow(items, 0), R.id.food_title));
        // The address list is started with the intent that the cart sent, so it gets whatever
        // extras the cart put in.
        Intent next = clickStarts(cart, cart.findViewById(R.id.address_select), Food_Delivery_Address_List.class);
        Food_Delivery_Address_List addresses = start(Food_Delivery_Address_List.class, next);
        View address = listRow((ListView) addresses.findViewById(R.id.address_list), 0);
        clickStarts(addresses, address.findViewById(R.id.select_address), ShiveErsal_Ac.class);
    }

    /** Each parcel opens and closes (once its zoom-out ends) on a tap; send opens SuperMarket.Payment. */
    @Test
    public void parcelsOpenAndCloseAndSendOpensPayment() {
        ShiveErsal_Ac shipping = start(ShiveErsal_Ac.class);
        // Each pair holds the id of the parcel header that is tapped, then the id of the item
        // container it shows and hides.
        int[][] parcels = {{R.id.linear_marsole_yek, R.id.linear_marsole_yek_item}, {R.id.linear_marsole_do, R.id.linear_marsole_do_item}};
        for (int[] parcel : parcels) {
            View items = shipping.findViewById(parcel[1]);
            assertEquals(View.GONE, items.getVisibility());
            shipping.findViewById(parcel[0]).performClick();
            assertEquals(View.VISIBLE, items.getVisibility());
            shipping.findViewById(parcel[0]).performClick();
            // The second tap starts a zoom-out animation, and the container only becomes GONE when
            // that animation ends. One second of looper time lets it finish before the assert.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(View.GONE, items.getVisibility());
        }
        clickStarts(shipping, shipping.findViewById(R.id.btn_send), Payment.class);
    }

    /** The cheapest and the fastest shipping exclude each other, whichever is tapped. */
    @Test
    public void cheapestAndFastestExcludeEachOther() {
        ShiveErsal_Ac shipping = start(ShiveErsal_Ac.class);
        SmoothCheckBox cheapest = shipping.findViewById(R.id.arzantarin_ersal);
        SmoothCheckBox fastest = shipping.findViewById(R.id.saeie_tarin);
        // Starts with cheapest checked and fastest unchecked. Each tap below must check the tapped
        // box and uncheck the other.
        assertTrue(cheapest.isChecked());
        assertFalse(fastest.isChecked());
        fastest.performClick();
        assertTrue(fastest.isChecked());
        assertFalse(cheapest.isChecked());
        cheapest.performClick();
        assertTrue(cheapest.isChecked());
        assertFalse(fastest.isChecked());
    }

    /**
     * Done starts the ZarinPal payment, whose gateway intent leads to app://app;
     * the screen that the manifest sends that callback to verifies: unpaid shows the failure toast,
     * and only once paid the success dialog with the tracking code, whose button opens tracking.
     */
    @Test
    public void paymentVerifiedUnpaidThenPaid() throws Exception {
        Payment payment = start(Payment.class);
        payment.findViewById(R.id.btn_done).performClick();
        Intent gateway = shadowOf(payment).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString(), gateway.getDataString().startsWith("app://app?"));

        // Rebuilds the intent a browser would send back: VIEW with the BROWSABLE category and the
        // same data. This lets the manifest's filter resolve it to a screen.
        Intent callback = new Intent(Intent.ACTION_VIEW, gateway.getData()).addCategory(Intent.CATEGORY_BROWSABLE);
        Class<? extends Activity> receiver = receiverOf(callback);
        // First start, while unpaid. It must show the failure toast and no dialog at all.
        start(receiver, callback);
        assertEquals("پرداخت با خطا روبه رو شد", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ZarinPal.setPaidForTest(true);
        // Clears the recorded toasts, so the null check below shows that the paid start raised no
        // toast of its own.
        ShadowToast.reset();
        Activity home = start(receiver, callback);
        assertNull(ShadowToast.getTextOfLatestToast());
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // The tracking label must be followed by a number of one or more digits.
        assertTrue(((TextView) success.findViewById(R.id.txt_code_peygiri)).getText().toString().matches("کد پیگیری : \\d+"));
        // The success dialog's button must start tracking step 1 from the receiving screen.
        clickStarts(home, success.findViewById(R.id.btn_peygiri_sefaresh), Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class);
    }

    /** Tracking step 1 opens step 2 after its 4-second timer and closes itself. */
    @Test
    public void trackingStepOneMovesOnToStepTwo() throws Exception {
        Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi step1 = start(Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class);
        assertFalse(step1.isFinishing());
        // Waits up to 8000 ms of real time, twice the screen's 4-second timer, while the looper is
        // idled between polls.
        waitUntil(8000, step1::isFinishing);
        // Once step 1 is finishing, the next started activity must be step 2. Its text is then
        // checked on a fresh start with that intent.
        Intent next = assertStarted(step1, Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh.class);
        TextView marhale = start(Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh.class, next).findViewById(R.id.txt_marhale);
        assertEquals("سفارش شما در حال طبخ است", marhale.getText().toString());
    }

    /** The orders list opens from its launcher entry and shows a row's name, image, code and date. */
    @Test
    public void orderRowsShowNameImageCodeAndDate() {
        Order_List orders = launch(Order_List.class);
        View order = listRow((ListView) orders.findViewById(R.id.order_list), 0);
        assertEquals("پنیر کاله", text(order, R.id.rest_name));
        // The code and the date are compared as the exact strings the row shows.
        assertEquals("13986", text(order, R.id.code_sefaresh));
        assertEquals("2 روز پیش", text(order, R.id.order_date));
        // The row's image must come from the rest2 drawable resource.
        assertEquals(R.drawable.rest2, shadowOf(((ImageView) order.findViewById(R.id.rest_image)).getDrawable()).getCreatedFromResId());
    }

    /** Product_Grid_view_List opens on its grid, which the code leaves without an adapter. */
    @Test
    public void productGridScreenOpens() {
        GridView grid = start(Product_Grid_view_List.class).findViewById(R.id.pd_gridview);
        assertTrue(grid.isShown());
        // The grid is shown but has no adapter.
        assertNull(grid.getAdapter());
    }

    /** The one drawer's items 1-8 open their screens and the share chooser; item 9 asks to log out. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        Main_Activity home = start(Main_Activity.class);
        // Exactly one DrawerLayout may exist in the window, so a second drawer added by the screen
        // fails here.
        assertEquals(1, viewsOf(home.getWindow().getDecorView(), DrawerLayout.class).size());
        // home.result is the screen's Drawer. Opening it first lays out its rows so they can be
        // found.
        openDrawer(home, home.result);
        Class<?>[] screens = {Afzayesh_Etebar.class, EditProfile.class, Peygiri_Sefaresh_Super_Market.class,
                Gardesh_Hesab_Activity.class, Address_List.class, Message_User_Activity.class, Poshtibani_Activity.class};
        // Adapter positions 1 to 7 map to screens[0] to screens[6], because position 0 is the
        // account header.
        for (int position = 1; position <= screens.length; position++) {
            clickStarts(home, drawerRow(home.result, position), screens[position - 1]);
        }
        // Item 8 must start a chooser whose wrapped intent is ACTION_SEND, that is, a share.
        assertTrue(drawerRow(home.result, 8).performClick());
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Item 9 must open the logout dialog, and that dialog's cancel must close it.
        assertLogoutAsks(home.result);
    }
}
