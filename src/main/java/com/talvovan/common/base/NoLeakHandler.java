/*
 * Handler that forwards messages to a callback held only through a weak reference, so the handler
 * does not keep that callback reachable.
 */
package com.talvovan.common.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * desc : 防止内存泄漏的handler
 */
public class NoLeakHandler extends Handler {
    private WeakReference<HandlerCallback> mCallback;
    private boolean isValid = true;

    public NoLeakHandler(HandlerCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are dropped silently once the callback has been collected or setValid(false)
        // was called.
        if (mCallback != null && mCallback.get() != null && isValid) {
            mCallback.get().handleMessage(msg);
        }
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public interface HandlerCallback {
        void handleMessage(Message msg);
    }
}
