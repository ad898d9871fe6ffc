// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): the bank-card scanner; it holds no recognition engine and accepts no licence, so a scan never starts.
package com.sensetime.senseid.sdk.ocr.bank;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;

public final class BankCardApi {
    private static OnBankCardScanListener listener;
    private static long scanTimeout;
    private static int maxLossPercentage;

    public static String getVersion() {
        return "0";
    }

    public static void init(String licensePath, String modelPath, String apiKey, String apiSecret, OnBankCardScanListener scanListener) {
        listener = scanListener;
    }

    public static void setScanTimeout(long millisecond) {
        scanTimeout = millisecond;
    }

    public static void setMaxLossPercentage(int percentage) {
        maxLossPercentage = percentage;
    }

    /** No licence can be checked here, so a start is refused through the listener. */
    public static void start() {
        if (listener != null) {
            listener.onError("license invalid", ResultCode.STID_E_LICENSE_INVALID);
        }
    }

    /**
     * Frames are dropped here, so no result ever comes back, unlike the SDK, which recognises the
     * frames it is fed.
     */
    public static void inputScanImage(Context context, byte[] data, Size size, Rect cropRect, int rotation) {
    }

    public static void stop() {
    }

    public static void release() {
        listener = null;
    }
}
