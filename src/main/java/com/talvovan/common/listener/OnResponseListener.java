package com.talvovan.common.listener;

/**
 * 网络请求回调
 */
public interface OnResponseListener<T> extends OnAbstractListener {
    /**
     * 请求成功的回调
     *
     * @param success  是否成功
     * @param data     返回数据
     * @param rspCode  成功Code
     * @param messager 服务器返回成功msg or 网络异常错误msg
     */
    void onComplete(boolean success, T data, int rspCode, String messager);
}
