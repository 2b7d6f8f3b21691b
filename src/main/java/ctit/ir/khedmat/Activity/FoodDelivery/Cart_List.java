/*
 * Shows a cart screen whose list holds one hard-coded item and whose button leads on to the
 * address list. onCreate builds the list data, binds it to the ListView through
 * Cart_List_Custom_Adapter, then wires the button.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.Cart_List_Custom_Adapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Cart_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Cart_List extends AppCompatActivity {

    ListView cart_list;
    Button address_select;
    ArrayList<Cart_List_Model> cart_list_models;
    Cart_List_Custom_Adapter cart_list_custom_adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_cart_list);

        address_select = (Button)findViewById(R.id.address_select);

        cart_list = (ListView)findViewById(R.id.cart_list);
        Cart_List_Model cart_list_model;
        cart_list_models = new ArrayList<Cart_List_Model>();

        // The adapter is bound while the list is still empty. The row added below reaches the
        // screen only through the notifyDataSetChanged call that follows it.
        cart_list_custom_adapter = new Cart_List_Custom_Adapter(this , cart_list_models);
        cart_list.setAdapter(cart_list_custom_adapter);

        cart_list_model = new Cart_List_Model(1 , "قرمه سبزی" , "rest1" , "20000 تومان" , 2);
        cart_list_models.add(cart_list_model);
        cart_list_custom_adapter.notifyDataSetChanged();

        address_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Cart_List.this, Food_Delivery_Address_List.class);
                startActivity(intent);
                // This must run right after startActivity, so that the fade pair replaces the
                // default transition for this switch of screens.
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
    }
}
