/*
 * Produces a blurred, smaller copy of a bitmap for Glide. transform draws the source into a pooled
 * bitmap shrunk by the sampling factor. boxBlur then runs a horizontal and a vertical
 * moving-average pass over its packed ARGB pixels. equals, hashCode and updateDiskCacheKey all
 * include radius and sampling, so requests with different settings get separate cache entries.
 */
package com.talvovan.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that scales the picture down by sampling and blurs it with a box blur of the
 * given radius (pixels of the scaled picture).
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "com.talvovan.imageloader.BlurTransformation.1";

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        this.radius = radius;
        // Values below 1 become 1, so the division and the 1/sampling scale below never divide by
        // zero.
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output size comes from the source divided by sampling, not from outWidth/outHeight:
        // 1080x720 with sampling 4 gives 270x180, and each side is at least 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        // The radius is capped at 25; a radius below 1 returns the scaled bitmap without blurring
        // it.
        return boxBlur(bitmap, Math.min(radius, 25));
    }

    /**
     * Two passes (rows, then columns) of a moving-average blur over ARGB pixels.
     */
    private static Bitmap boxBlur(Bitmap bitmap, int r) {
        if (r < 1) return bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        blurPass(src, dst, w, h, r, true);
        // The second pass reads the row-blurred pixels from dst and writes back into src, so the
        // final pixels end up in src.
        blurPass(dst, src, w, h, r, false);
        bitmap.setPixels(src, 0, w, 0, 0, w, h);
        return bitmap;
    }

    private static void blurPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there: with r 2, index 0
                // averages indices 0..2 (n is 3) instead of five pixels.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha in 0..255; a signed shift would make it
                    // negative for opaque pixels.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Each channel average is truncated by integer division before the channels are
                // packed back together.
                int v = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) out[line * w + i] = v;
                else out[i * w + line] = v;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
