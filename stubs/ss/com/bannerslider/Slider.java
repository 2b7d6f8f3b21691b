// Stand-in for ss.com.bannerslider.Slider (the banner slider library is not served by any registry
// here): a horizontal scroller holding one full-width image per slide, side by side.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends HorizontalScrollView {

    private static ImageLoadingService imageLoadingService;

    private final LinearLayout slides;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        slides = new LinearLayout(context);
        addView(slides, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Registers the loader that every slide's image goes through; call it before setAdapter. */
    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        slides.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            slides.addView(imageView, new LinearLayout.LayoutParams(
                    getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            adapter.onBindImageSlide(position, new ImageSlideViewHolder(imageView, imageLoadingService));
        }
    }

    /** Gives each slide the slider's own width. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        boolean changed = false;
        for (int i = 0; i < slides.getChildCount(); i++) {
            ViewGroup.LayoutParams params = slides.getChildAt(i).getLayoutParams();
            if (params.width != width) {
                params.width = width;
                changed = true;
            }
        }
        if (changed) {
            slides.forceLayout();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
