/*
 * Shows the first stage of an order-tracking StepView. After a four-second wait on a background
 * thread, it opens Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh and finishes itself. The thread field
 * holds that timer so onDestroy can interrupt it.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.shuhart.stepview.StepView;

import ctit.ir.khedmat.R;

public class Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi extends AppCompatActivity {

    StepView stepView;
    Thread thread;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_market_marahel_sefaresh_1_dar_hal_peygiri);
        stepView=findViewById(R.id.step_view);

      final   Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Shabnam-Bold.ttf");

        // Moves the step view to step 1 without animation and marks it not done. Done steps are
        // then styled with the narenji colour and the bundled bold font.
        stepView.go(1, false);
        stepView.done(false);
        stepView.getState().doneTextColor(getResources().getColor(R.color.narenji));
        stepView.getState().typeface(typeface);

        final Runnable runnable=new Runnable() {
            @Override
            public void run() {

                try {
                    // The sleep runs off the main thread so the screen stays responsive. An
                    // interrupt during it lands in the catch below, and then the next screen is
                    // not opened.
                    Thread.sleep(4000);
                    // Starting the next activity and finishing this one are posted to the UI
                    // thread, because this runnable runs on the background thread.
                    Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Intent intent = new Intent(Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.this,Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread = new Thread(runnable);
        thread.start();


    }

    @Override
    protected void onDestroy() {
        // Leaving the screen, or its recreation, stops its timer, so the next step opens only
        // from the screen that is shown.
        thread.interrupt();
        super.onDestroy();
    }



}
