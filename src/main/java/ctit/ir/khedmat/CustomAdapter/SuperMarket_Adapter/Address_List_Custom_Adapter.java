/*
 * Feeds a list view with delivery addresses. getCount sizes the list from address_list_models.
 * getView reuses a recycled row through the viewHolder stored in its tag, or inflates a new one
 * and caches its children. It then fills the text from getMahaleAddress, getAddressKamel and
 * getHazinePeyk, and wires select_address to open ShiveErsal_Ac. The adapter keeps the caller's
 * list itself rather than a copy.
 */
package ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter;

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

import ctit.ir.khedmat.Activity.SuperMarket.ShiveErsal_Ac;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Address_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Address_List_Custom_Adapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<Address_List_Model> address_list_models;
    private Context context;

    public Address_List_Custom_Adapter(Context context, ArrayList<Address_List_Model> address_list_models) {
        this.context = context;
        this.address_list_models = address_list_models;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return address_list_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the Address_List_Model at that
        // index; getItemId below likewise uses the position as the id.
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
        // A null convertView means there is no recycled row to reuse, so a fresh one is inflated
        // and its children are looked up once; storing them in the tag lets later binds skip
        // findViewById.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.food_delivery_address_list_item, null);
            holder = new viewHolder();

            holder.mahale_address = (TextView) vi.findViewById(R.id.mahale_address);
            holder.address = (TextView) vi.findViewById(R.id.address);
            holder.hazine_peyk = (TextView) vi.findViewById(R.id.hazine_peyk);
            holder.select_address = (TextView) vi.findViewById(R.id.select_address);
            holder.frame = (FrameLayout) vi.findViewById(R.id.frame);
            vi.setTag(holder);
        } else {
            holder = (viewHolder) vi.getTag();
        }

        // Guards the get below; with an empty list the row is returned without being filled.
        if (address_list_models.size() > 0) {
            final Address_List_Model tempValue = address_list_models.get(position);
            holder.mahale_address.setText(tempValue.getMahaleAddress());
            holder.address.setText(tempValue.getAddressKamel());
            holder.hazine_peyk.setText(tempValue.getHazinePeyk());

            // Set on every bind, so a recycled row's old listener is replaced. It starts
            // ShiveErsal_Ac from the adapter's context with no extras, so every row's button leads
            // to the same screen.
            holder.select_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ShiveErsal_Ac.class);
                    context.startActivity(intent);
                }
            });
        }
        return vi;
    }

    public static class viewHolder {
        public TextView hazine_peyk,mahale_address,address,select_address;
        public FrameLayout frame;

    }
}
