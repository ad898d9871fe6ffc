/*
 * Wraps a single boolean result value returned by an IM call.
 */
package com.talvovan.network.resp.im;

public class Api_IM_BoolResp {
    public boolean value;
}
