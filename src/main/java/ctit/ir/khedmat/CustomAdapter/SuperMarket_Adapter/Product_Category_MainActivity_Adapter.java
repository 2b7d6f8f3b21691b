/*
 * Lists main product categories in a RecyclerView. Each row shows a title, and tapping the title
 * opens Category_Main_Click with the row's position as the ClickedItemPosition extra. Like the
 * product grid adapter, it holds the caller's list itself, so deleteItem edits that list. Its
 * static click listener is shared by every instance.
 */
package ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ctit.ir.khedmat.Activity.SuperMarket.Category_Main_Click;
import ctit.ir.khedmat.Models.Super_Market_Model.Product_Category_Models;
import ctit.ir.khedmat.R;

import java.util.ArrayList;
import java.util.List;

public class Product_Category_MainActivity_Adapter extends RecyclerView.Adapter<Product_Category_MainActivity_Adapter.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    private ArrayList<Product_Category_Models> product_category_models;
    /**
     * Static, so setOnItemClickListener on one adapter replaces the listener for every instance.
     */
    private static MyClickListener myClickListener;
    Typeface fonts1, fonts2, fonts3, fonts4, fonts5;
    private Context context;

    Activity main;

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView cat_title;
        public ConstraintLayout cat_clicked;

        /**
         * Looks up the title and its ConstraintLayout container once per holder, and registers the
         * holder as the row's click listener.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            cat_title = (TextView) itemView.findViewById(R.id.cat_title);
            cat_clicked = (ConstraintLayout) itemView.findViewById(R.id.cat_clicked);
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
     * The cast requires an ArrayList; any other List implementation throws ClassCastException
     * here.
     */
    public Product_Category_MainActivity_Adapter(Activity main, Context context, List<Product_Category_Models> product_category_models) {
        this.main = main;
        this.context = context;
        this.product_category_models = (ArrayList<Product_Category_Models>) product_category_models;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent with attachToRoot false, so the item gets the RecyclerView's
        // layout params while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.super_market_product_main_category_item, parent, false);
        return new DataObjectHolder(view);

    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        holder.cat_title.setText(product_category_models.get(position).getTitle());
        // Only the title text is clickable here, not the whole row. Each bind sets a new listener,
        // replacing the one a recycled holder carried.
        holder.cat_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Category_Main_Click.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Sends the int position captured at bind time, so tapping the third title sends
                // 2.
                intent.putExtra("ClickedItemPosition",position);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Removes the item from the caller's list and then calls notifyItemRemoved, so RecyclerView
     * animates it out and later rows move up by one. An out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int index) {
        product_category_models.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return product_category_models.size();
    }

    public static interface MyClickListener {
        public void onItemClick(int position, View v);

    }

}
