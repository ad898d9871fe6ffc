/*
 * Adapts the banner library's image hook to the app's image load manager, treating each banner
 * item as a URL string.
 */
package com.talvovan.module_res.support;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvovan.imageloader.ImageLoadManager;
import com.talvovan.libbanner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, AppCompatImageView imageView) {
        ImageLoadManager.loadImage((String) path, imageView);
    }
}
