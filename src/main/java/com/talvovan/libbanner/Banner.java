/*
 * Image carousel built on a ViewPager that fills the frame. Callers configure it through chained
 * setters; setImages then stores the page data, and start builds one image view per item, lets the
 * ImageLoader fill each view and installs the adapter at page 0. Auto-play is a Runnable on the
 * main-thread handler that reposts itself, advancing one page per delay and wrapping from the last
 * page back to the first. startAutoPlay and stopAutoPlay remove any pending post first, so turns
 * never stack. Page changes go on to an optional outside listener, and taps report the page index.
 */
package com.talvovan.libbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.talvovan.libbanner.listener.OnBannerListener;
import com.talvovan.libbanner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件: ViewPager 逐页显示图片, 可自动轮播(末页之后回到首页), 点击回调页序号
 */
public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    /**
     * Raw page data as given to setImages; imageViews holds the views that start builds from it,
     * and the adapter counts only imageViews.
     */
    private final List<Object> images = new ArrayList<>();
    private final List<AppCompatImageView> imageViews = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader imageLoader;
    private int defaultImage;
    /**
     * Milliseconds between automatic page turns.
     */
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private boolean animationViews;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private OnBannerListener listener;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1 && isAutoPlay) {
                // Wraps around: with 3 images on page 2, (2 + 1) % 3 gives page 0, scrolled to
                // with animation.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size(), true);
                // Reposts itself only while there is more than one image and auto-play is on;
                // otherwise the loop ends.
                handler.postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The pager always calls this forwarder, so onPageChangeListener can be set or replaced at
        // any time.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * @param defaultImage 图片未加载时的占位图
     */
    public Banner setImageLoader(ImageLoader imageLoader, int defaultImage) {
        this.imageLoader = imageLoader;
        this.defaultImage = defaultImage;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The transformer class needs an accessible no-argument constructor; on failure the
            // stack trace is printed and the previous transformer stays in place.
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Only stores the data; nothing on screen changes until start is called.
     */
    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    /**
     * 建好各页并从第一页开始(需要时自动轮播)
     */
    public Banner start() {
        // Views are rebuilt from scratch each time, so calling start again replaces every page.
        imageViews.clear();
        for (Object image : images) {
            // animationViews chooses LottieAnimationView, which is a subclass of
            // AppCompatImageView, so the loader receives the same type either way.
            AppCompatImageView imageView = animationViews ? new LottieAnimationView(getContext()) : new AppCompatImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (defaultImage != 0) {
                // The placeholder is set before the loader runs, so it shows until the loader
                // replaces it.
                imageView.setImageResource(defaultImage);
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), image, imageView);
            }
            imageViews.add(imageView);
        }
        viewPager.setAdapter(new BannerPagerAdapter());
        // Jumps to page 0 without animation.
        viewPager.setCurrentItem(0, false);
        startAutoPlay();
        return this;
    }

    /**
     * 换一组数据重新开始; updateAnimation 为 true 时各页使用可播放动画的控件
     */
    public void updateRestart(List<?> imageUrls, boolean updateAnimation) {
        // Stopping first keeps the old Runnable from turning pages while the views are being
        // replaced.
        stopAutoPlay();
        animationViews = updateAnimation;
        setImages(imageUrls);
        start();
    }

    public void startAutoPlay() {
        // Removing before posting ensures that repeated calls leave only one pending turn.
        handler.removeCallbacks(task);
        if (isAutoPlay && images.size() > 1) {
            handler.postDelayed(task, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View view = imageViews.get(position);
            // The adapter adds the stored view here and destroyItem removes it, so each view is
            // attached to the pager only while its page is alive.
            container.addView(view);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    // position is the index in imageViews, which matches the index in the list
                    // passed to setImages.
                    listener.OnBannerClick(position);
                }
            });
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
