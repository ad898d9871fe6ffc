/*
 * Base for the app's network managers. A subclass sets mContext before making calls, checks
 * connectivity with checkSubmitStatus, and routes server errors and local failures to its listener
 * through the two handler methods. A null listener is accepted everywhere and simply gets no
 * callback.
 */
package com.talvovan.app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.smart.sdk.api.request.ApiCode;
import com.smart.sdk.client.LocalException;
import com.talvovan.common.listener.OnAbstractListener;
import com.talvovan.common.listener.OnResponseListener;

/**
 * Shared checks and error reporting of the network managers.
 */
public abstract class BaseNetManager {

    protected Context mContext;
    protected Handler mHandler;

    /**
     * 提交前检查网络；无网络时通知listener并返回false
     */
    protected boolean checkSubmitStatus(OnAbstractListener lsn) {
        // getActiveNetworkInfo returns null when no network is active, so a missing service and
        // having no network both count as offline.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        if (lsn != null) {
            lsn.onInternError(ApiCode.UNKNOWN_ERROR, "网络不可用，请检查网络设置");
        }
        return false;
    }

    /**
     * 服务端返回的错误：错误码与信息交给listener
     */
    protected void handlerException(int code, String msg, OnResponseListener<?> lsn) {
        if (lsn != null) {
            lsn.onComplete(false, null, code, msg);
        }
    }

    /**
     * 请求未能完成（本地异常或网络异常）
     */
    protected void handlerRequestException(Exception e, OnAbstractListener lsn) {
        if (lsn == null) {
            return;
        }
        // A LocalException keeps its own code. Any other exception maps to ApiCode.UNKNOWN_ERROR
        // with its message, which may be null.
        if (e instanceof LocalException) {
            lsn.onInternError(((LocalException) e).getCode(), e.getMessage());
        } else {
            lsn.onInternError(ApiCode.UNKNOWN_ERROR, e.getMessage());
        }
    }
}
