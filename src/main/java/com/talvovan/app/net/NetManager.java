/*
 * Process-wide singleton holding the application context. It offers logout, local login clearing
 * and IM file upload. Each network call first checks connectivity and returns early after telling
 * the listener, then runs asynchronously through the network module and reports through
 * onComplete; failures go through handlerException.
 */
package com.talvovan.app.net;

import android.content.Context;

import com.talvovan.common.listener.OnResponseListener;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.Api;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.api.upload.UploadApi;
import com.talvovan.network.api.upload.UploadCaller;
import com.talvovan.network.manager.AccountManager;
import com.talvovan.network.req.upload.UpLoadReq;
import com.talvovan.network.req.user.LogoutReq;
import com.talvovan.network.resp.Response;
import com.talvovan.network.resp.SimpleBooleanResp;
import com.talvovan.network.resp.upload.UploadResp;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Account and file calls of the app, made through the network module (which signs them and sends
 * the user token); each method reports through the given listener, which may be null.
 */
public class NetManager extends BaseNetManager {

    private static NetManager mInstance;

    private NetManager(Context aContext) {
        // Holding the application context rather than the caller's keeps any Activity out of the
        // static instance.
        mContext = aContext.getApplicationContext();
    }

    /**
     * synchronized ensures only one instance is created. Later calls ignore aContext and return
     * the first instance.
     */
    public static synchronized NetManager getInstance(Context aContext) {
        if (mInstance == null) {
            mInstance = new NetManager(aContext);
        }
        return mInstance;
    }

    /**
     * 注销
     */
    public void doLogout(final OnResponseListener<Boolean> lsn) {
        if (!checkSubmitStatus(lsn)) {
            return;
        }
        Api api = new ApiImp();
        api.makeRequest(new LogoutReq(), new SimpleCallback<Response<SimpleBooleanResp>>() {
            @Override
            public void onSuccess(Response<SimpleBooleanResp> data) {
                if (lsn != null) {
                    // A reply without content counts as false, so a success with an empty body
                    // reports (true, false).
                    lsn.onComplete(true, data.content != null && data.content.value, 0, null);
                }
            }

            @Override
            public void onFail(SimpleCode code, Exception exception) {
                // Only the code's number and its message reach the listener; the exception object
                // is not passed on.
                handlerException((int) code.getErrorCode(), code.getErrorMessage(), lsn);
            }
        }, SimpleBooleanResp.class).execAsync();
    }

    /**
     * 本地标记为已登出：清除网络层保存的用户令牌
     */
    public void changeLogoutStatus() {
        // Makes no request and does not check the network, so it works offline.
        AccountManager.Companion.getAccountManager().logout();
    }

    /**
     * 上传IM文件，成功时返回服务器上的文件名
     * @param mimeType 为null时按文件名推断
     */
    public void doUploadImFile(String localPath, String mimeType, final OnResponseListener<String> lsn) {
        if (!checkSubmitStatus(lsn)) {
            return;
        }
        if (mimeType == null) {
            // Example: "a.jpg" gives image/jpeg. An unknown extension gives null, which becomes
            // application/octet-stream below.
            mimeType = URLConnection.guessContentTypeFromName(localPath);
        }
        List<String> files = new ArrayList<>();
        files.add(localPath);
        new UploadApi().makeMultipleUpload(new UpLoadReq(files, mimeType == null ? "application/octet-stream" : mimeType),
                new UploadCaller() {
                    @Override
                    public void onFailed() {
                        // Every upload failure is reported as SimpleCode.NETWORK_ERROR, whatever
                        // the cause.
                        handlerException((int) SimpleCode.NETWORK_ERROR.getErrorCode(), SimpleCode.NETWORK_ERROR.getErrorMessage(), lsn);
                    }

                    @Override
                    public void onSuccess(List<String> pathList, UploadResp resp) {
                        if (lsn != null) {
                            // Only one file is sent, so the first returned path is the result. An
                            // empty list reports failure with code 0 and no message.
                            lsn.onComplete(!pathList.isEmpty(), pathList.isEmpty() ? null : pathList.get(0), 0, null);
                        }
                    }
                });
    }
}
