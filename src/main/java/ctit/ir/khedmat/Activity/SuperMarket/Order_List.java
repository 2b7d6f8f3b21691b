/*
 * Shows a list of orders in a ListView. onCreate inflates the layout and binds an
 * Order_List_CustomAdapter to an empty list, then adds one fixed entry and asks the adapter to
 * redraw.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.Order_List_CustomAdapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Order_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Order_List extends AppCompatActivity {

    ArrayList<Order_List_Model> order_list_models;
    Order_List_CustomAdapter order_list_customAdapter;
    ListView order_list;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_order_list);
        order_list=findViewById(R.id.order_list);
        order_list_models=new ArrayList<>();
        // The adapter is given the same list object that is filled below, so rows added to
        // order_list_models reach the ListView once notifyDataSetChanged runs.
        order_list_customAdapter = new Order_List_CustomAdapter(this,order_list_models);
        order_list.setAdapter(order_list_customAdapter);
        order_list_models.add(new Order_List_Model("پنیر کاله","rest2","13986","2 روز پیش"));



        order_list_customAdapter.notifyDataSetChanged();
    }
}
