/*
 * Builds the restaurant screen from one layout: two ListViews, each filled from an in-memory list
 * through its adapter, and two text links that start other activities. onCreate must set the
 * content view before the findViewById calls, and each list is filled before its adapter is set.
 * The lists stay in fields and are handed to the adapters, so rows appended later would need the
 * adapter told of the change. Nothing is read from savedInstanceState or the intent, so every
 * launch and every recreation shows the same rows.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.Food_Menu_Custom_Adapter;
import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.User_Review_List_CustomAdapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Food_Menu_Model;
import ctit.ir.khedmat.Models.FoodDelivery_Model.User_Review_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

/**
 * The restaurant page that every restaurant card opens. The cards pass no extras, so the menu and
 * the reviews are fixed sample rows. A menu row's heart adds its food to the FavoriteList table;
 * txt_restaurant_info and txt_favorite_list open Restaurant_Info and Favorite_List.
 */
public class Open_One_Rest extends AppCompatActivity {

    ListView menu_list, review_list;
    TextView txt_restaurant_info, txt_favorite_list;
    ArrayList<Food_Menu_Model> food_menu_models;
    ArrayList<User_Review_List_Model> user_review_list_models;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The four views below come from this layout; a missing id would give null and fail as
        // soon as its adapter or listener is set.
        setContentView(R.layout.food_delivery_open_one_rest);

        menu_list = (ListView) findViewById(R.id.menu_list);
        review_list = (ListView) findViewById(R.id.review_list);
        txt_restaurant_info = (TextView) findViewById(R.id.txt_restaurant_info);
        txt_favorite_list = (TextView) findViewById(R.id.txt_favorite_list);

        // Image names are drawables, looked up by name in the adapter.
        food_menu_models = new ArrayList<Food_Menu_Model>();
        // Prices are display text, not numbers, so nothing here can total or sort them.
        food_menu_models.add(new Food_Menu_Model("پیتزا مخصوص", "45000 تومان", "rest1", 1));
        food_menu_models.add(new Food_Menu_Model("چلو کباب", "38000 تومان", "rest2", 1));
        food_menu_models.add(new Food_Menu_Model("ساندویچ مرغ", "22000 تومان", "rest3", 1));
        menu_list.setAdapter(new Food_Menu_Custom_Adapter(this, this, food_menu_models));

        user_review_list_models = new ArrayList<User_Review_List_Model>();
        // The last argument is the rating; these two rows carry 5 and 4.
        user_review_list_models.add(new User_Review_List_Model("عالی", "علی", "غذا گرم و خوشمزه بود", "2 روز پیش", 5));
        user_review_list_models.add(new User_Review_List_Model("خوب", "مریم", "ارسال کمی دیر شد", "5 روز پیش", 4));
        review_list.setAdapter(new User_Review_List_CustomAdapter(this, user_review_list_models));

        txt_restaurant_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Restaurant_Info without extras and without finishing, so back returns
                // here.
                startActivity(new Intent(Open_One_Rest.this, Restaurant_Info.class));
            }
        });

        txt_favorite_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for Favorite_List: no extras, and this screen stays underneath.
                startActivity(new Intent(Open_One_Rest.this, Favorite_List.class));
            }
        });
    }
}
