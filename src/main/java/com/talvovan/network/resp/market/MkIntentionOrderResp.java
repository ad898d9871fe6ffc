/*
 * Save result carrying a success flag, an error code and message, and an order id.
 */
package com.talvovan.network.resp.market;

import java.io.Serializable;

public class MkIntentionOrderResp implements Serializable {
    public String errorMsg;
    public boolean success;
    public long mkIntentionOrderId;
    public int errorCode;
}
