/*
 * Builds the store home screen. It mirrors the window to right-to-left, and if the launching
 * intent carries a data URI it asks ZarinPal to verify a payment, then shows a success dialog with
 * the reference ID or an error toast. It fills an image slider from a caption-to-drawable map and
 * four horizontal RecyclerViews with hard-coded models, one helper per list. It then builds a
 * navigation drawer under an account header, and each drawer click is routed by its position. The
 * drawer must exist before the menu image's listener runs, because that listener opens it through
 * the shared `result` field.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.andremion.counterfab.CounterFab;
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
import com.zarinpal.ewallets.purchase.OnCallbackVerificationPaymentListener;
import com.zarinpal.ewallets.purchase.PaymentRequest;
import com.zarinpal.ewallets.purchase.ZarinPal;

import ctit.ir.khedmat.Activity.Address_List;
import ctit.ir.khedmat.Activity.Afzayesh_Etebar;
import ctit.ir.khedmat.Activity.EditProfile;
import ctit.ir.khedmat.Activity.Gardesh_Hesab_Activity;
import ctit.ir.khedmat.Activity.Message_User_Activity;
import ctit.ir.khedmat.Activity.Peygiri_Sefaresh_Super_Market;
import ctit.ir.khedmat.Activity.Poshtibani_Activity;
import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.Product_Category_MainActivity_Adapter;
import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.TopProductsAdapter;
import ctit.ir.khedmat.Models.Super_Market_Model.Product_Category_Models;
import ctit.ir.khedmat.Models.Super_Market_Model.TopProductsModel;
import ctit.ir.khedmat.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Home activity. All data shown here is built in code; nothing is loaded from storage or the
 * network.
 */
