/*
 * Shows the first order-tracking step in a StepView styled with a bundled font and color, then
 * opens Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh after four seconds. A background thread does the
 * waiting, so the UI thread stays free. The thread posts the start of the next screen back with
 * runOnUiThread and is interrupted in onDestroy.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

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
        setContentView(R.layout.food_delivery_marahel_sefaresh_1_dar_hal_peygiri);
        stepView = (StepView) findViewById(R.id.step_view);
        // createFromAsset throws if fonts/Shabnam-Bold.ttf is missing from assets, and it runs
        // before the step view is set up.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Shabnam-Bold.ttf");

        stepView.go(1, false);
        stepView.done(false);
        stepView.getState().doneTextColor(getResources().getColor(R.color.narenji));
        stepView.getState().typeface(typeface);

        // Moves on to the next step after a short delay
        Runnable runnable = new Runnable() {

            @Override
            public void run(){
                try {
                    // The wait is 4000 ms. An interrupt during the sleep lands in the catch below,
                    // so the next screen is not started.
                    Thread.sleep(4000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.this, Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh.class);
                            // This activity is not finished, so it stays beneath the next step.
                            startActivity(intent);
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
