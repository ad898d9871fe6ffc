/*
 * Pairs an intention order with one of its detail records in a single response.
 */
package com.talvovan.network.resp.market;

public class Api_MARKET_MkIntentionOrderCombineResult {
    public Api_MARKET_MkIntentionOrderDetailVO mkIntentionOrderDetailVO;
    public Api_MARKET_MkIntentionOrderVO mkIntentionOrderVO;
}
