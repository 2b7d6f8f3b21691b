/*
 * Lets the user choose how to pay and then moves on to order tracking. Three SmoothCheckBox
 * options drive the screen. Checking pardakht_interneti or pardakht_dar_mahal unchecks the other
 * one. The state of pardakht_interneti enables or disables the two bank images and sets their
 * backgrounds, while pardakht_az_atebar only shows or hides linear_kasr_az_etebar. Tapping a bank
 * image marks it with back_red_color and resets the other image to back_white. btn_done opens the
 * first tracking step and finishes this activity.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.refactor.library.SmoothCheckBox;

import ctit.ir.khedmat.R;

public class Payment extends AppCompatActivity {

    SmoothCheckBox pardakht_dar_mahal , pardakht_interneti , pardakht_az_atebar;
    ImageView img_bank_pasargad, img_bank_melat;
    Button btn_done;
    LinearLayout linear_kasr_az_etebar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_payment);

        pardakht_interneti = (SmoothCheckBox) findViewById(R.id.pardakht_interneti);
        pardakht_dar_mahal = (SmoothCheckBox) findViewById(R.id.pardakht_dar_mahal);
        pardakht_az_atebar = (SmoothCheckBox) findViewById(R.id.pardakht_az_atebar);
        img_bank_pasargad = (ImageView) findViewById(R.id.img_bank_pasargad);
        img_bank_melat = (ImageView) findViewById(R.id.img_bank_melat);
        btn_done = (Button) findViewById(R.id.btn_done);
        linear_kasr_az_etebar = (LinearLayout) findViewById(R.id.linear_kasr_az_etebar);

        // This box is checked before any listener is attached, so none of the handlers below run
        // for this starting state. The bank images keep whatever state the layout gives them.
        pardakht_interneti.setChecked(true);
        pardakht_dar_mahal.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Only the checking direction acts here. Unchecking pardakht_dar_mahal leaves the
                // other box and the bank images as they are.
                if (pardakht_dar_mahal.isChecked()){
                    pardakht_interneti.setChecked(false);
                    img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_white));
                    img_bank_pasargad.setBackground(getResources().getDrawable(R.drawable.back_white));
                    // Disabled images no longer deliver clicks, so their own click listeners
                    // cannot change the highlight while pardakht_dar_mahal is checked.
                    img_bank_melat.setEnabled(false);
                    img_bank_pasargad.setEnabled(false);
                }
            }
        });

        pardakht_interneti.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (pardakht_interneti.isChecked()){
                    pardakht_dar_mahal.setChecked(false);
                    // Only img_bank_melat is highlighted when the images are enabled again.
                    // img_bank_pasargad keeps its current background, for example back_white after
                    // an earlier uncheck.
                    img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_red_color));
                    img_bank_melat.setEnabled(true);
                    img_bank_pasargad.setEnabled(true);
                }
                else {
                    // When the box is unchecked, both images are disabled and reset to back_white.
                    // This is the same state that checking pardakht_dar_mahal produces.
                    img_bank_melat.setEnabled(false);
                    img_bank_pasargad.setEnabled(false);
                    img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_white));
                    img_bank_pasargad.setBackground(getResources().getDrawable(R.drawable.back_white));
                }
            }
        });

        pardakht_az_atebar.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // The panel shows while pardakht_az_atebar is checked and hides again when it is
                // unchecked.
                linear_kasr_az_etebar.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        img_bank_melat.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
               // Each tap sets the tapped image to back_red_color and the other image to
               // back_white, so the last bank tapped is the one highlighted.
               img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_red_color));
               img_bank_pasargad.setBackground(getResources().getDrawable(R.drawable.back_white));
            }
        });

        img_bank_pasargad.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View view) {
                img_bank_pasargad.setBackground(getResources().getDrawable(R.drawable.back_red_color));
                img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_white));
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish removes Payment from the back stack, so going back from the tracking
                // screen skips this screen.
                Intent intent = new Intent(Payment.this, Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
