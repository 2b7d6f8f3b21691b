/*
 * Lets the user pick one of four time slots for today and then go on to Pasmand_Step3. onCreate
 * reads the device clock once, disables and relabels every slot whose start time has passed, and
 * then wires the listeners. Tapping a slot highlights it and stores its label in timePick, and
 * btn_done checks that field before moving on. The two other day tabs replace this screen with
 * Pasmand_Step2_TimePick_Farda or Pasmand_Step2_TimePick_PasFarda.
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

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Pasmand_Step2_TimePick_Emruz extends AppCompatActivity{

    TextView txt_Emruz,txt_Farda,txt_pasFarda;
    Button btn_done;
    LinearLayout linear_9,linear_11,linear_13,linear_15;
    /**
     * Holds the label of the last tapped slot, and empty means nothing has been chosen yet, which
     * btn_done rejects. It is never cleared, so a later tap overwrites an earlier choice.
     */
    String timePick="";

    TextView txt_9,txt_11,txt_13,txt_15;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pasmand_step2_timepick_emruz);

        txt_Emruz=(TextView)findViewById(R.id.txt_Emruz);
        txt_Farda=(TextView)findViewById(R.id.txt_Farda);
        txt_pasFarda=(TextView)findViewById(R.id.txt_pasFarda);
        btn_done=(Button)findViewById(R.id.btn_done);

        linear_9=(LinearLayout)findViewById(R.id.linear_9);
        linear_11=(LinearLayout)findViewById(R.id.linear_11);
        linear_13=(LinearLayout)findViewById(R.id.linear_13);
        linear_15=(LinearLayout)findViewById(R.id.linear_15);

        txt_9=(TextView)findViewById(R.id.txt_9);
        txt_11=(TextView)findViewById(R.id.txt_11);
        txt_13=(TextView)findViewById(R.id.txt_13);
        txt_15=(TextView)findViewById(R.id.txt_15);

        // Current time as HHmm, used to close slots that have already started today
        Calendar calander = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("HHmm");
        String strDate = mdformat.format(calander.getTime());
        // Parsing drops any leading zero. At 08:45 the string "0845" becomes 845, and at 13:05 it
        // becomes 1305, and the branches below compare against these hour-minute numbers.
        int currentTime=Integer.parseInt(strDate);

        // Minutes never go above 59, so the five ranges cover every value from 0 to 2359 and
        // exactly one branch runs. Before 09:00 all four slots stay enabled and keep their layout
        // labels.
        if (currentTime>=0 && currentTime<=859){

            linear_9.setEnabled(true);
            linear_11.setEnabled(true);
            linear_13.setEnabled(true);
            linear_15.setEnabled(true);

        } else if (currentTime>=900 && currentTime<=1059) {

            // At 10:30 (1030) this branch runs: only linear_9 is disabled, because its slot has
            // already started.
            linear_9.setEnabled(false);
            linear_11.setEnabled(true);
            linear_13.setEnabled(true);
            linear_15.setEnabled(true);

            // The closed slot's label is rewritten to its time range plus a second line, so the
            // user sees why the slot is disabled.
            txt_9.setText("9 الی 11\nپایان انتخاب");

        }
        else if (currentTime>=1100 && currentTime<=1259) {

            // Each later branch disables one more slot and rewrites one more label, and the
            // earlier slots stay closed.
            linear_9.setEnabled(false);
            linear_11.setEnabled(false);
            linear_13.setEnabled(true);
            linear_15.setEnabled(true);

            txt_9.setText("9 الی 11\nپایان انتخاب");
            txt_11.setText("11 الی 13\nپایان انتخاب");
        }
        else if (currentTime>=1300 && currentTime<=1459) {

            linear_9.setEnabled(false);
            linear_11.setEnabled(false);
            linear_13.setEnabled(false);
            linear_15.setEnabled(true);

            txt_9.setText("9 الی 11\nپایان انتخاب");
            txt_11.setText("11 الی 13\nپایان انتخاب");
            txt_13.setText("13 الی 15\nپایان انتخاب");
        }
        else if (currentTime>=1500 && currentTime<=2359) {

            // From 15:00 until midnight every slot for today is disabled and relabeled. The day
            // tabs below are left untouched.
            linear_9.setEnabled(false);
            linear_11.setEnabled(false);
            linear_13.setEnabled(false);
            linear_15.setEnabled(false);

            txt_9.setText("9 الی 11\nپایان انتخاب");
            txt_11.setText("11 الی 13\nپایان انتخاب");
            txt_13.setText("13 الی 15\nپایان انتخاب");
            txt_15.setText("15 الی 17\nپایان انتخاب");
        }






        // Switching day starts the other picker and finishes this one, so only one picker stays on
        // the back stack and a slot chosen here is dropped.
        txt_Farda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Pasmand_Step2_TimePick_Emruz.this,Pasmand_Step2_TimePick_Farda.class);
                startActivity(intent);
                finish();
            }
        });

        txt_pasFarda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Pasmand_Step2_TimePick_Emruz.this,Pasmand_Step2_TimePick_PasFarda.class);
                startActivity(intent);
                finish();
            }
        });


        // Every slot listener follows the same pattern. It turns its own slot rect_green, resets
        // the other three to rect and stores its label, so only one slot looks selected at a time.
        linear_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                linear_9.setBackground( getResources().getDrawable(R.drawable.rect_green) );

                linear_11.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_13.setBackground( getResources().getDrawable(R.drawable.rect) );
                linear_15.setBackground( getResources().getDrawable(R.drawable.rect) );

                // A new background drawable can replace the view's padding with the drawable's
                // own, so all four paddings are set again after the swap. The values are raw
                // pixels, 80 at the top and bottom.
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
                // An empty timePick means no slot was tapped yet, so the user gets a toast and
                // stays on this screen.
                if (timePick.equals("")){
                    Toast.makeText(getApplicationContext(), "لطفا یکی از ساعت ها را انتخاب کنید", Toast.LENGTH_SHORT).show();

                } else {
                    // This activity is not finished, so Back from Pasmand_Step3 returns here. Only
                    // whether timePick is empty is checked, and nothing about the slot goes into
                    // the intent.
                    Intent intent = new Intent(Pasmand_Step2_TimePick_Emruz.this, Pasmand_Step3.class);
                    startActivity(intent);
                }
            }
        });


    }



}
