/*
 * Builds a screen of three RecyclerViews: a horizontal category strip, a horizontal subcategory
 * strip and a two-column product grid. Each one gets its own adapter over a fresh list, and the
 * list is then filled with fixed entries and the adapter notified. onCreate reads the
 * "ClickedItemPosition" intent extra (default 0) before it calls the fill methods, because
 * getCategoryItem uses that value. The counter button opens Cart_List, and the sort text opens a
 * filter dialog.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.TextView;

import com.andremion.counterfab.CounterFab;

import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.ProductList_GridView_Adapter;
import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.Product_Category_MainActivity_clicked;
import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.Product_Sub_Category_Item_Adapter;
import ctit.ir.khedmat.Models.Super_Market_Model.Product_Category_Clicked_Models;
import ctit.ir.khedmat.Models.Super_Market_Model.Product_Sub_Category_Item_Model;
import ctit.ir.khedmat.Models.Super_Market_Model.TopProductsModel;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Category_Main_Click extends AppCompatActivity {

    /**
     * Index taken from the launching intent. It must be set before getCategoryItem runs, which
     * scrolls to it and stores it in every category model.
     */
    int ClickedItemPosition;

    RecyclerView productRV;
    ProductList_GridView_Adapter productList_gridView_adapter;
    ArrayList<TopProductsModel> topProductsModels;


    GridView pd_gridview;

    RecyclerView categoryRV, SubcategoryRV;
    Product_Category_MainActivity_clicked product_category_mainActivity_clicked;
    ArrayList<Product_Category_Clicked_Models> product_category_clicked_models;


    Product_Sub_Category_Item_Adapter product_sub_category_item_adapter;
    ArrayList<Product_Sub_Category_Item_Model> product_sub_category_item_models;

    TextView txt_moratabsazi_click;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_market_category_main_click);

        SubcategoryRV = (RecyclerView) findViewById(R.id.SubcategoryRV);
        categoryRV = (RecyclerView) findViewById(R.id.categoryRV);
        productRV = (RecyclerView) findViewById(R.id.productRV);

        txt_moratabsazi_click = (TextView) findViewById(R.id.txt_moratabsazi_click);

        //get position
        ClickedItemPosition = getIntent().getIntExtra("ClickedItemPosition", 0);

        // Order matters only for the position: getCategoryItem reads ClickedItemPosition, which
        // was assigned just above. The three fill methods touch separate lists and adapters.
        getCategoryItem();
        getSubCategoryItem();
        getProduct();

        // Looked up here instead of being stored in a field, because only the click listener below
        // needs it.
        CounterFab fab = (CounterFab) findViewById(R.id.counter_fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Category_Main_Click.this, Cart_List.class);

                startActivity(intent);
                overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
            }
        });


        txt_moratabsazi_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap. With no title and a transparent window
                // background, only the filter layout's own drawing is visible. No views inside the
                // dialog get listeners here.
                Dialog dialog = new Dialog(Category_Main_Click.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_super_market_product_filter);
                dialog.show();

            }
        });

    }


    /**
     * Creates the category list and its adapter, which receives both the activity and the
     * application context. The adapter goes on a horizontal LinearLayoutManager, then six
     * categories are appended and the adapter notified. Each model carries the same
     * ClickedItemPosition, so every item holds the index chosen on the previous screen. For
     * example, a launch with extra 2 gives all six models the value 2.
     */
    private void getCategoryItem() {

        product_category_clicked_models = new ArrayList<>();

        product_category_mainActivity_clicked = new Product_Category_MainActivity_clicked(this,getApplicationContext(),product_category_clicked_models);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        categoryRV.setLayoutManager(mLayoutManager);
        categoryRV.setAdapter(product_category_mainActivity_clicked);

        // This scroll is requested before any item has been added to the list.
        categoryRV.smoothScrollToPosition(ClickedItemPosition);


        product_category_clicked_models.add(new Product_Category_Clicked_Models(1,"لبنیات",ClickedItemPosition));
        product_category_clicked_models.add(new Product_Category_Clicked_Models(1,"پروتئین",ClickedItemPosition));
        product_category_clicked_models.add(new Product_Category_Clicked_Models(1,"سبزیجات",ClickedItemPosition));
        product_category_clicked_models.add(new Product_Category_Clicked_Models(1,"نوشیدنی",ClickedItemPosition));
        product_category_clicked_models.add(new Product_Category_Clicked_Models(1,"غلات",ClickedItemPosition));
        product_category_clicked_models.add(new Product_Category_Clicked_Models(1,"میوه",ClickedItemPosition));

        // Required because the six models were added after setAdapter on categoryRV.
        product_category_mainActivity_clicked.notifyDataSetChanged();
    }

    /**
     * Same pattern as getCategoryItem for the subcategory strip: six entries, each with id "1", an
     * icon name string and a label. The icon names repeat, so several labels share one icon.
     */
    private void getSubCategoryItem() {

        product_sub_category_item_models = new ArrayList<>();

        product_sub_category_item_adapter = new Product_Sub_Category_Item_Adapter(this, getApplicationContext(), product_sub_category_item_models);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        SubcategoryRV.setLayoutManager(mLayoutManager);
        SubcategoryRV.setAdapter(product_sub_category_item_adapter);


        product_sub_category_item_models.add(new Product_Sub_Category_Item_Model("1", "ic_cheese", "پنیر"));
        product_sub_category_item_models.add(new Product_Sub_Category_Item_Model("1", "ic_ice_cream", "بستنی"));
        product_sub_category_item_models.add(new Product_Sub_Category_Item_Model("1", "ic_milk", "شیر"));
        product_sub_category_item_models.add(new Product_Sub_Category_Item_Model("1", "ic_bread", "ماست"));
        product_sub_category_item_models.add(new Product_Sub_Category_Item_Model("1", "ic_cheese", "کره"));
        product_sub_category_item_models.add(new Product_Sub_Category_Item_Model("1", "ic_ice_cream", "دوغ"));

        product_sub_category_item_adapter.notifyDataSetChanged();

    }

    /**
     * Fills the product grid: eight entries share id 1, one price string and zero for the last two
     * arguments, and they differ only in name and in alternating image strings.
     */
    private void getProduct() {

        topProductsModels = new ArrayList<>();

        productList_gridView_adapter = new ProductList_GridView_Adapter(this, getApplicationContext(), topProductsModels);
        // A span count of 2 lays items out in two columns, so the eight entries added below form
        // four rows.
        productRV.setLayoutManager(new GridLayoutManager(this, 2));
        productRV.setAdapter(productList_gridView_adapter);

        //get product

        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله", "1000  تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله2", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله3", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله4", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله5", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله6", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest2", "پنیر کاله7", "1000 تومان", 0, 0));
        topProductsModels.add(new TopProductsModel(1, "rest1", "پنیر کاله8", "1000 تومان", 0, 0));

        // Without this call the grid would keep showing the zero items it had when the adapter was
        // set.
        productList_gridView_adapter.notifyDataSetChanged();


    }

}
