/*
 * Single-method callback that hands back one value of any type.
 */
package com.talvovan.home.interfaceMethod;

public interface AnyCallback<T> {
    void onCall(T t);
}
