/*
 * Builds a payment screen with three check boxes for the way to pay and two bank images, and sends
 * a fixed request to the ZarinPal gateway when the done button is pressed. The pardakht_interneti
 * and pardakht_dar_mahal listeners clear each other's box. Those listeners also enable and
 * highlight the bank images only while pardakht_interneti is checked. The third box only shows or
 * hides a panel. Pressing done calls zarinPalTest, which starts the intent the gateway library
 * hands back.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.refactor.library.SmoothCheckBox;

import com.zarinpal.ewallets.purchase.OnCallbackRequestPaymentListener;
import com.zarinpal.ewallets.purchase.PaymentRequest;
import com.zarinpal.ewallets.purchase.ZarinPal;

import ctit.ir.khedmat.R;

public class Payment extends AppCompatActivity {


    SmoothCheckBox pardakht_interneti,pardakht_dar_mahal,pardakht_az_atebar;
    ImageView img_bank_pasargad, img_bank_melat;
    Button btn_done;
    LinearLayout linear_kasr_az_etebar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_payment);
        pardakht_interneti=findViewById(R.id.pardakht_interneti);
        pardakht_dar_mahal=findViewById(R.id.pardakht_dar_mahal);
        pardakht_az_atebar=findViewById(R.id.pardakht_az_atebar);
        img_bank_pasargad=findViewById(R.id.img_bank_pasargad);
        img_bank_melat=findViewById(R.id.img_bank_melat);
        btn_done=findViewById(R.id.btn_done);
        linear_kasr_az_etebar=findViewById(R.id.linear_kasr_az_etebar);


        // pardakht_interneti starts checked before any listener is attached, so no listener runs
        // for this initial state and the bank images keep the backgrounds the layout gives them.
        pardakht_interneti.setChecked(true);

        pardakht_dar_mahal.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Only the checked case acts: it clears pardakht_interneti, resets both bank
                // images to white and disables them. Unchecking this box changes nothing else.
                if (pardakht_dar_mahal.isChecked()){
                    pardakht_interneti.setChecked(false);
                    img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_white));
                    img_bank_pasargad.setBackground(getResources().getDrawable(R.drawable.back_white));

                    img_bank_melat.setEnabled(false);
                    img_bank_pasargad.setEnabled(false);
                }
            }
        });




        pardakht_interneti.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Checking online payment clears the other box and re-enables both bank images.
                // Only img_bank_melat gets the red background, marking it as the default choice.
                if (pardakht_interneti.isChecked()){
                    pardakht_dar_mahal.setChecked(false);
                    img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_red_color));
                    img_bank_melat.setEnabled(true);
                    img_bank_pasargad.setEnabled(true);
                } else {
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
                // This runs on every change, so unchecking pardakht_az_atebar hides the panel
                // again.
                linear_kasr_az_etebar.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });


        // A tap on either bank image turns it red and the other white, so at most one of them
        // shows the red background. The two click listeners mirror each other.
        img_bank_melat.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_red_color));
                img_bank_pasargad.setBackground(getResources().getDrawable(R.drawable.back_white));
            }
        });

        img_bank_pasargad.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                img_bank_pasargad.setBackground(getResources().getDrawable(R.drawable.back_red_color));
                img_bank_melat.setBackground(getResources().getDrawable(R.drawable.back_white));

            }
        });

        // The done button runs zarinPalTest, which builds its request from fixed values, not from
        // the boxes or bank chosen above.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zarinPalTest();
            }
        });

    }


    private void test() {}


    /**
     * Fills a ZarinPal PaymentRequest and starts the purchase with the application context. The
     * library answers through the listener, which opens the gateway.
     */
    private  void zarinPalTest(){

        final PaymentRequest payment = ZarinPal.getPaymentRequest();

        payment.setMerchantID("YOUR_MERCHANT_ID");
        payment.setAmount(100);
        payment.setDescription("تست زرین پال تراکنش قرن");
        // The callback URL is the address the gateway sends the user back to after payment.
        payment.setCallbackURL("app://app");
        payment.setMobile("09120000000");
        payment.setEmail("buyer@mail.example");

        // Send the user to the bank gateway for payment
        ZarinPal.getPurchase(getApplicationContext()).startPayment(payment, new OnCallbackRequestPaymentListener() {
            @Override
            public void onCallbackResultPaymentRequest(int status, String authority, Uri paymentGatewayUri, Intent intent) {
                // Only the intent from the library is used: it is started to open the gateway
                // page, and status, authority and the URI are not read here.
                startActivity(intent);
            }

        });

    }
}
