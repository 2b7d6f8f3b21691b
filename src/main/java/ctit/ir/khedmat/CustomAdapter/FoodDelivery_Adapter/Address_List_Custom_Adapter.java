/*
 * Feeds a ListView with one row per Address_List_Model, showing its getMahaleAddress,
 * getAddressKamel and getHazinePeyk values, and opens the Payment screen when a row's
 * select_address view is tapped. The adapter keeps the caller's list by reference, so getCount and
 * getView read whatever the list holds at call time, and changes reach the screen after
 * notifyDataSetChanged. getView inflates a row only when no recycled view is passed, and caches
 * its child views in a viewHolder stored as the row's tag.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import ctit.ir.khedmat.Activity.FoodDelivery.Payment;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Address_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Address_List_Custom_Adapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Address_List_Model> address_list_models;


    public Address_List_Custom_Adapter(Context c, ArrayList<Address_List_Model> l) {
        context = c;
        address_list_models = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return address_list_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the model at that position.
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

        // A null convertView means the ListView has no row to reuse, so a fresh one is inflated
        // and its children are looked up once and kept in the tag.
        if (convertView == null) {

            vi = inflater.inflate(R.layout.food_delivery_address_list_item, null);
            holder.mahale_address = (TextView) vi.findViewById(R.id.mahale_address);
            holder.address = (TextView) vi.findViewById(R.id.address);
            holder.hazine_peyk = (TextView) vi.findViewById(R.id.hazine_peyk);
            holder.select_address = (TextView) vi.findViewById(R.id.select_address);
            holder.frame = (FrameLayout) vi.findViewById(R.id.frame);

            vi.setTag(holder);

        } else {
            // A recycled view always carries a holder, because the inflation branch sets the tag
            // on every row it creates.
            holder = (viewHolder) vi.getTag();
        }

        // With an empty list nothing is bound. The ListView asks only for positions below
        // getCount, so for a non-empty list the get below stays in range.
        if (address_list_models.size() > 0) {
            final Address_List_Model tempValue = address_list_models.get(position);

            holder.mahale_address.setText(tempValue.getMahaleAddress());
            holder.address.setText(tempValue.getAddressKamel());
            holder.hazine_peyk.setText(tempValue.getHazinePeyk());

            // The listener is replaced on every bind, so a reused row never keeps the handler of
            // its former item. It starts Payment with a plain Intent that carries nothing from
            // tempValue.
            holder.select_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Payment.class);
                    context.startActivity(intent);
                }
            });
        }
        return vi;
    }

    public static class viewHolder {

        public FrameLayout frame;
        public TextView mahale_address ;
        public TextView address ;
        public TextView hazine_peyk ;
        public TextView select_address;
    }

}
