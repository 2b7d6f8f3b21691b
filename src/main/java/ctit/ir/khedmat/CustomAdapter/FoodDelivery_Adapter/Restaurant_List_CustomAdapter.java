/*
 * Shows the restaurant list in a RecyclerView. Each row gets a title, info text and a rounded
 * image named by its RestaurantsListModel, and tapping the row's click layout starts
 * Open_One_Rest. The adapter shares the caller's list, so deleteItem removes from that list and
 * signals just that position. Views are found once per inflated row in DataObjectHolder and filled
 * by position in onBindViewHolder.
 */
package ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ctit.ir.khedmat.Activity.FoodDelivery.Open_One_Rest;
import ctit.ir.khedmat.Models.FoodDelivery_Model.RestaurantsListModel;
import ctit.ir.khedmat.R;

import java.util.ArrayList;
import java.util.List;

public class Restaurant_List_CustomAdapter extends RecyclerView.Adapter<Restaurant_List_CustomAdapter.DataObjectHolder> {

    private static String   LOG_TAG = "MyRecyclerViewAdapter";
    /**
     * Static, so one listener is shared across every instance of this adapter.
     */
    private static MyClickListener myClickListener;
    private Bitmap mBitmap;
    private Resources mResources;
    Typeface fonts1, fonts2, fonts3, fonts4, fonts5 ;
    Activity main;

    private Context context ;
    private ArrayList<RestaurantsListModel> restaurantsListModels;


    /**
     * Finds each child view once per inflated row so that rebinding can reuse them.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView title;
        public TextView discount;
        public TextView restInfo;
        public ImageView restimage;
        public TextView closeOropen ;
        public ConstraintLayout click;

        public DataObjectHolder(View vi) {
            super(vi);
            title = (TextView) vi.findViewById(R.id.title);
            discount = (TextView) vi.findViewById(R.id.discount);
            restInfo = (TextView) vi.findViewById(R.id.restInfo);
            restimage = (ImageView) vi.findViewById(R.id.restimage);
            click = (ConstraintLayout) vi.findViewById(R.id.click);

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

    public   Restaurant_List_CustomAdapter(Activity activity,Context context, List<RestaurantsListModel> restaurantsListModels) {

        main = activity;
        this.context = context;
        mResources = context.getResources();
        // This is a cast, not a copy. The argument must be an ArrayList or this throws
        // ClassCastException, and later removals change the caller's list.
        this.restaurantsListModels = (ArrayList<RestaurantsListModel>) restaurantsListModels;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {


        // attachToRoot is false because the RecyclerView attaches the row, while the parent still
        // supplies the layout params.
        View vi = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_delivery_main_activity_listview_item, parent, false);

        return new DataObjectHolder(vi);
    }


    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        final RestaurantsListModel  tempValue = restaurantsListModels.get(position);

        holder.title.setText(tempValue.getRestTitle());
        holder.restInfo.setText(tempValue.getRestInfo());

        // A RestImg of cafe, for example, becomes "@drawable/cafe", and getIdentifier turns that
        // into the drawable id in this package, or 0 when no drawable has that name.
        final String imageinstall = "@drawable/"+tempValue.getRestImg() ;
        final int imageResource = context.getResources().getIdentifier(imageinstall, null, context.getPackageName());
        // A fresh listener is set on each bind, so a reused row never keeps the previous row's
        // handler. The intent starts Open_One_Rest with no extras.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context , Open_One_Rest.class) ;
                context.startActivity(intent);
            }
        });

        // mBitmap is overwritten on every bind and used only within this call.
        mBitmap = BitmapFactory.decodeResource(context.getResources(),imageResource);
        holder.restimage.setImageBitmap(mBitmap);

        // The radius for the rounded corners is in pixels.
        float cornerRadius = 50;
        RoundedBitmapDrawable mDrawable = RoundedBitmapDrawableFactory.create(mResources, mBitmap);
        mDrawable.setCornerRadius(cornerRadius);
        mDrawable.setAntiAlias(true);
        // Replaces the plain bitmap set above, so the row ends up with the rounded version.
        holder.restimage.setImageDrawable(mDrawable);

    }
    public void deleteItem(int index) {
        // index must be a valid position, or the list throws IndexOutOfBoundsException before the
        // notify call.
        restaurantsListModels.remove(index);
        notifyItemRemoved(index);
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }


    @Override
    public int getItemCount() {
        // Counts the shared list directly, so the count reflects deleteItem at once.
        return restaurantsListModels.size();
    }
}
