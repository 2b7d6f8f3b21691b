/*
 * Lists delivery addresses in a ListView whose adapter wraps a list filled with four identical
 * entries during onCreate. The floating button opens an add-address dialog with two buttons:
 * cancel dismisses it, and the submit button's listener has an empty body. The dialog is made
 * non-cancelable after it is shown.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.Address_List_Custom_Adapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Address_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Food_Delivery_Address_List extends AppCompatActivity {

    ListView address_list;
    FloatingActionButton fab_add_address;
    Address_List_Custom_Adapter address_list_custom_adapter;
    ArrayList<Address_List_Model> address_list_models;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_address_list);

        address_list = (ListView)findViewById(R.id.address_list);
        fab_add_address = (FloatingActionButton)findViewById(R.id.fab_add_address);

        address_list_models = new ArrayList<>();
        // The adapter shares this list, so the additions below need the notifyDataSetChanged call
        // that follows them.
        address_list_custom_adapter = new Address_List_Custom_Adapter(this,address_list_models);
        address_list.setAdapter(address_list_custom_adapter);


        address_list_models.add(new Address_List_Model("شهر نمونه , محله آزمایشی","خیابان فرضی . پلاک ۱۰","هزینه پیک : رایگان"));
        address_list_models.add(new Address_List_Model("شهر نمونه , محله آزمایشی","خیابان فرضی . پلاک ۱۰","هزینه پیک : رایگان"));
        address_list_models.add(new Address_List_Model("شهر نمونه , محله آزمایشی","خیابان فرضی . پلاک ۱۰","هزینه پیک : رایگان"));
        address_list_models.add(new Address_List_Model("شهر نمونه , محله آزمایشی","خیابان فرضی . پلاک ۱۰","هزینه پیک : رایگان"));

        address_list_custom_adapter.notifyDataSetChanged();

        fab_add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Declared final so the anonymous button listeners can call dismiss on it.
                final Dialog dialogAddAddress;
                dialogAddAddress = new Dialog(Food_Delivery_Address_List.this);
                dialogAddAddress.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogAddAddress.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialogAddAddress.setContentView(R.layout.food_delivery_add_address_dialog);

                // Looked up on the dialog, not the activity, because the buttons live in the
                // dialog layout. This only works after setContentView has inflated that layout.
                final Button btn_sabt = (Button) dialogAddAddress.findViewById(R.id.btn_sabt);
                final Button btn_laghv = (Button) dialogAddAddress.findViewById(R.id.btn_laghv);

                btn_laghv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes this particular dialog instance. Each tap on the floating button
                        // creates a separate one.
                        dialogAddAddress.dismiss();
                    }
                });
                btn_sabt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                dialogAddAddress.show();
                // Stops the back key and outside touches from closing the dialog, so within this
                // code the cancel button's dismiss is what closes it.
                dialogAddAddress.setCancelable(false);


            }
        });
    }
}
