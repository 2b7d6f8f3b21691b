/*
 * Supplies rows to a ListView from a list of seller models shared with the caller, using the
 * view-holder pattern. A row layout is inflated only when the ListView passes no recycled view,
 * and its child views are cached in the row's tag. Each call fills the name, price, counter and
 * image for the given position.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ctit.ir.khedmat.Models.Super_Market_Model.Seller_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Seller_List_Custom_Adapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;

    private ArrayList<Seller_List_Model> seller_list_models;

    public Seller_List_Custom_Adapter(Context context, ArrayList<Seller_List_Model> seller_list_models) {
        this.context = context;
        this.seller_list_models = seller_list_models;
        this.inflater = ((LayoutInflater) (context)
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public int getCount() {
        return seller_list_models.size();
    }

    /**
     * Returns the position itself as an Integer, not the model, so callers must index
     * seller_list_models themselves.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // This fresh holder is kept only for a newly inflated row; a recycled row swaps it for the
        // one stored by setTag.
        viewHolder holder = new viewHolder();

        if (vi == null) {
            vi = inflater.inflate(R.layout.super_market_seller_list_item, null);
            holder.food_title = vi.findViewById(R.id.food_title);
            holder.food_price = vi.findViewById(R.id.food_price);
            holder.counter = vi.findViewById(R.id.counter);
            holder.food_image = vi.findViewById(R.id.food_image);
            holder.min = vi.findViewById(R.id.min);
            holder.plus = vi.findViewById(R.id.plus);
            holder.clear_food = vi.findViewById(R.id.clear_food);
            holder.frame = vi.findViewById(R.id.frame);

            vi.setTag(holder);
        } else {
            holder = (viewHolder) vi.getTag();
        }

        // With an empty list nothing is bound and the row keeps whatever it showed before.
        if (seller_list_models.size() > 0) {
            Seller_List_Model tempValue = seller_list_models.get(position);
            holder.food_title.setText(tempValue.getFood_name());
            holder.food_price.setText(tempValue.getFood_price());
            // Appending an empty string passes a String; setText with a bare int would be read as
            // a string resource id.
            holder.counter.setText(tempValue.getCounter() + "");


            // The name is resolved to a drawable id; a name with no drawable yields 0 and
            // getDrawable then throws Resources.NotFoundException.
            String imgName = "@drawable/" + tempValue.getFood_image();
            int imageResource = context.getResources().getIdentifier(imgName, null, context.getPackageName());
            holder.food_image.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), imageResource, null));
        }
        return vi;
    }


    public static class viewHolder {
        public ImageView plus, min, food_image , clear_food;
        public TextView food_title, food_price, counter;
        public FrameLayout frame;

    }


}
