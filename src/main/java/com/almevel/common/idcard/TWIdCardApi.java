/*
 * Wraps the SDK's IdCardApi in static methods and adds a server check at start and a server report
 * after each scan result. initialized copies the model and license out of the app assets into
 * modelDir, decrypts two credentials and registers an adapter that forwards SDK events to the
 * caller's TWOnIdCardScanListener. On a successful scan, the card fields are posted to the server,
 * and twOnSuccess fires only if the server replies with status "1". twStart starts the SDK scan
 * only after a server reply with status "100033". initialized must run before twStart, because
 * twStart reports errors through the listener that initialized stores.
 */
package com.almevel.common.idcard;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil;
import com.sensetime.senseid.sdk.ocr.id.IdCardApi;
import com.sensetime.senseid.sdk.ocr.id.IdCardInfo;
import com.sensetime.senseid.sdk.ocr.id.KeyRequires;
import com.sensetime.senseid.sdk.ocr.id.OnIdCardScanListener;
import com.sensetime.senseid.sdk.ocr.id.ScanMode;
import com.sensetime.senseid.sdk.ocr.id.ScanSide;
import com.almevel.common.R;
import com.util.AESencrp;
import com.util.AuthService;
import com.util.HttpUtil;

public final class TWIdCardApi {

    /** 证件识别 license 名称 */
    protected static final String LICENSE_FILE_NAME = "SenseID_OCR.lic";
    /** 证件识别 model 名称 */
    protected static final String MODEL_FILE_NAME = "SenseID_Ocr_Idcard.model";

    /**
     * Set by initialized. twStart and the empty-reply branches report through this field, while
     * the other callbacks use the mListener argument captured at init.
     */
    private static TWOnIdCardScanListener listener;

    /**
     * 返回版本号
     *
     * @return SDK 版本
     */
    public static String getTWVersion() {
        // Puts a fixed "3.9.3." in front of the SDK version, so an SDK version X is returned as
        // "3.9.3.X".
        String version = "3.9.3" + "." + IdCardApi.getVersion();
        return version;
    }

    /**
     * 初始化函数
     *
     * @param context  上下文
     * @param modelDir 模型路径
     */
    public static void initialized(Context context, String modelDir, TWOnIdCardScanListener mListener) {

        // Stored first so that twStart's server callback can reach the caller later.
        listener = mListener;

        // Forwards SDK events to mListener, and on success or error also posts a report to the
        // server.
        OnIdCardScanListener onIdCardScanListener = new OnIdCardScanListener() {

            @Override
            public void onSuccess(String token, IdCardInfo idCardInfo) {
                // A null card produces no post and no callback to the caller.
                if (idCardInfo != null) {
                    // 背面（2）或双面（0）时上报背面信息
                    if (idCardInfo.getSide() == 2 || idCardInfo.getSide() == 0) {
                        // A side of 0 meets both this condition and the front condition below. Two
                        // posts are then sent, and twOnSuccess can fire twice, once for each
                        // reply, in whatever order the replies arrive.
                        HttpUtil.doPostAsyn(
                                AuthService.ip + "/person/idcardbackcharge",
                                "appId=" + AuthService.onlyAppId + "&serviceCode=" + context.getString(R.string.sId2) + "&authority=" +
                                        idCardInfo.getAuthority() + "&validDate=" + idCardInfo.getTimeLimit() + "&onlyId=" + context.getPackageName() + "&source=" +
                                        idCardInfo.getBackImageType() + "&operatingSystem=Android" + "&versionNumber=" + Build.VERSION.RELEASE + "&trustSource=ST",
                                new HttpUtil.CallBack() {
                                    @Override
                                    public void onRequestComplete(String result) {
                                        // An empty body or the literal text "null" counts as a
                                        // server failure and is reported with STID_E_HACK.
                                        if (result.equals("null") || result.equals("")) {
                                            listener.twOnError("服务器异常", ResultCode.STID_E_HACK);
                                        } else {
                                            JSONObject obj1 = JSON.parseObject(result);
                                            // Only status "1" passes the SDK token and card on to
                                            // the caller. Any other status passes the server's
                                            // "message" field as the error text.
                                            if (obj1.getString("status").equals("1")) {
                                                mListener.twOnSuccess(token, idCardInfo);
                                            } else {
                                                mListener.twOnError(obj1.getString("message"), ResultCode.STID_E_HACK);
                                            }
                                        }
                                    }
                                });
                    }

                    // 正面（1）或双面（0）时上报正面信息
                    if (idCardInfo.getSide() == 1 || idCardInfo.getSide() == 0) {
                        // The front report sends name, number, gender, nation and address, with
                        // the birth date built from the year, month and day getters joined by
                        // hyphens in that order.
                        HttpUtil.doPostAsyn(
                                AuthService.ip + "/person/idcardfrontcharge",
                                "appId=" + AuthService.onlyAppId + "&serviceCode=" + context.getString(R.string.sId2) +
                                        "&name=" + idCardInfo.getName() + "&idCode=" + idCardInfo.getNumber() + "&sex=" + idCardInfo.getGender() +
                                        "&nation=" + idCardInfo.getNation() + "&birthDate=" + idCardInfo.getBirthdayYear() + "-" + idCardInfo.getBirthdayMonth() + "-" +
                                        idCardInfo.getBirthdayDay() + "&address=" + idCardInfo.getAddress() + "&onlyId=" + context.getPackageName() +
                                        "&source=" + idCardInfo.getFrontImageType() + "&operatingSystem=Android" + "&versionNumber=" + Build.VERSION.RELEASE + "&trustSource=ST",
                                new HttpUtil.CallBack() {
                                    @Override
                                    public void onRequestComplete(String result) {
                                        // Same reply handling as the back report. Each reply is
                                        // judged on its own.
                                        if (result.equals("null") || result.equals("")) {
                                            listener.twOnError("服务器异常", ResultCode.STID_E_HACK);
                                        } else {
                                            JSONObject obj1 = JSON.parseObject(result);
                                            if (obj1.getString("status").equals("1")) {
                                                mListener.twOnSuccess(token, idCardInfo);
                                            } else {
                                                mListener.twOnError(obj1.getString("message"), ResultCode.STID_E_HACK);
                                            }
                                        }
                                    }
                                });
                    }
                }
            }

            @Override
            public void onOneSideSuccess(IdCardInfo idCardInfo) {
                mListener.twOnOneSideSuccess(idCardInfo);
            }

            @Override
            public void onOnlineCheckBegin() {
                mListener.twOnOnlineCheckBegin();
            }

            @Override
            public void onError(@Nullable String errorMessage, ResultCode resultCode) {
                // The caller hears of the failure at once, before the report is sent. The report
                // reuses the back-side endpoint with empty authority, validDate and source fields,
                // and adds msg as "resultCode:errorMessage".
                mListener.twOnError(errorMessage, resultCode);
                HttpUtil.doPostAsyn(
                        AuthService.ip + "/person/idcardbackcharge",
                        "appId=" + AuthService.onlyAppId + "&serviceCode=" + context.getString(R.string.sId2) + "&authority=&validDate=" +
                                "&onlyId=" + context.getPackageName() + "&source=" + "&operatingSystem=Android" + "&versionNumber=" + Build.VERSION.RELEASE +
                                "&trustSource=ST&msg=" + resultCode + ":" + errorMessage,
                        new HttpUtil.CallBack() {
                            // The reply to the error report is ignored.
                            @Override
                            public void onRequestComplete(String result) {
                            }
                        });
            }

        };

        // The files are copied before init because init is given their paths. modelDir is joined
        // to the file name without a separator, so it must end with one, e.g. "/data/m/" + name.
        FileUtil.copyAssetsToFile(context, MODEL_FILE_NAME, modelDir + MODEL_FILE_NAME);
        FileUtil.copyAssetsToFile(context, LICENSE_FILE_NAME, modelDir + LICENSE_FILE_NAME);
        // Takes the license path first and the model path second. If decryption throws, getA1 or
        // getS1 hands null to init here.
        IdCardApi.init(
                modelDir + LICENSE_FILE_NAME,
                modelDir + MODEL_FILE_NAME,
                getA1(), getS1(),
                onIdCardScanListener);
    }

