/*
 * Turns a list of waste-type models into ListView rows with the view-holder pattern: getView
 * inflates a row only when no recycled one is offered, caches its two TextViews in the row's tag,
 * then fills them from the model at that position. The adapter holds the caller's list by
 * reference, so count and content follow later edits.
 */
package ctit.ir.khedmat.CustomAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ctit.ir.khedmat.Models.Pasmand_Step2_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

/**
 * ListView adapter that shows one waste type per row: its name and its counter. It keeps the
 * caller's list, so rows added to it show after notifyDataSetChanged.
 */
public class Pasmand_Step1_CustomAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Pasmand_Step2_Model> pasmand_step2_models;

    public Pasmand_Step1_CustomAdapter(Context c, ArrayList<Pasmand_Step2_Model> l) {
        context = c;
        pasmand_step2_models = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Read on every call, so the row count tracks the shared list; a null list would throw
        // here.
        return pasmand_step2_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the model; callers wanting the row data must index the
        // list.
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
            // Inflated with no parent, so the ListView does not apply the row root's layout
            // parameters.
            vi = inflater.inflate(R.layout.pasmand_step1_item, null);
            holder = new viewHolder();
            holder.pasmand = (TextView) vi.findViewById(R.id.pasmand);
            holder.counter = (TextView) vi.findViewById(R.id.counter);
            // Storing the holder lets a recycled row skip the findViewById lookups.
            vi.setTag(holder);
        } else {
            holder = (viewHolder) vi.getTag();
        }

        // position is below getCount(), so get() stays in range as long as the list does not
        // shrink between count and bind.
        Pasmand_Step2_Model tempValue = pasmand_step2_models.get(position);
        holder.pasmand.setText(tempValue.getPasmand());
        // "" makes it text; setText(int) would take the counter for a string resource id.
        holder.counter.setText("" + tempValue.getCounter());
        return vi;
    }

    public static class viewHolder {

        public TextView pasmand;
        public TextView counter;
    }
}
