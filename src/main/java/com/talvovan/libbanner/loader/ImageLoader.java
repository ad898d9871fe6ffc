/*
 * Subclasses show one page's data, exactly as setImages received it, in the view Banner built.
 */
package com.talvovan.libbanner.loader;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 轮播图片加载: Banner 为每一页建好图片控件, 由子类把 path(页数据)显示到控件上
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, AppCompatImageView imageView);
}
