/*
 * Fills a ListView with Food_Category_List_Model rows, each showing getFoodTitle and getTedadRest
 * as text. Rows are reused: a fresh one is inflated only when getView gets no convertView, and its
 * TextViews are kept in a viewHolder set as the row's tag.
 */
package ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import ctit.ir.khedmat.Models.FoodDelivery_Model.Food_Category_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Food_Category_List_CustomAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Food_Category_List_Model> food_category_list_models;


    public Food_Category_List_CustomAdapter(Context c, ArrayList<Food_Category_List_Model> l) {
        context = c;
        food_category_list_models = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return food_category_list_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Food_Category_List_Model held there.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        viewHolder holder = new viewHolder();

        // A new row is inflated and its two TextViews found once; later binds of the same view
        // read them from the tag.
        if (convertView == null) {

            vi = inflater.inflate(R.layout.food_delivery_category_food_item, null);
            holder.txt_food = (TextView) vi.findViewById(R.id.txt_food);
            holder.txt_tedad_rest = (TextView) vi.findViewById(R.id.txt_tedad_rest);
            holder.frame = (FrameLayout) vi.findViewById(R.id.frame);

            vi.setTag(holder);

        } else {
            holder = (viewHolder) vi.getTag();
        }

        // With an empty list no text is set; otherwise position is below getCount and indexes the
        // list safely.
        if (food_category_list_models.size() > 0) {
            final Food_Category_List_Model tempValue = food_category_list_models.get(position);

            holder.txt_food.setText(tempValue.getFoodTitle());
            holder.txt_tedad_rest.setText(tempValue.getTedadRest());
        }
        return vi;
    }

    /**
     * Cached child views of one row, stored as its tag.
     */
    public static class viewHolder {

        public FrameLayout frame;
        public TextView txt_tedad_rest;
        public TextView txt_food;
    }

}
