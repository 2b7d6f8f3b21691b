/*
 * Shows the super market order list through Order_List_CustomAdapter, with three identical sample
 * entries. The txt_restaurant and txt_nonino tabs open Peygiri_Sefaresh_Restaurant and
 * Peygiri_Sefaresh_Mive_Foroshi and finish this activity, so the three order screens replace one
 * another. The back image closes this screen directly.
 */
package ctit.ir.khedmat.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.Order_List_CustomAdapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Order_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Peygiri_Sefaresh_Super_Market extends AppCompatActivity {
    /**
     * txt_super_market is looked up but gets no listener, so tapping it leaves this screen as it
     * is.
     */
    TextView txt_nonino,txt_super_market,txt_restaurant;
    ListView order_list;
    ArrayList<Order_List_Model> order_list_models;
    Order_List_CustomAdapter order_list_customAdapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.peygiri_sefaresh_super_market);
        // The lookup order differs from the sibling screens but does not matter, because every
        // lookup runs after setContentView has inflated the layout.
        order_list = (ListView)findViewById(R.id.order_list);
        txt_nonino = (TextView)findViewById(R.id.txt_nonino);
        txt_restaurant = (TextView)findViewById(R.id.txt_restaurant);
        txt_super_market = (TextView)findViewById(R.id.txt_super_market);

        order_list_models = new ArrayList<>();
        order_list_customAdapter = new Order_List_CustomAdapter(Peygiri_Sefaresh_Super_Market.this,order_list_models);
        order_list.setAdapter(order_list_customAdapter);
        // The same four strings are repeated three times, giving three identical rows;
        // notifyDataSetChanged below is what shows them, since the list was empty when the adapter
        // was attached.
        order_list_models.add(new Order_List_Model("رستوران محرم","rest2","13986","2 روز پیش"));
        order_list_models.add(new Order_List_Model("رستوران محرم","rest2","13986","2 روز پیش"));
        order_list_models.add(new Order_List_Model("رستوران محرم","rest2","13986","2 روز پیش"));
        order_list_customAdapter.notifyDataSetChanged();

        txt_restaurant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Peygiri_Sefaresh_Super_Market.this,Peygiri_Sefaresh_Restaurant.class);
                startActivity(intent);
                // Finishing after the start means back from the restaurant screen does not land
                // here again.
                finish();
            }
        });
        txt_nonino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Peygiri_Sefaresh_Super_Market.this,Peygiri_Sefaresh_Mive_Foroshi.class);
                startActivity(intent);
                finish();
            }
        });

        // A local is enough since only this listener uses it; finish closes the screen without
        // starting another, returning to whatever lies below the order screens.
        ImageView img_back = (ImageView)findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
