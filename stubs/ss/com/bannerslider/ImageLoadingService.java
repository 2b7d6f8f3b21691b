// Stand-in for ss.com.bannerslider.ImageLoadingService (the banner slider library is not served by
// any registry here): the image loader the slides load their images through.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(int resource, ImageView imageView);
}
