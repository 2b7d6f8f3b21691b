/*
 * Backs a ListView of user reviews. getView inflates a review row once, keeps its views in a
 * viewHolder set as the row's tag, and takes them back from the tag when the row is reused. Each
 * row is filled with the title, review text, username, date and rating of the
 * User_Review_List_Model at that position.
 */
package ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import ctit.ir.khedmat.Models.FoodDelivery_Model.User_Review_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class User_Review_List_CustomAdapter extends BaseAdapter {


    private Context context;
    private LayoutInflater inflater;
    private ArrayList<User_Review_List_Model> user_review_list_models;

    public User_Review_List_CustomAdapter(Context context , ArrayList<User_Review_List_Model> user_review_list_models ){

        this.context = context ;
        // The caller's list is kept by reference, so changes to it show after
        // notifyDataSetChanged.
        this.user_review_list_models = user_review_list_models ;
        this.inflater = ( LayoutInflater )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return user_review_list_models.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position boxed as an Integer rather than the model.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @RequiresApi (api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        View vi = view;
        viewHolder holder= new viewHolder() ;

        if (vi==null ) {

            // A null parent means the layout root's own layout parameters are not applied.
            vi = inflater.inflate(R.layout.food_delivery_restaurant_review_item, null);
            holder.title = (TextView) vi.findViewById(R.id.title);
            holder.username = (TextView) vi.findViewById(R.id.username);
            holder.description = (TextView) vi.findViewById(R.id.description);
            holder.date = (TextView) vi.findViewById(R.id.date);
            holder.rating_Tedad = (TextView) vi.findViewById(R.id.rating_Tedad);
            holder.frame = (FrameLayout) vi.findViewById(R.id.frame);
            vi.setTag(holder);
        }
        else {
            // Reused rows carry the holder filled when they were inflated, so no findViewById runs
            // here.
            holder = (viewHolder) vi.getTag();
        }
        if(user_review_list_models.size()>0)
        {

            final User_Review_List_Model tempValue = user_review_list_models.get(i);

            holder.title.setText(tempValue.getTitle());
            holder.description.setText(tempValue.getUserReview());

            holder.username.setText(tempValue.getUsername());

            holder.date.setText(tempValue.getReviewDate());

            // Concatenating with an empty string turns the rating into text, so 4 becomes "4",
            // rather than passing an int that setText would treat as a string resource id.
            holder.rating_Tedad.setText(""+tempValue.getReview());

        }
        return vi;

    }
    public static class viewHolder
    {
        public TextView title ;
        public TextView username ;
        public TextView description;
        public TextView date;
        public TextView rating_Tedad;
        public FrameLayout frame;
    }
}
