/*
 * Shows the shopping cart as a ListView whose adapter wraps a list that onCreate fills with three
 * fixed entries after the adapter is attached. The address button opens Food_Delivery_Address_List
 * with a fade transition.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.Cart_List_Custom_Adapter;
import ctit.ir.khedmat.Models.Super_Market_Model.Cart_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Cart_List extends AppCompatActivity {

    Button address_select;
    ListView cart_list;

    ArrayList<Cart_List_Model> cart_list_models;
    Cart_List_Custom_Adapter cart_list_custom_adapter;




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_cart_list);

        address_select = (Button)findViewById(R.id.address_select);
        cart_list = (ListView)findViewById(R.id.cart_list);

        cart_list_models = new ArrayList<>();
        // The adapter keeps this same list instance, so entries added to cart_list_models
        // afterwards show up once the adapter is notified.
        cart_list_custom_adapter = new Cart_List_Custom_Adapter(this,cart_list_models);
        cart_list.setAdapter(cart_list_custom_adapter);


        cart_list_models.add(new Cart_List_Model(1,"پنیرکاله","rest1","20000 تومان",2));
        cart_list_models.add(new Cart_List_Model(1,"پیراهن مردانه رونی","rest3","200700 تومان",2));
        cart_list_models.add(new Cart_List_Model(1,"لوستر چشمه نور","rest2","200400 تومان",2));

        // Needed because the three entries were added after setAdapter; without it the ListView
        // can keep drawing the empty state it saw first.
        cart_list_custom_adapter.notifyDataSetChanged();




        address_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Cart_List.this, Food_Delivery_Address_List.class);

                startActivity(intent);
                // Called straight after startActivity so the fade animations replace the default
                // transition for this launch.
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);

            }
        });
    }
}
