/*
 * Binds top-product rows in a RecyclerView: each row shows the model's count and its image with
 * rounded corners. Three image views open other screens, two to Product_Details and one to
 * Product_Seller_List. DataObjectHolder finds the views once, onBindViewHolder fills them from the
 * model at the same index of a list shared with the caller, and deleteItem removes rows. Each bind
 * overwrites the Bitmap field, so it holds the last bound row's image.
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

public class TopProductsAdapter extends RecyclerView.Adapter<TopProductsAdapter.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    Typeface fonts1 , fonts2 ,fonts3 , fonts4,fonts5  ;
    private Context context;
    /**
     * Static, so setting it on any instance replaces the listener for every instance.
     */
    private static MyClickListener myClickListener;
    private ArrayList<TopProductsModel> topProductsModels;
    Activity main;
    private Bitmap mBitmap;
    private Resources mResources;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public TopProductsAdapter(Activity main, Context context, List<TopProductsModel> topProductsModels) {
        this.main = main;
        this.context = context;
        mResources = context.getResources();
        // Cast, not copied: a List that is not an ArrayList throws ClassCastException, and both
        // sides see later edits.
        this.topProductsModels = (ArrayList<TopProductsModel>) topProductsModels;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.super_market_main_listview_item_sado_haftdad, parent, false);

        return new DataObjectHolder(view);
    }



    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {

        // Builds a name such as @drawable/x from the model and resolves it to an id, which is 0
        // when no drawable has that name.
        String imgName = "@drawable/" + topProductsModels.get(position).getImage();
        int imageResource = context.getResources().getIdentifier(imgName, null, context.getPackageName());



        holder.img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so every row's info icon opens the same details screen.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context.
                Intent intent = new Intent(context, Product_Details.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // Concatenation yields a String whatever the count's type, so setText never takes it as a
        // resource id.
        holder.pd_count.setText(topProductsModels.get(position).getPd_count()+"");

        // A fresh SmallBang is stored on the holder each bind, replacing the one from a recycled
        // row's earlier binding.
        holder.mSmallBang = SmallBang.attach2Window(main);
        // A view keeps one click listener, so this empty one is replaced further down by the
        // listener that opens Product_Details.
        holder.pd_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // Decoded as a Bitmap since RoundedBitmapDrawable wraps a Bitmap; the setImageDrawable
        // call below replaces this image with the rounded one.
        mBitmap = BitmapFactory.decodeResource(context.getResources(), imageResource);
        holder.pd_image.setImageBitmap( mBitmap);

        // Adding rounded corners: 50 px
        float radius = 50f;
        RoundedBitmapDrawable roundBitmap = RoundedBitmapDrawableFactory.create(mResources, mBitmap);
        roundBitmap.setCornerRadius(radius);
        roundBitmap.setAntiAlias(true);

        holder.pd_image.setImageDrawable(roundBitmap);

        holder.pd_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Product_Details.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        holder.img_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The seller icon opens Product_Seller_List, again with no extras identifying the
                // product.
                Intent intent = new Intent(context, Product_Seller_List.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }


    /**
     * Removes from the shared list and animates only that row; later rows shift down by one, and
     * an index outside 0..size-1 throws IndexOutOfBoundsException.
     */
    public void deleteItem(int index) {
        topProductsModels.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return topProductsModels.size();
    }


    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView title , price , cutprice  , discount , ratingtex  ,pd_count;
        ImageView pd_image , fav1 , fav2 , img_info , img_seller  ;
        RatingBar ratingbar ;

        private SmallBang mSmallBang;

        LinearLayout linearGrooming;

        public DataObjectHolder(View itemView) {
            super(itemView);
            // Field names differ from layout ids: pd_image reads food_image, price reads
            // food_price and pd_count reads counter, so renaming a layout id means changing these
            // lookups.
            pd_image = (ImageView) itemView.findViewById(R.id.food_image);
            title = (TextView) itemView.findViewById(R.id.title);
            price = (TextView) itemView.findViewById(R.id.food_price);
            cutprice = (TextView) itemView.findViewById(R.id.cutprice);
            discount = (TextView) itemView.findViewById(R.id.discount);
            ratingtex = (TextView) itemView.findViewById(R.id.ratingtext);
            linearGrooming = (LinearLayout) itemView.findViewById(R.id.linearGrooming);
            pd_count = (TextView) itemView.findViewById(R.id.counter);
            img_info = (ImageView) itemView.findViewById(R.id.img_info);
            img_seller = (ImageView) itemView.findViewById(R.id.img_seller);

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
