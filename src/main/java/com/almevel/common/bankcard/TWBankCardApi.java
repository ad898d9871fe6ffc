/*
 * Wraps the bank-card OCR SDK's static BankCardApi in static methods and adds server round-trips
 * around it. initialized copies the model and license assets into a caller-given directory, then
 * initializes the SDK with two decrypted keys. It also installs an SDK listener that reports each
 * result to a remote endpoint and passes a success on only when the server answers status "1".
 * twStart asks the server before starting the SDK. Frames then go through inputTWScanImage until
 * twStop, and twRelease frees the SDK. The static listener is shared with the server callbacks, so
 * initialized must run before twStart.
 */
package com.almevel.common.bankcard;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sensetime.senseid.sdk.ocr.bank.BankCardApi;
import com.sensetime.senseid.sdk.ocr.bank.BankCardInfo;
import com.sensetime.senseid.sdk.ocr.bank.OnBankCardScanListener;
import com.sensetime.senseid.sdk.ocr.common.type.ResultCode;
import com.sensetime.senseid.sdk.ocr.common.type.Size;
import com.sensetime.senseid.sdk.ocr.common.util.FileUtil;
import com.almevel.common.R;
import com.util.AESencrp;
import com.util.AuthService;
import com.util.HttpUtil;

/**
 * @Desc (Android)银行卡识别-初始化加载
 */
public class TWBankCardApi {
    /**
     * Set by initialized and read by the server callbacks in twStart and onSuccess; it stays null
     * until initialized runs.
     */
    private static TWOnBankCardScanListener listener;
    /* 模型文件名。*/
    protected final static String MODEL_FILE_NAME = "SenseID_Ocr_Bankcard.model";
    /* License文件名。*/
    protected final static String LICENSE_FILE_NAME = "SenseID_OCR.lic";

    /**
     * @Desk 获取SDK版本号
     */
    public static String getTWVersion() {
        // The result is "3.9.3." followed by whatever string BankCardApi.getVersion returns.
        return "3.9.3." + BankCardApi.getVersion();
    }

