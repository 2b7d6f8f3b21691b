/*
 * Binds Food_Menu_Model items to rows of a menu ListView, showing name, price, counter and a
 * picture found by name among the app's drawables, plus a two-icon favorite toggle. Tapping fav1
 * swaps it for fav2, plays a SmallBang burst and writes the item as a new row of the FavoriteList
 * table; tapping fav2 only swaps the icons back. Rows are recycled through a viewHolder tag, and
 * every bind resets the icons and sets fresh listeners tied to the item now shown, so a reused row
 * never acts for its former item.
 */
package ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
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
import android.widget.Toast;

import ctit.ir.khedmat.DbConnector.dbConnector;
import ctit.ir.khedmat.Models.FoodDelivery_Model.Food_Menu_Model;
import ctit.ir.khedmat.R;
import ctit.ir.khedmat.SmallBang;
import ctit.ir.khedmat.SmallBangListener;

import java.util.ArrayList;

public class Food_Menu_Custom_Adapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<Food_Menu_Model> food_menu_models;
    /**
     * Used only for SmallBang.attach2Window; resources, the inflater and the database all go
     * through context.
     */
    Activity main;


    public Food_Menu_Custom_Adapter(Context c, Activity activity, ArrayList<Food_Menu_Model> l) {
        main = activity;
        context = c;
        food_menu_models = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return food_menu_models.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as an Integer, not the Food_Menu_Model.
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

        // Inflate and look up the ten child views only for a brand-new row; recycled rows bring
        // their holder in the tag.
        if (convertView == null) {

            vi = inflater.inflate(R.layout.food_delivery_fragment_restaurant_menu_item, null);
            holder.food_title = (TextView) vi.findViewById(R.id.food_title);
            holder.food_price = (TextView) vi.findViewById(R.id.food_price);
            holder.counter = (TextView) vi.findViewById(R.id.counter);
            holder.food_image = (ImageView) vi.findViewById(R.id.food_image);
            holder.min = (ImageView) vi.findViewById(R.id.min);
            holder.plus = (ImageView) vi.findViewById(R.id.plus);
            holder.fav1 = (ImageView) vi.findViewById(R.id.fav1);
            holder.fav2 = (ImageView) vi.findViewById(R.id.fav2);
            holder.frame = (FrameLayout) vi.findViewById(R.id.frame);
            holder.food_click_detail = (ImageView) vi.findViewById(R.id.img_info);

            vi.setTag(holder);

        } else {
            holder = (viewHolder) vi.getTag();
        }

        if (food_menu_models.size() > 0) {
            final Food_Menu_Model tempValue = food_menu_models.get(position);

            holder.food_title.setText(tempValue.getFoodName());
            holder.food_price.setText(tempValue.getFoodPrice());
            // The empty-string prefix makes the counter a String, so setText treats it as text; an
            // int argument would select the resource-id overload.
            holder.counter.setText("" + tempValue.getCounter());

            String mDrawableName = "@drawable/" + tempValue.getFood_Image();

            // The "@drawable/" prefix gives the type, so the stored image name resolves within
            // this app's package. An unknown name gives id 0, and getDrawable then throws
            // Resources.NotFoundException.
            @SuppressLint("DiscouragedApi") int resId = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());


            holder.food_image.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), resId, null));

            // A recycled row may still show the heart of the item it held before, so every bind
            // starts from the empty heart, as the layout does.
            holder.fav1.setVisibility(View.VISIBLE);
            holder.fav2.setVisibility(View.GONE);

            // Every bind sets the one static mSmallBang shared by all rows and adapters.
            // attach2Window returns the overlay already laid on this activity, so every row of
            // the screen gets the same one.
            viewHolder.mSmallBang = SmallBang.attach2Window(main);

            // Anonymous listeners can capture only effectively final locals, and holder is
            // reassigned above, so a final copy is taken; it refers to the same viewHolder.
            final viewHolder finalHolder = holder;

            holder.fav1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Swap the icons first; like then sets fav2's image and plays the burst at the
                    // tapped view.
                    finalHolder.fav2.setVisibility(View.VISIBLE);
                    finalHolder.fav1.setVisibility(View.GONE);

                    like(v);

                    // Opens the FavoriteListDb database at version 1 on each tap and closes it
                    // right after the insert. The code here makes no check for an existing row, so
                    // tapping fav1, then fav2, then fav1 again reaches insert twice for the same
                    // food.
                    dbConnector db = new dbConnector(context, "FavoriteListDb", null, 1);

                    ContentValues contentValues = new ContentValues();

                    // Keys are the FavoriteList column names; the values are copied from the model
                    // captured at this bind.
                    contentValues.put("FoodName", tempValue.getFoodName());
                    contentValues.put("FoodImage", tempValue.getFood_Image());
                    contentValues.put("FoodPrice", tempValue.getFoodPrice());
                    contentValues.put("Counter", tempValue.getCounter());

                    db.insert("FavoriteList", contentValues);
                    db.close();

                    // Toast text is the food name followed by a fixed message.
                    Toast.makeText(context, tempValue.getFoodName() + "به لیست علاقه مندی ها اضافه شد ", Toast.LENGTH_SHORT).show();
                }

                public void like(View view) {

                    // fav2 is given drawable f4 here, and no bind resets that image, so once a row
                    // has been liked fav2 keeps f4 for every item the row later shows.
                    finalHolder.fav2.setImageResource(R.drawable.f4);

                    // Plays the burst through the static overlay, which the most recent bind set;
                    // the listener is attached after bang is called.
                    viewHolder.mSmallBang.bang(view);

                    viewHolder.mSmallBang.setmListener(new SmallBangListener() {
                        @Override
                        public void onAnimationStart() {
                        }

                        @Override
                        public void onAnimationEnd() {

                        }


                    });
                }
            });


            // Only the icons change back; the row written by the fav1 tap stays in the database.
            holder.fav2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    finalHolder.fav2.setVisibility(View.GONE);
                    finalHolder.fav1.setVisibility(View.VISIBLE);

                }
            });
        }
        return vi;
    }

    public static class viewHolder {

        /**
         * Static, so one value serves every row and adapter; each bind overwrites it with the
         * overlay for main.
         */
        public static SmallBang mSmallBang;

        public FrameLayout frame;
        public TextView food_title;
        public TextView food_price;
        public TextView counter;
        public ImageView food_image;
        public ImageView min;
        public ImageView plus;
        public ImageView fav1;
        public ImageView fav2;
        public ImageView food_click_detail;
    }

}
