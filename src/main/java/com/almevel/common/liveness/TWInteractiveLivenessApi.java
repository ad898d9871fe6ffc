/*
 * Wraps the SDK's InteractiveLivenessApi in static methods and adds a server check at start and a
 * server report after each detection. initialized copies four model files and a license into
 * modelDirectory, decrypts two credentials and registers an adapter that forwards SDK events to a
 * TWOnLivenessListener. On success, the first extra image is Base64-encoded and posted to the
 * server, and twOnDetectOver fires only if the reply status is "1". twStart runs the pipeline with
 * the given motions only after a server reply with status "100033". Failures reach the caller at
 * once and are also posted to the same endpoint.
 */
package com.almevel.common.liveness;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.OnLivenessListener;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.Size;
import com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil;
import com.sensetime.senseid.sdk.liveness.interactive.type.BoundInfo;
import com.almevel.common.R;
import com.util.AESencrp;
import com.util.AuthService;
import com.util.Base64Util;
import com.util.HttpUtil;

import java.net.URLEncoder;
import java.util.List;

/**
 * Every member is static, and the private constructor below blocks instances, so one initialized
 * call configures all later calls in the process.
 */
public final class TWInteractiveLivenessApi {
    /** 授权文件名称 */
    protected static final String LICENSE_FILE_NAME = "SenseID_Liveness_Interactive.lic";
    /** 人脸检测模型名称 */
    protected static final String DETECTION_MODEL_FILE_NAME = "M_Detect_Hunter_SmallFace.model";
    /** 人脸对齐模型名称 */
    protected static final String ALIGNMENT_MODEL_FILE_NAME = "M_Align_occlusion.model";
    /** 人脸质量模型名称 */
    protected static final String QUALITY_MODEL_FILE_NAME = "M_Face_Quality_Assessment.model";
    /** 抽帧模型名称 */
    protected static final String FRAME_SELECTOR_MODEL_FILE_NAME = "M_Liveness_Cnn_half.model";

    /**
     * Set by initialized. twStart's callback and the empty-reply branch report through it, so
     * initialized must run before twStart.
     */
    private static TWOnLivenessListener listener;

    private TWInteractiveLivenessApi() {

    }

    /**
     * 返回版本号
     *
     * @return SDK 版本
     */
    public static String getTWVersion() {
        // Puts a fixed "3.9.3." in front of the SDK version, so an SDK version X is returned as
        // "3.9.3.X".
        String version = "3.9.3" + "." + InteractiveLivenessApi.getVersion();
        return version;
    }

    /**
     * 返回算法库版本号
     *
     * @return 算法库版本
     */
    public static String getTWLibraryVersion() {
        return InteractiveLivenessApi.getLibraryVersion();
    }

