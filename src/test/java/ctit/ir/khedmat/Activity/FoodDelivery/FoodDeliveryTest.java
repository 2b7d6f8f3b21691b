/*
 * Drives the food delivery home screen, MainActivity, under Robolectric. Each test launches a
 * fresh home, then clicks its tabs, bottom bar, drawer rows and grid cards, and checks which
 * screen the click started or which dialog it showed. The shared TestScreens helpers do the
 * launching and checking. Dialogs are read back through ShadowDialog.getLatestDialog, so each
 * check must come straight after the click that opened its dialog. The drawer is reached through
 * the activity's result field.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.daimajia.slider.library.SliderLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ctit.ir.khedmat.Activity.Address_List;
import ctit.ir.khedmat.Activity.Afzayesh_Etebar;
import ctit.ir.khedmat.Activity.EditProfile;
import ctit.ir.khedmat.Activity.Gardesh_Hesab_Activity;
import ctit.ir.khedmat.Activity.Message_User_Activity;
import ctit.ir.khedmat.Activity.Peygiri_Sefaresh_Super_Market;
import ctit.ir.khedmat.Activity.Poshtibani_Activity;
import ctit.ir.khedmat.Activity.SignUp;
import ctit.ir.khedmat.R;

import static ctit.ir.khedmat.TestScreens.assertStarted;
import static ctit.ir.khedmat.TestScreens.clickStarts;
import static ctit.ir.khedmat.TestScreens.drawUntil;
import static ctit.ir.khedmat.TestScreens.drawerRow;
import static ctit.ir.khedmat.TestScreens.launch;
import static ctit.ir.khedmat.TestScreens.listRow;
import static ctit.ir.khedmat.TestScreens.openDrawer;
import static ctit.ir.khedmat.TestScreens.recyclerRow;
import static ctit.ir.khedmat.TestScreens.shows;
import static ctit.ir.khedmat.TestScreens.start;
import static ctit.ir.khedmat.TestScreens.stopSliders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The food delivery home and its drawer, bottom bar and restaurant cards. */
@RunWith(RobolectricTestRunner.class)
public class FoodDeliveryTest {

    /**
     * Runs after every test, failing ones included, so stopSliders is always reached before the
     * next test launches another home with a slider.
     */
    @After
    public void endSliders() {
        stopSliders();
    }

