/*
 * Single-method callback that reports a Boolean selected state.
 */
package com.talvovan.home.interfaceMethod;

public interface BooleanCallback2 {
    void onCall(Boolean isSelected);
}