    /**
     * 实例化并进行初始化
     *
     * @param applicationContext 全局上下文
     * @param modelDirectory     模型所在的目录
     * @param livenessListener   交互式活体回调接口
     */
    public static void initialized(Context applicationContext, String modelDirectory,
                                   TWOnLivenessListener livenessListener) {
        // Stored first so that server callbacks made after init can reach the caller.
        listener = livenessListener;

        // Passes most events straight through. Only success and failure also talk to the server.
        OnLivenessListener onLivenessListener = new OnLivenessListener() {
            @Override
            public void onInitialized() {
                livenessListener.twOnInitialized();
            }

            @Override
            public void onOnlineCheckBegin() {
                livenessListener.twOnOnlineCheckBegin();
            }

            // The four status values are forwarded unchanged into the parameters position,
            // occlusion, distance and landmarksOK.
            @Override
            public void onStatusUpdate(int facePosition,
                                       FaceOcclusion faceOcclusion,
                                       int faceDistance,
                                       boolean isValid) {
                livenessListener.twOnStatusUpdate(
                        facePosition, faceOcclusion, faceDistance, isValid);
            }

            // actionType and actionDirection land in the parameters named queryCloudEngineCode and
            // cloudEngineCode, in that order.
            @Override
            public void onMotionSet(int actionType, int actionDirection) {
                livenessListener.twOnMotionSet(actionType, actionDirection);
            }

            @Override
            public void onAligned() {
                livenessListener.twOnAligned();
            }

            @Override
            public void onSuccess(int internalCode, int cloudInternalCode,
                                  String secSignStr, byte[] bestImage,
                                  List<byte[]> extraImages) {
                // Only extraImages.get(0) is uploaded, so the list must hold at least one image.
                // bestImage is not sent.
                String base64Image = Base64Util.encode(extraImages.get(0));
                Base64Util.decode(base64Image);
                // The Base64 text is URL-encoded because its "+", "/" and "=" characters would
                // otherwise break the form body.
                HttpUtil.doPostAsyn(
                        AuthService.ip + "/person/verifyimgcharge",
                        "appId=" + AuthService.onlyAppId + "&serviceCode=" + applicationContext.getString(R.string.sId1) +
                                "&selfImg=" + URLEncoder.encode(base64Image) +
                                "&onlyId=" + applicationContext.getPackageName() + "&operatingSystem=Android" +
                                "&versionNumber=" + Build.VERSION.RELEASE + "&trustSource=ST",
                        new HttpUtil.CallBack() {
                            @Override
                            public void onRequestComplete(String result) {
                                // An empty body or the literal text "null" counts as a server
                                // failure.
                                if (result.equals("null") || result.equals("")) {
                                    listener.twOnError(ResultCode.STID_E_HACK, "服务器异常");
                                } else {
                                    JSONObject obj1 = JSON.parseObject(result);
                                    if (obj1.getString("status").equals("1")) {
                                        // The caller gets ResultCode.OK in place of the SDK's int
                                        // internalCode. The cloud code, signature, best image and
                                        // extra images are passed unchanged.
                                        livenessListener.twOnDetectOver(ResultCode.OK, cloudInternalCode, secSignStr, bestImage, extraImages);
                                    } else {
                                        // Any status other than "1" passes the server's "message"
                                        // field as the error text.
                                        livenessListener.twOnError(ResultCode.STID_E_HACK, obj1.getString("message"));
                                    }
                                }
                            }
                        });
            }

            @Override
            public void onFailure(ResultCode resultCode, int motionType, int motionValue,
                                  String secSignStr, byte[] bestImage, List<byte[]> extraImages) {
                // The caller gets the SDK code with a null message. The report sends an empty
                // selfImg and puts the ResultCode's string form in msg.
                livenessListener.twOnError(resultCode, null);
                HttpUtil.doPostAsyn(
                        AuthService.ip + "/person/verifyimgcharge",
                        "appId=" + AuthService.onlyAppId + "&serviceCode=" + applicationContext.getString(R.string.sId1) + "&selfImg=" +
                                "&onlyId=" + applicationContext.getPackageName() + "&operatingSystem=Android" +
                                "&versionNumber=" + Build.VERSION.RELEASE + "&trustSource=ST" + "&msg=" + resultCode,
                        new HttpUtil.CallBack() {
                            // The reply to the failure report is ignored.
                            @Override
                            public void onRequestComplete(String result) {

                            }
                        });
            }

        };

        // All five files are copied before init because init is given their paths. modelDirectory
        // is joined to each name without a separator, so it must end with one.
        FileUtil.copyAssetsToFile(
                applicationContext,
                DETECTION_MODEL_FILE_NAME,
                modelDirectory + DETECTION_MODEL_FILE_NAME);

        FileUtil.copyAssetsToFile(
                applicationContext,
                ALIGNMENT_MODEL_FILE_NAME,
                modelDirectory + ALIGNMENT_MODEL_FILE_NAME);

        FileUtil.copyAssetsToFile(
                applicationContext,
                QUALITY_MODEL_FILE_NAME,
                modelDirectory + QUALITY_MODEL_FILE_NAME);

        FileUtil.copyAssetsToFile(
                applicationContext,
                FRAME_SELECTOR_MODEL_FILE_NAME,
                modelDirectory + FRAME_SELECTOR_MODEL_FILE_NAME);

        FileUtil.copyAssetsToFile(
                applicationContext,
                LICENSE_FILE_NAME,
                modelDirectory + LICENSE_FILE_NAME);

        // Takes the context and the two decrypted credentials, which are null if decryption
        // failed. It then takes the license path and the detection, alignment, quality and
        // frame-selector model paths, in that order.
        InteractiveLivenessApi.init(
                applicationContext,
                getA1(),
                getS1(),
                modelDirectory + LICENSE_FILE_NAME,
                modelDirectory + DETECTION_MODEL_FILE_NAME,
                modelDirectory + ALIGNMENT_MODEL_FILE_NAME,
                modelDirectory + QUALITY_MODEL_FILE_NAME,
                modelDirectory + FRAME_SELECTOR_MODEL_FILE_NAME,
                onLivenessListener);
    }

