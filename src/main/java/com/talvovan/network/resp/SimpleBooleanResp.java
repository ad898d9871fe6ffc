/*
 * Wraps a single boolean result value returned by a call.
 */
package com.talvovan.network.resp;

public class SimpleBooleanResp {

    public boolean value;
}
