/*
 * Single-method callback that passes back a piece of text.
 */
package com.talvovan.home.interfaceMethod;

public interface StringCallback {
    void onCall(CharSequence s);
}
