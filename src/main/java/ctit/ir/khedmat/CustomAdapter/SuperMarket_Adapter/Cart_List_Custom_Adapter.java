/*
 * Supplies cart rows to a list view. getView either reuses a recycled row through the viewHolder
 * kept in its tag, or inflates and caches a new one. It then writes the item's name, price and
 * counter, and loads its picture as a drawable looked up by name. getView only reads from
 * cart_list_models and never changes it. The min, plus, clear_food and frame views are just found
 * and cached.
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

import ctit.ir.khedmat.Models.Super_Market_Model.Cart_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Cart_List_Custom_Adapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<Cart_List_Model> cart_list_models;
    private Context context;

    public Cart_List_Custom_Adapter(Context context, ArrayList<Cart_List_Model> cart_list_models) {
        this.context = context;
        this.cart_list_models = cart_list_models;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return cart_list_models.size();
    }

    @Override
    public Object getItem(int position) {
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
        // Without a recycled view, the row is inflated and every child is found once; the holder
        // goes into the tag so recycled rows are rebound without searching the view tree again.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.food_delivery_cart_list_item, null);
            holder = new viewHolder();

            holder.food_title = (TextView) vi.findViewById(R.id.food_title);
            holder.food_price = (TextView) vi.findViewById(R.id.food_price);
            holder.counter = (TextView) vi.findViewById(R.id.counter);
            holder.food_image = (ImageView) vi.findViewById(R.id.food_image);
            holder.min = (ImageView) vi.findViewById(R.id.min);
            holder.plus = (ImageView) vi.findViewById(R.id.plus);
            holder.clear_food = (ImageView) vi.findViewById(R.id.clear_food);
            holder.frame = (FrameLayout) vi.findViewById(R.id.frame);
            vi.setTag(holder);
        } else {
            holder = (viewHolder) vi.getTag();
        }

        if (cart_list_models.size() > 0) {
            final Cart_List_Model tempValue = cart_list_models.get(position);
            holder.food_title.setText(tempValue.getFood_name());
            holder.food_price.setText(tempValue.getFood_price());
            // Concatenating with "" yields a String, so setText takes its CharSequence overload
            // and shows the number as text; an int passed straight to setText is treated as a
            // string resource id.
            holder.counter.setText(tempValue.getCounter() + "");
            String mDrawableName = tempValue.getFood_image();
            // Resolves the name stored in the model, e.g. "apple" becomes "@drawable/apple", to a
            // resource id in this app's package. getIdentifier returns 0 when no drawable has that
            // name, and ResourcesCompat.getDrawable then throws Resources.NotFoundException.
            int resID = context.getResources().getIdentifier(
                    "@drawable/" + mDrawableName, null,
                    context.getPackageName());
            holder.food_image.setImageDrawable(ResourcesCompat
                    .getDrawable(context.getResources(), resID,
                            null));

        }
        return vi;
    }

    /**
     * Caches a row's child views; one instance lives in each inflated row's tag and is reused
     * whenever that row is recycled.
     */
    public static class viewHolder {
        public TextView food_title, food_price,counter;
        public ImageView food_image,min,plus,clear_food;
        public FrameLayout frame;

    }
}
