/*
 * Lets the user pick one of four two-hour slots and then go on to Pasmand_Step3. Tapping a slot
 * row turns it green, resets the other three to the plain background and writes that slot's label
 * into timePick. The done button reads that field, so timePick is the only state shared between
 * the listeners. The Emruz and Farda text tabs swap this screen for the matching sibling activity
 * and finish this one, so the tab screens replace one another rather than stack.
 */
package ctit.ir.khedmat.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ctit.ir.khedmat.R;

/**
 * Each slot listener repeats the same three steps in full (backgrounds, padding, label), so adding
 * a fifth slot means editing every existing listener as well as writing the new one.
 */
public class Pasmand_Step2_TimePick_PasFarda extends AppCompatActivity {

    TextView txt_Emruz, txt_Farda, txt_pasFarda;

    /**
     * The four slot rows; after any slot tap exactly one of them has rect_green and the other
     * three have rect.
     */
    LinearLayout linear_9, linear_11, linear_13, linear_15;
    Button btn_done;
    /**
     * The done handler compares this with "", so it must never be set to null; the slot listeners
     * only ever assign non-empty labels.
     */
    String timePick = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pasmand_step2_timepick_pasfarda);
        // Each cast assumes a view with that id exists in this layout; a missing id gives null,
        // and the setOnClickListener calls below would then throw.
        txt_Emruz = (TextView)findViewById(R.id.txt_Emruz);
        txt_Farda = (TextView)findViewById(R.id.txt_Farda);
        txt_pasFarda = (TextView)findViewById(R.id.txt_pasFarda);
        btn_done = (Button) findViewById(R.id.btn_done);

        linear_9 = (LinearLayout)findViewById(R.id.linear_9);
        linear_11 = (LinearLayout)findViewById(R.id.linear_11);
        linear_13 = (LinearLayout)findViewById(R.id.linear_13);
        linear_15 = (LinearLayout)findViewById(R.id.linear_15);


        // Finishing right after the start means back from the sibling screen skips this one.
        txt_Emruz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pasmand_Step2_TimePick_PasFarda.this,Pasmand_Step2_TimePick_Emruz.class);
                startActivity(intent);
                finish();
            }
        });
        txt_Farda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Pasmand_Step2_TimePick_PasFarda.this,Pasmand_Step2_TimePick_Farda.class);
                startActivity(intent);
                finish();
            }
        });
        linear_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped row gets the highlight and the other three are reset, which clears
                // whichever row was green before.
                linear_9.setBackground(getResources().getDrawable(R.drawable.rect_green));
                linear_11.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_13.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_15.setBackground(getResources().getDrawable(R.drawable.rect));
                // setBackground can replace a view's padding with the drawable's own, so padding
                // is set again on all four rows afterward to keep their heights equal; the values
                // are raw pixels.
                linear_9.setPadding(0,80,0,80);
                linear_11.setPadding(0,80,0,80);
                linear_13.setPadding(0,80,0,80);
                linear_15.setPadding(0,80,0,80);
                // timePick holds the label of the last tapped slot, for example "9 الی 11" for
                // linear_9. The four ranges meet end to end: 9–11, 11–13, 13–15, 15–17. timePick
                // stays empty until a slot is tapped.
                timePick = "9 الی 11";
            }
        });
        linear_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as linear_9, with linear_11 as the highlighted row.
                linear_11.setBackground(getResources().getDrawable(R.drawable.rect_green));
                linear_9.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_13.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_15.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_9.setPadding(0,80,0,80);
                linear_11.setPadding(0,80,0,80);
                linear_13.setPadding(0,80,0,80);
                linear_15.setPadding(0,80,0,80);
                timePick = "11 الی 13";
            }
        });
        linear_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linear_13.setBackground(getResources().getDrawable(R.drawable.rect_green));
                linear_9.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_11.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_15.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_9.setPadding(0,80,0,80);
                linear_11.setPadding(0,80,0,80);
                linear_13.setPadding(0,80,0,80);
                linear_15.setPadding(0,80,0,80);
                timePick = "13 الی 15";
            }
        });
        linear_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other rows are reset in a different order than in the other listeners, but
                // the result is the same: only linear_15 stays green.
                linear_15.setBackground(getResources().getDrawable(R.drawable.rect_green));
                linear_9.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_13.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_11.setBackground(getResources().getDrawable(R.drawable.rect));
                linear_9.setPadding(0,80,0,80);
                linear_11.setPadding(0,80,0,80);
                linear_13.setPadding(0,80,0,80);
                linear_15.setPadding(0,80,0,80);
                timePick = "15 الی 17";
            }
        });
        // With no slot tapped, done only asks for one, as on today's screen. Otherwise it shows
        // timePick in a toast; the value is not put into the Intent. There is no finish() here, so
        // back returns to this screen with the highlight still in place.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals cannot hit null here, because timePick starts as "" and only string
                // literals replace it.
                if (timePick.equals("")) {
                    Toast.makeText(getApplicationContext(),"لطفا یکی از ساعت ها را انتخاب کنید",Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),timePick,Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Pasmand_Step2_TimePick_PasFarda.this,Pasmand_Step3.class);
                    startActivity(intent);
                }
            }
        });




    }
}
