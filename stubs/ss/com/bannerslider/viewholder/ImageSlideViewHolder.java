// Stand-in for ss.com.bannerslider.viewholder.ImageSlideViewHolder (the banner slider library is not
// served by any registry here): one slide's image, loaded through the registered loader.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;

public class ImageSlideViewHolder {

    private final ImageView imageView;
    private final ImageLoadingService imageLoadingService;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService imageLoadingService) {
        this.imageView = imageView;
        this.imageLoadingService = imageLoadingService;
    }

    public void bindImageSlide(int imageResource) {
        imageLoadingService.loadImage(imageResource, imageView);
    }
}
