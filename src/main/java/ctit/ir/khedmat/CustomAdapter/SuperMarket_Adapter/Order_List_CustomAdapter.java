/*
 * Binds past orders to a list view. Each row shows the order's getTarikhSabt, getCodeSefaresh and
 * getRestName values, plus an image found by drawable name. Rows are reused through the viewHolder
 * stored in each view's tag. The adapter reads the caller's order_list_models list directly,
 * without copying it, and never changes it.
 */
package ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ctit.ir.khedmat.Models.FoodDelivery_Model.Order_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Order_List_CustomAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<Order_List_Model> order_list_models;
    private Context context;

    public Order_List_CustomAdapter(Context context, ArrayList<Order_List_Model> order_list_models) {
        this.context = context;
        this.order_list_models = order_list_models;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return order_list_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer rather than the Order_List_Model;
        // getItemId also uses the position as the id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        viewHolder holder;
        // A null convertView means nothing can be recycled, so the row is inflated and its four
        // children are found once and cached in the tag.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.food_delivery_order_list_item, null);
            holder = new viewHolder();

            holder.order_date = (TextView) vi.findViewById(R.id.order_date);
            holder.code_sefaresh = (TextView) vi.findViewById(R.id.code_sefaresh);
            holder.rest_name = (TextView) vi.findViewById(R.id.rest_name);
            holder.rest_image = (ImageView) vi.findViewById(R.id.rest_image);
            vi.setTag(holder);
        } else {
            holder = (viewHolder) vi.getTag();
        }

        // Guards the get below; on an empty list the row is returned unfilled.
        if (order_list_models.size() > 0) {
            final Order_List_Model tempValue = order_list_models.get(position);
            holder.order_date.setText(tempValue.getTarikhSabt());
            holder.code_sefaresh.setText(tempValue.getCodeSefaresh());
            holder.rest_name.setText(tempValue.getRestName());
            String mDrawableName = tempValue.getRestImage();
            // "@drawable/" plus the model's name is resolved to an id in this package. It is 0
            // when no drawable matches, and ResourcesCompat.getDrawable then throws
            // Resources.NotFoundException.
            int resID = context.getResources().getIdentifier(
                    "@drawable/" + mDrawableName, null,
                    context.getPackageName());
            holder.rest_image.setImageDrawable(ResourcesCompat
                    .getDrawable(context.getResources(), resID,
                            null));
        }
        return vi;
    }

    /**
     * Cached child views of one order row, kept in that row's tag.
     */
    public static class viewHolder {
        public TextView order_date,code_sefaresh,rest_name;
        public ImageView rest_image;
    }
}
