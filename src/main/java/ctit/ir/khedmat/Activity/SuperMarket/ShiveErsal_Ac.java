/*
 * Shows a delivery-method screen: two parcel headers that open and close their item panels with
 * zoom animations, two horizontal product strips, and two check boxes for the delivery option. A
 * send button leads to Payment. Both RecyclerViews share one ShiveErsalProducts_Adapter over one
 * list, which getProductsList fills with three fixed rows. Each header's open state lives in an
 * int flag that its click listener flips and its end-of-animation callback reads.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.refactor.library.SmoothCheckBox;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import ctit.ir.khedmat.CustomAdapter.SuperMarket_Adapter.ShiveErsalProducts_Adapter;
import ctit.ir.khedmat.Models.Super_Market_Model.ShiveErsalProductsRow_Model;
import ctit.ir.khedmat.R;

import java.util.ArrayList;

public class ShiveErsal_Ac extends AppCompatActivity {

    RecyclerView pList,pList_marsole_do;
    ArrayList<ShiveErsalProductsRow_Model> shiveErsalProductsRow_models;
    ShiveErsalProducts_Adapter shiveErsalProducts_adapter;
    LinearLayout linear_marsole_yek,linear_marsole_yek_item,linear_marsole_do,linear_marsole_do_item;
    /**
     * Open state of the first parcel panel, 0 for closed and 1 for open. The click listener
     * toggles it, and the ZoomOut end callback checks it before hiding the panel.
     */
    int marsole_yek_clicked=0;
    /**
     * The same open flag for the second parcel panel.
     */
    int marsole_do_clicked=0;
    SmoothCheckBox arzantarin_ersal,saeie_tarin;
    Button btn_send;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_market_shive_ersal);

        pList = findViewById(R.id.pList);
        pList_marsole_do = findViewById(R.id.pList_marsole_do);
        linear_marsole_yek=findViewById(R.id.linear_marsole_yek);
        linear_marsole_yek_item=findViewById(R.id.linear_marsole_yek_item);
        linear_marsole_do=findViewById(R.id.linear_marsole_do);
        linear_marsole_do_item=findViewById(R.id.linear_marsole_do_item);
        arzantarin_ersal=findViewById(R.id.arzantarin_ersal);
        saeie_tarin=findViewById(R.id.saeie_tarin);
        btn_send=findViewById(R.id.btn_send);

        shiveErsalProductsRow_models=new ArrayList<>();
        // One adapter serves both strips, so both show the same rows and a single
        // notifyDataSetChanged refreshes them together.
        shiveErsalProducts_adapter = new ShiveErsalProducts_Adapter(this, this,shiveErsalProductsRow_models);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        pList.setLayoutManager(mLayoutManager);
        pList.setAdapter(shiveErsalProducts_adapter);


        // The second strip gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        pList_marsole_do.setLayoutManager(mLayoutManager1);
        pList_marsole_do.setAdapter(shiveErsalProducts_adapter);


        Log.d("s", "salam");




        // Rows are added after the adapters are attached, so getProductsList must notify the
        // adapter for them to show.
        getProductsList();


        linear_marsole_yek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first tap (flag 0) the panel is made visible before ZoomIn plays, so the
                // animation has something to show, and the flag then becomes 1.
                if (marsole_yek_clicked == 0) {
                    linear_marsole_yek_item.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.ZoomIn)
                            .duration(500)
                            .playOn(findViewById(R.id.linear_marsole_yek_item));
                  marsole_yek_clicked = 1;
                } else if(marsole_yek_clicked == 1) {
                    // playOn returns at once, so the panel is set to GONE when ZoomOut ends,
                    // unless a later tap has opened it again.
                    YoYo.with(Techniques.ZoomOut)
                            .duration(1000)
                            .onEnd(new YoYo.AnimatorCallback() {
                                @Override
                                public void call(Animator animator) {
                                    if (marsole_yek_clicked == 0) linear_marsole_yek_item.setVisibility(View.GONE);
                                }
                            })
                            .playOn(findViewById(R.id.linear_marsole_yek_item));
                    // The flag is cleared here, not in the callback, so a tap during the 1000 ms
                    // ZoomOut already counts as opening the panel again.
                    marsole_yek_clicked = 0;

                }
            }
        });


        linear_marsole_do.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The second panel follows the same steps with the durations swapped: 1000 ms to
                // zoom in and 500 ms to zoom out.
                if (marsole_do_clicked == 0) {
                    linear_marsole_do_item.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.ZoomIn)
                            .duration(1000)
                            .playOn(findViewById(R.id.linear_marsole_do_item));
                    marsole_do_clicked = 1;
                } else if(marsole_do_clicked == 1) {
                    YoYo.with(Techniques.ZoomOut)
                            .duration(500)
                            .onEnd(new YoYo.AnimatorCallback() {
                                @Override
                                public void call(Animator animator) {
                                    if (marsole_do_clicked == 0) linear_marsole_do_item.setVisibility(View.GONE);
                                }
                            })
                            .playOn(findViewById(R.id.linear_marsole_do_item));
                    marsole_do_clicked = 0;

                }
            }
        });


        // arzantarin_ersal starts checked before its listener is attached, so no listener runs for
        // this initial state.
        arzantarin_ersal.setChecked(true);
        arzantarin_ersal.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                // Checking either box clears the other. Unchecking does nothing, so both boxes can
                // end up unchecked.
                if (arzantarin_ersal.isChecked()){
                    saeie_tarin.setChecked(false);
                }
            }
        });

        saeie_tarin.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                if (saeie_tarin.isChecked()){
                    arzantarin_ersal.setChecked(false);

                }
            }
        });


        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send opens Payment without passing the chosen delivery option or the parcels.
                startActivity(new Intent(ShiveErsal_Ac.this,Payment.class));
            }
        });


    }


    /**
     * Adds three fixed rows to the shared list and notifies the single adapter, which refreshes
     * both strips.
     */
    private void getProductsList(){
        shiveErsalProductsRow_models.add(new ShiveErsalProductsRow_Model("2000 تومان", "فروشنده : بامیلو", "تعداد : 2", "رنگ : ابی", "سایز : L", "rest1" ));
        shiveErsalProductsRow_models.add(new ShiveErsalProductsRow_Model("4000 تومان", "فروشنده : بامیلو", "تعداد : 3", "رنگ : سبز", "سایز : xl", "rest2" ));
        shiveErsalProductsRow_models.add(new ShiveErsalProductsRow_Model("5000 تومان", "فروشنده : دیجیکالا", "تعداد : 4", "رنگ : سبز", "سایز : xl", "rest1" ));
        shiveErsalProducts_adapter.notifyDataSetChanged();

    }
}