    /**
     * 设置扫描超时时间
     *
     * @param millisecond 扫描超时时间
     */
    public static void setTWScanTimeout(@IntRange(from = 0) long millisecond) {
        // Passes the timeout through unchanged. The annotation permits only values of 0 or more.
        IdCardApi.setScanTimeout(millisecond);
    }

    /** 设置最大丢帧率
     *
     * @param percentage 0 到 100 之间的一个值
     */
    public static void setTWMaxLossPercentage(@IntRange(from = 0, to = 100) int percentage) {
        // The annotation limits percentage to the range 0 to 100.
        IdCardApi.setMaxLossPercentage(percentage);
    }

    /**
     * 设置需要扫描的模式和扫描的面和授权窗口
     *
     * @param scanModeValue 扫描的模式
     * @param scanSideValue 扫描模式为单面的时候，需要扫描的面
     * @param keyRequires   是否需要扫描权威信息的授权
     */
    public static void setTWScanOptions(@ScanMode int scanModeValue,
                                        @ScanSide int scanSideValue,
                                        @KeyRequires int keyRequires) {
        IdCardApi.setScanOptions(scanModeValue, scanSideValue, keyRequires);
    }

    /**
     * 身份证扫描开始函数，服务端校验通过后才开始扫描
     */
    public static void twStart() {
        // The scan waits for this asynchronous reply. Calling twStart does not start scanning by
        // itself.
        HttpUtil.doPostAsyn(
                "idc1002",
                new HttpUtil.CallBack() {
                    @Override
                    public void onRequestComplete(String result) {
                        if (result.equals("null") || result.equals("")) {
                            listener.twOnError("服务器异常", ResultCode.STID_E_HACK);
                        } else {
                            JSONObject obj1 = JSON.parseObject(result);
                            // Only the exact status string "100033" starts the SDK. Any other
                            // status reports the server message and leaves the scan stopped.
                            if (obj1.getString("status").equals("100033")) {
                                IdCardApi.start();
                            } else {
                                listener.twOnError(obj1.getString("message"), ResultCode.STID_E_HACK);
                            }
                        }
                    }
                });
    }

    /**
     * 输入相机帧进行身份证检测
     *
     * @param context  上下文
     * @param nv21     nv21 图片数据
     * @param size     nv21 图片尺寸
     * @param rect     nv21 图片中检测的 ROI
     * @param rotation 图片旋转角度
     */
    public static void inputTWScanImage(@NonNull Context context,
                                        @NonNull byte[] nv21, @NonNull Size size, @NonNull Rect rect,
                                        int rotation) {
        // Each frame goes straight to the SDK, with no check or copy here.
        IdCardApi.inputScanImage(context, nv21, size, rect, rotation);
    }

    /**
     * 身份证扫描停止函数
     */
    public static void twStop() {
        IdCardApi.stop();
    }

    public static void twRelease() {
        IdCardApi.release();
    }

    /**
     * Decrypts AuthService.a1 with the key AuthService.ss. Any exception is printed and null is
     * returned instead of being rethrown.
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