public class Main_Activity extends AppCompatActivity {
    SliderLayout sliderLayout;
    ImageView img_menu_open;
    /**
     * Navigation drawer built near the end of onCreate. The menu image listener and the drawer's
     * own click handler read it after it is assigned.
     */
    Drawer result;
    private Resources mResources;
    /**
     * Account header; it is built first because the drawer builder takes it as input.
     */
    AccountHeader headerResult;
    RecyclerView categoryRV;
    ArrayList<Product_Category_Models> product_category_models;
    /**
     * Shared by getNewProduct, getTopProduct and getTakhfifEmruzProduct, and reassigned by each
     * one. After onCreate it holds the discount list, while each RecyclerView's adapter keeps its
     * own list.
     */
    ArrayList<TopProductsModel> topProductsModels;
    Product_Category_MainActivity_Adapter product_category_mainActivity_adapter;
    /**
     * Reassigned with topProductsModels by each product helper, so after onCreate it refers only
     * to the adapter of takhfif_emruz_rv.
     */
    TopProductsAdapter topProductsAdapter;
    RecyclerView takhfif_emruz_rv, new_productRv, NewProduct;
    ImageView img_banner1, img_banner2, img_banner3;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_market_main_activity);

        // setLayoutDirection exists only from API 17 (JELLY_BEAN_MR1), so older devices keep the
        // default direction. Setting it on the decor view mirrors every child layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }
        img_menu_open = (ImageView) findViewById(R.id.img_menu_open);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        categoryRV = (RecyclerView) findViewById(R.id.categoryRV);
        takhfif_emruz_rv = (RecyclerView) findViewById(R.id.takhfif_emruz_rv);
        new_productRv = (RecyclerView) findViewById(R.id.new_productRv);
        NewProduct = (RecyclerView) findViewById(R.id.NewProduct);
        img_banner1 = (ImageView) findViewById(R.id.img_banner1);
        img_banner2 = (ImageView) findViewById(R.id.img_banner2);
        img_banner3 = (ImageView) findViewById(R.id.img_banner3);
        // A launch from the home screen has no data URI and skips this block. A URI is passed to
        // ZarinPal, which reports the verification result to the callback.
        if (getIntent().getData() != null) {
            ZarinPal purchase = ZarinPal.getPurchase(this);
            purchase.verificationPayment(getIntent().getData(), new OnCallbackVerificationPaymentListener() {
                @Override
                public void onCallbackResultVerificationPayment(boolean isPaymentSuccess, String refID, PaymentRequest paymentRequest) {
                    Log.i("TAG", "onCallbackResultVerificationPayment: " + refID);
                    if (isPaymentSuccess && refID != null) {
                        Dialog dialogPaymentSuccess = new Dialog(Main_Activity.this);
                        dialogPaymentSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // The transparent window background lets the shape drawn by
                        // dialog_payment_success show without the default dialog frame.
                        dialogPaymentSuccess.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialogPaymentSuccess.setContentView(R.layout.dialog_payment_success);
                        Button btn_peygiri_sefaresh = (Button) dialogPaymentSuccess.findViewById(R.id.btn_peygiri_sefaresh);
                        TextView txt_code_peygiri = (TextView) dialogPaymentSuccess.findViewById(R.id.txt_code_peygiri);
                        // The label is prefixed to the reference ID, so a refID of "123" is shown
                        // after the label text on the same line.
                        txt_code_peygiri.setText("کد پیگیری : "+refID);
                        btn_peygiri_sefaresh.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This starts the next screen without dismissing the dialog, so
                                // the dialog is still there when the user returns.
                                Intent intent = new Intent(Main_Activity.this, Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class);
                                startActivity(intent);
                            }
                        });
                        // With cancelable set to true, a back press or a tap outside closes the
                        // success dialog.
                        dialogPaymentSuccess.setCancelable(true);
                        dialogPaymentSuccess.show();
                    } else {
                        String message = "پرداخت با خطا روبه رو شد";
                        // The application context is used because this callback runs from an
                        // anonymous listener and needs no activity-scoped toast.
                        Toast.makeText(Main_Activity.this.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Loaded once and shared by all nine drawer items. createFromAsset throws a
        // RuntimeException if the asset path does not exist.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Shabnam-Bold.ttf");

        // Keys are slide captions and values are drawable IDs. A repeated caption would replace
        // the earlier entry, so captions must be unique.
        HashMap<String, Integer> file_maps = new HashMap<String, Integer>();
        file_maps.put("رستوران رازقی", R.drawable.slider5);
        file_maps.put("رستوران محرم", R.drawable.slider6);
        file_maps.put("اشپزخانه خاتون", R.drawable.slider7);

        // HashMap iteration order is not insertion order, so the slides may appear in any order,
        // not necessarily as written above.
        for (String name : file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(file_maps.get(name));
            //add your extra information
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
        }
        // Each helper binds a separate RecyclerView with its own adapter and list. The last three
        // also overwrite the shared product fields in call order.
        getCategoryItem();
        getNewProduct();
        getTopProduct();
        getTakhfifEmruzProduct();
        // The listener returns false for every profile change and performs no action.
        // withSavedInstance restores the header's state when the activity is recreated.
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
        // All items carry identifier 2, so the click handler cannot tell them apart by identifier
        // and uses position instead. Adding, removing or reordering items means renumbering the
        // branches below.
        result = new com.mikepenz.materialdrawer.DrawerBuilder()
                .withActivity(this)
                .withGenerateMiniDrawer(true)
                .withActionBarDrawerToggleAnimated(true)
                .withAccountHeader(headerResult)
                .addDrawerItems(
                        new SecondaryDrawerItem().withIdentifier(2).withName("5000 تومان").withIcon(R.drawable.ic_strikethrough_s_black_24dp).withTypeface(typeface).withBadge("+ افزایش +").withBadgeStyle(new BadgeStyle(R.drawable.back_red_border, Color.BLUE)),
                        new SecondaryDrawerItem().withIdentifier(2).withName("حساب کاربری").withIcon(R.drawable.add_green).withTypeface(typeface),
                        new SecondaryDrawerItem().withIdentifier(2).withName("پیگیری سفارشات").withIcon(R.drawable.add_green).withTypeface(typeface),
                        new SecondaryDrawerItem().withIdentifier(2).withName("گردش حساب").withIcon(R.drawable.add_green).withTypeface(typeface),
                        new SecondaryDrawerItem().withIdentifier(2).withName("ادرس های من").withIcon(R.drawable.add_green).withTypeface(typeface),
                        new SecondaryDrawerItem().withIdentifier(2).withName("پیام ها").withIcon(R.drawable.add_green).withTypeface(typeface),
                        new SecondaryDrawerItem().withIdentifier(2).withName("پشتیبانی").withIcon(R.drawable.add_green).withTypeface(typeface),
                        new SecondaryDrawerItem().withIdentifier(2).withName("توصیه به دوستان").withIcon(R.drawable.add_green).withTypeface(typeface),
                        new SecondaryDrawerItem().withIdentifier(2).withName("خروج از حساب").withIcon(R.drawable.add_green).withTypeface(typeface)
                ).withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Every click first shows its position number as a toast, before any
                        // branch runs.
                        Toast.makeText(getApplicationContext(), position + "", Toast.LENGTH_SHORT).show();
                        // Positions run from 1 for the first item to 9 for the last, so the fifth
                        // item, for example, opens Address_List.
                        if (position == 1) {
                            // Only positions 1 and 9 close the drawer explicitly before acting;
                            // the other branches start their screen with the drawer left as it is.
                            result.closeDrawer();
                            Intent intent = new Intent(Main_Activity.this, Afzayesh_Etebar.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 2) {
                            Intent intent = new Intent(Main_Activity.this, EditProfile.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        } else if (position == 3) {
                            Intent intent = new Intent(Main_Activity.this, Peygiri_Sefaresh_Super_Market.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 4) {
                            Intent intent = new Intent(Main_Activity.this, Gardesh_Hesab_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 5) {
                            Intent intent = new Intent(Main_Activity.this, Address_List.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 6) {
                            Intent intent = new Intent(Main_Activity.this, Message_User_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 7) {
                            Intent intent = new Intent(Main_Activity.this, Poshtibani_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 8) {
                            // Position 8 shares plain text through a system chooser. It skips the
                            // fade transition because the next screen belongs to whichever app the
                            // user picks.
                            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(android.content.Intent.EXTRA_TEXT, "این یک متن تست است  \n " +
                                    " جهت دانلود نرم افزار بر روی لینک زیر کلیک نمایید  http://app.example  ");
                            startActivity(Intent.createChooser(intent, "اشتراک گذاری در ..."));
                        } else if (position == 9) {
                            result.closeDrawer();
                            // dialogLogout is captured by the inner click listeners, so it must
                            // stay effectively final.
                            Dialog dialogLogout = new Dialog(Main_Activity.this);
                            dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialogLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialogLogout.setContentView(R.layout.dialog_logout_from_account);
                            FloatingActionButton fab_done = (FloatingActionButton) dialogLogout.findViewById(R.id.fab_done);
                            FloatingActionButton fab_enseraf = (FloatingActionButton) dialogLogout.findViewById(R.id.fab_enseraf);
                            // The cancel button only dismisses the dialog and changes no other
                            // state.
                            fab_enseraf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialogLogout.dismiss();
                                }
                            });
                            fab_done.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });
                            dialogLogout.show();
                            // Because cancelable is false, back presses and outside taps do not
                            // close the dialog, so only its buttons can act on it.
                            dialogLogout.setCancelable(false);
                        }
                        // Returning true marks the click as consumed, so the drawer does not close
                        // itself. That is why positions 1 and 9 call closeDrawer.
                        return true;
                    }
                })
                .build();
        img_menu_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The drawer is always non-null here, because it is built earlier in onCreate,
                // before this listener is attached.
                result.openDrawer();
            }
        });
        // The FAB opens Cart_List with a fade transition. Its counter value is not set in this
        // file.
        CounterFab counterFab = (CounterFab) findViewById(R.id.counter_fab);

        counterFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Main_Activity.this, Cart_List.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }

    /**
     * The adapter is created over the empty list and attached first; the six categories are then
     * added to that same list. notifyDataSetChanged makes the RecyclerView redraw with six
     * entries, each with ID 1.
     */
    private void getCategoryItem() {
        product_category_models = new ArrayList<>();
        product_category_mainActivity_adapter = new Product_Category_MainActivity_Adapter(Main_Activity.this, getApplicationContext(), product_category_models);
        // A horizontal, non-reversed LinearLayoutManager gives a single row that scrolls sideways.
        // Each RecyclerView needs its own manager instance.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        categoryRV.setLayoutManager(mLayoutManager);
        categoryRV.setAdapter(product_category_mainActivity_adapter);

        product_category_models.add(new Product_Category_Models(1, "سوپرمارکت"));
        product_category_models.add(new Product_Category_Models(1, "لوازم خانگی"));
        product_category_models.add(new Product_Category_Models(1, "پوشاک"));
        product_category_models.add(new Product_Category_Models(1, "صنایع دستی"));
        product_category_models.add(new Product_Category_Models(1, "اسباب بازی"));
        product_category_models.add(new Product_Category_Models(1, "ارایشی بهداشتی"));
        product_category_mainActivity_adapter.notifyDataSetChanged();


    }

    /**
     * Fills new_productRv with six identical-price models whose image key alternates between
     * "rest1" and "rest2". This is the first helper to assign the shared product fields.
     */
    private void getNewProduct() {
        topProductsModels = new ArrayList<>();
        topProductsAdapter = new TopProductsAdapter(Main_Activity.this, getApplicationContext(), topProductsModels);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        new_productRv.setLayoutManager(mLayoutManager);
        new_productRv.setAdapter(topProductsAdapter);

        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "1000 تومان", 0, 0));

        topProductsAdapter.notifyDataSetChanged();
    }

    /**
     * Binds to the NewProduct view, not new_productRv. A fresh list replaces the shared field,
     * while the previous list stays held by new_productRv's adapter.
     */
    private void getTopProduct() {
        topProductsModels = new ArrayList<>();
        topProductsAdapter = new TopProductsAdapter(Main_Activity.this, getApplicationContext(), topProductsModels);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        NewProduct.setLayoutManager(mLayoutManager);
        NewProduct.setAdapter(topProductsAdapter);

        // Same item, with prices that vary per row: 1000, 2000, 3000, 2000, 5000, 4000.
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "2000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "3000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "2000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "5000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "4000 تومان", 0, 0));

        topProductsAdapter.notifyDataSetChanged();

    }

    /**
     * Called last in onCreate, so the shared topProductsModels and topProductsAdapter fields end
     * up referring to this list and its adapter.
     */
    private void getTakhfifEmruzProduct() {
        topProductsModels = new ArrayList<>();
        topProductsAdapter = new TopProductsAdapter(Main_Activity.this, getApplicationContext(), topProductsModels);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        takhfif_emruz_rv.setLayoutManager(mLayoutManager);
        takhfif_emruz_rv.setAdapter(topProductsAdapter);

        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "3000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "4000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "2000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله", "3000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "1000 تومان", 0, 0));

        // Without this notify, items added after setAdapter would not be drawn until the next
        // layout change.
        topProductsAdapter.notifyDataSetChanged();
    }
}
