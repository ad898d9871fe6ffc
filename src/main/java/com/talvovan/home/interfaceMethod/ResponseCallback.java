/*
 * Generic result callback: it receives a value on success, or a numeric code and a message on
 * error.
 */
package com.talvovan.home.interfaceMethod;

public interface ResponseCallback<T> {
    void onSuccess(T t);

    void onError(long errorCode, String msg);
}
