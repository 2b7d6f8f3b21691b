/*
 * Binds Favorite_List_Model items to ListView rows showing food name, price, counter and a picture
 * found by name among the app's drawables. getView inflates a row only when none is recycled,
 * caches its child views in a viewHolder tag, then rebinds text and image from the model at that
 * position. The adapter reads the caller's list directly, so changes to it appear after
 * notifyDataSetChanged.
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

import ctit.ir.khedmat.Models.FoodDelivery_Model.Favorite_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class Favorite_List_Custom_Adapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Favorite_List_Model> favorite_list_models;


    public Favorite_List_Custom_Adapter(Context c, ArrayList<Favorite_List_Model> l) {
        context = c;
        favorite_list_models = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return favorite_list_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index itself, not the Favorite_List_Model at that index.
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

        // Only a new row is inflated and searched for its children; a recycled one brings its
        // holder in the tag.
        if (convertView == null) {

            vi = inflater.inflate(R.layout.food_delivery_favorite_list_item, null);
            holder.food_title = (TextView) vi.findViewById(R.id.food_title);
            holder.food_price = (TextView) vi.findViewById(R.id.food_price);
            holder.counter = (TextView) vi.findViewById(R.id.counter);
            holder.food_image = (ImageView) vi.findViewById(R.id.food_image);
            holder.min = (ImageView) vi.findViewById(R.id.min);
            holder.plus = (ImageView) vi.findViewById(R.id.plus);
            holder.frame = (FrameLayout) vi.findViewById(R.id.frame);

            vi.setTag(holder);

        } else {
            holder = (viewHolder) vi.getTag();
        }

        // Skips binding when the list is empty; otherwise position comes from below getCount and
        // is a valid index.
        if (favorite_list_models.size() > 0) {
            final Favorite_List_Model tempValue = favorite_list_models.get(position);

            holder.food_title.setText(tempValue.getFoodName());
            holder.food_price.setText(tempValue.getFoodPrice());
            // The empty-string prefix makes a String of the counter, so setText takes it as text;
            // an int argument would instead select the resource-id overload.
            holder.counter.setText("" + tempValue.getCounter());

            String mDrawableName = "@drawable/" + tempValue.getFood_Image();

            // The "@drawable/" prefix supplies the resource type, so a stored image name resolves
            // within this app's package. An unknown name yields id 0, and getDrawable with 0
            // throws Resources.NotFoundException, so every stored image name must match a
            // drawable.
            @SuppressLint("DiscouragedApi") int resId = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());


            holder.food_image.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), resId, null));
        }
        return vi;
    }

    /**
     * Keeps the row's child views so a recycled row is rebound without new lookups.
     */
    public static class viewHolder {

        public FrameLayout frame;
        public TextView food_title;
        public TextView food_price;
        public TextView counter;
        public ImageView food_image;
        public ImageView min;
        public ImageView plus;
    }

}
