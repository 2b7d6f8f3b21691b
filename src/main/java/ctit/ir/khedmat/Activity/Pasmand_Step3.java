/*
 * Shows a list of addresses and a floating button that opens an add-address dialog. The list is
 * filled with sample entries in onCreate, and the dialog's cancel button is the only thing that
 * closes it.
 */
package ctit.ir.khedmat.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import ctit.ir.khedmat.CustomAdapter.Pasmand_Step3_Address_List_Custom_Adapter;
import ctit.ir.khedmat.Models.Address_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Pasmand_Step3 extends AppCompatActivity {
    ListView address_list;
    FloatingActionButton fab_add_address;
    ArrayList<Address_Model> address_models;
    Pasmand_Step3_Address_List_Custom_Adapter pasmand_step3_address_list_custom_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pasmand_step3);

        address_list = (ListView)findViewById(R.id.address_list);
        fab_add_address = (FloatingActionButton)findViewById(R.id.fab_add_address);

        // Items are added only after setAdapter, so notifyDataSetChanged is called once all three
        // are in.
        address_models = new ArrayList<>();
        pasmand_step3_address_list_custom_adapter = new Pasmand_Step3_Address_List_Custom_Adapter(Pasmand_Step3.this,address_models);
        address_list.setAdapter(pasmand_step3_address_list_custom_adapter);

        // Three identical sample entries; each one still becomes its own row even though the
        // values repeat.
        address_models.add(new Address_Model("رشت معلم","خیابان بیستون"));
        address_models.add(new Address_Model("رشت معلم","خیابان بیستون"));
        address_models.add(new Address_Model("رشت معلم","خیابان بیستون"));
        pasmand_step3_address_list_custom_adapter.notifyDataSetChanged();

        fab_add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new Dialog is built on every tap; it is final so the cancel listener can
                // dismiss this exact instance.
                final Dialog dialogAddAddress = new Dialog(Pasmand_Step3.this);
                // This must come before setContentView, because window features can't be requested
                // once content is set.
                dialogAddAddress.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background lets only the layout's own background show,
                // without the default dialog frame.
                dialogAddAddress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogAddAddress.setContentView(R.layout.food_delivery_add_address_dialog);
                // These are looked up on the dialog, not the activity, because the buttons live in
                // the dialog's layout.
                Button btn_sabt = (Button) dialogAddAddress.findViewById(R.id.btn_sabt);
                Button btn_laghv = (Button) dialogAddAddress.findViewById(R.id.btn_laghv);
                btn_laghv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogAddAddress.dismiss();
                    }
                });
                btn_sabt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                dialogAddAddress.show();
                // Turns off closing by back press or by touching outside; it still applies when
                // set after show, which leaves btn_laghv as the only way out.
                dialogAddAddress.setCancelable(false);
            }
        });
    }
}
