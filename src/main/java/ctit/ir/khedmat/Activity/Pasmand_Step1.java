/*
 * Builds a screen that sets a StepView to step index 1 without animation and fills a list with six
 * entries. The adapter is attached while the list is still empty and is notified once all six rows
 * have been added.
 */
package ctit.ir.khedmat.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.shuhart.stepview.StepView;

import ctit.ir.khedmat.CustomAdapter.Pasmand_Step1_CustomAdapter;
import ctit.ir.khedmat.Models.Pasmand_Step2_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

/**
 * Lists the fixed waste categories through Pasmand_Step1_CustomAdapter. btn_done continues to
 * Pasmand_Step2_TimePick_Emruz without passing any extras.
 */
public class Pasmand_Step1 extends AppCompatActivity {

    /**
     * The same list object is handed to the adapter, so additions here show up after
     * notifyDataSetChanged.
     */
    ArrayList<Pasmand_Step2_Model>pasmand_step2_models;
    Cursor cursor;
    Pasmand_Step1_CustomAdapter pasmand_step1_customAdapter;
    ListView pasmand_list;
    TextView txtkhali;
    FloatingActionButton fab_afzodan_pasmand;
    Button btn_done;
    StepView stepView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pasmand_step1);

        pasmand_list=(ListView)findViewById(R.id.pasmand_list);
        fab_afzodan_pasmand =(FloatingActionButton)findViewById(R.id.fab_afzodan_pasmand);
        txtkhali =(TextView)findViewById(R.id.txtkhali);
        btn_done =(Button)findViewById(R.id.btn_done);
        stepView = (StepView) findViewById(R.id.step_view);
        pasmand_step2_models=new ArrayList<Pasmand_Step2_Model>();
        pasmand_step1_customAdapter=new  Pasmand_Step1_CustomAdapter(Pasmand_Step1.this,pasmand_step2_models);
        // The adapter is set on an empty list; the rows added below appear only after the notify
        // call at the end.
        pasmand_list.setAdapter(pasmand_step1_customAdapter);

        // Moves to step index 1 without animation, and done(false) leaves the flow marked as not
        // finished.
        stepView.go(1, false);
        stepView.done(false);

        // All six entries are built with 1 as both their first and third argument; only the name
        // differs.
        pasmand_step2_models.add(new Pasmand_Step2_Model(1,"پلاستیک",1));
        pasmand_step2_models.add(new Pasmand_Step2_Model(1,"زباله خشک تفکیک نشده",1));
        pasmand_step2_models.add(new Pasmand_Step2_Model(1,"کاغذ و کارتون",1));
        pasmand_step2_models.add(new Pasmand_Step2_Model(1,"ظروف الومینیومی",1));
        pasmand_step2_models.add(new Pasmand_Step2_Model(1,"نان خشک",1));
        pasmand_step2_models.add(new Pasmand_Step2_Model(1,"شیشه",1));

        // Needed because rows were added after setAdapter; without this call the list could keep
        // showing no rows.
        pasmand_step1_customAdapter.notifyDataSetChanged();

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent  =new Intent(Pasmand_Step1.this,Pasmand_Step2_TimePick_Emruz.class);
                startActivity(intent);
            }
        });
    }
}
