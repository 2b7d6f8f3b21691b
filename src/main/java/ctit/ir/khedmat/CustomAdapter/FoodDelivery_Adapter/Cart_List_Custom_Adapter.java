/*
 * Binds Cart_List_Model items to ListView rows showing name, price, counter and a picture found by
 * name among the app's drawables. Rows are reused: getView inflates only when no recycled view is
 * passed, keeps the child views in a viewHolder set as the row's tag, and rebinds text and image
 * from the model at that position on every call. The list is held by reference, so the rows follow
 * whatever the caller puts in it.
 */
package ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter;

import android.annotation.SuppressLint;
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

import ctit.ir.khedmat.Models.FoodDelivery_Model.Cart_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Cart_List_Custom_Adapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Cart_List_Model> cart_list_models;


    public Cart_List_Custom_Adapter(Context c, ArrayList<Cart_List_Model> l) {
        context = c;
        cart_list_models = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return cart_list_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the Cart_List_Model stored there.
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

        // Inflate and look up children only for a brand-new row; a recycled row already holds its
        // viewHolder in the tag.
        if (convertView == null) {

            vi = inflater.inflate(R.layout.food_delivery_cart_list_item, null);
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

        // Skips binding when the list is empty; otherwise position is below getCount and indexes
        // the list directly.
        if (cart_list_models.size() > 0) {
            final Cart_List_Model tempValue = cart_list_models.get(position);

            holder.food_title.setText(tempValue.getFood_name());
            holder.food_price.setText(tempValue.getFood_price());
            // Concatenating with an empty string turns whatever getCounter returns into a String,
            // so the CharSequence overload of setText is chosen; an int argument would be taken as
            // a string resource id instead.
            holder.counter.setText("" + tempValue.getCounter());

            String mDrawableName = "@drawable/" + tempValue.getFood_image();

            // getIdentifier reads the type from the "@drawable/" prefix, so a stored name such as
            // "burger" resolves to that drawable in this app's package. It returns 0 when no
            // drawable has that name, and ResourcesCompat.getDrawable then throws
            // Resources.NotFoundException, so each stored name must match a drawable.
            @SuppressLint("DiscouragedApi") int resId = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());


            holder.food_image.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), resId, null));
        }
        return vi;
    }

    /**
     * Caches the row's child views so rebinding a recycled row needs no findViewById calls.
     */
    public static class viewHolder {

        public FrameLayout frame;
        public TextView food_title;
        public TextView food_price;
        public TextView counter;
        public ImageView food_image;
        public ImageView min;
        public ImageView clear_food;
        public ImageView plus;
    }

}
