/*
 * Runs one HTTP call synchronously and reports the outcome to a Handler. The constructor only
 * stores its inputs. run builds the request from the plugin's context, executes it on the shared
 * client and sends message 10 carrying the response body string. If anything throws, it sends an
 * empty message 10 instead.
 */
package com.alibaba.security.cloud.build;

import android.os.Handler;
import android.os.Message;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 请求任务
 */
public class RequestTask implements Runnable {
    public final CallPopPlugin plugin;
    public final String url;
    public final CloudAuthClient.HttpMethod method;
    public final String body;
    public final Handler handler;

    /**
     * 请求任务
     *
     * @param plugin plugin
     * @param url url
     * @param method 请求方式
     * @param body 请求body
     * @param handler handler
     */
    public RequestTask(CallPopPlugin plugin, String url, CloudAuthClient.HttpMethod method, String body, Handler handler) {
        this.plugin = plugin;
        this.url = url;
        this.method = method;
        this.body = body;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            Request request = CloudAuthClient.buildRequest(plugin.context, url, method, null, body);
            Call call = CloudAuthClient.getHttpClient().newCall(request);
            // execute blocks until a response arrives, and string reads the whole body into
            // memory.
            String result = call.execute().body().string();
            StringBuilder sb = new StringBuilder();
            sb.append("require->");
            sb.append(this.url);
            sb.append(" result->");
            sb.append(result);
            String.valueOf(sb.toString());
            Message msg = Message.obtain();
            // Success and failure both use code 10, so a receiver can tell them apart only by
            // whether obj is null.
            msg.what = 10;
            msg.obj = result;
            handler.sendMessage(msg);
        } catch (Throwable e) {
            String.valueOf(e.getMessage());
            e.printStackTrace();
            // Any Throwable from the steps above ends up here, so the receiver gets no result
            // object.
            handler.sendEmptyMessage(10);
        }
    }
}
