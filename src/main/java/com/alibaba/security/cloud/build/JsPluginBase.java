/*
 * Base for plugins called from web pages: initialize stores the context, and execute then handles
 * an action for a web view and answers through the callback context. The context stays null until
 * initialize runs.
 */
package com.alibaba.security.cloud.build;

import android.content.Context;
import android.taobao.windvane.jsbridge.WVCallBackContext;
import android.taobao.windvane.webview.IWVWebView;

/**
 * JS插件基类
 */
public abstract class JsPluginBase {
    public Context context;

    public void initialize(Context context) {
        this.context = context;
    }

    public abstract boolean execute(String action, IWVWebView view, WVCallBackContext callbackContext);
}
