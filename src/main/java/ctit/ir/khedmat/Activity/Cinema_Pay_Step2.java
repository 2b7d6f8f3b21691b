/*
 * Runs the second step of a payment: the user enters an amount or picks one of three preset
 * amounts, then confirms. Pay only checks that the amount field is not blank, then shows a success
 * dialog. A background thread waits four seconds and then dismisses that dialog on the UI thread.
 * The most recent dialog is also stored in a field so onDestroy can close it if the activity goes
 * away first.
 */
package ctit.ir.khedmat.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import ctit.ir.khedmat.R;

public class Cinema_Pay_Step2 extends AppCompatActivity {

    Button pay_btn;
    EditText editText;
    /**
     * Holds only the most recently shown success dialog. Each tap on pay replaces it.
     */
    Dialog dialogPardakht;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_pay_step_2);

        LinearLayout txt_afzayesh_etebar = (LinearLayout) findViewById(R.id.txt_afzayesh_etebar);
        pay_btn = findViewById(R.id.pay_btn);
        editText = findViewById(R.id.editText);

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This row opens the credit screen with the same fade transition the drawer uses.
        txt_afzayesh_etebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Cinema_Pay_Step2.this, Afzayesh_Etebar.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces counts as empty. The text is
                // never parsed, so any non-blank text passes, including the preset strings with
                // their unit suffix.
                if(editText.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(), "لطفا مبلغ را وارد نمایید", Toast.LENGTH_SHORT).show();
                }else{

                    // A new dialog and a new timer thread are created on every valid tap, so quick
                    // repeated taps stack several dialogs, each with its own timer.
                    final Dialog dialogPaymentSuccess = new Dialog(Cinema_Pay_Step2.this);
                    dialogPaymentSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogPaymentSuccess.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogPaymentSuccess.setContentView(R.layout.dialog_payment_success);
                    dialogPaymentSuccess.show();
                    dialogPardakht = dialogPaymentSuccess;
                    // Dismiss the success dialog after four seconds
                    Runnable runnable = new Runnable() {
                            public void run(){
                            try {
                                // The wait runs on a separate thread so the UI thread is not
                                // blocked for the four seconds.
                                Thread.sleep(4000);
                                // Dialogs may only be changed on the UI thread, so the dismiss is
                                // posted there from the worker thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogPaymentSuccess.dismiss();
                                    }
                                });
                            } catch (InterruptedException e) {

                                // If the thread is interrupted during the sleep, the dismiss is
                                // skipped and the dialog stays up until the user closes it or
                                // onDestroy runs.
                                e.printStackTrace();
                            }
                        }

                    };
                    Thread thread = new Thread(runnable);
                    thread.start();
                }
            }
        });

        // The three presets behave as a single-choice group: each handler styles its own button as
        // chosen and resets the other two.
        Button btn_hezar = (Button) findViewById(R.id.btn_hezar);
        Button btn_2hezar = (Button) findViewById(R.id.btn_2hezar);
        Button btn_3hezar = (Button) findViewById(R.id.btn_3hezar);
        btn_hezar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen button gets the selected background with white text, and the other
                // two get the plain background with gray text, so exactly one looks selected after
                // any tap.
                btn_hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title_choosed));
                btn_hezar.setTextColor(getResources().getColor(R.color.text_color_white));
                btn_2hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title));
                btn_2hezar.setTextColor(getResources().getColor(R.color.text_color_gray));
                btn_3hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title));
                btn_3hezar.setTextColor(getResources().getColor(R.color.text_color_gray));

                // The preset writes the amount together with its unit into the field, so the blank
                // check in the pay handler passes after any preset tap.
                editText.setText("1000 تومان");
            }
        });
        btn_2hezar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title));
                btn_hezar.setTextColor(getResources().getColor(R.color.text_color_gray));
                btn_2hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title_choosed));
                btn_2hezar.setTextColor(getResources().getColor(R.color.text_color_white));
                btn_3hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title));
                btn_3hezar.setTextColor(getResources().getColor(R.color.text_color_gray));

                editText.setText("2000 تومان");

            }
        });
        btn_3hezar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title));
                btn_hezar.setTextColor(getResources().getColor(R.color.text_color_gray));
                btn_2hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title));
                btn_2hezar.setTextColor(getResources().getColor(R.color.text_color_gray));
                btn_3hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title_choosed));
                btn_3hezar.setTextColor(getResources().getColor(R.color.text_color_white));

                editText.setText("3000 تومان");
            }
        });


    }

    @Override
    protected void onDestroy() {
        // The success dialog goes with the screen, so it does not leak, and the timer's later
        // dismiss finds it already closed.
        if (dialogPardakht != null) dialogPardakht.dismiss();
        super.onDestroy();
    }
}
