/*
 * Binds product rows in a RecyclerView: each row shows price, seller, count, color and size text
 * from the model at its index, plus the model's image drawn with rounded corners. The model list
 * is shared with the caller and edited by deleteItem, which also notifies the view. The Bitmap
 * field is rewritten on every bind, so it holds the image of the most recently bound row.
 */
package ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ctit.ir.khedmat.Models.Super_Market_Model.ShiveErsalProductsRow_Model;
import ctit.ir.khedmat.R;
import ctit.ir.khedmat.SmallBang;

import java.util.ArrayList;
import java.util.List;

public class ShiveErsalProducts_Adapter extends RecyclerView.Adapter<ShiveErsalProducts_Adapter.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    Typeface fonts1 , fonts2 ,fonts3 , fonts4,fonts5  ;
    private Context context;
    /**
     * Static, so setOnItemClickListener on any instance replaces the listener for every instance
     * of this adapter.
     */
    private static MyClickListener myClickListener;
    private ArrayList<ShiveErsalProductsRow_Model> shiveErsalProductsRow_models;
    Activity main;
    private Bitmap mBitmap;
    private Resources mResources;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public ShiveErsalProducts_Adapter(Activity main, Context context, List<ShiveErsalProductsRow_Model> shiveErsalProductsRow_models) {
        this.main = main;
        this.context = context;
        mResources = context.getResources();
        // Cast, not copied: the list must be an ArrayList or this throws ClassCastException, and
        // both sides see later changes.
        this.shiveErsalProductsRow_models = (ArrayList<ShiveErsalProductsRow_Model>) shiveErsalProductsRow_models;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.super_market_shive_ersal_row, parent, false);

        return new DataObjectHolder(view);
    }



    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        holder.txt_price.setText(shiveErsalProductsRow_models.get(position).getPrice());
        holder.txt_seller.setText(shiveErsalProductsRow_models.get(position).getSeller());
        holder.txt_count.setText(shiveErsalProductsRow_models.get(position).getCount());
        holder.txt_color.setText(shiveErsalProductsRow_models.get(position).getColor());
        holder.txt_size.setText(shiveErsalProductsRow_models.get(position).getSize());



        // Resolves the model's image name to a drawable id. getIdentifier gives 0 for an unknown
        // name and getDrawable then throws, so the image must match an existing drawable.
        String imgName = "@drawable/" + shiveErsalProductsRow_models.get(position).getImage();
        int imageResource = context.getResources().getIdentifier(imgName, null, context.getPackageName());
        holder.food_image.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), imageResource, null));


        // A new SmallBang is attached and stored on the holder on every bind, replacing the one
        // from an earlier binding of a recycled row.
        holder.mSmallBang = SmallBang.attach2Window(main);
        // The same id is decoded into a Bitmap because RoundedBitmapDrawable wraps a Bitmap, not a
        // Drawable. The setImageDrawable call below replaces both earlier images, so the row shows
        // only the rounded version.
        mBitmap = BitmapFactory.decodeResource(context.getResources(), imageResource);
        holder.food_image.setImageBitmap( mBitmap);

        // Adding rounded corners: 50 px
        float radius = 50f;
        RoundedBitmapDrawable roundBitmap = RoundedBitmapDrawableFactory.create(mResources, mBitmap);
        roundBitmap.setCornerRadius(radius);
        roundBitmap.setAntiAlias(true);

        holder.food_image.setImageDrawable(roundBitmap);
    }


    /**
     * Removes from the shared list and animates that row only; later rows shift down by one, e.g.
     * removing 0 of 2 moves the old item 1 to position 0. An out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public void deleteItem(int index) {
        shiveErsalProductsRow_models.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return shiveErsalProductsRow_models.size();
    }


    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView txt_price , txt_count  , txt_seller ,  txt_color,txt_size   ;
        ImageView food_image   ;

        private SmallBang mSmallBang;

        LinearLayout linearGrooming;

        /**
         * Looks up the row's views once per inflated layout so later binds reuse them.
         */
        public DataObjectHolder(View itemView) {
            super(itemView);
            food_image = (ImageView) itemView.findViewById(R.id.food_image);
            txt_price = (TextView) itemView.findViewById(R.id.txt_price);
            txt_count = (TextView) itemView.findViewById(R.id.txt_count);
            txt_seller = (TextView) itemView.findViewById(R.id.txt_seller);
            txt_color = (TextView) itemView.findViewById(R.id.txt_color);
            txt_size = (TextView) itemView.findViewById(R.id.txt_size);
            linearGrooming = (LinearLayout) itemView.findViewById(R.id.linearGrooming);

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
