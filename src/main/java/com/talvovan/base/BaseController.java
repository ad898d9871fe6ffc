/*
 * Holds the page's Handler and posts results to it. Subclasses call sendMessage from their request
 * callbacks, one message code per outcome.
 */
package com.talvovan.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Controller base: does a page's requests and reports each outcome to the page's Handler as a
 * message (what = the controller's message code, obj = the result).
 */
public class BaseController {
    private final Handler mDispatcher;

    public BaseController(Context context, Handler dispatcher) {
        mDispatcher = dispatcher;
    }

    /**
     * With a null dispatcher the result is dropped silently. Message.obtain takes a message from
     * the shared pool instead of allocating one.
     */
    protected void sendMessage(int what, Object obj) {
        if (mDispatcher != null) {
            Message.obtain(mDispatcher, what, obj).sendToTarget();
        }
    }
}