    /** Five category tabs, each a two-column grid of restaurant cards; the slider; sort and filter dialogs. */
    @Test
    public void homeShowsTabsGridSliderSortAndFilter() {
        MainActivity home = launch(MainActivity.class);
        TabLayout tabs = home.findViewById(R.id.htab_tabs);
        // The first tab is identified by its exact label text, which must sit at index 0 of the
        // five.
        assertEquals(5, tabs.getTabCount());
        assertEquals("مخلفات", tabs.getTabAt(0).getText());
        RecyclerView grid = home.findViewById(R.id.dummyfrag_scrollableview);
        // The cast holds only while the grid uses a GridLayoutManager, and a span count of 2 is
        // what makes the cards two columns wide.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Seven cards in the first tab; recyclerRow then gives the view of card 0, which must
        // contain the given restaurant text.
        assertEquals(7, grid.getAdapter().getItemCount());
        assertTrue(shows(recyclerRow(grid, 0), "محرم"));
        SliderLayout slider = home.findViewById(R.id.slider);
        // The slider is counted through its pager indicator's child views rather than through the
        // slides themselves.
        assertEquals(3, slider.getPagerIndicator().getChildCount());

        home.findViewById(R.id.txt_moratabsazi).performClick();
        // getLatestDialog returns only the most recent dialog, so it is read right after each
        // click, before anything else can show one.
        Dialog sort = ShadowDialog.getLatestDialog();
        assertTrue(sort.isShowing());
        assertTrue(shows(sort.getWindow().getDecorView(), "مرتب سازی بر اساس"));
        home.findViewById(R.id.txt_filter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // assertNotSame proves the filter click built a second dialog instead of relabelling the
        // sort dialog; the sort dialog is never closed first.
        assertNotSame(sort, filter);
        assertTrue(filter.isShowing());
        assertTrue(shows(filter.getWindow().getDecorView(), "فیلتر"));
    }

    /** The bottom bar's orders, cart and credit open their screens; home stays. */
    @Test
    public void bottomBarOpensOrdersCartAndCredit() {
        MainActivity home = launch(MainActivity.class);
        AHBottomNavigation bar = home.findViewById(R.id.bottom_navigation);
        // Positions 0 to 2 must each start their screen; position 3 is the home tab.
        clickStarts(home, bar.getViewAtPosition(0), Order_List.class);
        clickStarts(home, bar.getViewAtPosition(1), Cart_List.class);
        clickStarts(home, bar.getViewAtPosition(2), Afzayesh_Etebar.class);
        bar.getViewAtPosition(3).performClick();
        // Position 3 must start nothing, and the isFinishing check shows it did not close home
        // either.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    /** Drawer items 1-8 open their screens and the share chooser. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity home = launch(MainActivity.class);
        openDrawer(home, home.result);
        clickStarts(home, drawerRow(home.result, 1), Afzayesh_Etebar.class);
        // After item 1 is chosen, drawUntil lets the UI run until the drawer reports closed, which
        // proves that choosing an item closes the drawer.
        drawUntil(home, () -> !home.result.isDrawerOpen());
        assertFalse(home.result.isDrawerOpen());
        // Items 2 to 7 are clicked without reopening the drawer, so these checks rely on the rows
        // still handling clicks while the drawer is shut.
        clickStarts(home, drawerRow(home.result, 2), EditProfile.class);
        clickStarts(home, drawerRow(home.result, 3), Peygiri_Sefaresh_Super_Market.class);
        clickStarts(home, drawerRow(home.result, 4), Gardesh_Hesab_Activity.class);
        clickStarts(home, drawerRow(home.result, 5), Address_List.class);
        clickStarts(home, drawerRow(home.result, 6), Message_User_Activity.class);
        clickStarts(home, drawerRow(home.result, 7), Poshtibani_Activity.class);
        // Item 8 shares instead of opening an app screen, so the check reads the raw intent: a
        // chooser whose EXTRA_INTENT is an ACTION_SEND of text/plain.
        drawerRow(home.result, 8).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
    }

    /** Drawer item 9 asks to log out: cancel closes the dialog, confirm opens SignUp and closes home. */
    @Test
    public void drawerLogoutCancelDismissesConfirmOpensSignUp() {
        MainActivity home = launch(MainActivity.class);
        // The drawer is not opened in this test; row 9 is clicked directly.
        drawerRow(home.result, 9).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Cancel must close only the dialog: home keeps running and no screen is started.
        ask.findViewById(R.id.btn_laghv).performClick();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());

        drawerRow(home.result, 9).performClick();
        // The second click builds a fresh dialog, which getLatestDialog returns, and this time its
        // confirm button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sabt).performClick();
        assertStarted(home, SignUp.class);
        // Confirm both starts SignUp and finishes home.
        assertTrue(home.isFinishing());
    }

    /** A restaurant card opens Open_One_Rest: menu, reviews, links to Restaurant_Info and Favorite_List. */
    @Test
    public void restaurantCardOpensRestaurantPage() {
        MainActivity home = launch(MainActivity.class);
        RecyclerView grid = home.findViewById(R.id.dummyfrag_scrollableview);
        // The click goes to the card's R.id.click child. The intent that clickStarts returns is
        // passed to start, so Open_One_Rest is built from what the card sent.
        Intent next = clickStarts(home, recyclerRow(grid, 0).findViewById(R.id.click), Open_One_Rest.class);
        Open_One_Rest rest = start(Open_One_Rest.class, next);
        ListView menu = rest.findViewById(R.id.menu_list);
        ListView reviews = rest.findViewById(R.id.review_list);
        // Three menu rows and two reviews are expected, and row 0 of each must show a known dish
        // or review text.
        assertEquals(3, menu.getAdapter().getCount());
        assertTrue(shows(listRow(menu, 0), "پیتزا مخصوص"));
        assertEquals(2, reviews.getAdapter().getCount());
        assertTrue(shows(listRow(reviews, 0), "غذا گرم و خوشمزه بود"));
        // Both links are clicked on the same Open_One_Rest instance, one after the other.
        clickStarts(rest, rest.findViewById(R.id.txt_restaurant_info), Restaurant_Info.class);
        clickStarts(rest, rest.findViewById(R.id.txt_favorite_list), Favorite_List.class);
    }
}
