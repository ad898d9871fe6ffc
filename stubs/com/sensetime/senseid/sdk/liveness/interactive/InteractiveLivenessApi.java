// Stand-in for the SenseTime SenseID SDK (camera OCR and liveness with licence): the interactive liveness check; it holds no face engine and accepts no licence, so a check never starts.
package com.sensetime.senseid.sdk.liveness.interactive;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;
import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;

public final class InteractiveLivenessApi {
    private static OnLivenessListener listener;
    private static long detectTimeout;
    private static float threshold;
    private static boolean browOcclusion;
    private static float minFaceDistanceRate;
    private static float maxFaceDistanceRate;

    /**
     * A fixed "0" here, where the SenseID SDK reports its actual version.
     */
    public static String getVersion() {
        return "0";
    }

    public static String getLibraryVersion() {
        return "0";
    }

    public static void init(Context context, String apiKey, String apiSecret, String licensePath, String detectionModelPath,
                            String alignmentModelPath, String qualityModelPath, String frameSelectorModelPath,
                            OnLivenessListener livenessListener) {
        listener = livenessListener;
    }

    /** No licence can be checked here, so a start is refused through the listener. */
    public static void start(int[] motions, int motionCount) {
        if (listener != null) {
            listener.onFailure(ResultCode.STID_E_LICENSE_INVALID, 0, 0, null, null, null);
        }
    }

    public static void stop() {
    }

    /**
     * Frames are dropped here, whereas the SDK runs face detection on them; so no status, motion
     * or success callback ever comes from this stub.
     */
    public static void inputData(byte[] data, PixelFormat format, Size size, Rect bounds, boolean isLock, int degree, BoundInfo info) {
    }

    public static long getDetectTimeLimit() {
        return detectTimeout;
    }

    public static void setDetectTimeout(int millisecond) {
        detectTimeout = millisecond;
    }

    public static void setFaceDistanceRate(float min, float max) {
        minFaceDistanceRate = min;
        maxFaceDistanceRate = max;
    }

    public static float getThreshold() {
        return threshold;
    }

    public static void setThreshold(float value) {
        threshold = value;
    }

    public static boolean getBrowOcclusion() {
        return browOcclusion;
    }

    public static void setBrowOcclusion(boolean isCheck) {
        browOcclusion = isCheck;
    }

    public static void release() {
        listener = null;
    }
}
