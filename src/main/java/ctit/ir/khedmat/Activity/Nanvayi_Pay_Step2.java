/*
 * Takes a payment amount and shows a success dialog for it. The amount in editText is either typed
 * or filled in by one of three preset buttons, which also highlight whichever one was tapped.
 * pay_btn checks only that the text is not blank, then shows a dialog that a background thread
 * dismisses after four seconds. dialogPardakht keeps the latest dialog so that onDestroy can close
 * it if the screen goes first.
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

public class Nanvayi_Pay_Step2 extends AppCompatActivity {
    Button pay_btn;
    EditText editText;
    /**
     * Most recent success dialog, kept only so that onDestroy can reach it; it stays null until
     * pay_btn succeeds once.
     */
    Dialog dialogPardakht;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates taxi_pay_step_2 and reads the amount field, the pay button, the credit link and
        // the preset buttons from it.
        setContentView(R.layout.taxi_pay_step_2);
        LinearLayout txt_afzayesh_etebar=(LinearLayout)findViewById(R.id.txt_afzayesh_etebar);
        pay_btn = (Button) findViewById(R.id.pay_btn);

        editText = (EditText) findViewById(R.id.editText);

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_afzayesh_etebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The credit row opens Afzayesh_Etebar with a fade and keeps this screen below it.
                Intent intent =new Intent(Nanvayi_Pay_Step2.this, Afzayesh_Etebar.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });

        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed, so whitespace alone counts as empty; any other text passes,
                // including a non-numeric value or a preset such as "1000 تومان", because it is
                // never parsed.
                if(editText.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(),"لطفا مبلغ را وارد نمایید",Toast.LENGTH_SHORT).show();
                }

                else {
                    // Each successful tap builds a new dialog with its own timer thread, and
                    // dialogPardakht then points to the newest one.
                    final Dialog dialogPaymentSuccess = new Dialog(Nanvayi_Pay_Step2.this);
                    dialogPaymentSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogPaymentSuccess.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialogPaymentSuccess.setContentView(R.layout.dialog_payment_success);

                    dialogPaymentSuccess.show();
                    dialogPardakht = dialogPaymentSuccess;
                    Runnable runnable = new Runnable() {
                        public void run() {
                            try {
                                // Waits 1000 × 4 = 4000 ms on a separate thread so the UI thread
                                // is not blocked; the dismiss is then posted back with
                                // runOnUiThread because dialogs must be touched on the UI thread.
                                Thread.sleep(1000 * 4);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialogPaymentSuccess.dismiss();
                                    }
                                });
                            } catch (InterruptedException e) {
                                // If the sleep is interrupted, the trace is printed and this
                                // dialog is left for the user or onDestroy to close.
                                e.printStackTrace();
                            }
                        }
                    };
                    Thread thread = new Thread(runnable);
                    thread.start();

                }
            }
        });




        // The three preset buttons act as a single choice: each listener marks its own button with
        // the chosen drawable and white text and resets the other two to plain and gray, so after
        // any tap exactly one is highlighted.
        final Button btn_hezar=(Button)findViewById(R.id.btn_hezar);
        final Button btn_2hezar=(Button)findViewById(R.id.btn_2hezar);
        final Button btn_3hezar=(Button)findViewById(R.id.btn_3hezar);

        btn_hezar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btn_hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title_choosed));
                btn_hezar.setTextColor(getResources().getColor(R.color.text_color_white));

                btn_2hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title));
                btn_2hezar.setTextColor(getResources().getColor(R.color.text_color_gray));

                btn_3hezar.setBackground(getResources().getDrawable(R.drawable.sp_super_market_menu_title));
                btn_3hezar.setTextColor(getResources().getColor(R.color.text_color_gray));

                // For example, tapping btn_hezar replaces whatever was typed with "1000 تومان",
                // which then passes the blank check in pay_btn.
                editText.setText("1000 تومان");
            }
        });

        btn_2hezar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
