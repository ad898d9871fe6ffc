package com.talvovan.common.listener;

/**
 * Base interface for network callbacks. It carries the error code and message.
 */
public interface OnAbstractListener {
    /**
     * 网络错误回调
     * @param rspCode 网络错误code
     * @param messager 网络错误msg
     */
    void onInternError(int rspCode, String messager);
}
