/*
 * Shows a restaurant page whose image is the bundled rest1 drawable drawn with rounded corners.
 * onCreate decodes the drawable into a Bitmap, wraps it in a RoundedBitmapDrawable and sets that
 * drawable on rest_image.
 */
package ctit.ir.khedmat.Activity.FoodDelivery;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import ctit.ir.khedmat.R;

public class Restaurant_Info extends AppCompatActivity {

    ImageView rest_image;
    Resources mResources;
    Bitmap mBitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_delivery_restaurant_info_page);

        rest_image = (ImageView)findViewById(R.id.rest_image);
        mResources = getResources();
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rest1);
        rest_image.setImageBitmap(mBitmap);
        // The radius is in pixels, so this gives 50-pixel corners whatever the screen density.
        float cornerRadius = 50;
        RoundedBitmapDrawable img = RoundedBitmapDrawableFactory.create(mResources, mBitmap);
        img.setCornerRadius(cornerRadius);
        // Anti-aliasing smooths the curved edges of the corners.
        img.setAntiAlias(true);
        rest_image.setImageDrawable(img);
    }
}
