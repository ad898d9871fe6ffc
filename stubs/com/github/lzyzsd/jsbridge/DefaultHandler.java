// Stand-in for the JsBridge library (com.github.lzyzsd.jsbridge, not served): answers calls that name no registered handler.
package com.github.lzyzsd.jsbridge;

/** Answers a call for a name nobody registered with an empty reply, so the page's callback still runs. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            // Empty reply here; the library's handler sends fixed text.
            function.onCallBack("");
        }
    }
}
