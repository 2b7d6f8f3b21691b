/*
 * Shows the same four-slot picker as Pasmand_Step2_TimePick_Emruz, but makes no clock check, so
 * every slot starts enabled. Tapping a slot highlights it and stores its label in timePick, and
 * btn_done checks that a slot was chosen before starting Pasmand_Step3. The other two day tabs
 * replace this screen with the matching picker and finish it.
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

public class Pasmand_Step2_TimePick_Farda extends AppCompatActivity {

    TextView txt_Emruz,txt_Farda,txt_pasFarda;
    Button btn_done;
    LinearLayout linear_9,linear_11,linear_13,linear_15;
    /**
     * Holds the label of the last tapped slot. It stays empty until a slot is tapped.
     */
    String timePick="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every view id looked up below. Otherwise findViewById returns
        // null and the listener setup that follows throws.
        setContentView(R.layout.pasmand_step2_timepick_farda);

        txt_Emruz=(TextView)findViewById(R.id.txt_Emruz);
        txt_Farda=(TextView)findViewById(R.id.txt_Farda);
        txt_pasFarda=(TextView)findViewById(R.id.txt_pasFarda);
        btn_done=(Button)findViewById(R.id.btn_done);

        // No slot is disabled or relabeled here, so all four keep the labels from the layout.
        linear_9=(LinearLayout)findViewById(R.id.linear_9);
        linear_11=(LinearLayout)findViewById(R.id.linear_11);
        linear_13=(LinearLayout)findViewById(R.id.linear_13);
        linear_15=(LinearLayout)findViewById(R.id.linear_15);

        // Each tab starts the chosen picker and finishes this one, so a slot tapped here is lost
        // when switching days.
        txt_Emruz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Pasmand_Step2_TimePick_Farda.this,Pasmand_Step2_TimePick_Emruz.class);
                startActivity(intent);
                finish();
            }
        });

        txt_pasFarda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Pasmand_Step2_TimePick_Farda.this,Pasmand_Step2_TimePick_PasFarda.class);
                startActivity(intent);
                finish();
            }
        });


        // This slot turns rect_green and the other three go back to rect. timePick then takes this
        // slot's label and overwrites any earlier choice.
        linear_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linear_9.setBackground( getResources().getDrawable(R.drawable.rect_green) );

                linear_11.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_13.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_15.setBackground( getResources().getDrawable(R.drawable.rect) );

                // Padding is set again after the background swap because a new background drawable
                // can override the view's padding. The value 80 is in pixels, on the top and
                // bottom only.
                linear_9.setPadding(0,80,0,80);
                linear_11.setPadding(0,80,0,80);
                linear_13.setPadding(0,80,0,80);
                linear_15.setPadding(0,80,0,80);

                timePick="9 الی 11";
            }
        });

        linear_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linear_11.setBackground( getResources().getDrawable(R.drawable.rect_green) );

                linear_9.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_13.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_15.setBackground( getResources().getDrawable(R.drawable.rect) );

                linear_9.setPadding(0,80,0,80);
                linear_11.setPadding(0,80,0,80);
                linear_13.setPadding(0,80,0,80);
                linear_15.setPadding(0,80,0,80);

                timePick="11 الی 13";
            }
        });

        linear_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linear_13.setBackground( getResources().getDrawable(R.drawable.rect_green) );

                linear_9.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_11.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_15.setBackground( getResources().getDrawable(R.drawable.rect) );

                linear_9.setPadding(0,80,0,80);
                linear_11.setPadding(0,80,0,80);
                linear_13.setPadding(0,80,0,80);
                linear_15.setPadding(0,80,0,80);

                timePick="13 الی 15";
            }
        });

        linear_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The other three are reset in a different order here (13 before 11), but the end
                // state matches the other slot listeners.
                linear_15.setBackground( getResources().getDrawable(R.drawable.rect_green) );

                linear_9.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_13.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_11.setBackground( getResources().getDrawable(R.drawable.rect) );

                linear_9.setPadding(0,80,0,80);
                linear_11.setPadding(0,80,0,80);
                linear_13.setPadding(0,80,0,80);
                linear_15.setPadding(0,80,0,80);
                timePick="15 الی 17";
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As on today's screen, done needs a slot. The toast shows the chosen label.
                // Pasmand_Step3 is opened without any extras.
                if (timePick.equals("")){
                    Toast.makeText(getApplicationContext(), "لطفا یکی از ساعت ها را انتخاب کنید", Toast.LENGTH_SHORT).show();
                } else {
                    // After tapping linear_13, this toast shows the "13 الی 15" label stored by
                    // that listener. This activity stays open behind Pasmand_Step3, so Back
                    // returns here.
                    Toast.makeText(getApplicationContext(), timePick, Toast.LENGTH_SHORT).show();
                    Intent intent=new Intent(Pasmand_Step2_TimePick_Farda.this,Pasmand_Step3.class);
                    startActivity(intent);
                }
            }
        });


    }



}
