/*
 * Shows a list of category titles in a RecyclerView, with one inflated row per model taken from
 * the same index of a list shared with the caller. onBindViewHolder picks the highlighted or plain
 * look from each model's stored clicked position. It also gives the title a listener that opens
 * Category_Main_Click. deleteItem edits that shared list and tells the RecyclerView which row went
 * away.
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
import ctit.ir.khedmat.Models.Super_Market_Model.Product_Category_Clicked_Models;
import ctit.ir.khedmat.R;

import java.util.ArrayList;
import java.util.List;

public class Product_Category_MainActivity_clicked extends RecyclerView.Adapter<Product_Category_MainActivity_clicked.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    Typeface fonts1 , fonts2 ,fonts3 , fonts4,fonts5  ;
    private Context context;
    /**
     * Static, so calling setOnItemClickListener on any instance replaces the listener seen by
     * every instance of this adapter.
     */
    private static MyClickListener myClickListener;
    private ArrayList<Product_Category_Clicked_Models> product_category_clicked_models;
    Activity main;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    /**
     * The list is cast, not copied. It must be an ArrayList or this throws ClassCastException, and
     * later changes made by either side are seen by the other.
     */
    public Product_Category_MainActivity_clicked(Activity main, Context context, List<Product_Category_Clicked_Models> product_category_clicked_models) {
        this.main = main;
        this.context = context;
        this.product_category_clicked_models = (ArrayList<Product_Category_Clicked_Models>) product_category_clicked_models;
     }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.super_market_product_main_category_item, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        // A row is highlighted only when its model's clickedItemPosition equals its own position,
        // e.g. the model at position 2 holding 2. Any other row gets the layout's plain look back,
        // since a recycled row may still carry the highlight.
        if (position == product_category_clicked_models.get(position).getClickedItemPosition()) {
            holder.cat_clicked.setBackground(context.getResources().getDrawable(R.drawable.sp_super_market_menu_title_choosed));
            holder.cat_title.setTextColor(context.getResources().getColor(R.color.text_color_white));
        } else {
            holder.cat_clicked.setBackground(context.getResources().getDrawable(R.drawable.sp_super_market_menu_title));
            holder.cat_title.setTextColor(context.getResources().getColor(R.color.text_color_gray));
        }

        holder.cat_title.setText( product_category_clicked_models.get(position).getTitle());
        holder.cat_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extra, so every title opens the same screen with nothing
                // about which row was tapped. FLAG_ACTIVITY_NEW_TASK lets startActivity work when
                // context is not an Activity.
                Intent intent = new Intent(context, Category_Main_Click.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });



    }


    /**
     * Removes from the shared list and animates just that row; an index outside 0..size-1 throws
     * IndexOutOfBoundsException. Later rows shift down, e.g. deleting 1 of 3 moves the old item 2
     * to position 1, while the models' stored clickedItemPosition values stay as they were.
     */
    public void deleteItem(int index) {
        product_category_clicked_models.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return product_category_clicked_models.size();
    }


    /**
     * Finds the title and background views once per inflated row, so rebinding a recycled row
     * skips findViewById.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView cat_title   ;
        public ConstraintLayout cat_clicked   ;



        public DataObjectHolder(View itemView) {
            super(itemView);
            cat_title = (TextView) itemView.findViewById(R.id.cat_title);
            cat_clicked = (ConstraintLayout) itemView.findViewById(R.id.cat_clicked);


            Log.i(LOG_TAG, "Adding Listener");
            // Makes the whole row clickable through the holder; opening a screen comes from the
            // title's own listener set in onBindViewHolder.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
        }

    }



    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }
}
