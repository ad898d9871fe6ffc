/*
 * Wraps the boolean result of a batch operation.
 */
package com.talvovan.network.resp.items;

public class BatchOperateResp {

    public boolean value;
}
