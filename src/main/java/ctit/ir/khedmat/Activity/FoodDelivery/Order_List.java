/*
 * Shows a list of orders through Order_List_CustomAdapter. onCreate binds an empty model list to
 * the ListView, adds one hard-coded Order_List_Model built from four strings and refreshes the
 * adapter.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.Order_List_CustomAdapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Order_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Order_List extends AppCompatActivity {

    ListView order_list;
    ArrayList<Order_List_Model> order_list_models;
    Order_List_CustomAdapter order_list_customAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_order_list);

        order_list = (ListView)findViewById(R.id.order_list);
        order_list_models = new ArrayList<Order_List_Model>();
        order_list_customAdapter = new Order_List_CustomAdapter(this , order_list_models);
        // The row is added after the adapter is set, so the notifyDataSetChanged call below is
        // needed for the ListView to show it.
        order_list.setAdapter(order_list_customAdapter);
        Order_List_Model order_list_model = new Order_List_Model("رستوران محرم" , "rest2" , "13986" , "2 روز پیش");
        order_list_models.add(order_list_model);
        order_list_customAdapter.notifyDataSetChanged();
    }
}
