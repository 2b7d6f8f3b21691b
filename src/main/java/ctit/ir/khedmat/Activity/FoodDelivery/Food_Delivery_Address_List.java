/*
 * Shows a list of delivery addresses and a floating button that opens an add-address dialog.
 * onCreate binds four hard-coded, identical Address_List_Model rows to the ListView through
 * Address_List_Custom_Adapter. Each tap on the button builds a new dialog from
 * food_delivery_add_address_dialog, wires its buttons and shows it. The dialog is not kept in a
 * field, so only its own listeners can reach it.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.Address_List_Custom_Adapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Address_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Food_Delivery_Address_List extends AppCompatActivity {

    ListView address_list;
    FloatingActionButton fab_add_address;

    ArrayList<Address_List_Model> address_list_models;
    Address_List_Custom_Adapter address_list_custom_adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_address_list);

        address_list = (ListView) findViewById(R.id.address_list);
        fab_add_address = (FloatingActionButton) findViewById(R.id.fab_add_address);

        Address_List_Model address_list_model;
        address_list_models = new ArrayList<Address_List_Model>();

        // The adapter is bound before the rows are added. The later notifyDataSetChanged call is
        // what makes the four rows appear.
        address_list_custom_adapter = new Address_List_Custom_Adapter(this, address_list_models);
        address_list.setAdapter(address_list_custom_adapter);

        address_list_model = new Address_List_Model("شهر نمونه , محله نمونه" , "کوچه نمونه . طبقه دوم" , "هزینه پیک : رایگان");
        address_list_models.add(address_list_model);
        Address_List_Model address_list_model2 = new Address_List_Model("شهر نمونه , محله نمونه" , "کوچه نمونه . طبقه دوم" , "هزینه پیک : رایگان");
        address_list_models.add(address_list_model2);
        Address_List_Model address_list_model3 = new Address_List_Model("شهر نمونه , محله نمونه" , "کوچه نمونه . طبقه دوم" , "هزینه پیک : رایگان");
        address_list_models.add(address_list_model3);
        Address_List_Model address_list_model4 = new Address_List_Model("شهر نمونه , محله نمونه" , "کوچه نمونه . طبقه دوم" , "هزینه پیک : رایگان");
        address_list_models.add(address_list_model4);
        address_list_custom_adapter.notifyDataSetChanged();

        fab_add_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declared final so that the anonymous listeners below can call dismiss on this
                // same instance.
                final Dialog dialogAddAddress = new Dialog(Food_Delivery_Address_List.this);
                // The title must be dropped before setContentView, because Android throws an
                // exception when a window feature is requested after content has been added.
                dialogAddAddress.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // A transparent window background leaves visible only what the dialog layout
                // itself draws around its content.
                dialogAddAddress.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialogAddAddress.setContentView(R.layout.food_delivery_add_address_dialog);

                Button btn_sabt=(Button)dialogAddAddress.findViewById(R.id.btn_sabt);
                Button btn_laghv=(Button)dialogAddAddress.findViewById(R.id.btn_laghv);
                ImageView img_close = (ImageView)dialogAddAddress.findViewById(R.id.img_close);

                // Both btn_laghv and img_close only dismiss the dialog. They read none of its
                // input fields.
                btn_laghv.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        dialogAddAddress.dismiss();
                    }
                });

                btn_sabt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogAddAddress.dismiss();
                    }
                });

                // setCancelable(false) still applies to this dialog after show. The back key and
                // taps outside the dialog no longer close it, so closing goes through btn_laghv or
                // img_close.
                dialogAddAddress.show();
                dialogAddAddress.setCancelable(false);
            }
        });
    }
}
