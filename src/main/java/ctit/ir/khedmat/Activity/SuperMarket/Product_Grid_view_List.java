/*
 * Opens the product grid screen: onCreate inflates super_market_product_list_gridview and keeps
 * pd_gridview in a field.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.ProductList_GridView_Adapter;
import ctit.ir.khedmat.Models.Super_Market_Model.NewProductsModel;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Product_Grid_view_List extends AppCompatActivity {

    GridView pd_gridview;
    ArrayList<NewProductsModel> newProductsModels;
    ProductList_GridView_Adapter productList_gridView_adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_market_product_list_gridview);

        pd_gridview = findViewById(R.id.pd_gridview);


    }
}
