/*
 * Lists favorite foods saved in a local database. onCreate binds an empty model list to the
 * ListView, reads every row of the FavoriteList table through dbConnector and turns each row into
 * a Favorite_List_Model. When the table has no rows it shows txtkhali instead. The cursor and the
 * connection are opened and closed within onCreate, so the screen shows the table as it was when
 * the screen was created.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter.Favorite_List_Custom_Adapter;
import ctit.ir.khedmat.DbConnector.dbConnector;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Favorite_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Favorite_List extends AppCompatActivity {

    ListView favorite_list;
    TextView txtkhali;

    ArrayList<Favorite_List_Model> favorite_list_models;
    Favorite_List_Custom_Adapter favorite_list_custom_adapter;
    Cursor cursor;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_favorite_list);

        txtkhali = (TextView)findViewById(R.id.txtkhali);
        favorite_list = (ListView) findViewById(R.id.favorite_list);

        Favorite_List_Model favorite_list_model;
        favorite_list_models = new ArrayList<Favorite_List_Model>();

        favorite_list_custom_adapter = new Favorite_List_Custom_Adapter(this , favorite_list_models);
        favorite_list.setAdapter(favorite_list_custom_adapter);


        // Opens the database named FavoriteListDb at version 1. The query returns one cursor over
        // all columns of FavoriteList.
        dbConnector db = new dbConnector(Favorite_List.this, "FavoriteListDb", null, 1);
        String quiry = "SELECT * FROM FavoriteList";
        cursor = null;
        cursor = db.select(quiry);

        // Zero rows leave the model list empty and show txtkhali. Otherwise txtkhali is hidden and
        // each row becomes one list entry, so three stored favorites give three rows.
        if(cursor.getCount() == 0){
            txtkhali.setVisibility(View.VISIBLE);

        }
        else{
            txtkhali.setVisibility(View.GONE);
            while (cursor.moveToNext()){
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String food_name = cursor.getString(cursor.getColumnIndex("FoodName"));
                String food_price = cursor.getString(cursor.getColumnIndex("FoodPrice"));
                String food_image = cursor.getString(cursor.getColumnIndex("FoodImage"));
                int counter_food = cursor.getInt(cursor.getColumnIndex("Counter"));
                favorite_list_model = new Favorite_List_Model(food_name, food_price, food_image, counter_food);
                favorite_list_models.add(favorite_list_model);
                favorite_list_custom_adapter.notifyDataSetChanged();
            }
        }
        // Closing happens after the loop has copied every value into models, so the adapter only
        // works with values already taken out of the cursor.
        cursor.close();
        db.close();
    }
}
