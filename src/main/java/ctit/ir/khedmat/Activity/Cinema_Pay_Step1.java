/*
 * Runs the first step of the cinema payment flow, with a navigation drawer and links to the next
 * step and to a barcode scanner. onCreate builds everything in a fixed order: it inflates the
 * layout, looks up the views, loads the font, builds the account header, then the nine drawer
 * items, then the drawer that uses both. The drawer is kept in the field result, which the
 * item-click handler and the menu icon both use. Drawer clicks are dispatched by position: most
 * open another activity with a fade transition, one shares a text, and one shows a logout dialog.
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

public class Cinema_Pay_Step1 extends AppCompatActivity {

    Button btn_done;
    ImageView img_barcode;
    ImageView img_menu_open;
    Typeface typeface;
    AccountHeader headerResult;
    /**
     * The built drawer. It is assigned before the menu icon listener is set, and clicks only
     * arrive after onCreate returns, so both handlers always see a non-null value.
     */
    Drawer result;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cinema_pay_step1);

        // Layout direction is only available from API 17 (JELLY_BEAN_MR1); older devices keep the
        // default left-to-right layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        btn_done = (Button) findViewById(R.id.btn_done);
        img_barcode = (ImageView) findViewById(R.id.img_barcode);

        img_menu_open = (ImageView) findViewById(R.id.img_menu_open);

        // Closing this activity returns to whatever screen started it; nothing is passed back.
        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




        // The font must be loaded before the drawer items are built, because each item copies it
        // through withTypeface. All nine items share this one instance.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/Shabnam-Bold.ttf");


        // The header is built before the drawer because withAccountHeader needs it. Passing
        // savedInstanceState lets the header restore its own state when the activity is recreated.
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

        // The first item is the only one with a badge, and the badge gets its own border drawable
        // and blue text.
        SecondaryDrawerItem item1 = new SecondaryDrawerItem().withIdentifier(2).withName("5000 تومان").withIcon(R.drawable.ic_strikethrough_s_black_24dp).withTypeface(typeface).withBadge("+ افزایش +");
        item1.withBadgeStyle(new BadgeStyle(R.drawable.back_red_border, Color.BLUE));
        SecondaryDrawerItem item2 = new SecondaryDrawerItem().withIdentifier(2).withName("حساب کاربری").withIcon(R.drawable.add_green).withTypeface(typeface);

        SecondaryDrawerItem item3 = new SecondaryDrawerItem().withIdentifier(2).withName("پیگیری سفارشات").withIcon(R.drawable.add_green).withTypeface(typeface);

        SecondaryDrawerItem item4 = new SecondaryDrawerItem().withIdentifier(2).withName("گردش حساب").withIcon(R.drawable.add_green).withTypeface(typeface);

        SecondaryDrawerItem item5 = new SecondaryDrawerItem().withIdentifier(2).withName("ادرس های من").withIcon(R.drawable.add_green).withTypeface(typeface);

        SecondaryDrawerItem item6 = new SecondaryDrawerItem().withIdentifier(2).withName("پیام ها").withIcon(R.drawable.add_green).withTypeface(typeface);

        SecondaryDrawerItem item7 = new SecondaryDrawerItem().withIdentifier(2).withName("پشتیبانی").withIcon(R.drawable.add_green).withTypeface(typeface);

        SecondaryDrawerItem item8 = new SecondaryDrawerItem().withIdentifier(2).withName("توصیه به دوستان").withIcon(R.drawable.add_green).withTypeface(typeface);

        SecondaryDrawerItem item9 = new SecondaryDrawerItem().withIdentifier(2).withName("خروج از حساب").withIcon(R.drawable.add_green).withTypeface(typeface);


        //create the drawer and remember the `Drawer` result object
        result = new DrawerBuilder()
                .withActivity(this)
                .withGenerateMiniDrawer(true)
                .withActionBarDrawerToggleAnimated(true)
                .withAccountHeader(headerResult)
                .addDrawerItems(
                        item1,
                        item2,
                        item3,
                        item4,
                        item5,
                        item6,
                        item7,
                        item8,
                        item9
                )
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // The branches map positions 1 to 9 onto item1 to item9, following the
                        // order given to addDrawerItems. Any other position falls through to the
                        // final return without acting.
                        Toast.makeText(getApplicationContext(), "" + position, Toast.LENGTH_SHORT).show();
                        // Only positions 1 and 9 close the drawer themselves before acting; for
                        // the other positions the drawer stays open behind the new screen.
                        if (position == 1) {
                            result.closeDrawer();
                            Intent intent = new Intent(Cinema_Pay_Step1.this, Afzayesh_Etebar.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 2) {
                            // Positions 2 to 7 follow the same pattern: start the target activity,
                            // then swap in the fade animations. overridePendingTransition must
                            // come right after startActivity to affect that transition.
                            Intent intent = new Intent(Cinema_Pay_Step1.this, EditProfile.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 3) {
                            Intent intent = new Intent(Cinema_Pay_Step1.this, Peygiri_Sefaresh_Super_Market.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if(position == 4){
                            Intent intent = new Intent(Cinema_Pay_Step1.this, Gardesh_Hesab_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }else if (position == 5) {
                            Intent intent = new Intent(Cinema_Pay_Step1.this, Address_List.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }else if (position == 6) {
                            Intent intent = new Intent(Cinema_Pay_Step1.this, Message_User_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        } else if (position == 7) {
                            Intent intent = new Intent(Cinema_Pay_Step1.this, Poshtibani_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }else if (position == 8){
                            // بخش خاص اشتراک گذاری یا ارسال پیام با سایر برنامه ها
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            // A plain-text ACTION_SEND intent lets any app that accepts text
                            // receive the message. No transition override is applied here.
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "این یک متن تست است  \n  جهت دانلود نرم افزار بر روی لینک زیر کلیک نمایید  http://download.example  ");
                            // Wrapping the intent in a chooser shows the app picker on every share
                            // instead of reusing a default app.
                            startActivity(Intent.createChooser(shareIntent, "اشتراک گذاری در ..."));
                        } else if (position == 9) {
                            result.closeDrawer();
                            // The dialog is created with this activity as context, because a
                            // dialog needs an activity window and not the application context.
                            final Dialog dialogLogout = new Dialog(Cinema_Pay_Step1.this);
                            dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // The transparent background lets the dialog layout's own shape show,
                            // instead of the default dialog frame.
                            dialogLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialogLogout.setContentView(R.layout.dialog_logout_from_account);

                            // Both buttons are looked up in the dialog's own view tree, so this
                            // only works after setContentView has run on the dialog.
                            FloatingActionButton fab_done = (FloatingActionButton) dialogLogout.findViewById(R.id.fab_done);
                            FloatingActionButton fab_enseraf = (FloatingActionButton) dialogLogout.findViewById(R.id.fab_enseraf);

                            fab_enseraf.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismissing here is the only way this dialog closes from
                                    // within this activity, because it is made non-cancelable
                                    // below.
                                    dialogLogout.dismiss();
                                }
                            });
                            fab_done.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {


                                }
                            });


                            dialogLogout.show();
                            // With cancelable off, the back key and taps outside the dialog no
                            // longer close it.
                            dialogLogout.setCancelable(false);
                        }
                        // Returning true marks the click as handled, so the library does not close
                        // the drawer automatically. That is why positions 1 and 9 call closeDrawer
                        // themselves.
                        return true;
                    }
                })
                .build();

        img_menu_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the drawer from this icon is the only opener set up in this activity;
                // the drawer can also be swiped open.
                result.openDrawer();
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next payment step is started without a transition override and without
                // extras, so it receives nothing from this screen.
                Intent intent = new Intent(Cinema_Pay_Step1.this, Cinema_Pay_Step2.class);
                startActivity(intent);
            }
        });

        img_barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scanner opens on top of this activity; no result is requested, so nothing
                // comes back here from it.
                Intent intent = new Intent(Cinema_Pay_Step1.this, Barcode_Scanner.class);
                startActivity(intent);
            }
        });


    }
}
