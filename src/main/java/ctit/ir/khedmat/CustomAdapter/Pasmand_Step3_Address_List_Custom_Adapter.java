/*
 * Turns a list of Address_Model into ListView rows, recycling row views through a tagged view
 * holder. Each bind fills the two address texts and sets a click listener on the select text that
 * starts the pickup tracking screen from the adapter's context.
 */
package ctit.ir.khedmat.CustomAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ctit.ir.khedmat.Activity.Pasmand_Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi;
import ctit.ir.khedmat.Models.Address_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

/**
 * ListView adapter that shows one Address_Model per row. Selecting an address opens step 1 of the
 * pickup's tracking.
 */
public class Pasmand_Step3_Address_List_Custom_Adapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Address_Model> address_models;

    /**
     * c is also used to start activities, so it should be an Activity; Android throws when a
     * non-activity context starts one without a new-task flag.
     */
    public Pasmand_Step3_Address_List_Custom_Adapter(Context c, ArrayList<Address_Model> l) {
        context = c;
        address_models = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return address_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Address_Model.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        viewHolder holder;

        if (convertView == null) {
            // Reuses the food-delivery address row layout, which must hold the three ids read
            // below.
            vi = inflater.inflate(R.layout.food_delivery_address_list_item, null);
            holder = new viewHolder();
            holder.mahale_address = (TextView) vi.findViewById(R.id.mahale_address);
            holder.address = (TextView) vi.findViewById(R.id.address);
            holder.select_address = (TextView) vi.findViewById(R.id.select_address);
            vi.setTag(holder);
        } else {
            holder = (viewHolder) vi.getTag();
        }

        Address_Model tempValue = address_models.get(position);
        holder.mahale_address.setText(tempValue.getMahale_address());
        holder.address.setText(tempValue.getFull_address());

        // Set on every bind, replacing the listener a recycled row had, so a click always belongs
        // to the row's current position.
        holder.select_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so every row opens the same tracking screen whichever
                // address was chosen.
                Intent intent = new Intent(context, Pasmand_Peygiri_Sedaresh_Marhale_1_Dar_Hal_Baressi.class);
                context.startActivity(intent);
            }
        });
        return vi;
    }

    public static class viewHolder {

        public TextView mahale_address;
        public TextView address;
        public TextView select_address;
    }
}
