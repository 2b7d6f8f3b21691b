package ctit.ir.khedmat.Activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.shuhart.stepview.StepView;

import ctit.ir.khedmat.R;

/**
 * Shows the tracking step indicator at step 1, then opens Pasmand_Peygiri_Sedaresh_Marhale_2_Ersal
 * after four seconds.
 */
public class Pasmand_Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi extends AppCompatActivity {

    StepView stepView ;
    Thread thread;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pasmand_peygiri_sefaresh_step1_dar_hal_baressi);

        stepView = (StepView) findViewById(R.id.step_view);
        Typeface typeface=Typeface.createFromAsset(getAssets(), "fonts/Shabnam-Bold.ttf" );

        // Jumps straight to step 1 without animation and leaves the flow not done.
        stepView.go(1, false);
        stepView.done(false);
        stepView.getState().doneTextColor(getResources().getColor(R.color.narenji));
        stepView.getState().typeface(typeface);

        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    // The 4000 ms timer ends with this activity: onDestroy interrupts it, so
                    // the next screen is not started once the user has left this one.
                    Thread.sleep(1000 * 4);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent  =new Intent(Pasmand_Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.this,Pasmand_Peygiri_Sedaresh_Marhale_2_Ersal.class);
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
