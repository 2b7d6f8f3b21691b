/*
 * Shows a product page with an image banner, a description in the bundled bold font, and links to
 * the seller list and to a details screen. onCreate gives the Slider library a Picasso image
 * loader and gives the banner a MainSliderAdapter. It then attaches the click listeners: the
 * seller text opens Product_Seller_List and btn_moshakhasat opens Moshakhasat_Mahsol.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;

import ctit.ir.khedmat.CustomAdapter.MainSliderAdapter;
import ctit.ir.khedmat.CustomAdapter.PicassoImageLoadingService;
import ctit.ir.khedmat.R;

import ss.com.bannerslider.Slider;

public class Product_Details extends AppCompatActivity {

    Slider slider;
    TextView txt_pd_desc;
    SliderLayout sliderLayout;
    TextView seller,PdPrice;
    Button btn_moshakhasat_mahsol,btn_moshakhasat;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_market_product_detail);

        // Slider.init registers the image loader for the slider library, and it runs before the
        // banner gets its adapter, so images have a loader when they load.
        Slider.init(new PicassoImageLoadingService(this));

        slider = findViewById(R.id.banner_slider1);
        slider.setAdapter(new MainSliderAdapter());
        txt_pd_desc=findViewById(R.id.txt_pd_desc);

        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/Shabnam-Bold.ttf");
        txt_pd_desc.setTypeface(typeface);
        sliderLayout=findViewById(R.id.slider);
        seller=findViewById(R.id.seller);
        btn_moshakhasat_mahsol=findViewById(R.id.btn_moshakhasat_mahsol);
        btn_moshakhasat=findViewById(R.id.btn_moshakhasat);



        // The seller text acts as a link. No extras go on the intent, so Product_Seller_List shows
        // its own fixed list.
        seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Product_Details.this, Product_Seller_List.class);
                startActivity(intent);
            }
        });

        btn_moshakhasat_mahsol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
            }
        });

        // Opens the Moshakhasat_Mahsol screen, again with no extras on the intent.
        btn_moshakhasat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Product_Details.this, Moshakhasat_Mahsol.class);
                startActivity(intent);
            }
        });
    }
}
