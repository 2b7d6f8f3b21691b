/*
 * Shows sub-category items in a RecyclerView; each row has a title, a drawable looked up by name,
 * and an image that opens Category_Main_Click. onCreateViewHolder inflates the row layout and
 * DataObjectHolder caches its views. onBindViewHolder fills them from the model at the same index
 * of a list shared with the caller. deleteItem edits that list and notifies the view.
 */
package ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ctit.ir.khedmat.Activity.SuperMarket.Category_Main_Click;
import ctit.ir.khedmat.Models.Super_Market_Model.Product_Sub_Category_Item_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;
import java.util.List;

public class Product_Sub_Category_Item_Adapter extends RecyclerView.Adapter<Product_Sub_Category_Item_Adapter.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    Typeface fonts1 , fonts2 ,fonts3 , fonts4,fonts5  ;
    private Context context;
    /**
     * Static, so setting it through any instance replaces the listener for every instance of this
     * adapter.
     */
    private static MyClickListener myClickListener;
    private ArrayList<Product_Sub_Category_Item_Model> product_sub_category_item_models;
    Activity main;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public Product_Sub_Category_Item_Adapter(Activity main, Context context, List<Product_Sub_Category_Item_Model> product_sub_category_item_models) {
        this.main = main;
        this.context = context;
        // Cast, not copied: a List that is not an ArrayList throws ClassCastException, and both
        // sides see later changes.
        this.product_sub_category_item_models = (ArrayList<Product_Sub_Category_Item_Model>) product_sub_category_item_models;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.super_market_sub_category_item, parent, false);

        return new DataObjectHolder(view);
    }



    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        holder.txtSuperItemTitle.setText(product_sub_category_item_models.get(position).getTitle());



        // The model's image string becomes a resource name such as @drawable/x and is resolved by
        // getIdentifier, which returns 0 when no drawable has that name. getDrawable then throws
        // Resources.NotFoundException, so each model's image must name an existing drawable.
        String imgName = "@drawable/" + product_sub_category_item_models.get(position).getImg();
        int imageResource = context.getResources().getIdentifier(imgName, null, context.getPackageName());
        holder.imgSuperItemAvatar.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), imageResource, null));

        holder.Imgclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only Imgclick opens the screen, and with no extras, so every row leads to the
                // same screen. FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
                Intent intent = new Intent(context, Category_Main_Click.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Later rows shift down by one after removal; an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int index) {
        product_sub_category_item_models.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return product_sub_category_item_models.size();
    }


    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView txtSuperItemTitle   ;
        public ImageView imgSuperItemAvatar , Imgclick   ;




        public DataObjectHolder(View itemView) {
            super(itemView);
            txtSuperItemTitle = (TextView) itemView.findViewById(R.id.txtSuperItemTitle);
            imgSuperItemAvatar = (ImageView) itemView.findViewById(R.id.imgSuperItemAvatar);
            Imgclick = (ImageView) itemView.findViewById(R.id.Imgclick);

            Log.i(LOG_TAG, "Adding Listener");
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
