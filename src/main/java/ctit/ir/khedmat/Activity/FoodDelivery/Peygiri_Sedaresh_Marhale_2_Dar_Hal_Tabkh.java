/*
 * Shows the second order-tracking step by reusing another layout and changing only what differs:
 * the status text and the StepView's position. All work happens in onCreate, in order: inflate,
 * set the text, find the StepView, then move it and set its look.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.shuhart.stepview.StepView;

import ctit.ir.khedmat.R;

/**
 * Second order-tracking step: step 1's layout with the StepView moved to step 2 and its
 * text telling of step 2. Nothing follows it, so there is no timer.
 */
public class Peygiri_Sedaresh_Marhale_2_Dar_Hal_Tabkh extends AppCompatActivity {

    StepView stepView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout also serves step 1; txt_marhale and step_view must exist in it.
        setContentView(R.layout.food_delivery_marahel_sefaresh_1_dar_hal_peygiri);

        ((TextView) findViewById(R.id.txt_marhale)).setText(R.string.peygiri_dar_hal_tabkh);
        stepView = (StepView) findViewById(R.id.step_view);
        // createFromAsset throws if the font file is missing from assets, so the screen would fail
        // to open.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Shabnam-Bold.ttf");

        // Passing false jumps to the step without animating.
        stepView.go(2, false);
        stepView.done(false);
        stepView.getState().doneTextColor(getResources().getColor(R.color.narenji));
        stepView.getState().typeface(typeface);
    }
}
