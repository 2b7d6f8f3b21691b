/*
 * Feeds a RecyclerView grid of products. onCreateViewHolder inflates an item, and DataObjectHolder
 * finds its views once. onBindViewHolder loads the product image by drawable name and rounds its
 * corners, and wires the seller and info icons to open Product_Seller_List and Product_Details.
 * Binding also attaches a SmallBang to the host Activity main. The adapter works on the caller's
 * list itself, so deleteItem changes that list as well.
 */
package ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import ctit.ir.khedmat.Activity.SuperMarket.Product_Details;
import ctit.ir.khedmat.Activity.SuperMarket.Product_Seller_List;
import ctit.ir.khedmat.Models.Super_Market_Model.TopProductsModel;
import ctit.ir.khedmat.R;
import ctit.ir.khedmat.SmallBang;

import java.util.ArrayList;
import java.util.List;

public class ProductList_GridView_Adapter extends RecyclerView.Adapter<ProductList_GridView_Adapter.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    private ArrayList<TopProductsModel> topProductsModels;
    /**
     * Static, so all instances of this adapter share one listener; calling setOnItemClickListener
     * on any instance replaces it for every other.
     */
    private static MyClickListener myClickListener;
    Typeface fonts1, fonts2, fonts3, fonts4, fonts5;
    private Context context;

    Activity main;

    private Bitmap mBitmap;
    private Resources mResources;

    /**
     * Finds each child view once when the holder is created, after which RecyclerView rebinds the
     * same holder to other positions. It registers itself as the whole row's click listener and
     * logs under LOG_TAG each time one is built.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView fav1, fav2, pd_image,img_info,img_seller;
        TextView title, price, cutprice, discount, ratingtex;
        RatingBar ratingbar;
        LinearLayout linearGrooming;
        private SmallBang mSmallBang;

        public DataObjectHolder(View itemView) {
            super(itemView);
            pd_image = (ImageView) itemView.findViewById(R.id.food_image);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.food_price);
            cutprice = (TextView) itemView.findViewById(R.id.cutprice);
            discount = (TextView) itemView.findViewById(R.id.discount);
            ratingtex = (TextView) itemView.findViewById(R.id.ratingtext);
            linearGrooming = (LinearLayout) itemView.findViewById(R.id.linearGrooming);
            img_info = (ImageView)itemView.findViewById(R.id.img_info);
            img_seller = (ImageView)itemView.findViewById(R.id.img_seller);

            Log.i(LOG_TAG, "Adding Listener");
            itemView.setOnClickListener(DataObjectHolder.this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * The list is cast to ArrayList, so any other List type throws ClassCastException here. main
     * must be an Activity because SmallBang attaches to its window, while context serves resource
     * lookups and activity starts.
     */
    public ProductList_GridView_Adapter(Activity main, Context context, List<TopProductsModel> topProductsModels) {
        this.main = main;
        this.context = context;
        mResources = context.getResources();
        this.topProductsModels = (ArrayList<TopProductsModel>) topProductsModels;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the item the RecyclerView's layout params
        // without adding it, since RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.super_market_new_product_listview_item, parent, false);
        return new DataObjectHolder(view);

    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        // The product's getImage name is resolved to a drawable id in this package, or 0 when
        // nothing matches.
        String mDrawableName = topProductsModels.get(position).getImage();
        int resID = context.getResources().getIdentifier(
                "@drawable/" + mDrawableName, null,
                context.getPackageName());

        // attach2Window lays one SmallBang on main's window and returns that same one on every
        // later bind.
        holder.mSmallBang = SmallBang.attach2Window(main);
        holder.pd_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Decodes a density-scaled bitmap on every bind and overwrites the shared mBitmap field,
        // which only ever holds the last bound product's image.
        mBitmap = BitmapFactory.decodeResource(context.getResources(),
                resID);
        holder.pd_image.setImageBitmap(mBitmap);
        // Radius in pixels: a 100×100 bitmap becomes a circle, while larger ones keep straight
        // edges between 50-pixel corner arcs. The rounded drawable replaces the plain bitmap set
        // just above.
        float roundPx = 50;

        RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(mResources, mBitmap);
        roundDrawable.setCornerRadius(roundPx);
        roundDrawable.setAntiAlias(true);

        holder.pd_image.setImageDrawable(roundDrawable);

        holder.img_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Product_Seller_List.class);
                // FLAG_ACTIVITY_NEW_TASK allows the start when context is not an Activity. Both
                // icon listeners send no extras, so the opened screen does not learn which product
                // was tapped.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        holder.img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Product_Details.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Removes the item from the shared list before notifying, so RecyclerView sees the new count
     * while animating the row out and shifting later rows up. For a 5-item list, deleteItem(1)
     * leaves 4, and the old position 2 becomes 1. An index outside 0..size-1 throws
     * IndexOutOfBoundsException from ArrayList.remove.
     */
    public void deleteItem(int index) {
        topProductsModels.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return topProductsModels.size();
    }

    /**
     * Callback shape for a row click, receiving the adapter position and the clicked view.
     */
    public static interface MyClickListener {
        public void onItemClick(int position, View v);

    }

}
