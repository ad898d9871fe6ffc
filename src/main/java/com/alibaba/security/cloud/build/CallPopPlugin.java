/*
 * JavaScript bridge plugin that turns a JSON action string into a signed HTTP request run on a new
 * background thread. execute parses url, method and params, and reports a parse failure straight
 * back through the callback context. It then maps the method name onto CloudAuthClient.HttpMethod
 * and hands the request to a RequestTask. The RequestTask posts the response to a CallbackHandler,
 * which completes the same callback context.
 */
package com.alibaba.security.cloud.build;

import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.jsbridge.WVResult;
import android.taobao.windvane.webview.IWVWebView;

import org.json.JSONObject;

/**
 * 云控插件
 */
@PluginTopic(topic = "callPop")
public class CallPopPlugin extends JsPluginBase {

    /**
     * 日志TAG
     */
    public static final String TAG = "y";

    @Override
    public boolean execute(String action, IWVWebView view, WVCallBackContext callbackContext) {
        String url;
        String method;
        String body;
        try {
            // Any failure from here on, including malformed JSON or a missing url, falls into the
            // catch below and answers the caller with UNKNOWN_ERROR.
            JSONObject param = new JSONObject(action);

            //必填参数
            url = (param.has("url")) ? param.getString("url") : null;
            if (param.has("method")) {
                method = param.getString("method");
            } else {
                method = "";
            }
            JSONObject arrParams;

            //非必填参数
            if (param.has("params")) {
                arrParams = param.getJSONObject("params");
            } else {
                arrParams = new JSONObject();
            }
            StringBuilder sb = new StringBuilder();
            sb.append("url:");
            sb.append(url);
            String.valueOf(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append("method:");
            sb2.append(method);
            String.valueOf(sb2.toString());
            StringBuilder sb3 = new StringBuilder();
            sb3.append("arrParams:");
            sb3.append(arrParams);
            String.valueOf(sb3.toString());
            // The request body is the params object serialised as JSON, so with no params it is an
            // empty JSON object.
            body = arrParams.toString();
            //校验必填参数
            if (url == null) {
                throw new IllegalArgumentException("url can not be null");
            }
        } catch (Throwable e) {
            String.valueOf(LogBuilder.newBuilder("[parseParams] error: ").append(e.getMessage()).append(" params: " + action));
            WVResult errorDetail = new WVResult();
            errorDetail.addData("errorMsg", "UNKNOWN_ERROR");
            callbackContext.error(errorDetail);
            return false;
        }
        // The handler is created on the calling thread, so its messages are handled on that
        // thread's looper rather than on the worker thread.
        CallbackHandler taskHandler = new CallbackHandler(this, callbackContext);
        if (method != null) {
            method = method.toUpperCase();
        }
        // Matching is exact on the upper-cased name. For example "get" becomes GET, while an empty
        // or unknown method such as "HEAD" falls through to POST.
        CloudAuthClient.HttpMethod httpMethod;
        if (CloudAuthClient.HttpMethod.GET.toString().equals(method)) {
            httpMethod = CloudAuthClient.HttpMethod.GET;
        } else if (CloudAuthClient.HttpMethod.PUT.toString().equals(method)) {
            httpMethod = CloudAuthClient.HttpMethod.PUT;
        } else if (CloudAuthClient.HttpMethod.DELETE.toString().equals(method)) {
            httpMethod = CloudAuthClient.HttpMethod.DELETE;
        } else if (CloudAuthClient.HttpMethod.PATCH.toString().equals(method)) {
            httpMethod = CloudAuthClient.HttpMethod.PATCH;
        } else {
            httpMethod = CloudAuthClient.HttpMethod.POST;
        }
        // Each call gets a new thread. Returning true only means the request was started; its
        // result arrives later through taskHandler.
        new Thread(new RequestTask(this, url, httpMethod, body, taskHandler)).start();
        return true;
    }
}
