/*
 * Lets the user type or pick an amount and shows a success dialog that closes itself after four
 * seconds. onCreate wires a back button, a link to Afzayesh_Etebar, the pay button and three
 * preset buttons. The presets write a fixed amount into the shared EditText, which the pay button
 * then checks. Each pay press creates its own dialog and background timer thread, and the
 * dialogPardakht field keeps the latest dialog so onDestroy can close it.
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

public class Taxi_Pay_Step2 extends AppCompatActivity {
    Button pay_btn;
    EditText editText;
    /**
     * Holds only the most recent success dialog; earlier ones are closed by their own timer
     * threads.
     */
    Dialog dialogPardakht;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_pay_step_2);
        final LinearLayout txt_afzayesh_etebar=findViewById(R.id.txt_afzayesh_etebar);
        pay_btn=findViewById(R.id.pay_btn);
        editText=findViewById(R.id.editText);
        ImageView img_back=(ImageView)findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Taxi_Pay_Step2.this.finish();
            }
        });
        // Opens Afzayesh_Etebar with a fade, leaving this screen underneath.
        txt_afzayesh_etebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(Taxi_Pay_Step2.this,Afzayesh_Etebar.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked, after trimming: spaces alone count as empty. Any
                // other text passes, including the preset labels that carry a currency word after
                // the number.
                if (editText.getText().toString().trim().equals("")){
                    Toast.makeText(getApplicationContext(),"لطفا مبلغ را وارد نمایید",Toast.LENGTH_SHORT).show();
                }else {
                    // The dialog has no title and a transparent window so the layout's own
                    // background shows.
                    final Dialog dialogPaymentSuccess = new Dialog(Taxi_Pay_Step2.this);
                    dialogPaymentSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialogPaymentSuccess.getWindow().setBackgroundDrawable(
                            new ColorDrawable(Color.TRANSPARENT));
                    dialogPaymentSuccess.setContentView(R.layout.dialog_payment_success);
                    dialogPaymentSuccess.show();
                    dialogPardakht = dialogPaymentSuccess;

                    // The wait runs on a separate thread so the UI thread stays free; the 4000 ms
                    // sleep is how long the dialog stays up.
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(4000);
                                // The dismiss is posted back to the UI thread because a dialog
                                // must be touched from there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        dialogPaymentSuccess.dismiss();
                                    }
                                });

                            } catch (InterruptedException e) {
                                // If the sleep is interrupted the dismiss is skipped, and the
                                // dialog stays until the user or onDestroy closes it.
                                e.printStackTrace();
                            }

                        }
                    };
                    // A new thread per press: two quick presses give two dialogs, each closed by
                    // its own thread about four seconds after it opened.
                    Thread thread = new Thread(runnable);
                    thread.start();
                }
            }
        });

        // The three presets act as a one-of-three choice. The pressed button gets the chosen
        // background and white text, and the other two revert to the plain background and gray
        // text. Typing by hand does not reset them.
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
                // Example: after this press the field reads 1000 followed by the currency word,
                // which the pay button accepts because it is not empty.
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
