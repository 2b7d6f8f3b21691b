/*
 * Builds a food-delivery home screen entirely inside onCreate: a tabbed ViewPager of restaurant
 * grids, a bottom navigation bar, a side drawer with an account header, an image slider, and a
 * collapsing toolbar whose scrim colors come from a Palette. setupViewPager fills the pager
 * through ViewPagerAdapter, whose two parallel lists hold one DummyFragment and one tab title per
 * page. TabLayout reads those titles when it is bound to the pager. Clicks on the bottom bar and
 * the drawer are handled by anonymous listeners that choose a target screen by position number and
 * start it with a fade transition. Each DummyFragment reads its background color back from its
 * arguments and fills a two-column RecyclerView with fixed sample rows.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import ctit.ir.khedmat.Activity.Address_List;
import ctit.ir.khedmat.Activity.Afzayesh_Etebar;
import ctit.ir.khedmat.Activity.EditProfile;
import ctit.ir.khedmat.Activity.Gardesh_Hesab_Activity;
import ctit.ir.khedmat.Activity.Message_User_Activity;
import ctit.ir.khedmat.Activity.Peygiri_Sefaresh_Super_Market;
import ctit.ir.khedmat.Activity.Poshtibani_Activity;
import ctit.ir.khedmat.Activity.SignUp;
import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.Restaurant_List_CustomAdapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.RestaurantsListModel;
import ctit.ir.khedmat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Kept as a field because the tab listener created at the end of onCreate reads it when a tab
     * is tapped.
     */
    ViewPager viewPager;
    AccountHeader headerResult;
    /**
     * Kept as a field because the drawer's own click listener and the menu image listener call
     * closeDrawer and openDrawer on it after it is built.
     */
    Drawer result ;
    SliderLayout sliderLayout ;
    TextView txt_moratabsazi , txt_filter;

    ImageView  img_menu_open ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_main_activity_1);

        // Forces right-to-left layout for the whole window. The version check keeps the call off
        // devices below API 17, where View.setLayoutDirection does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        /// toolbar dynamic
        Toolbar toolbar = (Toolbar) findViewById(R.id.htab_toolbar);
        setSupportActionBar(toolbar);
        // The title is cleared so the toolbar shows only the layout's own views.
        // getSupportActionBar is null-checked because it can return null.
        if (null != getSupportActionBar()) getSupportActionBar().setTitle("");

        img_menu_open = (ImageView) findViewById(R.id.img_menu_open);
        /// viewpager instance ...
        viewPager = (ViewPager) findViewById(R.id.htab_viewpager);
        txt_moratabsazi = (TextView) findViewById(R.id.txt_moratabsazi);
        txt_filter = (TextView) findViewById(R.id.txt_filter);
        // setupViewPager must run before setupWithViewPager below, so that the pager already has
        // its adapter and the TabLayout can create one tab per page title.
        setupViewPager(viewPager);
        /// set viewpager to tab layout ...
        TabLayout tabLayout = (TabLayout) findViewById(R.id.htab_tabs);
        tabLayout.setupWithViewPager(viewPager);


       // The font is loaded once and shared by the tab labels, the bottom bar titles and badges,
       // and every drawer item. createFromAsset throws if the asset file is missing, which would
       // stop onCreate here.
       Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Shabnam-Bold.ttf");

        txt_moratabsazi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new Dialog. requestWindowFeature has to come before
                // setContentView, or Android throws. The transparent window background lets only
                // the layout's own drawing show.
                final Dialog dialogMoratabsazi = new Dialog(MainActivity.this);
                dialogMoratabsazi.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogMoratabsazi.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialogMoratabsazi.setContentView(R.layout.dialog_food_delivery_moratabsazi_barasas);

                dialogMoratabsazi.show();
            }
        });

        txt_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same pattern as the sort dialog: a new dialog on every tap, with no
                // title and a transparent background, showing only its layout.
                final Dialog dialogFilter = new Dialog(MainActivity.this);
                dialogFilter.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogFilter.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialogFilter.setContentView(R.layout.dialog_food_delivery_filter);
                dialogFilter.show();
            }
        });
        /// --- execute change font tab layout ---
        ViewGroup vg = (ViewGroup)tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup)vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                    ((TextView) tabViewChild).setTextColor(getResources().getColor(R.color.text_color_gray));
                }
            }
        }

        /// ------- Items of bottom navigation -------


        AHBottomNavigation bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);

        // Create items
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.peygiri_sefareshat,R.drawable.ic_shopping_cart_black_24dp    , R.color.text_color_white);

        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.myCart, R.drawable.ic_shopping_cart_black_24dp, R.color.text_color_white);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.myEtebar, R.color.red, R.color.text_color_white);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.home, R.drawable.ic_home_black_24dp, R.color.text_color_white);


        // Items are indexed in the order they are added: item2 is position 0, item3 is 1, item4 is
        // 2 and item5 is 3. The tab listener and the notification calls below rely on these
        // indices.
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item3);
        bottomNavigation.addItem(item4);
        bottomNavigation.addItem(item5);

        bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.red));
        // With translation behavior off, the bar stays in place instead of sliding away while
        // content scrolls.
        bottomNavigation.setBehaviorTranslationEnabled(false);
        bottomNavigation.setAccentColor(getResources().getColor(R.color.text_color_white));
        bottomNavigation.setInactiveColor(Color.parseColor("#3A000000"));
        bottomNavigation.setForceTint(true);
        bottomNavigation.setTranslucentNavigationEnabled(true);
        // Titles are shown for every item, not only for the selected one.
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);


        /// ---- Notification -----
        bottomNavigation.setCurrentItem(3);

        bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));

        // Position 3 (item5) was selected just above, before any tab listener is attached, so that
        // initial selection starts no activity. Position 1 then gets the badge "1" and position 2
        // gets a text badge.
        bottomNavigation.setNotification("1", 1);
        bottomNavigation.setNotification("10000تومان", 2);

        bottomNavigation.setNotificationMarginLeft(10,10);

        // Active and inactive titles use the same size, 19, so labels do not change size when the
        // selection moves.
        bottomNavigation.setTitleTextSize(19,19);
        bottomNavigation.setTitleTypeface(typeface);
        bottomNavigation.setNotificationTypeface(typeface);

        AHNotification notification = new AHNotification.Builder()
                .setText("1")
                .setBackgroundColor(ContextCompat.getColor(this, R.color.teal))
                .setTextColor(ContextCompat.getColor(this, R.color.common_google_signin_btn_text_dark_focused))
                .build();
        // This call targets position 1 again, after the plain "1" badge set above. Because it
        // comes later, its teal background and its text color are what that item ends up with.
        bottomNavigation.setNotification(notification, 1);

        /// ---- color of disabled items ----
        bottomNavigation.setItemDisableColor(Color.parseColor("#3A000000"));
        /// ----- Click Listener -----
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                // Every selection shows a toast with the raw position number. Position 3 has no
                // branch, so selecting it only shows the toast. wasSelected is ignored, so tapping
                // an already selected tab opens its screen again.
                Toast.makeText(MainActivity.this.getApplicationContext(), "" + position, Toast.LENGTH_SHORT).show();

                if (position == 0) {
                    // Position 0 opens Order_List, 1 opens Cart_List and 2 opens Afzayesh_Etebar.
                    // In each branch, overridePendingTransition comes right after startActivity so
                    // the fade applies to that transition.
                    Intent ordersIntent = new Intent(MainActivity.this, Order_List.class);
                    MainActivity.this.startActivity(ordersIntent);
                    MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (position == 1) {
                    Intent cartListIntent = new Intent(MainActivity.this, Cart_List.class);
                    MainActivity.this.startActivity(cartListIntent);
                    MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else if (position == 2) {
                    Intent afzayesh_etebarIntent = new Intent(MainActivity.this, Afzayesh_Etebar.class);
                    MainActivity.this.startActivity(afzayesh_etebarIntent);
                    MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                return true;
            }
        });

        bottomNavigation.setOnNavigationPositionListener(new AHBottomNavigation.OnNavigationPositionListener() {
            @Override
            public void onPositionChange(int y) {
            }
        });

        // The header is built before the drawer because DrawerBuilder takes it through
        // withAccountHeader. withSavedInstance passes the saved bundle on so the header can
        // restore its state.
        headerResult = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.back_red_color)
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean current) {
                        return false;
                    }
                })

                .withSavedInstance(savedInstanceState)
                .build();

        // The first drawer entry shows an amount padded with leading spaces, plus a badge whose
        // style uses the bordered red drawable and blue.
        SecondaryDrawerItem item1 = new SecondaryDrawerItem().withIdentifier(2).withName("                     5000 تومان").withIcon(R.drawable.ic_strikethrough_s_black_24dp).withTypeface(typeface).withBadge("+ افزایش +");
        item1.withBadgeStyle(new BadgeStyle(R.drawable.back_red_border, Color.BLUE));


        // All nine drawer items share identifier 2, so the click listener below tells them apart
        // by position, not by identifier.
        SecondaryDrawerItem item21 = new SecondaryDrawerItem().withIdentifier(2).withName("حساب کاربری").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item31 = new SecondaryDrawerItem().withIdentifier(2).withName("پیگیری سفارشات").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item41 = new SecondaryDrawerItem().withIdentifier(2).withName("گردش حساب").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item51 = new SecondaryDrawerItem().withIdentifier(2).withName("ادرس های من").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item6 = new SecondaryDrawerItem().withIdentifier(2).withName("پیام ها").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item7 = new SecondaryDrawerItem().withIdentifier(2).withName("پشتیبانی").withIcon(R.drawable.add_green).withTypeface(typeface);

        SecondaryDrawerItem item8 = new SecondaryDrawerItem().withIdentifier(2).withName("توصیه به دوستان").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item9 = new SecondaryDrawerItem().withIdentifier(2).withName("خروج از حساب").withIcon(R.drawable.add_green).withTypeface(typeface);





        // The drawer is built with a generated mini drawer and an animated toggle, and shows its
        // nine items in the order passed to addDrawerItems. result is assigned when build returns,
        // which happens before any click can run, so the listener below and the menu button can
        // both use it.
        result = new DrawerBuilder()
                .withActivity(this)
                .withGenerateMiniDrawer(true)
                .withActionBarDrawerToggleAnimated(true)
                .withAccountHeader(headerResult)
                .addDrawerItems(item1,item21,item31,item41,item51,item6,item7,item8,item9)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {

                        // The branches assume item1 is at position 1 and item9 at position 9,
                        // following the order of addDrawerItems. Inserting, removing or reordering
                        // an item shifts which screen each row opens.
                        Toast.makeText(MainActivity.this.getApplicationContext(), "" + position, Toast.LENGTH_SHORT).show();

                        if(position==1){
                            // Only positions 1 and 9 close the drawer themselves before acting.
                            // The other branches start their screen without closing it.
                            result.closeDrawer() ;
                            Intent afzayesh_etebarIntent = new Intent(MainActivity.this, Afzayesh_Etebar.class);
                            MainActivity.this.startActivity(afzayesh_etebarIntent);
                            MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if (position==2) {
                            Intent in = new Intent(MainActivity.this, EditProfile.class);
                            MainActivity.this.startActivity(in);
                            MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if (position==3) {
                            Intent in = new Intent(MainActivity.this, Peygiri_Sefaresh_Super_Market.class);
                            MainActivity.this.startActivity(in);
                            MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if (position==4) {
                            Intent in = new Intent(MainActivity.this, Gardesh_Hesab_Activity.class);
                            MainActivity.this.startActivity(in);
                            MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if (position==5) {
                            Intent in = new Intent(MainActivity.this, Address_List.class);
                            MainActivity.this.startActivity(in);
                            MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if (position==6) {
                            Intent in = new Intent(MainActivity.this, Message_User_Activity.class);
                            MainActivity.this.startActivity(in);
                            MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        }
                        else if (position==7) {
                            Intent in = new Intent(MainActivity.this, Poshtibani_Activity.class);
                            MainActivity.this.startActivity(in);
                            MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if (position==8) {

                            // Position 8 shares a plain-text message through the system chooser,
                            // which lets the user pick the receiving app each time instead of
                            // using a default.
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "این یک متن تست است  \n  جهت دانلود نرم افزار بر روی لینک زیر کلیک نمایید  " +
                                    "http://download.example  ");

                            MainActivity.this.startActivity(Intent.createChooser(sendIntent, "اشتراک گذاری در ..."));


                        }
                        else if (position==9) {
                            result.closeDrawer() ;
                            // Position 9 builds a logout confirmation with the same no-title,
                            // transparent-background style as the sort and filter dialogs.
                            final Dialog dialogLogout = new Dialog(MainActivity.this);
                            dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialogLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialogLogout.setContentView(R.layout.dialog_logout_from_account);

                            Button btn_sabt = (Button) dialogLogout.findViewById(R.id.btn_sabt);
                            Button btn_laghv = (Button) dialogLogout.findViewById(R.id.btn_laghv);

                            btn_sabt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Confirming starts SignUp and finishes this activity, so
                                    // pressing back from SignUp does not return to this screen.
                                    Intent in = new Intent(MainActivity.this , SignUp.class);
                                    MainActivity.this.startActivity(in);
                                    MainActivity.this.finish();


                                }
                            });

                            btn_laghv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Cancelling only dismisses the dialog. The drawer was already
                                    // closed before the dialog was built.
                                    dialogLogout.dismiss();
                                }
                            });
                            dialogLogout.show();
                            // setCancelable(false) still takes effect after show. It blocks the
                            // back key and outside taps, so the two buttons are the only way to
                            // leave the dialog.
                            dialogLogout.setCancelable(false) ;
                        }



                        // Returning true marks every click as consumed, whatever the position.
                        // That is why branches that need the drawer shut call closeDrawer
                        // themselves.
                        return true;
                    }
                })
                .build();

        img_menu_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the drawer held in result; this listener is attached only after the drawer
                // has been built.
                result.openDrawer();
            }
        });

        ////---- Image Slider -----/////
        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        // Keys are captions and values are drawable IDs. HashMap does not keep insertion order, so
        // the slides can appear in a different order from these put calls.
        HashMap<String,Integer> file_maps = new HashMap<String, Integer>();
        file_maps.put("رستوران رازقی",R.drawable.slider1);
        file_maps.put("رستوران محرم",R.drawable.slider2);
        file_maps.put("اشپزخانه خاتون",R.drawable.slider3);

        for(String name : file_maps.keySet()){
            TextSliderView textSliderView = new TextSliderView(MainActivity.this);
            textSliderView
                    .image(file_maps.get(name));

            //add your extra information
            textSliderView.bundle(new Bundle());
            // Each slide gets its own Bundle first, and its map key is stored there under "extra"
            // so the caption travels with that slide.
            textSliderView.getBundle()
                    .putString("extra",name);

            // Slides are appended one per map entry, so three entries give three slides.
            sliderLayout.addSlider(textSliderView);
        }
        ////----------- Image Slider -----///

        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.htab_collapse_toolbar);

        // --- collapsing toolbar policy ---

        try {
            // Derive the scrim colors from the header gradient.
            Bitmap bg = BitmapFactory.decodeResource(getResources(), R.drawable.rec_gradient);

            // generate with a listener runs asynchronously, so the scrim colors are applied only
            // when onGenerated runs later. The colors passed to getVibrantColor and
            // getDarkVibrantColor are used when the image has no vibrant or dark vibrant swatch.
            Palette.from(bg).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    int vibrantColor = palette.getVibrantColor(ContextCompat.getColor(MainActivity.this, R.color.cardview_shadow_end_color));
                    int vibrantDarkColor = palette.getDarkVibrantColor(ContextCompat.getColor(MainActivity.this, R.color.gray));
                    collapsingToolbarLayout.setContentScrimColor(vibrantColor);
                    collapsingToolbarLayout.setStatusBarScrimColor(vibrantDarkColor);
                }
            });
        } catch(Exception e) {
            // The catch covers failures raised while decoding or starting the palette, for example
            // a null bitmap when the drawable cannot be decoded as an image. In that case fixed
            // red and dark scrim colors are set instead. Errors inside onGenerated happen later
            // and are not caught here.
            Log.e(TAG, "onCreate: failed to create bitmap from background", e.fillInStackTrace());
            collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.red));
            collapsingToolbarLayout.setStatusBarScrimColor(ContextCompat.getColor(this, R.color.common_google_signin_btn_text_dark_focused));
        }


        // ---------------
        /// Listener for each click tab (page selected) ...
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // setupWithViewPager already links tabs and pager, so this repeats the page change
                // for the tapped tab and logs its position.
                viewPager.setCurrentItem(tab.getPosition());
                Log.d(TAG, "onTabSelected: pos: " + tab.getPosition());
                switch (tab.getPosition()) {
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /// setup view pager ...
    private void setupViewPager(ViewPager viewPager) {
        // The order of the addFrag calls sets both page order and tab order, giving five pages.
        // Each DummyFragment receives only a background color: the first three share one color and
        // the last two each use a different one.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        adapter.addFrag(new DummyFragment(ContextCompat.getColor(this, R.color.accent)), "مخلفات");
        adapter.addFrag(new DummyFragment(ContextCompat.getColor(this, R.color.accent)), "نوشیدنی");
        adapter.addFrag(new DummyFragment(ContextCompat.getColor(this, R.color.accent)), "چلو کباب ها");
        adapter.addFrag(new DummyFragment(ContextCompat.getColor(this, R.color.common_google_signin_btn_text_light_focused)), "چلو خورشت ها");
        adapter.addFrag(new DummyFragment(ContextCompat.getColor(this, R.color.red)), "همه غذا ها");

        viewPager.setAdapter(adapter);
    }

    /// viewpager holder class ...
    private static class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The two lists run in parallel, so index i in each describes page i. addFrag is the only
         * method that adds to them, which keeps their sizes equal and lets getPageTitle answer for
         * every position counted by getCount.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in setupViewPager instead of building a new one. A
            // position outside the list throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }
        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    /// viewpager dummy fragment ...
    public static class DummyFragment extends Fragment {
        /**
         * Filled from the arguments in onCreateView, not in either constructor.
         */
        int color;

        /**
         * The framework rebuilds fragments through this no-argument constructor. It keeps the
         * arguments that the other constructor set, and onCreateView reads color from them.
         */
        public DummyFragment() {
        }

        /**
         * SuppressLint silences lint's ValidFragment check for this overloaded constructor. The
         * color is written into the arguments under "color", the key onCreateView reads back.
         */
        @SuppressLint("ValidFragment")
        public DummyFragment(int color) {
            Bundle args = new Bundle();
            args.putInt("color", color);
            setArguments(args);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dummy_fragment_review, container, false);
            android.widget.FrameLayout bg = (FrameLayout) view.findViewById(R.id.dummyfrag_bg);
            // Relies on arguments being set. A DummyFragment created with the no-argument
            // constructor and never given arguments would make getArguments return null here.
            color = getArguments().getInt("color");
            bg.setBackgroundColor(color);

            ArrayList<RestaurantsListModel> restaurantsListModel = new ArrayList<RestaurantsListModel>();
            RecyclerView restaurantsRecyclerView = (RecyclerView) view.findViewById(R.id.dummyfrag_scrollableview);
            // The grid shows two restaurants per row.
            restaurantsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip re-measuring itself when rows change.
            restaurantsRecyclerView.setHasFixedSize(true);
            // The adapter receives null as its first argument, the context, and the list it will
            // show, which is still empty at this point.
            final Restaurant_List_CustomAdapter restaurant_adapter = new Restaurant_List_CustomAdapter(null ,getContext(), restaurantsListModel);
            restaurantsRecyclerView.setAdapter(restaurant_adapter);
            // Seven sample rows are added to the list after it has been handed to the adapter.
            // They differ only in their id string (rest1 to rest3, repeated) and in one integer
            // (3, 3, 2, 5, 1, 3, 3). Every page shows the same rows, and only its background color
            // differs.
            restaurantsListModel.add(new RestaurantsListModel("rest1", "محرم","رستوران","رشت  , منظریه",20,"بسته",3,250));
            restaurantsListModel.add(new RestaurantsListModel("rest2", "محرم","رستوران","رشت  , منظریه",20,"بسته",3,250));
            restaurantsListModel.add(new RestaurantsListModel("rest3", "محرم","رستوران","رشت  , منظریه",20,"بسته",2,250));
            restaurantsListModel.add(new RestaurantsListModel("rest2", "محرم","رستوران","رشت  , منظریه",20,"بسته",5,250));
            restaurantsListModel.add(new RestaurantsListModel("rest1", "محرم","رستوران","رشت  , منظریه",20,"بسته",1,250));
            restaurantsListModel.add(new RestaurantsListModel("rest3", "محرم","رستوران","رشت  , منظریه",20,"بسته",3,250));
            restaurantsListModel.add(new RestaurantsListModel("rest2", "محرم","رستوران","رشت  , منظریه",20,"بسته",3,250));
            // Tells the RecyclerView the whole data set changed, so the rows added after
            // setAdapter get bound and shown.
            restaurant_adapter.notifyDataSetChanged();
            return view;
        }
    }
}
