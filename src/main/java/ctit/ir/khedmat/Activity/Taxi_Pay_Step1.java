/*
 * Builds a right-to-left payment screen that offers a barcode scan or a move to the next step,
 * plus a slide-out navigation drawer. onCreate does all setup in one pass: it finds the views and
 * loads a bold font from assets. It then builds an account header, builds the drawer from nine
 * items styled with that font, and attaches every click handler. The drawer's item listener picks
 * an action by position: another screen, a share chooser or a logout dialog. The two main buttons
 * start Barcode_Scanner or Taxi_Pay_Step2 without passing any data, and the fields keep views and
 * drawer objects reachable for the anonymous listeners after onCreate returns.
 */
package ctit.ir.khedmat.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import ctit.ir.khedmat.R;

public class Taxi_Pay_Step1 extends AppCompatActivity {
    Button btn_done;
    ImageView img_barcode;
    ImageView img_menu_open;
    /**
     * Loaded once in onCreate and shared by every drawer item; it must be set before the items are
     * built, since each item takes it when it is created.
     */
    Typeface typeface;
    AccountHeader headerResult;
    /**
     * Assigned by the drawer builder; the item listener and the menu icon read it later, which
     * works because clicks can only arrive after onCreate has assigned it.
     */
    Drawer result;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_pay_step1);
        // setLayoutDirection exists only from API 17, so older devices keep the layout's default
        // direction instead of right-to-left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }

        btn_done = findViewById(R.id.btn_done);
        img_barcode = findViewById(R.id.img_barcode);
        img_menu_open = findViewById(R.id.img_menu_open);
        ImageView img_back=(ImageView)findViewById(R.id.img_back);
        // Back just finishes this activity, returning to whichever screen started it.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Taxi_Pay_Step1.this.finish();
            }
        });
        // createFromAsset throws at runtime if the font file is not in assets, which would stop
        // onCreate here before any drawer is built.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Shabnam-Bold.ttf");

        // withSavedInstance lets the header restore its state when the activity is recreated; the
        // profile listener takes no action of its own.
        headerResult = new AccountHeaderBuilder()
                .withActivity(this)
                .withHeaderBackground(R.drawable.back_red_color)
                .withOnAccountHeaderListener(new AccountHeader.OnAccountHeaderListener() {
                    @Override
                    public boolean onProfileChanged(View view, IProfile profile, boolean currentProfile) {

                        return false;
                    }
                })
                .withSavedInstance(savedInstanceState)
                .build();


        // The top item shows an amount with a badge whose style pairs a red-bordered background
        // with blue text. Every item here is given the same identifier, so the click listener
        // tells them apart by position, not by identifier.
        SecondaryDrawerItem dr_afzayeshEtebar = new SecondaryDrawerItem().withIdentifier(2).withName("5000 تومان").withIcon(R.drawable.ic_strikethrough_s_black_24dp).withTypeface(typeface).withBadge("+ افزایش +");
        dr_afzayeshEtebar.withBadgeStyle(new BadgeStyle(R.drawable.back_red_border, Color.BLUE));
        SecondaryDrawerItem dr_hesabCartable = new SecondaryDrawerItem().withIdentifier(2).withName("حساب کاربری").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem dr_Peygiri_Sefaresh = new SecondaryDrawerItem().withIdentifier(2).withName("پیگیری سفارشات").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem dr_Gardesh_Hesab = new SecondaryDrawerItem().withIdentifier(2).withName("گردش حساب").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem dr_Adres_ha = new SecondaryDrawerItem().withIdentifier(2).withName("ادرس های من").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem dr_pyam_ha = new SecondaryDrawerItem().withIdentifier(2).withName("پیام ها").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem dr_Poshtibani = new SecondaryDrawerItem().withIdentifier(2).withName("پشتیبانی").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem dr_Tosie = new SecondaryDrawerItem().withIdentifier(2).withName("توصیه به دوستان").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem dr_Kharoj = new SecondaryDrawerItem().withIdentifier(2).withName("خروج از حساب").withIcon(R.drawable.add_green).withTypeface(typeface);


        // The order in addDrawerItems fixes the positions the click listener tests; reordering or
        // inserting items here changes which action each position triggers.
        result = new DrawerBuilder()
                .withActivity(this)
                .withGenerateMiniDrawer(true)
                .withActionBarDrawerToggleAnimated(true)
                .withAccountHeader(headerResult)
                .addDrawerItems(
                        dr_afzayeshEtebar, dr_hesabCartable, dr_Peygiri_Sefaresh, dr_Gardesh_Hesab, dr_Adres_ha, dr_pyam_ha, dr_Poshtibani, dr_Tosie, dr_Kharoj
                )
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Every click first shows its raw position as a short toast, before any
                        // branch runs.
                        Toast.makeText(getApplicationContext(), position + "", Toast.LENGTH_SHORT).show();
                        // Branches treat position 1 as the first item added, so position n maps to
                        // the nth item in addDrawerItems; here position 1 opens Afzayesh_Etebar
                        // with a fade.
                        if (position == 1) {
                            // The drawer is closed before leaving so it is shut when the user
                            // comes back; the other screen branches leave it open.
                            result.closeDrawer();
                            Intent intent = new Intent(Taxi_Pay_Step1.this, Afzayesh_Etebar.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                        } else if (position == 2) {
                            Intent intent = new Intent(Taxi_Pay_Step1.this, EditProfile.class);
                            startActivity(intent);

                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 3) {
                            Intent intent = new Intent(Taxi_Pay_Step1.this, Peygiri_Sefaresh_Super_Market.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 4) {
                            Intent intent = new Intent(Taxi_Pay_Step1.this, Gardesh_Hesab_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 5) {
                            Intent intent = new Intent(Taxi_Pay_Step1.this, Address_List.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 6) {
                            Intent intent = new Intent(Taxi_Pay_Step1.this, Message_User_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 7) {
                            Intent intent = new Intent(Taxi_Pay_Step1.this, Poshtibani_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 8) {
                            // Position 8 sends plain text through the system chooser, so the user
                            // picks the receiving app and no activity is named directly.
                            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                            sharingIntent.setType("text/plain");
                            String shareBody = "این یک متن تست است  \n  جهت دانلود نرم افزار بر روی لینک زیر کلیک نمایید  http://download.example  ";
                            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                            startActivity(Intent.createChooser(sharingIntent, "اشتراک گذاری در ..."));

                        } else if (position == 9) {
                            // Position 9 closes the drawer, then builds a logout dialog with no
                            // title bar and a transparent window background so the layout's own
                            // shape shows.
                            result.closeDrawer();
                            final Dialog dialogLogout = new Dialog(Taxi_Pay_Step1.this);
                            dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialogLogout.getWindow().setBackgroundDrawable(
                                    new ColorDrawable(Color.TRANSPARENT));

                            dialogLogout.setContentView(R.layout.dialog_logout_from_account);

                            FloatingActionButton fab_done = dialogLogout.findViewById(R.id.fab_done);
                            FloatingActionButton fab_enseraf = dialogLogout.findViewById(R.id.fab_enseraf);
                            // The cancel button only dismisses the dialog.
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
                            // Non-cancelable, so back or a touch outside cannot close the dialog;
                            // the cancel button dismisses it.
                            dialogLogout.setCancelable(false);


                        }
                        // Returning true marks every click as handled, including positions outside
                        // 1 to 9, so the library does not close the drawer by itself.
                        return true;
                    }
                })
                .build();
        // The menu icon opens the drawer from code.
        img_menu_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                result.openDrawer();
            }
        });
        // The barcode and done buttons start their screens with no extras and no custom
        // transition, leaving this screen on the back stack.
        img_barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Taxi_Pay_Step1.this,Barcode_Scanner.class);
                startActivity(intent);
            }
        });
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Taxi_Pay_Step1.this,Taxi_Pay_Step2.class);
                startActivity(intent);
            }
        });
    }
}