    /**
     * @Desk 初始化
     * @param context      上下文
     * @param mODEL_FILE   模型文件的存储路径
     * @param mListener    回调 TWOnBankCardScanListener
     */
    public static void initialized(final Context context, String mODEL_FILE, final TWOnBankCardScanListener mListener) {
        /* 用来接收扫描结果的回调接口。 */
        listener =mListener;
        OnBankCardScanListener bankCardScanListener = new OnBankCardScanListener() {
            @Override
            public void onError(@Nullable final String message, final ResultCode resultCode) {
                mListener.twOnError(message,resultCode);
                // Every SDK error is reported with empty card fields and msg set to
                // resultCode:message; the server response is ignored.
                HttpUtil.doPostAsyn(AuthService.ip + "/person/bankcharge", "appId=" + AuthService.onlyAppId + "&serviceCode=" + context.getString(R.string.sId3) + "&bankCard=&bankName=&bankNo=&cardName=&cardType=&onlyId=" + context.getPackageName() + "&operatingSystem=Android&versionNumber=" + Build.VERSION.RELEASE + "&trustSource=ST&msg=" + resultCode + ":" + message, new HttpUtil.CallBack() {
                    @Override
                    public void onRequestComplete(String result) {
                    }
                });
            }

            @Override
            public void onSuccess(final String imgPath, final BankCardInfo resultBean) {
                // A null result gives the caller no callback and sends no report.
                if (resultBean != null) {
                    HttpUtil.doPostAsyn(AuthService.ip + "/person/bankcharge", "appId=" + AuthService.onlyAppId + "&serviceCode=" + context.getString(R.string.sId3) + "&bankCard=" + resultBean.getCardNumber() + "&bankName=" + resultBean.getBankName() + "&bankNo=" + resultBean.getBankId() + "&cardName=" + resultBean.getCardName() + "&cardType=" + resultBean.getCardType() + "&onlyId=" + context.getPackageName() + "&operatingSystem=Android&versionNumber=" + Build.VERSION.RELEASE + "&trustSource=ST", new HttpUtil.CallBack() {
                        @Override
                        public void onRequestComplete(String result) {
                            // An empty or literal "null" body counts as a server failure; any
                            // other body must be JSON with a status field, and only status "1"
                            // passes the result to twOnSuccess.
                            if (result.equals("null") || result.equals("")) {
                                // Goes through the static listener, which is the one from the most
                                // recent initialized call and not necessarily this closure's
                                // mListener.
                                listener.twOnError("服务器异常", ResultCode.STID_E_HACK);
                            } else {
                                JSONObject object = JSON.parseObject(result);
                                if (object.getString("status").equals("1")) {
                                    mListener.twOnSuccess(imgPath, resultBean);
                                } else {
                                    mListener.twOnError(object.getString("message"), ResultCode.STID_E_HACK);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onOnlineCheckBegin() {
                mListener.twOnOnlineCheckBegin();
            }
        };

        /* 复制模型文件和license文件到指定路径。*/
        FileUtil.copyAssetsToFile(context, MODEL_FILE_NAME, mODEL_FILE + MODEL_FILE_NAME);
        // Paths are built by plain concatenation, so mODEL_FILE needs a trailing separator:
        // "/data/m/" gives "/data/m/SenseID_OCR.lic". Both copies finish before BankCardApi.init
        // reads those paths.
        FileUtil.copyAssetsToFile(context, LICENSE_FILE_NAME, mODEL_FILE + LICENSE_FILE_NAME);

        /* 初始化SDK资源及设置回调监听。 */
        BankCardApi.init(mODEL_FILE+LICENSE_FILE_NAME,mODEL_FILE+MODEL_FILE_NAME,getA1(),getS1(),bankCardScanListener);
    }

    /**
     * @Desk 配置单次检测超时。
     * @param timeoutMs 设置扫描时间， uint is ms.
     */
    public static void setTWScanTimeout(@IntRange(from = 0, to = Long.MAX_VALUE) long timeoutMs) {
        BankCardApi.setScanTimeout(timeoutMs);
    }

    /**
     * @Desk 配置识别精度（丢帧百分比）， 0表示最高精度，100表示最低精度。
     * @param lossPercentage  设定丢帧百分比
     */
    public static void setTWMaxLossPercentage(@IntRange(from = 0, to = 100) int lossPercentage) {
        BankCardApi.setMaxLossPercentage(lossPercentage);
    }

    /**
     * @Desk 校验通过后开始识别, 需要接下来配合 inputTWScanImage() 输入待扫描图片。
     */
    public static void twStart() {
        // The SDK starts only when the server returns status "100033"; otherwise, or on an empty
        // body, the error goes to the static listener.
        HttpUtil.doPostAsyn("idc1003", new HttpUtil.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                if (result.equals("null") || result.equals("")) {
                    listener.twOnError("服务器异常", ResultCode.STID_E_HACK);
                } else {
                    JSONObject object = JSON.parseObject(result);
                    if (object.getString("status").equals("100033")) {
                        BankCardApi.start();
                    } else {
                        listener.twOnError(object.getString("message"), ResultCode.STID_E_HACK);
                    }
                }
            }
        });
    }

    /**
     * @Desk 输入待识别的图片，获取识别结果
     * @param context
     * @param data      Camera预览帧数据
     * @param size      Camera预览帧的长宽
     * @param cropRect  需要裁剪的长宽
     * @param rotation  旋转角度
     */
    public static void inputTWScanImage(Context context, byte[] data, Size size, Rect cropRect, int rotation) {
        // Frames go straight to the SDK; results come back through the listener installed by
        // initialized.
        BankCardApi.inputScanImage(context, data, size, cropRect, rotation);
    }

    /**
     * @Desk 停止识别，销毁本次识别。
     */
    public static void twStop() {
        BankCardApi.stop();
    }

    /**
     * @Desk 释放银行卡识别资源。
     */
    public static void twRelease() {
        BankCardApi.release();
    }

    private static String getA1() {
        try {
            // Decrypts a stored value with the shared key; on any exception it prints the trace
            // and returns null, and that null is then passed to BankCardApi.init.
            return AESencrp.decrypt(AuthService.a1, AuthService.ss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String getS1() {
        try {
            // Same as getA1, for the second key passed to init.
            return AESencrp.decrypt(AuthService.s1, AuthService.ss);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
