/*
 * Carousel that overlays a BannerIndicator at the bottom centre of itself. The indicator is built
 * from the same attributes and registered as the page change listener, so it follows every drag.
 * setData sizes the indicator to the item count and shows it only for more than one item. It then
 * loads the images and starts auto play. Clicks are received and ignored.
 */
package com.talvovan.card_banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.talvovan.libbanner.Banner;
import com.talvovan.libbanner.Transformer;
import com.talvovan.libbanner.listener.OnBannerListener;

import java.util.List;

/**
 * 带指示器的轮播控件
 *
 */

public class SimpleBanner extends Banner implements OnBannerListener {
    private BannerIndicator bannerIndicator;
    private int defaultImage;
    private float marginBottom;


    public SimpleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.indicator_style);
        defaultImage = typedArray.getResourceId(R.styleable.indicator_style_banner_default_icon, R.mipmap.ic_default_414_100);
        marginBottom = typedArray.getDimension(R.styleable.indicator_style_indicator_margin_bottom, 20);
        typedArray.recycle();
        
        // Passing the same attrs lets the indicator read its count, margin and width from the
        // shared indicator_style attributes.
        bannerIndicator = new BannerIndicator(context, attrs);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        params.bottomMargin = (int) marginBottom;
        addView(bannerIndicator, params);
        // Hidden until setData finds at least two items.
        bannerIndicator.setVisibility(GONE);
        init();
    }

    private void init() {
        setImageLoader(new BannerImageLoader(defaultImage));
        setBannerStyle(0);
        setDelayTime(4000);
        setBannerAnimation(Transformer.Default);
        setOnPageChangeListener(bannerIndicator);
        setOnBannerListener(this);
    }

    public void setData(List<?> data) {
        // Null or empty data returns early, leaving the previous images and indicator as they
        // were.
        if (data == null || data.size() == 0) {
            return;
        }
        bannerIndicator.setItemCount(data.size());
        if(data.size() == 1){
            bannerIndicator.setVisibility(GONE);
        }else{
            bannerIndicator.setVisibility(VISIBLE);
        }
        setImages(data);
        isAutoPlay(true);
        start();
    }
    @Override
    public void OnBannerClick(int position) {
    }
}
