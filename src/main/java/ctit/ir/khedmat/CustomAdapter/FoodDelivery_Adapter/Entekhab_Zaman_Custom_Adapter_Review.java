/*
 * Supplies a RecyclerView with review rows, each showing the title, review text, username and date
 * of a User_Review_List_Model. onCreateViewHolder inflates a row and DataObjectHolder finds its
 * views once; onBindViewHolder then fills those views for whichever position the holder is reused
 * for. The list given to the constructor is kept by reference, so deleteItem removes from the
 * caller's own list and tells the RecyclerView which row went.
 */
package ctit.ir.khedmat.CustomAdapter.FoodDelivery_Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ctit.ir.khedmat.Models.FoodDelivery_Model.User_Review_List_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;
import java.util.List;

public class Entekhab_Zaman_Custom_Adapter_Review extends RecyclerView.Adapter<Entekhab_Zaman_Custom_Adapter_Review.DataObjectHolder> {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    Activity main;
    private ArrayList<User_Review_List_Model> user_review_list_models;
    private Context context;
    Typeface fonts1;
    Typeface fonts2;
    Typeface fonts3;
    Typeface fonts4;
    Typeface fonts5;

    /**
     * Static, so a listener set through any instance is shared by every instance of this adapter
     * and outlives the adapter itself.
     */
    private static MyClickListener myClickListener;


    /**
     * Looks up the row's views once when the holder is created; the RecyclerView reuses the holder
     * for other positions, and only onBindViewHolder changes their content.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView title;
        public TextView rating_Tedad;
        public TextView description;
        public TextView username;
        public TextView date;
        public FrameLayout frame;


        public DataObjectHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            username = (TextView) itemView.findViewById(R.id.username);
            description = (TextView) itemView.findViewById(R.id.description);
            date = (TextView) itemView.findViewById(R.id.date);
            frame = (FrameLayout) itemView.findViewById(R.id.frame);

            // Logs once per holder created, not per bind, so the log shows how many rows the
            // RecyclerView actually builds.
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

    public Entekhab_Zaman_Custom_Adapter_Review(Activity activity, Context c, List<User_Review_List_Model> l) {
        main = activity;
        context = c;
        // The cast requires an ArrayList; any other List implementation throws ClassCastException
        // here.
        user_review_list_models = (ArrayList<User_Review_List_Model>) l;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.food_delivery_restaurant_review_item, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        User_Review_List_Model tempValue = user_review_list_models.get(position);

        holder.title.setText(tempValue.getTitle());
        holder.description.setText(tempValue.getUserReview());
        holder.username.setText(tempValue.getUsername());
        holder.date.setText(tempValue.getReviewDate());
    }

    /**
     * index must lie in 0..size-1 or remove throws IndexOutOfBoundsException. Removing before
     * notifyItemRemoved keeps getItemCount in step with what the RecyclerView is told; deleting
     * index 2 of five items leaves positions 0..3, the old 3 and 4 shifting up.
     */
    public void deleteItem(int index) {
        user_review_list_models.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return user_review_list_models.size();
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }
}
