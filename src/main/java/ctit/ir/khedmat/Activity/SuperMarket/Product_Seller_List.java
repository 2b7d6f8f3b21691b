/*
 * Lists sellers in a ListView. onCreate inflates the layout and finds seller_list before calling
 * getSellerList, which needs that view to attach its adapter and fills it with five fixed rows.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.Seller_List_Custom_Adapter;
import ctit.ir.khedmat.Models.Super_Market_Model.Seller_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Product_Seller_List extends AppCompatActivity {

    ListView seller_list;
    Seller_List_Custom_Adapter seller_list_custom_adapter;
    ArrayList<Seller_List_Model> seller_list_models;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_market_seller_list);
        seller_list = findViewById(R.id.seller_list);

        getSellerList();
    }

    /**
     * Creates the list and adapter, attaches the adapter, then adds rows and calls
     * notifyDataSetChanged. The adapter holds the same list object, so the rows appear once it is
     * notified. Each call replaces both fields with new objects, so a second call rebuilds the
     * list rather than appending to it.
     */
    private void getSellerList() {
        seller_list_models = new ArrayList<>();
        seller_list_custom_adapter = new Seller_List_Custom_Adapter(this, seller_list_models);
        seller_list.setAdapter(seller_list_custom_adapter);

        seller_list_models.add(new Seller_List_Model(1, "فروشگاه نیک نام", "rest1", "20000 تومان", 1));
        seller_list_models.add(new Seller_List_Model(1, "فروشگاه شاهزاده ایرانی", "rest1", "30000 تومان", 1));
        seller_list_models.add(new Seller_List_Model(1, "فروشگاه سهند", "rest1", "35000 تومان", 1));
        seller_list_models.add(new Seller_List_Model(1, "فروشگاه بامیلو", "rest1", "40000 تومان", 1));
        seller_list_models.add(new Seller_List_Model(1, "فروشگاه دیجی استایل", "rest1", "42000 تومان", 1));

        seller_list_custom_adapter.notifyDataSetChanged();

    }
}
