/*
 * Wraps the boolean result of a batch price change.
 */
package com.talvovan.network.resp.items;

public class BatchAllModifyPriceResp {
    public boolean value;
}