    /**
     * 服务端校验通过后开始运行活检管线
     *
     * @param motion      待检测的动作的列表
     * @param motionCount 待检测的动作的个数
     */
    public static void twStart(int[] motion, int motionCount) {
        // motion and motionCount are captured now and reach the SDK only when the asynchronous
        // reply arrives.
        HttpUtil.doPostAsyn(
                "idc1001",
                new HttpUtil.CallBack() {
                    @Override
                    public void onRequestComplete(String result) {
                        if (result.equals("null") || result.equals("")) {
                            listener.twOnError(ResultCode.STID_E_HACK, "服务器异常");
                        } else {
                            JSONObject obj1 = JSON.parseObject(result);
                            // Only the exact status string "100033" starts the pipeline. Any other
                            // status reports the server message.
                            if (obj1.getString("status").equals("100033")) {
                                InteractiveLivenessApi.start(motion, motionCount);
                            } else {
                                listener.twOnError(ResultCode.STID_E_HACK, obj1.getString("message"));
                            }
                        }
                    }
                });
    }

    /**
     * 中止运行活检管线
     */
    public static void twCancel() {
        // twCancel maps to the SDK's stop. twRelease is the call that frees resources.
        InteractiveLivenessApi.stop();
    }

    /**
     * 输入数据到算法处理
     *
     * @param data   图片数据
     * @param type   图片类型
     * @param size   图片尺寸
     * @param bounds 检测区域
     * @param isLock 是否锁定
     * @param degree 旋转角度
     * @param info   边界信息
     */
    public static void inputTWData(final byte[] data, final PixelFormat type, final Size size, final Rect bounds, final boolean isLock, final int degree, final BoundInfo info) {
        // All seven arguments go to the SDK unchanged and in the same order.
        InteractiveLivenessApi.inputData(data, type, size, bounds, isLock, degree, info);
    }

    public static long getTWDetectTimeLimit() {
        return InteractiveLivenessApi.getDetectTimeLimit();
    }

    /**
     * 设置检测超时的时间
     *
     * @param millisecond 检测超时的时长
     */
    public static void setTWDetectTimeout(@IntRange(from = 0) int millisecond) {
        InteractiveLivenessApi.setDetectTimeout(millisecond);
    }

    /**
     * min and max are passed unchanged. No range or ordering is checked here.
     */
    public static void setTWFaceDistanceRate(float min, float max) {
        InteractiveLivenessApi.setFaceDistanceRate(min, max);
    }

    /**
     * 获取当前的阈值
     *
     * @return 当前阈值
     */
    public static float getTWThreshold() {
        return InteractiveLivenessApi.getThreshold();
    }

    /**
     * 设置活检的阈值，有效值为一个介于 0 到 1 的小数
     *
     * @param threshold 阈值
     */
    public static void setTWThreshold(@FloatRange(from = 0, to = 1) float threshold) {
        // The annotation limits threshold to the range 0 to 1.
        InteractiveLivenessApi.setThreshold(threshold);
    }

    /**
     * 获取是否检测眉毛遮挡
     *
     * @return true=需要
     */
    public static boolean getTWBrowOcclusion() {
        return InteractiveLivenessApi.getBrowOcclusion();
    }

    /**
     * 设置是否检测眉毛遮挡
     *
     * @param isCheck true=需要
     */
    public static void setTWBrowOcclusion(boolean isCheck) {
        InteractiveLivenessApi.setBrowOcclusion(isCheck);
    }

    /**
     * 释放算法资源
     */
    public static void twRelease() {
        InteractiveLivenessApi.release();
    }

    /**
     * Decrypts AuthService.a1 with the key AuthService.ss. Any exception is printed and null is
     * returned.
     */
    private static String getA1() {
        String a11 = null;
        try {
            a11 = AESencrp.decrypt(AuthService.a1, AuthService.ss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return a11;
    }

    /**
     * Works like getA1, but decrypts AuthService.s1.
     */
    private static String getS1() {
        String a11 = null;
        try {
            a11 = AESencrp.decrypt(AuthService.s1, AuthService.ss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return a11;
    }

}
