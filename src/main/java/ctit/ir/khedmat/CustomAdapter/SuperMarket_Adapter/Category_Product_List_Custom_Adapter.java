/*
 * Shows product categories in a list view. Each row gets its title and a picture decoded from a
 * drawable looked up by name and drawn with rounded corners. Tapping the row's cat_click area
 * opens Product_Grid_view_List. Rows are recycled through the viewHolder kept in each view's tag.
 * The decoded bitmap goes into the mBitmap field, which every bind overwrites, so it refers to the
 * last row bound.
 */
package ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ctit.ir.khedmat.Activity.SuperMarket.Product_Grid_view_List;
import ctit.ir.khedmat.Models.Super_Market_Model.Category_Product_Model;
import ctit.ir.khedmat.R;
import ctit.ir.khedmat.SmallBang;

import java.util.ArrayList;

public class Category_Product_List_Custom_Adapter extends BaseAdapter {

    private Bitmap mBitmap;
    private LayoutInflater inflater;
    private ArrayList<Category_Product_Model> data;
    private Context context;
    /**
     * Fetched once in the constructor and passed to RoundedBitmapDrawableFactory, which takes the
     * target display density from it.
     */
    private Resources mResources;

    public Category_Product_List_Custom_Adapter(Context context, ArrayList<Category_Product_Model> data) {
        this.context = context;
        this.data = data;
        mResources = context.getResources();
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        viewHolder holder;
        // No recycled row, so a new one is inflated and its children are found once and kept in
        // the tag for later binds.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.super_market_fragment_category_list_item, null);
            holder = new viewHolder();

            holder.cat_image = (ImageView) vi.findViewById(R.id.cat_image);
            holder.cat_title = (TextView) vi.findViewById(R.id.cat_title);
            holder.cat_click = (LinearLayout) vi.findViewById(R.id.cat_click);
            holder.frame = (LinearLayout) vi.findViewById(R.id.linear);
            vi.setTag(holder);
        } else {
            holder = (viewHolder) vi.getTag();
        }

        if (data.size() > 0) {
            final Category_Product_Model tempValue = data.get(position);
            holder.cat_title.setText(tempValue.getCat_title());
            String mDrawableName = tempValue.getCat_image();
            // Turns the model's image name into a drawable id in this package, or 0 when no
            // drawable has that name.
            int resID = context.getResources().getIdentifier(
                    "@drawable/" + mDrawableName, null,
                    context.getPackageName());

            // decodeResource scales the image to the screen density, and returns null when resID
            // names nothing it can decode.
            mBitmap = BitmapFactory.decodeResource(context.getResources(),
                    resID);
            // The rounded drawable set a few lines below replaces this plain bitmap, so only the
            // rounded version is shown.
            holder.cat_image.setImageBitmap(mBitmap);
            // Corner radius in pixels. A 100×100 bitmap with radius 50 is drawn as a circle, while
            // a 200×120 one keeps straight edges between 50-pixel corner arcs. Anti-aliasing
            // smooths those curved edges.
            float roundPx = 50;

            RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(mResources, mBitmap);
            roundDrawable.setCornerRadius(roundPx);
            roundDrawable.setAntiAlias(true);

            holder.cat_image.setImageDrawable(roundDrawable);


            holder.cat_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Product_Grid_view_List.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                    // Activity. The intent carries no extras, so every category opens the same
                    // screen.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

        }
        return vi;
    }

    /**
     * Holds one row's child views; an instance is stored in each row's tag and reused when the row
     * is recycled.
     */
    public static class viewHolder {

        private TextView cat_title;
        private ImageView cat_image;
        public LinearLayout frame;
        private LinearLayout cat_click;
        private SmallBang mSmallBang;

    }
}
