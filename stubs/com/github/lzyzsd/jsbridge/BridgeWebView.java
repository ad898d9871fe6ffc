// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served): a WebView whose page and native code call each other's handlers by name.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The page sends {handlerName, data, callbackId} or {responseId, responseData} as JSON through
 * window.NativeBridge.send; native answers and calls go back through
 * window.WebViewJavascriptBridge._receive(json). The script that defines
 * window.WebViewJavascriptBridge (callHandler, registerHandler) is put in after each page load.
 */
public class BridgeWebView extends WebView {
    /**
     * The injected object has no init or send, unlike the library's script, so a page that calls
     * WebViewJavascriptBridge.init to set its default handler gets an error here.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0;"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){h[name]=fn;},"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(++n);c[id]=cb;m.callbackId=id;}NativeBridge.send(JSON.stringify(m));},"
            + "_receive:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.responseData);return;}"
            + "var fn=h[m.handlerName];var r=m.callbackId?function(d){NativeBridge.send(JSON.stringify({responseId:m.callbackId,responseData:d}));}:function(){};"
            + "if(fn)fn(m.data,r);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "NativeBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler; its answer reaches responseCallback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (responseCallback != null) {
                String callbackId = "native_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        // A message sent before the bridge script is in the page is dropped, and its callback is
        // never called, while the library queues such startup messages and sends them once the
        // page has loaded.
        toPage(message);
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** Entry of the page's messages (called on a WebView thread); handled on the main thread. */
    @JavascriptInterface
    public void send(final String json) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handleMessage(json);
            }
        });
    }

    private void handleMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(message.optString("responseData", null));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction answer = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                toPage(response);
            }
        };
        BridgeHandler handler = handlers.get(message.optString("handlerName"));
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(message.isNull("data") ? null : message.optString("data"), answer);
        }
    }

    private void toPage(final JSONObject message) {
        final String script = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._receive(" + message + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    evaluateJavascript(script, null);
                }
            });
        }
    }
}
