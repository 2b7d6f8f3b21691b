/*
 * Shows a payment screen that leads on to Nanvayi_Pay_Step2 and attaches a side drawer of account
 * shortcuts. onCreate forces right-to-left layout and wires the back, menu and barcode buttons. It
 * then builds an account header and nine drawer items and hands both to DrawerBuilder. The built
 * drawer is kept in result, which both the item-click listener and the menu button use; clicks
 * arrive only after onCreate has assigned it. Drawer clicks are dispatched by position to other
 * screens, a share chooser or a logout dialog.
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

public class Nanvayi_Pay_Step1 extends AppCompatActivity {
    Button btn_done;
    /**
     * Drawer built near the end of onCreate; read later by the item-click listener and by
     * img_menu_open.
     */
    Drawer result;
    AccountHeader headerResult;
    /**
     * Font loaded from assets in onCreate and applied to every drawer item, so it must be loaded
     * before the items are built.
     */
    Typeface typeface;
    ImageView img_barcode, img_menu_open;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates taxi_pay_step1; this screen reads btn_done, img_barcode, img_menu_open and
        // img_back from it.
        setContentView(R.layout.taxi_pay_step1);
        // setLayoutDirection exists only from API 17, so older devices keep the layout's default
        // direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        btn_done = (Button) findViewById(R.id.btn_done);
        img_barcode = (ImageView) findViewById(R.id.img_barcode);
        img_menu_open = (ImageView) findViewById(R.id.img_menu_open);


        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to whatever is below it on the back stack.
                finish();
            }
        });



        typeface = Typeface.createFromAsset(getAssets(),  "fonts/Shabnam-Bold.ttf" );
        // The header is built first because DrawerBuilder takes it through withAccountHeader;
        // withSavedInstance lets it restore its state after recreation.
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

        // Only this first item carries a badge, drawn with back_red_border and blue text. All nine
        // items get identifier 2, so the click listener cannot tell them apart by identifier and
        // uses position instead.
        SecondaryDrawerItem item1 = new SecondaryDrawerItem().withIdentifier(2).withName("5000 تومان").withIcon(R.drawable.ic_strikethrough_s_black_24dp).withTypeface(typeface).withBadge("+ افزایش +").withBadgeStyle(new BadgeStyle(R.drawable.back_red_border, Color.BLUE));
        SecondaryDrawerItem item2 = new SecondaryDrawerItem().withIdentifier(2).withName("حساب کاربری").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item3 = new SecondaryDrawerItem().withIdentifier(2).withName("پیگیری سفارشات").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item4 = new SecondaryDrawerItem().withIdentifier(2).withName("گردش حساب").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item5 = new SecondaryDrawerItem().withIdentifier(2).withName("ادرس های من").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item6 = new SecondaryDrawerItem().withIdentifier(2).withName("پیام ها").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item7 = new SecondaryDrawerItem().withIdentifier(2).withName("پشتیبانی").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item8 = new SecondaryDrawerItem().withIdentifier(2).withName("توصیه به دوستان").withIcon(R.drawable.add_green).withTypeface(typeface);
        SecondaryDrawerItem item9 = new SecondaryDrawerItem().withIdentifier(2).withName("خروج از حساب").withIcon(R.drawable.add_green).withTypeface(typeface);

        // Assigning to the result field, not a local, is what lets the anonymous listener below
        // and img_menu_open reach the drawer after build returns.
        result = new DrawerBuilder()
                .withActivity(this)
                .withGenerateMiniDrawer(true)
                .withActionBarDrawerToggleAnimated(true)
                .withAccountHeader(headerResult)
                .addDrawerItems(item1,
                        item2,
                        item3,
                        item4,
                        item5,
                        item6,
                        item7,
                        item8,
                        item9)
                .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                    @Override
                    public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                        // Every click, whether or not it matches a branch, first shows its
                        // position as a short toast.
                        Toast.makeText(getApplicationContext(), position+"",Toast.LENGTH_SHORT).show();

                        // Each branch handles one position; a position outside 1 to 9 gets only
                        // the toast and then returns true.
                        if(position==1)
                        {
                            // Only positions 1 and 9 close the drawer themselves before acting;
                            // positions 2 to 8 leave it as it is.
                            result.closeDrawer();
                            Intent intent = new Intent(Nanvayi_Pay_Step1.this,Afzayesh_Etebar.class);
                            startActivity(intent);
                            // Replaces the default window animation with a fade for the screen
                            // just started.
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }else if(position==2)
                        {
                            Intent intent = new Intent(Nanvayi_Pay_Step1.this,EditProfile.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if(position==3)
                        {
                            Intent intent = new Intent(Nanvayi_Pay_Step1.this,Peygiri_Sefaresh_Super_Market.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if(position==4)
                        {
                            Intent intent = new Intent(Nanvayi_Pay_Step1.this,Gardesh_Hesab_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if(position==5)
                        {
                            Intent intent = new Intent(Nanvayi_Pay_Step1.this,Address_List.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if(position==6)
                        {
                            Intent intent = new Intent(Nanvayi_Pay_Step1.this,Message_User_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if(position==7)
                        {
                            Intent intent = new Intent(Nanvayi_Pay_Step1.this,Poshtibani_Activity.class);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        }
                        else if(position==8)
                        {
                            // Sends plain text through ACTION_SEND; createChooser makes the system
                            // ask which app receives it each time, rather than using a default.
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT,"این یک متن تست است "+" \n "+" جهت دانلود نرم افزار بر روی لینک زیر کلیک نمایید " + " http://download.example"+"  ");
                            startActivity(Intent.createChooser(shareIntent,"اشتراک گذاری در ..."));
                        }
                        else if(position==9)
                        {
                            result.closeDrawer();
                            // The logout dialog is built anew on every tap of position 9.
                            final Dialog dialogLogout = new Dialog(Nanvayi_Pay_Step1.this);
                            dialogLogout.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            // A transparent window background lets only the shapes drawn by
                            // dialog_logout_from_account show.
                            dialogLogout.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialogLogout.setContentView(R.layout.dialog_logout_from_account);

                            FloatingActionButton fab_done =(FloatingActionButton) dialogLogout.findViewById(R.id.fab_done);
                            FloatingActionButton fab_enseraf =(FloatingActionButton) dialogLogout.findViewById(R.id.fab_enseraf);

                            // fab_enseraf simply dismisses the dialog.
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
                            // Once it is not cancelable, neither the back key nor a tap outside
                            // closes the dialog.
                            dialogLogout.setCancelable(false);

                        }
                        // Returning true marks the click as handled, so the library does not close
                        // the drawer on its own; this is why positions 1 and 9 call closeDrawer
                        // themselves.
                        return true;
                    }
                })
                .build();


        img_menu_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same drawer that the item clicks act on.
                result.openDrawer();
            }
        });

        img_barcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts Barcode_Scanner without extras and without the fade transition used by
                // the drawer items.
                Intent intent = new Intent(Nanvayi_Pay_Step1.this, Barcode_Scanner.class);
                startActivity(intent);
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the next payment step without passing any extras; this screen stays on
                // the back stack, so back from Nanvayi_Pay_Step2 returns here.
                Intent intent = new Intent(Nanvayi_Pay_Step1.this, Nanvayi_Pay_Step2.class);
                startActivity(intent);

            }
        });
    }
}
