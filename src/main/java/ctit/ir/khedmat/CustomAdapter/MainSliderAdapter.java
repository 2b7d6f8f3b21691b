/*
 * Feeds the banner slider a fixed set of drawables: the count and each bound slide both come from
 * one static array.
 */
package ctit.ir.khedmat.CustomAdapter;

import ctit.ir.khedmat.R;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * The product's slides for the banner slider of Product_Details, from the app's drawables.
 */
public class MainSliderAdapter extends SliderAdapter {

    private static final int[] slides = {R.drawable.slider5, R.drawable.slider6, R.drawable.slider7};

    @Override
    public int getItemCount() {
        return slides.length;
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder viewHolder) {
        // position runs from 0 to getItemCount()-1, so with three slides it indexes 0, 1 or 2 and
        // stays inside the array.
        viewHolder.bindImageSlide(slides[position]);
    }
}
