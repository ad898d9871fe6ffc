/*
 * Every image is a fixed 400 by 400 px square. GenorateImage does the encoding, generateImage
 * draws a logo onto its result, and createQRImage writes its result to a file. Empty content or an
 * encoding error gives null or false.
 */
package com.talvovan.module.qrcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvovan.common.utilcode.util.Utils;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（zxing）
 */
public class QRCodeUtil {
    private static final int SIZE = 400;

    /** 内容生成二维码图片，内容为空时返回null */
    public static Bitmap GenorateImage(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            // UTF-8 lets non-ASCII content be encoded, and a margin of 1 keeps the quiet zone to
            // one module.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            // Copies the matrix into a row-major pixel array at index y * SIZE + x, so x 3, y 2
            // lands at 803. Set bits become black and the rest white.
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // A bitmap created from a width, height and config is mutable, which lets
            // generateImage draw on it with a Canvas.
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    /** 二维码中间叠加logo（资源id） */
    public static Bitmap generateImage(String content, int logoRes) {
        Bitmap qr = GenorateImage(content);
        Bitmap logo = BitmapFactory.decodeResource(Utils.getApp().getResources(), logoRes);
        if (qr == null || logo == null) {
            return qr;
        }
        // The logo is scaled to a fifth of the side, 80 px, and drawn with its top-left corner at
        // 160, 160 so it sits in the center.
        int logoSize = SIZE / 5;
        Canvas canvas = new Canvas(qr);
        Bitmap scaled = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true);
        canvas.drawBitmap(scaled, (SIZE - logoSize) / 2f, (SIZE - logoSize) / 2f, null);
        return qr;
    }

    /** 生成二维码并存为JPEG到filePath，成功返回true */
    public static boolean createQRImage(Context context, String content, String filePath) {
        Bitmap bitmap = GenorateImage(content);
        if (bitmap == null) {
            return false;
        }
        // try-with-resources closes the stream on every path. A failed compress and any exception,
        // such as an unwritable path, both give false.
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }
}
