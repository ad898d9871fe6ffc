/*
 * Static helpers that send every image request in the app through Glide. Most loadImage overloads
 * end in into(), which builds an optional crop-and-rounded-corners chain and uses the placeholder
 * as both the loading and the error image. Other helpers decode to a sized bitmap for a callback,
 * crop to a circle, save a downloaded picture into the media store, and build resize urls for the
 * image host. A null ImageView is ignored rather than causing a failure.
 */
package com.talvovan.imageloader;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvovan.common.utils.CommonUtil;
import com.talvovan.common.utilcode.util.Utils;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image loading for the whole app, on Glide. placeholder 0 means none; corner radii are in dp.
 */
public class ImageLoadManager {

    public interface onBitmapListener {
        void onResult(Bitmap bitmap);
    }

    public static void loadImage(String url, ImageView imageView) {
        loadImage(url, 0, imageView, 0, false);
    }

    public static void loadImage(String url, int placeholder, ImageView imageView) {
        loadImage(url, placeholder, imageView, 0, false);
    }

    /**
     * This overload takes the radius as a float and calls into directly, so fractional dp values
     * such as 2.5 keep their precision until they are converted to pixels.
     */
    public static void loadImage(String url, ImageView imageView, float cornerDp) {
        into(url, 0, imageView, cornerDp, false);
    }

    public static void loadImage(String url, int placeholder, ImageView imageView, int cornerDp) {
        loadImage(url, placeholder, imageView, cornerDp, false);
    }

    public static void loadImage(String url, ImageView imageView, int cornerDp, boolean centerCrop) {
        loadImage(url, 0, imageView, cornerDp, centerCrop);
    }

    public static void loadImage(String url, int placeholder, ImageView imageView, int cornerDp, boolean centerCrop) {
        into(url, placeholder, imageView, cornerDp, centerCrop);
    }

    /**
     * Loads a (local) picture decoded at most width x height.
     */
    public static void loadImage(String path, int placeholder, int width, int height, ImageView imageView) {
        if (imageView == null) return;
        RequestOptions options = new RequestOptions().override(width, height);
        // The placeholder is also used for the error state, so a failed load keeps showing it.
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(imageView).load(path).apply(options).into(imageView);
    }

    /**
     * Decodes a (local) picture at most width x height and hands the bitmap over on the main
     * thread; a failed load hands over null.
     */
    public static void loadImage(Context context, String path, int placeholder, int width, int height, onBitmapListener listener) {
        RequestOptions options = new RequestOptions().override(width, height);
        // Unlike the view-based overloads, no error image is set here; a failure reaches the
        // caller only as a null bitmap.
        if (placeholder != 0) options = options.placeholder(placeholder);
        Glide.with(context).asBitmap().load(path).apply(options).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) listener.onResult(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) listener.onResult(null);
            }

            // Nothing is done when the request is cleared, so the listener gets no signal if the
            // load is cancelled.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadCircleImage(String url, int placeholder, ImageView imageView) {
        if (imageView == null) return;
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * Loads a still picture or an animated gif (Glide decides from the data). width/height 0 keep
     * the picture's own size.
     */
    public static void loadImageAndGif(String url, int width, int height, ImageView imageView, RequestListener<Drawable> listener) {
        if (imageView == null) return;
        RequestBuilder<Drawable> builder = Glide.with(imageView).load(url).listener(listener);
        // The size is overridden only when both dimensions are positive; a single 0 keeps the
        // picture's own size.
        if (width > 0 && height > 0) builder = builder.override(width, height);
        builder.into(imageView);
    }

    /**
     * Fetches the picture and saves it to the gallery.
     */
    public static void downLoadImage(String url, Context context) {
        // The path is expanded to a full url before loading, and the file is named with the
        // current time in milliseconds plus .png.
        Glide.with(context).asBitmap().load(getImageFullUrl(url)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The uri returned by saveImageToSD is discarded here.
                saveImageToSD(System.currentTimeMillis() + ".png", resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Saves the bitmap as PNG into the shared Pictures collection; returns its uri, or null when
     * it could not be written.
     */
    public static Uri saveImageToSD(String fileName, Bitmap bitmap) {
        if (bitmap == null) return null;
        Context context = Utils.getApp();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // A row is inserted into the shared images collection first, and the PNG bytes are then
        // streamed into the uri it returns.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return null;
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 has no effect; a null stream or a failed
            // compress both give null.
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) return null;
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as CommonUtil.getImageFullUrl: a path on the image host becomes a full url.
     */
    public static String getImageFullUrl(String url) {
        return CommonUtil.getImageFullUrl(url);
    }

    /**
     * The picture's url asking the image host (OSS image processing) for a copy scaled to
     * width x height.
     */
    public static String getScalePicUrl(String url, int width, int height) {
        String fullUrl = getImageFullUrl(url);
        // An empty url or a size that is not positive returns the full url unchanged.
        if (TextUtils.isEmpty(fullUrl) || width <= 0 || height <= 0) return fullUrl;
        String process = "x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
        // The parameter is joined with & when the url already has a query: ".../a.jpg" with
        // 200x100 becomes ".../a.jpg?x-oss-process=image/resize,m_fill,w_200,h_100".
        return fullUrl + (fullUrl.contains("?") ? "&" : "?") + process;
    }

    private static void into(String url, int placeholder, ImageView imageView, float cornerDp, boolean centerCrop) {
        if (imageView == null) return;
        // Without crop or corners Glide follows the ImageView's own scaleType.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        // CenterCrop is added first, so the corners are rounded on the already cropped picture.
        if (centerCrop) transformations.add(new CenterCrop());
        // Converts dp to pixels and rounds: 8 dp at density 2.75 gives 22 px, and 0 dp adds no
        // rounding.
        int cornerPx = Math.round(cornerDp * imageView.getResources().getDisplayMetrics().density);
        if (cornerPx > 0) transformations.add(new RoundedCorners(cornerPx));
        RequestOptions options = new RequestOptions();
        // MultiTransformation applies the list in order, so the crop happens before the rounding.
        if (!transformations.isEmpty()) options = options.transform(new MultiTransformation<>(transformations));
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
