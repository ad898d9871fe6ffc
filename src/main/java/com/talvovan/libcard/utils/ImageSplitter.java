/*
 * Splits a bitmap horizontally into a top bitmap and a bottom bitmap.
 */
package com.talvovan.libcard.utils;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片切割
 */
public class ImageSplitter {

    /**
     * 从上往下 height 处把图片切成上下两张; 图片为空或不够高时返回 null
     */
    public static List<Bitmap> split2Pic(Bitmap bitmap, int height) {
        // Both pieces must be taller than 0: a 100 px tall bitmap cut at 40 gives pieces of 40 and
        // 60, while a cut at 100 or more returns null.
        if (bitmap == null || height <= 0 || bitmap.getHeight() <= height) {
            return null;
        }
        List<Bitmap> pieces = new ArrayList<>();
        pieces.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), height));
        pieces.add(Bitmap.createBitmap(bitmap, 0, height, bitmap.getWidth(), bitmap.getHeight() - height));
        return pieces;
    }
}
