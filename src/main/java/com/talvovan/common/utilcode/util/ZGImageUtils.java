/*
 * Loads, scales and saves bitmaps, to files or to the gallery, and shrinks JPEG quality to meet a
 * size limit, using the application context for resources. Methods with a recycle flag free the
 * source only after their own work with it, so callers must not use the source again after passing
 * true.
 */
package com.talvovan.common.utilcode.util;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers.
 */
public final class ZGImageUtils {

    private ZGImageUtils() {
    }

    public static Bitmap getBitmap(File file) {
        // decodeFile returns null when the file is missing or cannot be decoded.
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public static Drawable getDrawable(int drawableRes) {
        return Utils.getApp().getDrawable(drawableRes);
    }

    public static Bitmap scale(Bitmap src, int newWidth, int newHeight, boolean recycle) {
        if (src == null) {
            return null;
        }
        // filter=true gives smoother scaling. createScaledBitmap may return src itself when the
        // size is unchanged, which is why recycling checks ret != src.
        Bitmap ret = Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
        if (recycle && !src.isRecycled() && ret != src) {
            src.recycle();
        }
        return ret;
    }

    /** Writes the bitmap to the file; true on success. Recycles it after when asked. */
    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format, boolean recycle) {
        if (src == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        // Makes missing parent folders; if they cannot be made, nothing is written and the bitmap
        // is not recycled.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        boolean ret;
        try (OutputStream os = new FileOutputStream(file)) {
            // Quality 100, which PNG ignores; the stream is closed before any recycling.
            ret = src.compress(format, 100, os);
        } catch (IOException e) {
            ret = false;
        }
        // Recycles whether or not the write succeeded.
        if (recycle && !src.isRecycled()) {
            src.recycle();
        }
        return ret;
    }

    /**
     * Lowers the JPEG quality until the image fits maxSizeKb kilobytes (quality 10 at least);
     * returns the decoded result.
     */
    public static Bitmap compressImage(Bitmap src, int maxSizeKb) {
        if (src == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        src.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Lowers quality by 10 until the size in whole kilobytes fits, stopping at 10 even if the
        // image is still too large. Sizes are floored, so 120.9 KB against a limit of 120 counts
        // as 120 and passes.
        while (baos.size() / 1024 > maxSizeKb && quality > 10) {
            baos.reset();
            quality -= 10;
            src.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        byte[] bytes = baos.toByteArray();
        // Returns a new decoded bitmap with the same pixel size at lower quality; src is not
        // recycled, and it is returned itself only if decoding fails.
        Bitmap ret = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return ret == null ? src : ret;
    }

    /** Adds the bitmap to the gallery as a JPEG under fileName; true on success. */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Inserts a MediaStore row first; a null uri means the insert failed.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
            // A null stream or a failed compress gives false; the stream closes through
            // try-with-resources.
            return os != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            return false;
        }
    }
}
