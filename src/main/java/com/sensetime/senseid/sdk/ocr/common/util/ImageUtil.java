/*
 * Compresses a Bitmap to JPEG bytes in memory.
 */
package com.sensetime.senseid.sdk.ocr.common.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class ImageUtil {
  /**
   * Compresses the bitmap to JPEG at the given quality (0-100). A null bitmap gives no bytes.
   */
  public static byte[] bitmapToJpeg(Bitmap bitmap, int quality) {
    if (bitmap == null) {
      return new byte[0];
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Higher quality gives larger output; the stream grows as needed.
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
    return out.toByteArray();
  }
}
