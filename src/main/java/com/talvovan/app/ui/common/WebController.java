/*
 * Fetches a wap login token from the gateway and reports it to the page's Handler. Both public
 * entry points send the same GetWapLoginTokenReq through requestToken and differ only in the pair
 * of message codes they use, so the page can tell which flow a reply belongs to.
 */
package com.talvovan.app.ui.common;

import android.content.Context;
import android.os.Handler;

import com.smart.sdk.api.resp.Api_StringResp;
import com.talvovan.base.BaseController;
import com.talvovan.network.SimpleCallback;
import com.talvovan.network.SimpleCode;
import com.talvovan.network.api.ApiImp;
import com.talvovan.network.req.user.GetWapLoginTokenReq;
import com.talvovan.network.resp.Response;

/**
 * 网页登录token：向网关取wap登录token（user.getWapLoginToken），结果以消息发给页面的Handler，
 * 成功时 msg.obj 为token
 */
public class WebController extends BaseController {
    /** wap登录token获取成功 / 失败 */
    public static final int MSG_WAP_TOKEN_OK = 327729;
    public static final int MSG_WAP_TOKEN_ERROR = 327730;
    /** web登录token同步成功 / 失败 */
    public static final int MSG_SYN_WEB_TOKEN_OK = 327735;
    public static final int MSG_SYN_WEB_TOKEN_ERROR = 327736;

    public WebController(Context context, Handler dispatcher) {
        super(context, dispatcher);
    }

    public void doGetWapLoginToken(Context context) {
        requestToken(MSG_WAP_TOKEN_OK, MSG_WAP_TOKEN_ERROR);
    }

    public void doSynWebToken(Context context) {
        requestToken(MSG_SYN_WEB_TOKEN_OK, MSG_SYN_WEB_TOKEN_ERROR);
    }

    /**
     * Runs asynchronously. On success the message obj is the response's value string, or null when
     * the response or its content is missing, so a page must handle a null token even under
     * okWhat. Any failure sends errorWhat with a null obj, and the code and exception go no
     * further.
     */
    private void requestToken(final int okWhat, final int errorWhat) {
        new ApiImp().makeRequest(new GetWapLoginTokenReq(), new SimpleCallback<Response<Api_StringResp>>() {
            @Override
            public void onSuccess(Response<Api_StringResp> data) {
                Api_StringResp resp = data == null ? null : data.getContent();
                sendMessage(okWhat, resp == null ? null : resp.value);
            }

            @Override
            public void onFail(SimpleCode code, Exception e) {
                sendMessage(errorWhat, null);
            }
        }, Api_StringResp.class).execAsync();
    }
}
