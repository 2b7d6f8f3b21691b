// Stand-in for ss.com.bannerslider.adapters.SliderAdapter (the banner slider library is not served
// by any registry here): says how many slides a Slider shows and binds each one.
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {
    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder viewHolder);
}
