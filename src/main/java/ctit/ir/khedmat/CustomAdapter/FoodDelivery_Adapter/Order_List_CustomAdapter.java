/*
 * Feeds a ListView of orders. getView inflates a row once, stores its three TextViews in a
 * viewHolder tag, and reads them back from the tag when the row is reused. Each row shows the
 * order's getCodeSefaresh value and restaurant name, and its details label starts Order_Details.
 */
package ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ctit.ir.khedmat.Activity.Order_Details;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Order_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Order_List_CustomAdapter  extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Order_List_Model> order_list_models;

    public Order_List_CustomAdapter(Context context , ArrayList<Order_List_Model> order_list_models){

        this.context = context ;
        this.order_list_models = order_list_models;
        this.inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return order_list_models.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the Order_List_Model at it, so callers of getItem get
        // an Integer.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @RequiresApi (api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        View vi = view;
        viewHolder holder= new viewHolder() ;

        if (vi==null ) {

            // Inflating with a null parent drops the layout root's own layout parameters.
            vi = inflater.inflate(R.layout.food_delivery_order_list_item, null);
            holder.price = (TextView) vi.findViewById(R.id.price);
            holder.rest_name = (TextView) vi.findViewById(R.id.rest_name);
            holder.select_order_details = (TextView) vi.findViewById(R.id.select_order_details);
            vi.setTag(holder);
        }
        else {
            // A recycled row already carries the viewHolder set when it was inflated.
            holder = (viewHolder) vi.getTag();
        }
        if(order_list_models.size()>0)
        {

            final Order_List_Model tempValue = order_list_models.get(i);



            // The price field is filled with the getCodeSefaresh value.
            holder.price.setText(tempValue.getCodeSefaresh());

            holder.rest_name.setText(tempValue.getRestName());
            // Rebinding replaces the listener of a reused row. The intent carries no extras, so
            // Order_Details starts the same way for every row.
            holder.select_order_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context , Order_Details.class);
                    context.startActivity(intent);
                }
            });

        }
        return vi;

    }
    public static class viewHolder
    {
        public TextView rest_name ;
        public TextView price ;
        public TextView select_order_details ;

    }
}
