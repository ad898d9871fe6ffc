/*
 * Android Handler that completes a bridge callback with the HTTP response text that RequestTask
 * posts as message code 10.
 */
package com.alibaba.security.cloud.build;

import android.os.Handler;
import android.os.Message;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.text.TextUtils;

/**
 * 处理回调的handler
 */
public class CallbackHandler extends Handler {
    public final WVCallBackContext callbackContext;

    /**
     * callbackhandler
     *
     * @param plugin 插件
     * @param callbackContext callbackcontext
     */
    public CallbackHandler(CallPopPlugin plugin, WVCallBackContext callbackContext) {
        this.callbackContext = callbackContext;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        WVResult errorDetail = new WVResult();
        // Only code 10, which RequestTask sends, is handled. Any other code is ignored and leaves
        // the callback unanswered.
        switch (msg.what) {
            case 10:
                String result = (String) msg.obj;
                // A null or empty response body is reported as UNKNOWN_ERROR. Otherwise the raw
                // response string is passed to success.
                if (TextUtils.isEmpty(result)) {
                    errorDetail.addData("errorMsg", "UNKNOWN_ERROR");
                    callbackContext.error(errorDetail);
                } else {
                    errorDetail.setSuccess();
                    errorDetail.addData("response", result);
                    callbackContext.success(result);
                }
                break;
            default:
                break;
        }
    }
}
