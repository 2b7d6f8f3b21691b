/*
 * Fills a grid with food categories, each shown through Food_Category_List_CustomAdapter as a name
 * with a restaurant count string. onCreate binds an empty model list to the GridView and then
 * calls getFoodCategoryList, which appends the fixed entries and refreshes the adapter.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.GridView;

import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.Food_Category_List_CustomAdapter;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Food_Category_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Food_Category_List extends AppCompatActivity {

    GridView gridView;
    ArrayList<Food_Category_List_Model> food_category_list_models;
    Food_Category_List_CustomAdapter food_category_list_customAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_category_food);
        gridView = (GridView) findViewById(R.id.gridview);
        food_category_list_models = new ArrayList<Food_Category_List_Model>();
        food_category_list_customAdapter = new Food_Category_List_CustomAdapter(this, food_category_list_models);
        gridView.setAdapter(food_category_list_customAdapter);
        // This must come after setAdapter, because getFoodCategoryList notifies the adapter and
        // appends to the list that onCreate creates.
        getFoodCategoryList();
    }

    /**
     * Appends eight hard-coded categories and then calls notifyDataSetChanged once. The list is
     * never cleared here, so each further call adds eight more rows: a second call leaves sixteen,
     * with the same names repeated. Calling it before onCreate has run fails, because the list and
     * the adapter are still null.
     */
    public void getFoodCategoryList(){
        Food_Category_List_Model food_category_list_model = new Food_Category_List_Model("چلوکباب" , "100 رستوران");
        food_category_list_models.add(food_category_list_model);
        Food_Category_List_Model food_category_list_model2 = new Food_Category_List_Model("پیتزا" , "120 رستوران");
        food_category_list_models.add(food_category_list_model2);
        Food_Category_List_Model food_category_list_model3 = new Food_Category_List_Model("ساندویچ" , "140 رستوران");
        food_category_list_models.add(food_category_list_model3);
        Food_Category_List_Model food_category_list_model4 = new Food_Category_List_Model("خورشت" , "130 رستوران");
        food_category_list_models.add(food_category_list_model4);
        Food_Category_List_Model food_category_list_model5 = new Food_Category_List_Model("چلوکباب" , "110 رستوران");
        food_category_list_models.add(food_category_list_model5);
        Food_Category_List_Model food_category_list_model6 = new Food_Category_List_Model("چلوکباب" , "100 رستوران");
        food_category_list_models.add(food_category_list_model6);
        Food_Category_List_Model food_category_list_model7 = new Food_Category_List_Model("چلوکباب" , "100 رستوران");
        food_category_list_models.add(food_category_list_model7);
        Food_Category_List_Model food_category_list_model8 = new Food_Category_List_Model("چلوکباب" , "100 رستوران");
        food_category_list_models.add(food_category_list_model8);
        // One refresh after all eight additions is enough for the grid to show every one of them.
        food_category_list_customAdapter.notifyDataSetChanged();
    }

}
