/*
 * Sends a BaseRequest to the gateway on a shared thread pool and reports back on the main thread.
 * The worker runs prepare and call. call builds the form, posts it, parses the envelope and fills
 * the request. The main thread then picks postExecute or handleException from the request's return
 * code, or handleRequestException if call threw.
 */
package com.talvovan.app.net;

import android.os.Handler;
import android.os.Looper;

import com.smart.sdk.api.request.ApiCode;
import com.smart.sdk.client.ApiContext;
import com.smart.sdk.client.BaseRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs one request against the gateway off the main thread: a form POST with the method name in
 * "_mt" and the request's params, answered by {"stat":{...},"content":[...]}. The outcome is
 * reported on the main thread.
 */
public abstract class RequestExecutor {

    /**
     * The cached pool reuses idle threads and creates new ones when all are busy, so simultaneous
     * calls each get a thread.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .build();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 请求发出前调用，返回false则不发出
     */
    protected boolean prepare() {
        return true;
    }

    /**
     * 请求成功，结果在req.getResponse()
     */
    protected abstract void postExecute(BaseRequest<?> req);

    /**
     * 服务端返回错误码，见req.getReturnCode()
     */
    protected abstract void handleException(BaseRequest<?> req);

    /**
     * 请求未能完成，如网络异常或返回无法解析
     */
    protected abstract void handleRequestException(Exception e);

    public void execute(final BaseRequest<?> req) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // prepare runs on the worker thread, not the main thread. Returning false drops
                // the call with no callback at all.
                if (!prepare()) {
                    return;
                }
                try {
                    call(req);
                } catch (final Exception e) {
                    // An exception means the request was never filled, so only
                    // handleRequestException is called and the return code is not read.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            handleRequestException(e);
                        }
                    });
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // getReturnCode goes through handleError, so a BaseRequest subclass can
                        // turn a code into success or failure here.
                        if (req.getReturnCode() == ApiCode.SUCCESS) {
                            postExecute(req);
                        } else {
                            handleException(req);
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the request and fills it with the reply: the gateway's code first, then the request's
     * own state (stateList[0]) and its content (content[0]).
     */
    private void call(BaseRequest<?> req) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("_mt", req.getMethodName());
        for (Map.Entry<String, String> entry : req.getParams().entrySet()) {
            // Null-valued params are left out, so an unset optional parameter is not sent at all.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request httpRequest = new Request.Builder()
                .url(ApiContext.getApiUrl())
                .post(form.build())
                .build();
        String body;
        try (Response httpResponse = CLIENT.newCall(httpRequest).execute()) {
            if (!httpResponse.isSuccessful()) {
                // A non-2xx reply becomes an IOException and reaches handleRequestException, not
                // handleException.
                throw new IOException("HTTP " + httpResponse.code() + " " + httpResponse.message());
            }
            body = httpResponse.body().string();
        }
        JSONObject json = new JSONObject(body);
        JSONObject stat = json.getJSONObject("stat");
        int code = stat.getInt("code");
        // A gateway-level error fills only the code and leaves message and result null. stateList
        // is not read in that case.
        if (code != ApiCode.SUCCESS) {
            req.fillResponse(code, null, null);
            return;
        }
        // Only the first stateList entry and the first content element are read. A missing
        // stateList or an empty one throws JSONException, which reaches handleRequestException.
        JSONObject state = stat.getJSONArray("stateList").getJSONObject(0);
        code = state.getInt("code");
        JSONArray content = json.optJSONArray("content");
        req.fillResponse(code, state.optString("defaultTip", null),
                content == null ? null : content.optJSONObject(0));
    }
}
