/*
 * Holds page-turn animations for Banner.setBannerAnimation; Default names DefaultTransformer,
 * whose empty transformPage leaves ViewPager's plain slide unchanged.
 */
package com.talvovan.libbanner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 轮播翻页动画
 */
public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /**
     * 默认: 普通平移, 不加变换
     */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
        }
    }
}
