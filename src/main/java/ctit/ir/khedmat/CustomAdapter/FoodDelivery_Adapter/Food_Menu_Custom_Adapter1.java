/*
 * Renders a restaurant menu in a RecyclerView, where each row shows a food's name, price, counter
 * and rounded image from a Food_Menu_Model. The constructor keeps the caller's list.
 * onCreateViewHolder inflates a row and caches its views in DataObjectHolder, and onBindViewHolder
 * fills them by position. deleteItem edits that same list and tells the RecyclerView which
 * position went away. The info icon on each row opens a bottom sheet with a fixed details layout.
 */
package ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ctit.ir.khedmat.Models.FoodDelivery_Model.Food_Menu_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;
import java.util.List;

public class Food_Menu_Custom_Adapter1 extends RecyclerView.Adapter<Food_Menu_Custom_Adapter1.DataObjectHolder> {

    private static String   LOG_TAG = "MyRecyclerViewAdapter";
    /**
     * Static, so a listener set through any instance of this adapter is shared by every instance.
     */
    private static  MyClickListener myClickListener;
    /**
     * Holds only the bitmap decoded by the latest bind, because each call to onBindViewHolder
     * overwrites it.
     */
    private Bitmap mBitmap;
    private Resources mResources;
    Typeface fonts1, fonts2, fonts3, fonts4, fonts5 ;
    Activity main;

    private Context context ;
    private ArrayList<Food_Menu_Model> food_menu_modelArrayList;

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView food_title;
        public TextView food_price;
        public TextView counter;
        public ImageView food_image;
        public ImageView min;
        public ImageView plus;
        public ImageView fav1;
        public ImageView fav2;
        public FrameLayout frame;
        public ImageView food_click_detail;

        public DataObjectHolder(View vi) {
            super(vi);
            food_title = (TextView) vi.findViewById(R.id.food_title);
            food_price = (TextView) vi.findViewById(R.id.food_price);
            counter = (TextView) vi.findViewById(R.id.counter);
            food_image = (ImageView) vi.findViewById(R.id.food_image);
            min = (ImageView) vi.findViewById(R.id.min);
            plus = (ImageView) vi.findViewById(R.id.plus);
            fav1 = (ImageView) vi.findViewById(R.id.fav1);
            fav2 = (ImageView) vi.findViewById(R.id.fav2);
            frame = (FrameLayout) vi.findViewById(R.id.frame);
            food_click_detail = (ImageView) vi.findViewById(R.id.img_info);

            Log.i(LOG_TAG, "Adding Listener");
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public   Food_Menu_Custom_Adapter1(Activity activity,Context context, List<Food_Menu_Model> food_menu_modelList) {

        main = activity;
        this.context = context;
        mResources = context.getResources();
        // The list must really be an ArrayList or this cast throws ClassCastException. It is kept,
        // not copied, so deleteItem also removes from the caller's list.
        food_menu_modelArrayList = (ArrayList<Food_Menu_Model>) food_menu_modelList;

    }


    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {


        // attachToRoot is false because the RecyclerView adds the row itself, while the parent is
        // still passed so the layout's params are applied.
        View vi = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_delivery_fragment_restaurant_menu_item, parent, false);

        return new DataObjectHolder(vi);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, int position) {


        final Food_Menu_Model tempValue = food_menu_modelArrayList.get(position);

        holder.food_title.setText(tempValue.getFoodName());
        holder.food_price.setText(tempValue.getFoodPrice());
        // Concatenating with an empty string turns the counter into text, so 3 becomes "3",
        // instead of going to setText(int), which takes a string resource id.
        holder.counter.setText(""+tempValue.getCounter());


        // A Food_Image of pizza, for example, gives "@drawable/pizza", which getIdentifier
        // resolves to that drawable's id in this app's package. An unknown name yields 0.
        final String imageinstall = "@drawable/"+tempValue.getFood_Image() ;
        final int imageResource = context.getResources().getIdentifier(imageinstall, null, context.getPackageName());

        // A new listener is attached on each bind, replacing the one left from the row's previous
        // position.
        holder.food_click_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final BottomSheetDialog dialogFoodDetails = new BottomSheetDialog(context);
                dialogFoodDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The transparent window background lets the layout's own edges show instead of
                // the dialog frame. Nothing from the tapped row is bound into the sheet.
                dialogFoodDetails.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogFoodDetails.setContentView(R.layout.food_delivery_food_details);
                dialogFoodDetails.show();

            }
        });

        mBitmap = BitmapFactory.decodeResource(context.getResources(),
                imageResource);
        holder.food_image.setImageBitmap(mBitmap);


        // The corner radius is given in pixels.
        float cornerRadius = 50;

        RoundedBitmapDrawable mDrawable = RoundedBitmapDrawableFactory.create(mResources, mBitmap);
        mDrawable.setCornerRadius(cornerRadius);
        mDrawable.setAntiAlias(true);
        // The rounded drawable replaces the plain bitmap set just above, so only the rounded image
        // is shown.
        holder.food_image.setImageDrawable(mDrawable);




    }
    /**
     * index must be a current position. notifyItemRemoved lets the RecyclerView animate just that
     * row and shift the rows after it.
     */
    public void deleteItem(int index) {
        food_menu_modelArrayList.remove(index);
        notifyItemRemoved(index);
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }



    @Override
    public int getItemCount() {
        return food_menu_modelArrayList.size();
    }
}
