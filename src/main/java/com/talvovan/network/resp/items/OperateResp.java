/*
 * Wraps the boolean result of an operation.
 */
package com.talvovan.network.resp.items;

public class OperateResp {

    public boolean value;
}
