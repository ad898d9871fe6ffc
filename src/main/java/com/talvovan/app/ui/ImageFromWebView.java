/*
 * Full-screen gallery built in code. The URL list from the intent feeds a ViewPager adapter that
 * creates one ImageView per page, loads its image and closes the activity on tap. A missing extra
 * gives an empty list, so the pager shows nothing.
 */
package com.talvovan.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvovan.imageloader.ImageLoadManager;

import java.util.ArrayList;

/**
 * 网页图片预览：extra "urls" 为图片地址列表，左右滑动查看，点击关闭
 */
public class ImageFromWebView extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
        final ArrayList<String> images = urls == null ? new ArrayList<>() : urls;
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key is the ImageView that instantiateItem returned, so comparing by
                // identity is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                ImageLoadManager.loadImage(images.get(position), imageView);
                // The adapter must add the view to the container itself. destroyItem removes the
                // same object, so pages that leave the pager's kept range are released.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }
}
