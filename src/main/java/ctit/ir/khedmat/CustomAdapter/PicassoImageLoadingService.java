/*
 * Adapts the banner slider's image-loading hook to Picasso, holding the context Picasso needs.
 */
package ctit.ir.khedmat.CustomAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

/**
 * Loads the banner slider's images through Picasso.
 */
public class PicassoImageLoadingService implements ImageLoadingService {

    private Context context;

    public PicassoImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        // Picasso.with gives a shared instance; the resource is loaded into the view
        // asynchronously, and a newer request for the same view replaces an older one.
        Picasso.with(context).load(resource).into(imageView);
    }
}
